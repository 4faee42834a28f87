/*
 * Builds two custom views in code with a Material theme and checks their inner children. CoolInput
 * must pass its hint and inputType attributes to the TextInputLayout and EditText it holds.
 * LoadingButton must hand its own id to its callback when its inner clickable child is tapped, and
 * make its first inner child visible.
 */
package in.sybetia.views.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.extraplayer.extraplayer.R;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * TextInputLayout refuses to inflate unless the context uses a MaterialComponents theme, hence
     * the wrapper.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    @Test
    public void coolInputTakesItsAttributes() {
        CoolInput input = new CoolInput(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hint, "Title").addAttribute(R.attr.inputType, "password").build());
        // The layout is expected as the view's second child.
        TextInputLayout layout = (TextInputLayout) input.getChildAt(1);
        EditText edit = layout.getEditText();
        assertEquals("Title", layout.getHint().toString());
        // The attribute value "password" must become the text class plus the password variation,
        // and must also turn on the visibility toggle.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, edit.getInputType());
        assertTrue(layout.isPasswordVisibilityToggleEnabled());
    }

    @Test
    public void loadingButtonSpinsAndReportsItsClick() {
        LoadingButton button = new LoadingButton(context);
        button.setId(7);
        // An array so the lambda can record the id it receives.
        int[] clicked = {0};
        button.setCallback(viewId -> clicked[0] = viewId);
        ViewGroup frame = (ViewGroup) button.getChildAt(0);
        frame.getChildAt(1).performClick();
        assertEquals(7, clicked[0]);
        // After the click, the frame's first child must be showing.
        assertEquals(View.VISIBLE, frame.getChildAt(0).getVisibility());
    }
}
