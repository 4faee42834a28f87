package app.error;

import androidx.annotation.StringRes;

import app.res.StringIds;

/*
 * An enum representing the types of error, each with its message.
 */
public enum ErrorType {
    /**
     * Each error type carries the string resource used as its message.
     */
    NO_MEDIA(StringIds.msg_no_files), OTHER_ERROR(StringIds.there_was_a_problem);

    private int resId;

    ErrorType(@StringRes int text) {
        this.resId = text;
    }

    /*
     * Retrieves the String resource id for this message.
     */
    public @StringRes int getMessageRes() {
        return resId;
    }
}
