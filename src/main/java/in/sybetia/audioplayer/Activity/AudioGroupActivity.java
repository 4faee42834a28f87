/*
 * Fills a collapsing header from the launching intent's string extras. It then passes all of those
 * extras, unchanged, to the song-list fragment as its arguments. The header image is loaded from
 * the art URI, with a placeholder. totalDurationView is only looked up and kept in a public field;
 * nothing here writes to it.
 */
package in.sybetia.audioplayer.Activity;

import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.res.Resources;
import app.res.ViewIds;
import app.settings.BaseCollapsingActivity;
import com.extraplayer.extraplayer.R;

import in.sybetia.audioplayer.Fragment.AudioGroupFragment;
import in.sybetia.audioplayer.Helper.AudioUtils;

/**
 * The songs of one artist, album or folder. Its extras (title, subtitle, art and the song ids
 * under "list") come from AlbumGridAdapter; the header shows them with the total duration.
 */
public class AudioGroupActivity extends BaseCollapsingActivity {
    public TextView totalDurationView;

    @Override
    protected int getHeaderLayoutResId() {
        return R.layout.audio_group_header;
    }

    @Override
    protected String getActivityTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void setupHeader(FrameLayout collapsingHeader) {
        ((TextView) collapsingHeader.findViewById(ViewIds.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) collapsingHeader.findViewById(ViewIds.subTitle)).setText(getIntent().getStringExtra("subtitle"));
        totalDurationView = collapsingHeader.findViewById(R.id.music_total_duration);
        // The art extra must be present, because Uri.parse rejects a null string.
        AudioUtils.loadImage(this, (ImageView) collapsingHeader.findViewById(ViewIds.imageView),
                Uri.parse(getIntent().getStringExtra("art")), Resources.audio_placeholder, 400);
    }

    @Override
    protected Fragment createContentFragment() {
        AudioGroupFragment fragment = new AudioGroupFragment();
        // Passing the whole extras bundle gives the fragment the same keys, including the song ids
        // under list.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
