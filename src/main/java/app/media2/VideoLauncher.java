/*
 * Opens a URL in the Player activity, resolving YouTube links to a direct stream first. launch
 * chooses the path: a host containing "youtu" goes through extraction, whose callback takes the
 * first stream found in VideoQuality order, and any other valid URL is passed straight through.
 * Both paths end in startPlayer, which builds the intent and hands it to the PlayerCallback.
 * Starting the activity and showing errors are left to the caller.
 */
package app.media2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import app.media.AppLog;
import app.resources.StringResources;
import app.media.ui.UiUtils;
import app.quality.VideoQuality;

import in.sybetia.vidplayer.Activity.Player;

import youtube.extractor.core.YoutubeExtractor;
import youtube.extractor.core.YtFile;
import youtube.extractor.core.YtVideoMeta;

import java.net.MalformedURLException;
import java.net.URL;

public class VideoLauncher {
    private Context context;
    
    public VideoLauncher(Context context, final PlayerCallback callback) {
        this.context = context;
        this.callback = callback;
    }
    
    public void launch(String url) {
        try {
            URL u = new URL(url);

            // This is a substring test on the host, so youtube.com, youtu.be and any other host
            // containing the text all match.
            if (u.getHost().contains("youtu")) {
                UiUtils.logError("Before starting youtube thread");
                YoutubeExtractor extractor = new YoutubeExtractor(context) {
                    @Override
                    public void onExtractionComplete(SparseArray<YtFile> result, YtVideoMeta meta) {
                        UiUtils.logError("Youtube extraction complete");
                        // A null result gives neither a player nor an error callback.
                        if (result != null) {
                            try {
                                String streamUrl = null;
                                // The constants are declared from highest to lowest resolution, so
                                // the first itag present in the result is the highest available.
                                for (VideoQuality quality : VideoQuality.values()) {
                                    YtFile file = result.get(quality.getItag());
                                    if (file != null) {
                                        AppLog.log("Found quaity " + quality.name() + " tag " + quality.getItag() );
                                        streamUrl = file.getUrl();
                                        break;
                                    }
                                }

                                // Throwing sends the no-stream case to the same catch as other
                                // failures, so the user sees the generic problem message.
                                if (streamUrl == null) {
                                    throw new NullPointerException();
                                }
                                VideoLauncher.this.startPlayer(null, streamUrl, meta.getTitle());
                            } catch (Exception e) {
                                e.printStackTrace();
                                VideoLauncher.this.callback.showError(VideoLauncher.this.context.getString(StringResources.there_was_a_problem));
                            }
                        }
                    }
                };
                extractor.extract(url, false, false);
            } else {
                startPlayer(Uri.parse(url), null, null);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            callback.showError(context.getString(StringResources.msg_stream_error));
        }
    }

    /**
     * Callers pass one of uri or streamUrl. A direct link goes in as intent data, and an extracted
     * stream goes in as the "url" extra.
     */
    private void startPlayer(Uri uri, String streamUrl, String title) {
        UiUtils.logError("Entered play video");
        Intent intent = new Intent(context, Player.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setType("video/*");

        if (uri != null) {
            intent.setData(uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
        }
        if (streamUrl != null) {
            intent.putExtra("url", streamUrl);
        }
        
        if (title != null) {
            intent.putExtra("title", title);
        }
        intent.putExtra("fromNetworkFragment", true);
        // The flag is true only for the extraction path, since a direct link always passes a uri.
        callback.openPlayer(uri == null, intent);
    }

    /**
     * Set once in the constructor and used by both error paths and by startPlayer.
     */
    private PlayerCallback callback;

    public interface PlayerCallback {
        void openPlayer(boolean extracted, Intent intent);
        void showError(String message);
    }
}
