/*
 * The concrete player screen. It builds a playlist from stored ids in the launching intent. Once
 * storage permissions are granted, it may replace that list with a single item resolved from a
 * view, share or URL intent, then plays the entry at the intent's position. playCurrentVideo
 * accepts an item only if it exists locally or has an http or https URI, then sets the stream
 * flag, subtitles and title and hands the URI to videoView. The view reports back through
 * PlayerListener: onPrepared restores or asks about the saved position, attaches audio effects and
 * shows a one-time walkthrough, while the buffering, position and size callbacks update the
 * dashboard and scaling.
 */
package in.sybetia.vidplayer.Activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import app.audio.AudioEffects;
import app.equalizer.storage.SettingsStore;
import app.media.AppLog;
import app.media.MediaItem;
import app.media.PermissionHelper;
import player.api.PlayerListener;
import player.error.PlayerError;
import player.model.MediaHolder;
import com.extraplayer.extraplayer.R;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.player.control.VisibilityListener;
import app.media2.SubtitleUtils;
import app.media.ui.UiUtils;

import java.io.File;
import java.util.ArrayList;

public class Player extends BaseVideoActivity
		implements PlayerListener {

	/**
	 * Read from the intent and applied in onPrepared only after returning from the floating
	 * window.
	 */
	private int audioTrackIndex;
	private boolean cameFromFloatingWindow;
	private PermissionHelper permissionHelper;
	/**
	 * Position in milliseconds to seek to when playback starts; reset to 0 once used.
	 */
	private int seekPosition;
	private ArrayList<MediaItem> videoList = new ArrayList<>();
	/**
	 * Makes onError act on the first error only.
	 */
	private boolean errorShown = false;

	/**
	 * Requested together in handleIntent before anything is played.
	 */
	String[] permissions = new String[]{
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.INTERNET
	};

	/**
	 * Seeks first and starts playback 30 ms later. Clearing seekPosition stops a later call from
	 * reusing the old position.
	 */
	private void restoreSeekPosition() {
		videoView.seekTo(seekPosition);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				playbackController.startPlayback();
			}
		}, 30);
		seekPosition = 0;
	}

	private void playCurrentVideo() {
		// Playback state is reset before the item is read. currentIndex must lie within videoList,
		// or get throws.
		playbackController.resetPlayback();
		currentVideo = videoList.get(currentIndex);
		try {
			// A missing local file is accepted only for http or https URIs. With no scheme or any
			// other scheme, a toast appears and the activity finishes after 2 seconds. Any
			// exception during the check goes to onError with FILE_NOT_FOUND.
			if (!currentVideo.getFile().exists()) {
				if (currentVideo.getUri().getScheme() == null) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							UiUtils.showToast(Player.this, getString(StringResources.video_does_not_exist));
							finish();
						}
					}, 2000);
					return;
				} else {
					if (!currentVideo.getUri().getScheme().equals("http")
							&& !currentVideo.getUri().getScheme().equals("https")) {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								UiUtils.showToast(Player.this, getString(StringResources.video_does_not_exist));
								finish();
							}
						}, 2000);
						return;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			onError(PlayerError.FILE_NOT_FOUND);
			return;
		}
		// Treated as a stream when nothing exists at the item's path, as with a web URL.
		isStream = !new File(currentVideo.getPath()).exists();
		updateMenuVisibility();
		// Subtitles and their delay are set before setSource is called.
		subtitleManager.loadSubtitleFile(currentVideo.getSubtitleFile());
		videoView.setSubDelay(currentVideo.getSubtitleDelay());
		// The action bar title is cleared and the name is shown in the custom toolbar title
		// instead.
		getSupportActionBar().setTitle("");
		viewHolder.toolbarTitle.setText(currentVideo.getName());
		videoView.setSource(currentVideo.getUri());
	}

	/**
	 * The id-based list is built immediately, but every other extra is read only after permissions
	 * are granted. For example, ids [3, 7] with stored items 7 and 3 give the list [3, 7].
	 */
	private void handleIntent(Intent intent) {
		if (intent != null) {
			// The order follows the ids extra. Every stored item whose getId matches is
			// appended, so repeated ids or numbers add repeated entries.
			ArrayList<Integer> idList = intent.getIntegerArrayListExtra("ids");
			if (idList != null) {
				ArrayList<MediaItem> dbVideoList = videoDatabase.getAllVideos();
				for (int id : idList) {
					for (MediaItem v : dbVideoList) {
						if (v.getId() == id) {
							videoList.add(v);
						}
					}
				}
			} else {
				UiUtils.logError("No video ids found in the intent");
			}
			UiUtils.logError("Videos in current list " + videoList.size());
		}

		// Once permissions are granted, the callback may replace the list with a single resolved
		// item, reads the seek, audio-track and position extras, and starts playback. The
		// fromNetworkFragment extra marks the result as OK for the caller.
		permissionHelper = new PermissionHelper(this,  R.style.TransparentDialog, UiUtils.getAccentColor(this), new PermissionHelper.GrantedListener() {
			@Override
			public void onGranted() {
				resolveVideoFromIntent(intent);
				cameFromFloatingWindow = intent.getBooleanExtra("came_from_floating_window", false);
				seekPosition = intent.getIntExtra("seek", 0);
				audioTrackIndex = intent.getIntExtra("audio_track_index", 0);
				if (intent.getBooleanExtra("fromNetworkFragment", false)) {
					setResult(RESULT_OK);
				}
				currentIndex = intent.getIntExtra("position", 0);
				playCurrentVideo();
			}
		}, permissions,
				getString(StringResources.msg_need_for_storage));
		// Results arrive in onRequestPermissionsResult, which forwards them to this helper.
		permissionHelper.requestPermissions(permissions, 9001, false, null);
	}

	/**
	 * Derives a path from the intent and, if it finds one, makes it the only playlist entry. With
	 * no path, the id-based list is kept.
	 */
	private void resolveVideoFromIntent(Intent intent) {
		String action = intent.getAction();
		String category = String.valueOf(intent.getCategories());
		String type = intent.getType();
		String path = null;
		String title = null;
		UiUtils.logError("Intent Category " + category);
		UiUtils.logError("Intent Action " + action);
		UiUtils.logError("Intent Type " + type);
		if (Intent.ACTION_VIEW.equals(action) && type != null && type.startsWith("video/")) {
			if (intent.getData() != null) {
				// A non-empty host other than "media" and not starting with "com.android" is
				// treated as a remote URL, and the full data string is kept. Otherwise the URI
				// path is used, and for those two host kinds it is looked up through
				// getPathFromUri.
				if (intent.getData().getHost() != null && !intent.getData().getHost().equals("") && !intent.getData().getHost().equals("media") && !intent.getData().getHost().startsWith("com.android")) {
					AppLog.log("Url open intent outside app");
					path = intent.getDataString();
				} else {
					AppLog.log("Video clicked outside app");
					path = intent.getData().getPath();
					if (intent.getData().getHost() != null && (intent.getData().getHost().equals("media") || intent.getData().getHost().startsWith("com.android"))) {
						path = getPathFromUri(intent.getData());
					}
				}
			} else {
				// With no data URI, the url and title extras supply the item, and it is marked as
				// a stream.
				AppLog.log("Came from Network stream OR Sharing intent");
				path = intent.getStringExtra("url");
				title = intent.getStringExtra("title");
				isStream = true;
			}
		}
		if (category.contains(Intent.CATEGORY_BROWSABLE)) {
			//This is an URL intent of form scheme://host:port/path
			AppLog.log("Came from URL Clicked");
			String scheme = intent.getData().getScheme();
			String host = intent.getData().getHost();
			int port = intent.getData().getPort();
			String url = scheme + "://" + host;
			if (port > 0) {
				url = url + ":" + port;
			}
			path = url + intent.getData().getPath();
			isStream = true;
		}
		UiUtils.logError("Path " + path);
		if (path == null)
			return;

		// A stored entry is used if one exists. Otherwise a new item is built, and MediaStore is
		// queried on the DATA column for size, resolution, duration and a matching subtitle file,
		// using the first matching row.
		MediaItem foundVideo = videoDatabase.findByPath(path);
		if (foundVideo == null) {
			foundVideo = new MediaItem(path);
			if (title != null) {
				foundVideo.setName(title);
			}
			String[] projection = {
					MediaStore.Video.Media.DATA,
					MediaStore.Video.Media.DISPLAY_NAME,
					MediaStore.Video.Media.RESOLUTION,
					MediaStore.Video.Media.SIZE,
					MediaStore.Video.VideoColumns.DURATION};
			String condition = MediaStore.Video.Media.DATA + "= ?";
			Cursor cursor = getContentResolver().query(
					MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					projection, condition, new String[]{path}, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				foundVideo = new MediaItem(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
				foundVideo.setSubtitleFile(SubtitleUtils.findSubtitleFile(Player.this, foundVideo));
				foundVideo.setFileSize(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
				foundVideo.setResolution(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION)));
				foundVideo.setDuration(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)));
				File temp = new File(foundVideo.getPath());
				if (temp.exists()) {
					foundVideo.setFileLastModified(temp.lastModified());
				}
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		videoList.clear();
		videoList.add(foundVideo);
	}

	@Override
	public boolean playPrevious() {
		// At the first item, the index stays at 0 and false is returned without replaying.
		currentIndex--;
		if (currentIndex < 0) {
			currentIndex = 0;
			return false;
		}
		playCurrentVideo();
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.player;
	}

	/**
	 * Shows the progress bar; onReady hides it again.
	 */
	@Override
	public void onBuffering() {
		UiUtils.logError("Buffering");
		viewHolder.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onReady() {
		viewHolder.progressBar.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		videoView = findViewById(ViewIds.player);
		videoView.setCallbacks(this);
		handleIntent(getIntent());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
			videoList.clear();
			handleIntent(intent);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public boolean playNext() {
		currentIndex++;
		if (currentIndex > videoList.size() - 1) {
			currentIndex = videoList.size() - 1;
			return false;
		}
		playCurrentVideo();
		return true;
	}

	/**
	 * Returning from the floating window skips resume handling, and audio track index 0 keeps the
	 * default track. Otherwise a non-zero last played position is the saved one. Resume setting 1 seeks
	 * to it. Setting 0 defers playback to the dialog, where true means start from 0.
	 */
	@Override
	public void onPrepared() {
		// Runs before any seeking, and also records this video as the last played one.
		playbackController.savePlaybackState();
		preferences.setLastPlayedVideoId(currentVideo.getId());
		boolean shouldPlay = true;

		if (cameFromFloatingWindow) {
			cameFromFloatingWindow = false;
			if (audioTrackIndex != 0) {
				MediaHolder mh = new MediaHolder(audioTrackIndex, null);
				videoView.selectAudioTrack(mh);
			}
		} else {

			if (currentVideo.getLastPlayedPosition() != 0) {
				if (preferences.getResumeFromLastLocation() == 1) {
					seekPosition = currentVideo.getLastPlayedPosition();
				} else if (preferences.getResumeFromLastLocation() == 0) {
					shouldPlay = false;
					// Playback waits for the user's choice. Resume values other than 0 and 1 skip
					// both branches and play from the intent's seek extra.
					windowController.showResumeDialog(new VisibilityListener() {
						@Override
						public void onChoice(boolean startOver) {
							if (startOver) {
								seekPosition = 0;
							} else {
								seekPosition = currentVideo.getLastPlayedPosition();
							}
							restoreSeekPosition();
						}
					});
				}
			}

		}
		if (shouldPlay) {
			restoreSeekPosition();
		}
		// 100 ms later, audio effects are attached once to the player's audio session. Volume
		// boost is applied only while the equalizer setting is off, matching the menu, which hides
		// boost in that case.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (equalizer == null) {
					equalizer = new AudioEffects(Player.this, videoView.getAudioSessionId());
					equalizer.applySettings();
				}
				if (!new SettingsStore(Player.this).isEnabled())
					playbackController.setVolumeBoost(preferences.isAudioBoostEnabled(), false);
			}
		}, 100);

		// On the first run, playback pauses after one second and resumes from the OK button. The
		// shown flag is stored immediately.
		if (!preferences.isWalkthroughShown()) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					playbackController.pausePlayback();
				}
			}, 1000);
			viewHolder.walkthrough.setVisible(true);
			viewHolder.walkthrough.okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewHolder.walkthrough.setVisible(false);
					playbackController.startPlayback();
				}
			});
			preferences.setWalkthroughShown(true);
		}
	}

	@Override
	public void onCompletion() {
		playbackController.onPlaybackCompleted();
	}

	@Override
	public void onSizeChanged(Point newSize) {
		handleResize(newSize);
	}

	@Override
	public void onBufferingUpdate(int percent) {
		UiUtils.logError("Buffering " + percent);
		if (videoView != null) {
			// Converts the buffered percentage to the seek bar's millisecond scale; for example,
			// 25% of 200000 gives 50000.
			float secondaryProgress = (((float) percent / (float) 100) * videoView.getDuration());
			viewHolder.dashboard.seekBar.setSecondaryProgress((int) secondaryProgress);
		}
	}

	@Override
	public void onError(PlayerError error) {
		if (errorShown)
			return;
		errorShown = true;
		// Other error types only set errorShown and leave the screen open.
		switch (error) {
			case GENERAL_ERROR:
				UiUtils.showToast(this, getString(StringResources.this_video_can_not_be_played));
				finish();
				break;
			case UNSUPPORTED_CODEC:
				UiUtils.showToast(this, getString(StringResources.this_codec_is_not_supported));
				finish();
				break;
		}
	}

	@Override
	public void onPositionChanged(long newPosition) {
		// Animated on Nougat and later. Either call fires the setupSeekBar listener with fromUser
		// false, which refreshes the time labels.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			viewHolder.dashboard.seekBar.setProgress((int) newPosition, true);
		} else {
			viewHolder.dashboard.seekBar.setProgress((int) newPosition);
		}
	}

	/**
	 * Reads the DATA column from the content provider. It falls back to the URI's own path when
	 * the query returns null or throws.
	 */
	private String getPathFromUri(Uri data) {
		Cursor cursor = null;
		try {
			cursor = getContentResolver().query(data, null, null, null, null);
			if (cursor == null) {
				return data.getPath();
			} else {
				cursor.moveToFirst();
				int idx = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
				String path = cursor.getString(idx);
				cursor.close();
				return path;
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (cursor != null) {
				cursor.close();
			}
			return data.getPath();
		}
	}
}
