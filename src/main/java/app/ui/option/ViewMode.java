/*
 * List layouts; VIDEOS makes the folder-videos fragment list every video.
 */
package app.ui.option;

public enum ViewMode {
    EXPANDED,
    VIDEOS,
    COLLAPSED
}
