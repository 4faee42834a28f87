/*
 * Runs the runtime permission flow for one activity. requestPermissions checks the given
 * permissions and either asks the system or reports success at once, and the host must forward its
 * permission result to onRequestPermissionsResult. That method judges only the permission list
 * given to the constructor and calls the listener when all of them were granted. Otherwise it
 * shows a themed dialog that either asks again or sends the user to the app's settings.
 * requestPermissions stores the request code, the fragment flag and the fragment, and the dialogs
 * reuse them, so it has to run first.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionHelper {

    private Activity activity;
    private int theme, color,requestCode;
    private String[] permissions;
    private GrantedListener callback;
    private String rationale;
    /**
     * Boxed flag set by requestPermissions; the dialog listeners below read it when they ask
     * again.
     */
    private Boolean fromFragment;
    private Fragment fragment;

    public PermissionHelper(Activity activity, int theme, int color,GrantedListener callback,String[] permissions,String rationale){
        this.activity = activity;
        this.theme = theme;
        this.color = color;
        this.callback = callback;
        this.permissions = permissions;
        this.rationale = rationale;
    }

    /**
     * Only the permissions passed here are checked and requested; the constructor's list is used
     * later when the result is judged.
     */
    public void requestPermissions(String[] permissions, int requestCode, boolean fromFragment, Fragment fragment) {
        this.requestCode = requestCode;
        this.fromFragment = fromFragment;
        this.fragment = fragment;
        // Any permission still missing triggers the request.
        boolean missing = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing = true;
                break;
            }
        }
        if (missing) {
            if (!fromFragment)
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            else fragment.requestPermissions(permissions, requestCode);
        } else {
            // When everything is already granted, the listener fires synchronously and no system
            // dialog appears.
            callback.onGranted();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runtime permissions exist only from Android M, so older versions get no callback here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        if (requestCode != this.requestCode) return;
        // An empty result array, which the platform delivers when the request was interrupted, is
        // ignored without calling the listener.
        if (grantResults.length <= 0) return;

        boolean granted = true;
        // Each constructor permission is matched by name against the result arrays, and names
        // absent from the result leave granted unchanged. Example: with the list {A, B}, results
        // of A granted and B denied give false.
        for (String permission : this.permissions) {
            for (int i = 0; i < permissions.length; i++) {
                if (permission.equals(permissions[i])) {
                    granted = granted && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
        }
        if (granted) {
            callback.onGranted();
        } else {
            // show the rationale if any permission may still be requested directly, otherwise point to the settings
            boolean showRationale = false;
            // showRationale ends true if the system allows a rationale for at least one
            // permission, which it does not once the user chose not to be asked again.
            for (String permission : this.permissions) {
                if (!showRationale && !activity.shouldShowRequestPermissionRationale(permission)) {
                } else showRationale = true;
            }
            if (showRationale) {
                showDialog(rationale, activity.getString(StringIds.grant),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Asks again with the stored code so that the answer comes back
                                // through this method.
                                if (!fromFragment)
                                    ActivityCompat.requestPermissions(activity, PermissionHelper.this.permissions, PermissionHelper.this.requestCode);
                                else fragment.requestPermissions(PermissionHelper.this.permissions, PermissionHelper.this.requestCode);
                            }
                        }, activity.getString(StringIds.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exitWithMessage();
                            }
                        });

            } else {
                showDialog(activity.getString(StringIds.msg_how_to_give_permission_from_settings), activity.getString(StringIds.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                try {
                                    // Opens this app's details page and falls back to the general
                                    // settings screen if no activity handles it; the activity is
                                    // finished right after the launch.
                                    activity.startActivityForResult(intent, 101);
                                } catch (ActivityNotFoundException e) {
                                    activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 101);
                                }
                                exitWithMessage();
                            }
                        }, activity.getString(StringIds.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exitWithMessage();
                            }
                        });
            }

        }
    }

    /**
     * Every refusal path ends here with a toast, and the activity is closed.
     */
    private void exitWithMessage(){
        AppLog.toast(activity, activity.getString(StringIds.permission_required));
        activity.finish();
    }

    private void showDialog(String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                            String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, theme));
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);

        AlertDialog dialog = builder.create();
        dialog.show();
        // AlertDialog buttons exist only after show(), so the text colors are set afterwards.
        dialog.getButton(Dialog.BUTTON_NEGATIVE)
                .setTextColor(color);
        dialog.getButton(Dialog.BUTTON_POSITIVE)
                .setTextColor(color);
    }

    public interface GrantedListener{
        void onGranted();
    }
}
