/*
 * Gives subclasses typed reads of a SharedPreferences store where the key and the fallback value
 * both come from resource ids.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference reading utility class to read
 * settings with defaults taken from resources.
 */
public abstract class PreferenceReader {

  protected Context context;

  public PreferenceReader(Context context) {
    this.context = context;
  }
  /**
   * The key id resolves as a string resource and the default id as a resource of the matching
   * type; the default applies only when the key is absent.
   */
  protected boolean readBoolean(SharedPreferences prefs,
    int keyId,
    int defId) {
    return prefs.getBoolean(context.getString(keyId), context.getResources().getBoolean(defId));
  }

  protected int readInt(SharedPreferences prefs, int keyId, int defId) {
    return prefs.getInt(context.getString(keyId), context.getResources().getInteger(defId));
  }

  protected String readString(SharedPreferences prefs,
    int keyId,
    int defId) {
    return prefs.getString(context.getString(keyId), context.getResources().getString(defId));
  }
}
