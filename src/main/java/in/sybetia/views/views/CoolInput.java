/*
 * Builds a horizontal row holding an icon and a Material text field that wraps a single-line edit
 * box. Each setter stores its value in a field and then pushes it to the matching child view. Both
 * constructors run initViews before anything else, so the children exist before any setter runs.
 * The XML constructor then routes each styled attribute through its setter. Getters return the
 * stored fields, except getText, which reads the live edit box.
 */
package in.sybetia.views.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import app.res.dimen.Dimen;
import com.extraplayer.extraplayer.R;

public final class CoolInput extends LinearLayout {

    private TextInputLayout _textInput;
    private InputType _inputType;
    private Boolean _showEyeIcon;
    private ImageView _imageView;
    private AppCompatEditText _editText;
    private Integer _icon;
    private Integer _iconTint;
    private String _hint;

    public CoolInput(Context context) {
        super(context);
        // Only the field is set here; the edit box keeps its own default input type until
        // setInputType runs.
        _inputType = InputType.TEXT;
        initViews();
    }

    private final void initViews() {

        setOrientation(HORIZONTAL);
        // Bottom gravity lines the icon up with the edit line rather than the floating hint above
        // it.
        setGravity(Gravity.BOTTOM);
        // Side padding is in raw pixels, not dp.
        setPadding(20, 0, 20, 0);
        int size = getResources().getDimensionPixelOffset(Dimen.coolInputIconSize);
        _imageView = new ImageView(getContext());

        LinearLayout.LayoutParams imageLayout = new LinearLayout.LayoutParams(size, size);
        // The right margin comes from a dimension resource. The 8 px bottom margin lifts the icon
        // slightly off the row's bottom edge.
        imageLayout.setMargins(0, 0, getResources().getDimensionPixelOffset(Dimen.coolInputOffset), 8);
        _imageView.setLayoutParams(imageLayout);
        _imageView.setAlpha(0.6F);

        addView(_imageView);

        _textInput = new TextInputLayout(getContext());
        _textInput.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        _editText = new AppCompatEditText(getContext());
        _editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        _editText.setSingleLine();
        _textInput.addView(_editText);

        addView(_textInput);

    }

    public final String getHint() {
        return this._hint;
    }

    public final Integer getIcon() {
        return this._icon;
    }

    public final Integer getIconTint() {
        return this._iconTint;
    }

    public final CoolInput.InputType getInputType() {
        return this._inputType;
    }

    public final Boolean getShowEyeIcon() {
        return this._showEyeIcon;
    }

    public final String getText() {
        String text_ = null;
        if (this._editText != null) {
            // Copies the current Editable contents into a String, so later typing does not change
            // the returned value.
            text_ = String.valueOf(this._editText.getText());
        }

        return text_;
    }

    public final void setHint(String value) {

        this._hint = value;
        if (this._textInput != null) {
            this._textInput.setHint(value);
        }
    }

    public final void setIcon(Integer value) {
        this._icon = value;
        // A null icon is stored but leaves any image already shown.
        if (value != null) {
            int icon = value.intValue();
            if (this._imageView != null) {
                this._imageView.setImageResource(icon);
            }
        }
    }

    public final void setIconTint(Integer value) {
        this._iconTint = value;
        if (value != null) {
            int iconTint = value.intValue();
            if (_imageView != null) {
                // The value is a color resource ID, resolved to an ARGB color before being applied
                // as a tint filter.
                int myColor = ContextCompat.getColor(this.getContext(), iconTint);
                this._imageView.setColorFilter(myColor);
            }
        }
    }

    public final void setInputType(CoolInput.InputType value) {

        this._inputType = value;

        if (this._editText != null) {
            switch (value) {
                case TEXT: _editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT); break;
                case NUMBER: _editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER); break;
                // Combines the text class with a variation flag by bitwise OR. PASSWORD does the
                // same with the password variation.
                case EMAIL: _editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS); break;
                case PASSWORD: _editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD); break;
            }
        }
    }

    public final void setShowEyeIcon(Boolean value) {

        this._showEyeIcon = value;
        if (this._textInput != null) {
            // A null value turns the visibility toggle off.
            this._textInput.setPasswordVisibilityToggleEnabled(value != null ? value : false);
        }
    }

    public final void setText(String value) {

        // A null value is ignored, leaving the current text in place.
        if (_editText != null && value != null) {
            _editText.setText(value, TextView.BufferType.EDITABLE);
        }
    }

    public CoolInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        _inputType = InputType.TEXT;
        initViews();
        
        TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CoolInput, 0, 0);
        
        try {
            // A result of -1 means the attribute is absent, so the setter is skipped and no icon
            // is set.
            int icon = typeArray.getResourceId(R.styleable.CoolInput_icon, -1);
            if (icon != -1) {
                setIcon(icon);
            }
            
            int iconTint = typeArray.getResourceId(R.styleable.CoolInput_iconTint, -1);
            if (iconTint != -1) {
                setIconTint(iconTint);
            }
            
            setHint(typeArray.getString(R.styleable.CoolInput_hint));
            
            // The default is true, so the eye toggle is on unless the layout turns it off.
            setShowEyeIcon(typeArray.getBoolean(R.styleable.CoolInput_showEyeIcon, true));
            
            // The XML integer indexes the enum's declaration order, so 0=TEXT, 1=EMAIL, 2=NUMBER
            // and 3=PASSWORD. Any other value throws ArrayIndexOutOfBoundsException.
            setInputType(CoolInput.InputType.values()[typeArray.getInt(R.styleable.CoolInput_inputType, InputType.TEXT.ordinal())]);
        }
        finally {
            // The finally block recycles the TypedArray even if a setter throws.
            typeArray.recycle();
        }
    }

    /**
     * Reordering these constants changes what each XML inputType value selects.
     */
    public static enum InputType {
        TEXT,
        EMAIL,
        NUMBER,
        PASSWORD;

        private InputType() {
        }
    }
}
