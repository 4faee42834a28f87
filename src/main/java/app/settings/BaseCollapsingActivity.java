/*
 * Builds a screen with a collapsing app bar over a content fragment. MessageHost.onCreate first
 * sets the layout and toolbar. This class then inflates the subclass header into the header frame,
 * lets the subclass fill it in, and listens for app bar offsets. The content fragment is created
 * 50 ms later, and onContentLoaded fires a further 50 ms after the commit is scheduled, so
 * subclasses should not expect the fragment during onCreate. Offset changes are reduced to two
 * hooks, onCollapsed and onExpanded.
 */
package app.settings;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;

/**
 * Provides appbar in collapsed toolbar, and inflates a fragment in the content view.
 */
public abstract class BaseCollapsingActivity extends MessageHost implements AppBarLayout.OnOffsetChangedListener {
    private FrameLayout collapsingHeader;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBar;

    protected abstract int getHeaderLayoutResId();

    @Override
    protected int getLayoutResId() {
        return R.layout.collapsing_activity;
    }

    protected abstract Fragment createContentFragment();

    protected abstract void setupHeader(FrameLayout collapsingHeader);

    public CollapsingToolbarLayout getCollapsingToolbar() {
        return collapsingToolbar;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when fully expanded down to minus the scroll range. With a
        // range of 300, an offset of -300 calls onCollapsed, 0 calls onExpanded, and anything in
        // between calls neither. A hook runs each time the offset lands on an end.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange())
            onCollapsed();
        else if (verticalOffset == 0)
            onExpanded();
    }

    protected void onCollapsed() {}

    protected void onExpanded() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appBar = findViewById(ViewIds.appBar);
        collapsingToolbar = findViewById(ViewIds.collapsingToolbar);
        NestedScrollView scrollView = findViewById(ViewIds.nestedScrollView);
        collapsingHeader = findViewById(ViewIds.collapsingHeader);
        // Passing collapsingHeader as the root attaches the inflated views to it, so setupHeader
        // below already sees them.
        LayoutInflater.from(this).inflate(getHeaderLayoutResId(), collapsingHeader);


        appBar.addOnOffsetChangedListener(this);
        setupHeader(collapsingHeader);

        // The no-argument Handler posts to the looper of the thread running onCreate, so the
        // fragment transaction runs on that same thread.
        new Handler().postDelayed(new Runnable() { // Load the content fragment after a short delay.
            @Override
            public void run() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(ViewIds.fragment, createContentFragment());
                // Dropped, not thrown, when the activity has saved its state or is gone by now.
                transaction.commitAllowingStateLoss();

                // The commit only schedules the transaction. This second delay gives it time to
                // run but does not wait for it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onContentLoaded();
                    }
                }, 50);
            }
        }, 50);

    }

    protected void onContentLoaded() {}

    @Override
    protected void setupActionBar() {
        // The superclass enables the up button. The toolbar is then made transparent and pinned so
        // it stays in place while the header collapses. MessageHost.onCreate calls this method
        // before this class's onCreate body runs, so no view fields here are set yet.
        super.setupActionBar();

        getToolbar().setBackgroundColor(getResources().getColor(R.color.transparent));
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) getToolbar().getLayoutParams();
        params.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        getToolbar().setLayoutParams(params);
        getToolbar().requestLayout();
    }
}
