package app.files.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.player.controls.VideoScaleController.ScaleMode;
import app.ui.option.SortOrder;
import app.ui.option.ViewMode;
import database.PlayerSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video library's and the player's settings: the defaults they start from and what they keep. */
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

    @Test
    public void playerSettingsDefaultsThenStoredChoices() {
        PlayerSettings settings = new PlayerSettings(RuntimeEnvironment.getApplication());
        assertEquals(0, settings.getResumeFromLastLocation());
        assertTrue(settings.isGesturesEnabled());
        assertEquals(ScaleMode.FIT_TO_SCREEN, settings.getAspectRatio());
        assertEquals(0.5f, settings.getPlayerBrightness(), 0);

        settings.setResumeFromLastLocation("1");
        settings.setAspectRatio(ScaleMode.values()[ScaleMode.values().length - 1]);
        settings.setPlayerBrightness(0.8f);
        settings.setAudioBoost(true);
        PlayerSettings again = new PlayerSettings(RuntimeEnvironment.getApplication());
        assertEquals(1, again.getResumeFromLastLocation());
        assertEquals(ScaleMode.values()[ScaleMode.values().length - 1], again.getAspectRatio());
        assertEquals(0.8f, again.getPlayerBrightness(), 0);
        assertTrue(again.isAudioBoostEnabled());
    }
}
