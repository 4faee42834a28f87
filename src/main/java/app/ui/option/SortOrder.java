/*
 * Sort choices read from preferences to order the list fragments.
 */
package app.ui.option;

public enum SortOrder {
    NAME,
    LATEST,
    OLDEST
}
