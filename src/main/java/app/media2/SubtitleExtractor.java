/*
 * Extracts the embedded subtitle tracks of an MKV file into the video's cache folder, writing one
 * file per track with MKVReader. A non-empty cache folder counts as an earlier extraction and is
 * reused. The parser is kept in a field so the finally block can close it on every exit path.
 */
package app.media2;

import android.content.Context;

import com.matthewn4444.ebml.MKVReader;
import com.matthewn4444.ebml.subtitles.SSASubtitles;
import com.matthewn4444.ebml.subtitles.Subtitles;

import app.media.MediaItem;

import java.io.File;
import java.io.IOException;

public class SubtitleExtractor {
	private Context context;
	private MKVReader parser = null;

	public SubtitleExtractor(Context context) {
		this.context = context;
	}
	
	public boolean extractSubtitles(MediaItem video) {
		String subPath = SubtitleUtils.getSubtitleDirectory(context, video);
		// A path or name with no dot has no cache folder, so nothing is extracted.
		if (subPath == null) {
			return false;
		}
		File subtitleDir = new File(subPath);
		
		// Existing files are taken as a complete earlier extraction, so the reader is never
		// opened.
		if (subtitleDir.exists() && subtitleDir.listFiles().length > 0) {
			return true;
		}

		try {
			try {
				parser = new MKVReader(video.getPath());
				// Header, tracks, cues and every cue frame are read in this order. All of them are
				// read before any track is written.
				if (!parser.readHeader()) {
					return false;
				}
				
				parser.readTracks();

				// A file with no subtitle tracks returns false, the same as an unreadable header
				// or any exception.
				if (parser.getSubtitles().size() == 0) {
					return false;
				}

				parser.readCues();

				for (int index = 0; index < parser.getCueCount(); index++) { 
					parser.readSubtitlesInCueFrame(index);
				}
				
				int index;

				// A track without a name is saved as "Subtitles- " plus its index, e.g.
				// "Subtitles- 0.srt". Instances of SSASubtitles get ".ass" and all others get ".srt".
				for (index = 0; index < parser.getSubtitles().size(); index++) {
					Subtitles track = parser.getSubtitles().get(index);
					String subtitleFileName = track.getName();
					if (subtitleFileName == null || subtitleFileName.equals("")) {
						subtitleFileName = "Subtitles- " + index;
					}

					if (track instanceof SSASubtitles) {
						File ssa = createSubtitleFile(video, subtitleFileName + ".ass");
						track.writeFile(ssa.getPath());
					} else {
						File srt = createSubtitleFile(video, subtitleFileName + ".srt");
						track.writeFile(srt.getPath());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		} finally {
			try {
				if (parser != null) {
					parser.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}
	
	/**
	 * Returns null when the resolved path falls outside the video's subtitle folder, as with a
	 * track name containing "../", or when the file cannot be created. A null result makes the
	 * caller's getPath throw, which ends extraction with false. An existing file is returned as it
	 * is.
	 */
	private File createSubtitleFile(MediaItem item, String name) {
		File f = new File(SubtitleUtils.getSubtitleDirectory(context, item) + name);
		
		try { 
			String base = new File(SubtitleUtils.getSubtitleDirectory(context, item)).getCanonicalPath() + File.separator;
			if (!f.getCanonicalPath().startsWith(base)) {
				return null;
			}
			if (!f.exists()) {
				f.getParentFile().mkdirs();
				if (!f.createNewFile()) {
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}	
		return f;
	}
}
