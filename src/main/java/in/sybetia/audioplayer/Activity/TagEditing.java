package in.sybetia.audioplayer.Activity;

import com.extraplayer.extraplayer.R;
import app.settings.BaseFragmentActivity2;

import in.sybetia.audioplayer.Fragment.TagEditingFragment;

/**
 * The tag editor screen: TagEditingFragment on the song that the "audio_object" extra holds.
 */
public class TagEditing extends BaseFragmentActivity2<TagEditingFragment> {

    @Override
    protected TagEditingFragment createFragment() {
        TagEditingFragment fragment = new TagEditingFragment();
        // The extras carry the song under TagEditingFragment.AUDIO_OBJECT.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.music_edit_tags);
    }
}
