package app.media2;

import android.content.Context;

import com.matthewn4444.ebml.e_2;
import com.matthewn4444.ebml.subtitles.g;
import com.matthewn4444.ebml.subtitles.h;

import app.media.MediaItem;

import java.io.File;
import java.io.IOException;

/**
 * Writes each subtitle track of a media file into that video's folder under the cache directory.
 */
public class SubtitleExtractor {
	private Context context;
	private e_2 parser = null;

	public SubtitleExtractor(Context context) {
		this.context = context;
	}
	
	public boolean extractSubtitles(MediaItem video) {
		File subtitlesions = new File(SubtitleUtils.getSubtitleDirectory(context, video));
		
		// A non-empty cache folder counts as already extracted, so the file is not parsed again.
		if (subtitlesions.exists() && subtitlesions.listFiles().length > 0) {
			return true;
		}

		try {
			try {
				parser = new e_2(video.getPath());
				if (!parser.f()) {
					return false;
				}
				
				parser.g();

				if (parser.d().size() == 0) {
					return false;
				}

				parser.e();

				for (int index = 0; index < parser.b(); index++) { 
					parser.a(index);
				}
				
				int index;

				// A track without a name is saved as "Subtitles- " plus its index, e.g.
				// "Subtitles- 0.srt". Instances of g get ".ass" and all others get ".srt".
				for (index = 0; index < parser.d().size(); index++) {
					h track = (h) parser.d().get(index);
					String subtitleFileName = track.d();
					if (subtitleFileName == null || subtitleFileName.equals("")) {
						subtitleFileName = "Subtitles- " + index;
					}

					if (track instanceof g) {
						File ssa = createSubtitleFile(video, subtitleFileName + ".ass");
						track.a(ssa.getPath());
					} else {
						File srt = createSubtitleFile(video, subtitleFileName + ".srt");
						track.a(srt.getPath());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		} finally {
			try {
				if (parser != null) {
					parser.a();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}
	
	/**
	 * Returns null when the name resolves outside the subtitle folder (e.g. a name containing
	 * "../") or when the file can't be created.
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
