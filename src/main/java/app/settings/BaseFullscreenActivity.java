/*
 * Turns the window fullscreen with no title before the activity's own onCreate runs. A subclass
 * that sets immersive before calling super also clears the translucent status flag and lays its
 * content out behind the system bars.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseFullscreenActivity extends AppCompatActivity {
    protected boolean immersive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any content is set, which is why all of this
        // happens before super.onCreate and therefore before subclasses call setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (immersive) {
            Window w = getWindow();
            WindowManager.LayoutParams wParams = w.getAttributes();
            // Clears only the translucent-status bit and keeps every other window flag.
            wParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            w.setAttributes(wParams);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
    }
}
