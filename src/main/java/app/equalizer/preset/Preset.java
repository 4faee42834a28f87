/*
 * Holds one equalizer preset and pushes its band levels into an Equalizer. The band levels are
 * kept as a JSON object whose keys are band indexes and whose values are level strings. A preset
 * is built either from a name and bands given in code, which marks it as a system preset, or from
 * a database row read through a cursor.
 */
package app.equalizer.preset;

import android.database.Cursor;
import android.media.audiofx.Equalizer;

import app.media.AppLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Preset {
    /**
     * -1 marks a preset not yet stored; savePreset inserts it when the id is -1 and updates the
     * row otherwise.
     */
    public long id = -1;
    public JSONObject bands = new JSONObject();
    public String name;
    public boolean isSystem;
    public long creationDate;

    public Preset() {}

    /**
     * Returns false for a null equalizer, for empty bands, or when a key or value fails to parse
     * or to set, which stops the loop with earlier bands already set; for example
     * {"0":"300","1":"-150"} sets band 0 to 300 and band 1 to -150. A JSONException on one key is
     * only logged, and the loop goes on to the next key.
     */
    public boolean applyTo(Equalizer equalizer) {
        if (equalizer == null) return false;
        JSONArray names = bands.names();
        // names() is null when there are no bands
        if (names == null || names.length() < 1) return false;
        for (int i = 0; i < names.length(); i++) {
            try {
                String key = names.getString(i);
                String value = bands.getString(key);
                try {
                    short level = Short.parseShort(key);
                    equalizer.setBandLevel(level, Short.valueOf(value));
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

            } catch (JSONException e) {
                AppLog.log("Invalid json for custom preset");
                e.printStackTrace();

            }
        }
        logCurrentValues();
        return true;
    }

    public Preset(String name, JSONObject bands) {
        this.name = name;
        this.bands = bands;
        isSystem = true;
    }

    /**
     * The cursor must already sit on a row of the preset table. Invalid bands JSON is logged and
     * leaves the empty default object.
     */
    public Preset(Cursor res) {
        id = res.getLong(res.getColumnIndex("id"));
        name = res.getString(res.getColumnIndex("name"));
        isSystem = res.getInt(res.getColumnIndex("is_system")) == 1;
        creationDate = res.getLong(res.getColumnIndex("creation_date"));
        try {
            bands = new JSONObject(res.getString(res.getColumnIndex("bands")));
        } catch (JSONException e) {
            AppLog.log("Invalid json format while parsing bands for making Preset");
            e.printStackTrace();
        }
    }

    private void logCurrentValues() {
        AppLog.log("Current preset values " + bands.toString());
    }
}
