/*
 * Builds a preference screen from an XML resource, optionally bound to a named private preferences
 * file, and offers a menu action that resets those preferences. Subclasses supply the resource,
 * the file name and the title. onCreate binds the file, inflates the screen and sets the action
 * bar title. Choosing the reset item opens a confirmation dialog whose OK button calls
 * resetPreferences, which clears the file and runs onCreate again.
 */
package app.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import app.prefs.MenuIds;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.settings.BaseActivity;
import com.extraplayer.extraplayer.R;

import in.sybetia.colorify.Colorify;

public abstract class BasePreferenceFragment extends PreferenceFragment {

    /**
     * Set only when getPreferencesName returns a name; otherwise it stays null.
     */
    protected SharedPreferences preferences;
    protected Context context;
    /**
     * Read in onCreateOptionsMenu; when false, the settings menu with its reset item is not
     * inflated.
     */
    protected boolean showMenu = true;

    protected abstract int getPreferencesResId();

    protected abstract String getPreferencesName();

    protected abstract String getScreenName();

    /**
     * Reads colorAccent from the context's theme, falling back to 0 when it doesn't resolve; the
     * TypedArray is recycled before returning.
     */
    public int getAccentColor(Context context) {
        final TypedArray arr = context.obtainStyledAttributes(new TypedValue().data, new int[]{R.attr.colorAccent});
        int accentColor = arr.getColor(0, 0);
        arr.recycle();
        return accentColor;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the context saved in onAttach with the host activity, which the dialog and the
        // cast in resetPreferences use.
        context = getActivity();

        // The name has to be set on the manager before addPreferencesFromResource, so the inflated
        // preferences read and write that file rather than the default one.
        if (getPreferencesName() != null) {
            preferences = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
            getPreferenceManager().setSharedPreferencesName(getPreferencesName());
        }
        addPreferencesFromResource(getPreferencesResId());

        setHasOptionsMenu(true);

        // Throws if the host isn't a BaseActivity or has no action bar; the screen still builds
        // and only the title is left unset.
        try {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getScreenName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (showMenu) {
            inflater.inflate(MenuIds.settings_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.reset) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, Colorify.getAlertDialogTheme(context));
            builder.setCancelable(true);
            builder.setTitle(getString(StringRes.apply_defaults));
            builder.setMessage(getString(StringRes.apply_defaults_desc));

            builder.setPositiveButton(getString(StringRes.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    resetPreferences();
                }
            });
            builder.setNegativeButton(getString(StringRes.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // Tinted after show(), since the dialog's buttons only exist from then on and
            // getButton returns null before.
            int accentColor = getAccentColor(context);
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accentColor);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accentColor);
        }
        // Reports every selected item as handled, whether or not it was the reset item.
        return true;
    }

    protected void setPreferenceEnabled(Preference preference, boolean enabled) {
        preference.setEnabled(enabled);
    }

    protected void resetPreferences() {
        // Clears the manager's file, the named one or the default. apply() writes it
        // asynchronously. Re-running onCreate rebuilds the screen so the defaults show. If that
        // throws, the host goes back instead.
        getPreferenceManager().getSharedPreferences().edit().clear().apply();
        try {
            onCreate(null);
        } catch (Exception e) {
            e.printStackTrace();
            ((BaseActivity) context).onBackPressed();
        }
    }
}
