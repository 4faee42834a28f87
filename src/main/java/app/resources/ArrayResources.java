/*
 * Holds named int constants whose values rise in name order. Because they are compile-time
 * constants, classes that read them keep inlined copies and must be recompiled when a value
 * changes.
 */
package app.resources;

public final class ArrayResources {
  public static final int entries_subtitles_size = 2130903041;
  public static final int entries_subtitles_style = 2130903042;
  public static final int entry_values_subtitles_size = 2130903043;
  public static final int resume_entries = 2130903046;
  public static final int subtitles_format = 2130903047;
  public static final int three_entery_values = 2130903048;
  public static final int video_formats = 2130903050;
}
