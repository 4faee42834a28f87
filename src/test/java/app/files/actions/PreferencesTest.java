package app.files.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.option.SortOrder;
import app.ui.option.ViewMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video library's list type and sort order, with the defaults it starts from. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void defaultsThenStoredChoices() {
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        assertEquals(ViewMode.EXPANDED, prefs.getListType());
        assertEquals(SortOrder.NAME, prefs.getSortOrder());
        assertTrue(prefs.doubleBackToExit());

        prefs.setSortOrder(SortOrder.LATEST);
        prefs.setListType(ViewMode.VIDEOS);
        Preferences again = new Preferences(RuntimeEnvironment.getApplication());
        assertEquals(SortOrder.LATEST, again.getSortOrder());
        assertEquals(ViewMode.VIDEOS, again.getListType());
    }
}
