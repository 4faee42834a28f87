/*
 * Shows a single fragment of type FragmentType in the basic layout. onCreate creates it with
 * createFragment, flattens the app bar (and the toolbar from Lollipop) when it is a
 * TabbedFragment, commits it, and calls onFragmentReady 50 ms later. getFragment returns that same
 * instance, and null before onCreate.
 */
package app.settings;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;

import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;
import app.ui.base.BaseFragment;
import app.ui.base.TabbedFragment;

public abstract class BaseFragmentActivity2<FragmentType extends BaseFragment> extends MessageHost {
    private FragmentType fragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.basic_fragment_activity;
    }

    protected abstract FragmentType createFragment();

    public FragmentType getFragment() {
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragment = createFragment();
        if (fragment instanceof TabbedFragment) {
            getAppBarLayout().setTargetElevation(0f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getToolbar().setElevation(0f);
            }
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(ViewIds.fragment, fragment);
        // The transaction runs asynchronously, so the fragment's views may not exist when onCreate
        // returns. onFragmentReady is the later hook for that.
        transaction.commit();

        new Handler().postDelayed(new Runnable() { // Notify shortly after the fragment transaction.
            @Override
            public void run() {
                onFragmentReady();
            }
        }, 50);
    }

    protected void onFragmentReady() {}
}
