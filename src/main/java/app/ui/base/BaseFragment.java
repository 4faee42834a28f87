package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Subclasses supply a layout id and receive the inflated root in onViewReady. onCreateView is
 * final, so every subclass is inflated the same way.
 */
public abstract class BaseFragment extends Fragment {

    private String tag = getClass().getSimpleName();
    private View rootView;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Returns the root stored in onCreateView, so it is null until the view has been created.
     */
    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    protected LayoutInflater getInflater() {
        return layoutInflater;
    }

    /**
     * Used in onCreateView to inflate the root view.
     *
     * @return Layout resource id for this fragment.
     */
    protected abstract int getLayoutResId();

    protected abstract void onViewReady(View view);

    /**
     * Helper method for subclasses to print error messages to logcat.
     *
     * @param error console logged error
     */
    protected void logError(String error) {
        Log.e(tag, "" + error);
    }


    /**
     * Returns the context stored in onAttach, so it is null before the fragment is attached.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        // Set before onViewReady, because subclasses call getInflater from inside it.
        this.layoutInflater = inflater;
        onViewReady(rootView);

        return rootView;
    }

    // Detaches and re-attaches this fragment so its view is recreated. The two are separate
    // transactions: in one, the fragment library leaves the view as it is.
    public void reattach(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().detach(this).commit();
        fragmentManager.beginTransaction().attach(this).commit();
    }
}
