package app.model2;

import android.os.Bundle;

import app.ui.base.ProgressFragment;

/**
 * Nothing in this class sets iconResId or extras, so getIconResId returns 0 and getExtras returns
 * null.
 */
public class Payload {

    private String name;
    private ProgressFragment target;
    private int iconResId;
    private Bundle extras;

    /**
     * Leaves name and target null.
     */
    public Payload() {

    }
    public Payload(String name, ProgressFragment target) {
        this.name = name;
        this.target = target;
    }

    public Bundle getExtras() { return extras; }
    public ProgressFragment getTarget() {
        return target;
    }
    public int getIconResId() { return iconResId; }
    public String getName() {
        return name;
    }
}
