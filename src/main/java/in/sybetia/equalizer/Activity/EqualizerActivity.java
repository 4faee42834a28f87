package in.sybetia.equalizer.Activity;

import com.extraplayer.extraplayer.R;

import app.equalizer.fragment.EqualizerFragment;
import app.settings.BaseFragmentActivity2;

/**
 * Hosts the equalizer screen. Back asks the fragment first: while there are unsaved changes it
 * keeps the press and shows its dialog instead.
 */
public class EqualizerActivity extends BaseFragmentActivity2<EqualizerFragment> {

    @Override
    protected EqualizerFragment createFragment() {
        return new EqualizerFragment();
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.equalizer_title);
    }

    @Override
    public void onBackPressed() {
        if (getFragment().handleBackPress()) super.onBackPressed();
    }
}
