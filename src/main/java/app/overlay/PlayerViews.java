/*
 * Looks up the player's views once from a given root view and keeps them in public fields, so
 * other code reads these references instead of searching the view tree again.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.equalizer.res.ViewIds;

import in.sybetia.videoview.Views.ExoMediaVideoView;

/**
 * Container class to hold references of all the views in player,
 * looked up once by their IDs.
 */
public class PlayerViews {
  public RelativeLayout hud;
  public ExoMediaVideoView player;
  public View touchpad;
  public ImageButton closeButton;
  public TextView skipText;
  public ImageButton fullScreenButton;
  public ToggleButton playPauseButton;
  public ProgressBar progressBar;
  public ProgressBar loadingBar;

  /**
   * Each lookup searches the subtree of root; an id that is not found leaves its field null, and a
   * view whose type differs from the cast throws ClassCastException here.
   */
  public PlayerViews(View root) {
    hud = (RelativeLayout) root.findViewById(ViewIds.hud);
    player = (ExoMediaVideoView) root.findViewById(ViewIds.player);
    touchpad = root.findViewById(ViewIds.touchpad);
    closeButton = (ImageButton) root.findViewById(ViewIds.close);
    skipText = (TextView) root.findViewById(ViewIds.skip_text);
    fullScreenButton = (ImageButton) root.findViewById(ViewIds.fullScreen);
    playPauseButton = (ToggleButton) root.findViewById(ViewIds.play_pause);
    progressBar = (ProgressBar) root.findViewById(ViewIds.progressBar);
    loadingBar = (ProgressBar) root.findViewById(ViewIds.loading);
  }
}
