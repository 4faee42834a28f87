/*
 * Callbacks for the outcome of a subtitle file download.
 */
package in.sybetia.videoview.subtitle;

import java.io.File;

public interface SubtitleListener {
    void onDownloadFailed(Exception e);

    void onDownloaded(File file);
}
