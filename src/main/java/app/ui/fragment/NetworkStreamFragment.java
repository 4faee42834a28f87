/*
 * Screen for playing a video from a typed URL, with the recent network history shown below it in a
 * child HistoryFragment. The stream button passes the text to VideoLauncher, which calls back
 * openPlayer with an intent or showError with a message. openPlayer clears the field and starts
 * the player for a result, and an OK result reloads the child history. updateToolbar(false) in
 * onCreate and updateToolbar(true) in onDestroy bracket the fragment's life.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentTransaction;

import com.extraplayer.extraplayer.R;
import com.extraplayer.extraplayer.Activity.HomeScreen;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import app.media2.VideoLauncher;
import app.settings.MessageHost;
import app.ui.base.BaseFragment;

public class NetworkStreamFragment extends BaseFragment implements VideoLauncher.PlayerCallback {

    private HistoryFragment historyFragment;
    private VideoLauncher presenter;
    private TextInputLayout urlInputLayout;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((HomeScreen) getActivity()).updateToolbar(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        presenter = new VideoLauncher(getActivity(), this);
        setHasOptionsMenu(true);
        ((HomeScreen) getActivity()).updateToolbar(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code matches the one openPlayer passes to startActivityForResult; any other
        // code, or a result other than OK, leaves the history as it is.
        if (requestCode == 0x03E9 && resultCode == HomeScreen.RESULT_OK) {

            // historyFragment is set in onViewReady, either found again or newly added, before the
            // stream button can launch a player.
            historyFragment.reloadHistory();
        }
    }

    @Override
    protected void onViewReady(View view) {

        urlInputLayout = (TextInputLayout) view.findViewById(R.id.textInputLayout);
        urlInputLayout.setHint(getString(R.string.msg_network_stream));

        if (urlInputLayout.getEditText() != null) {
            urlInputLayout.getEditText().setHint(getString(R.string.example_video_url));
        }

        view.findViewById(R.id.stream).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MessageHost) getActivity()).showSnackbar(getString(R.string.please_wait), Snackbar.LENGTH_SHORT);
                        presenter.launch(urlInputLayout.getEditText().getText().toString());
                        hideKeyboard(getActivity());
                    }
                });

        // A recreated view keeps the history list already in the child manager.
        historyFragment = (HistoryFragment) getChildFragmentManager().findFragmentById(R.id.fragment);
        if (historyFragment != null) {
            return;
        }
        historyFragment = new HistoryFragment();
        Bundle b = new Bundle();
        // This flag makes the child load only the network history with its five-row query and trim
        // rather than clear.
        b.putBoolean("is_network_history", true);
        historyFragment.setArguments(b);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, historyFragment);
        transaction.commit();
    }

    @Override
    public void openPlayer(boolean streaming, Intent intent) {

        urlInputLayout.getEditText().setText("");
        startActivityForResult(intent, 0x03E9);
    }

    @Override
    public void showError(String message) {
        ((MessageHost) getActivity()).showSnackbar(message, Snackbar.LENGTH_SHORT);
    }

    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is tied to the focused view's window token, so with nothing
            // focused there is nothing to hide and the method returns.
            if (activity.getCurrentFocus() == null || inputManager == null) {
                return;
            }
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            inputManager.showSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.network_stream;
    }


}
