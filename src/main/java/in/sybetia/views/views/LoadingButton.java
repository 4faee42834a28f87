/*
 * Places a button over an initially invisible progress bar inside an inner frame. Once setCallback
 * installs the click listener, a click calls setShow(false), which makes the bar visible and hides
 * the keyboard, then passes this view's ID to the callback. setShow(true) makes the bar invisible
 * again; the button itself stays visible throughout. The XML constructor reads the title and style
 * before calling initViews, because the button's style can only be chosen when the button is
 * created.
 */
package in.sybetia.views.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.res.dimen.Dimen;
import com.extraplayer.extraplayer.R;
import app.res.dimen.utils.ViewUtils;

public final class LoadingButton extends FrameLayout {

    private ProgressBar _loading;
    private Button _button;
    private ClickCallback callback;
    private boolean show;
    private String title;
    private Integer buttonStyle;

    public LoadingButton(Context context) {
        super(context);
        show = true;
        initViews();
    }

    public final ClickCallback getCallback() {
        return callback;
    }

    public final boolean getShow() {
        return show;
    }

    public final String getTitle() {
        return title;
    }

    public final void setCallback(ClickCallback value) {

        this.callback = value;
        // The listener exists only after this call; until then clicks do nothing. Passing null
        // still installs it, so clicks show the bar but notify no one.
        this._button.setOnClickListener(new OnClickListener() {

            @Override
            public final void onClick(View it) {
                setShow(false);
                if (LoadingButton.this.callback != null) {
                    ClickCallback currentCallback = LoadingButton.this.callback;
                    if (currentCallback != null) {
                        // Reports getId(), which is View.NO_ID when no ID was assigned.
                        currentCallback.onClicked(LoadingButton.this.getId());
                    }
                }

            }
        });
    }

    public final void setShow(boolean value) {

        this.show = value;
        // The value is stored even while the views are missing, but the bar is updated only when
        // both exist.
        if (this._button != null && this._loading != null) {
            this.setLoading(!value);
        }
    }

    public final void setTitle(String value) {
        this.title = value;
        // In the XML constructor this runs before initViews, so only the field is set, and
        // initViews applies it later.
        if (this._button != null) {
            this._button.setText(title);
        }
    }

    private void initViews() {

        FrameLayout layout = new FrameLayout(getContext());
        FrameLayout.LayoutParams loadingLayout =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(Dimen.loading_button_progress_height));

        // The bar spans the full width at a fixed height and is centered vertically in the frame.
        loadingLayout.gravity = Gravity.CENTER;
        _loading = new ProgressBar(getContext());
        _loading.setLayoutParams(loadingLayout);
        _loading.setVisibility(View.INVISIBLE);
        layout.addView(_loading);
        // The style resource serves both as a theme overlay and as the default style, falling back
        // to LoadingButtonDefault when no style was given.
        _button = new Button(new ContextThemeWrapper(getContext(), buttonStyle != null ? buttonStyle : R.style.LoadingButtonDefault), null, buttonStyle != null ? buttonStyle.intValue() : R.style.LoadingButtonDefault);
        _button.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(_button);
        _button.setText(title);
        addView(layout);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.show = true;
        TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0);
        try {
            setTitle(typeArray.getString(R.styleable.LoadingButton_title));
            int attrValue = typeArray.getResourceId(R.styleable.LoadingButton_buttonStyle, -1);
            // A value of -1 means the attribute is absent, leaving buttonStyle null so the default
            // style is used.
            if (attrValue != -1) {
                buttonStyle = attrValue;
            }
        }
        finally{
            typeArray.recycle();
        }
        initViews();
    }

    private final void setLoading(boolean loading) {

        // The keyboard is hidden on every state change, whether the bar is being shown or hidden.
        ViewUtils.hideKeyboard(_button);
        if (loading) {
            this._loading.setVisibility(View.VISIBLE);
        } else {
            this._loading.setVisibility(View.INVISIBLE);
        }
    }

    public interface ClickCallback {
        void onClicked(int viewId);
    }
}
