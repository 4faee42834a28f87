package app.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.media.EmptyStateView;
import app.prefs.DrawableIds;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import com.extraplayer.extraplayer.R;

/**
 * Outer layout with a progress bar, a content frame and an EmptyStateView. The show methods below
 * switch which of these is visible.
 */
public abstract class ProgressFragment extends BaseFragment {

    private ProgressBar progressBar;
    private EmptyStateView stateView;
    private FrameLayout contentLayout;

    protected abstract int getContentLayoutId();

    /**
     * This method should trigger all the data to be loaded which is to be shown on the layout.
     */
    protected abstract void loadData();

    /**
     * Called when the fragment is ready
     */
    @Override
    protected void onViewReady(View rootView) {
        progressBar = (ProgressBar) rootView.findViewById(ViewIds.progress_bar);
        contentLayout = (FrameLayout) rootView.findViewById(ViewIds.layout);

        //Static views
        View content = getInflater().inflate(getContentLayoutId(), null);
        contentLayout.addView(content);

        //Error page view
        stateView = new EmptyStateView(getContext(), rootView);
        stateView.setVisibility(View.GONE);
        stateView.setImageResource(DrawableIds.cloud_new);
        stateView.setButton(getContext().getString(StringRes.retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        stateView.setMessage(getContext().getString(StringRes.no_internet));
    }

    /**
     * Outer layout holding the progress bar and the frame into which the content layout is inflated.
     *
     * @return Layout resource id for this fragment
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.loading_fragment;
    }

    /**
     * Helper for child classes to get a handle of the EmptyStateView to perform various operations.
     *
     * @return EmptyStateView instance.
     */
    protected EmptyStateView getStateView() {
        return stateView;
    }

    /**
     * Shows the loading state and loads the data again.
     */
    protected void reload() {
        // Loading is shown before loadData, so a loadData that finishes synchronously and calls
        // showContent is not overwritten.
        showLoading();
        loadData();
    }

    protected void showMessage(boolean isSuccess, String message) {
        // When isSuccess is true, the state view is hidden, so the message is only visible on
        // failure.
        showContent(isSuccess);
        stateView.setMessage(message);
    }

    protected void showMessageWithRetry(boolean isVisible, String message, boolean showRetryButton) {
        showMessage(isVisible, message);
        // Toggles the retry button only. The message and visibility are handled by showMessage.
        stateView.setButtonVisibility(showRetryButton ? View.VISIBLE : View.GONE);
    }

    protected void showContent(boolean isSuccess) {
        progressBar.setVisibility(View.GONE);
        stateView.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content laid out while it is hidden.
        contentLayout.setVisibility(isSuccess ? View.VISIBLE : View.INVISIBLE);
    }

    protected void showLoading() {
        contentLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.GONE);
    }
}
