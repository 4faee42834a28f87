/*
 * One blank-final int, sample, assigned by the static block when the class initialises.
 */
package app.audio;

public final class RawRes {
  public static final int sample;
  
  static {
    sample = 2131689472;
  }
  
}
