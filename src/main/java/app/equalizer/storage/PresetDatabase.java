/*
 * Stores equalizer presets in one SQLite table named preset and seeds it with the device's own
 * presets whenever it is found empty. Each public method opens the database, runs one query or
 * change and closes it again. Reads build a Preset from each cursor row. Saving inserts or updates
 * depending on whether the preset already carries an id.
 */
package app.equalizer.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.equalizer.preset.Preset;
import app.equalizer.presets.PresetController;
import app.media.AppLog;

import java.util.ArrayList;

public class PresetDatabase extends SQLiteOpenHelper {
    private Context context;

    public PresetDatabase(Context context) {
        // Database file name and schema version 1; raising the version makes the helper call
        // onUpgrade.
        super(context, "equalizer_db", null, 1);
        this.context = context;

    }

    /**
     * Deletes every row but keeps the table; here it is only called with "preset".
     */
    private void clearTable(String name) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DELETE FROM " + name + ";");
        db.close();
    }

    /**
     * Each device preset goes through savePreset, which inserts or updates according to its id.
     * Returns false when the device reports no presets.
     */
    private boolean insertDefaults() {
        ArrayList<Preset> defaults = PresetController.getDevicePresets(context);
        for (Preset p : defaults) savePreset(p);
        return !defaults.isEmpty();
    }

    public boolean deletePreset(long id) {
        SQLiteDatabase db = getWritableDatabase();
        // True when at least one row had the id.
        int del = db.delete("preset", "id=?", new String[]{String.valueOf(id)});
        db.close();
        return del > 0;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite assigns id on insert, and savePreset stores it back into the Preset; bands holds
        // JSON text and is_system holds 0 or 1.
        String createPreset = "CREATE TABLE IF NOT EXISTS preset" +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name TEXT," +
                "bands TEXT," +
                "creation_date INTEGER,is_system INTEGER DEFAULT 0)";
        db.execSQL(createPreset);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Because the create statement uses IF NOT EXISTS, an upgrade leaves the existing table
        // and its rows as they are.
        onCreate(db);
    }

    /**
     * Returns null when no row has the id.
     */
    public Preset getPreset(long id) {
        SQLiteDatabase db = getReadableDatabase();
        Preset preset = null;
        Cursor cursor = db.rawQuery("SELECT * FROM preset WHERE id=?", new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            preset = new Preset(cursor);
        }
        if (cursor != null)
            cursor.close();
        db.close();
        return preset;
    }

    public boolean savePreset(Preset preset) {
        // A preset without a name is refused and nothing is written.
        if (preset.name == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("name", preset.name);
        // creation_date is set to the current time on every save, updates included.
        values.put("creation_date", System.currentTimeMillis());
        values.put("bands", preset.bands.toString());
        values.put("is_system", preset.isSystem ? 1 : 0);
        if (preset.id != -1) {
            SQLiteDatabase db = getWritableDatabase();
            db.update("preset", values, "id=?", new String[]{String.valueOf(preset.id)});
            db.close();
            AppLog.log("Preset was already present. Updating... preset " + preset.name + " (id = " + preset.id + ")");
        } else {
            SQLiteDatabase db = getWritableDatabase();
            // insert returns the new row id, or -1 on failure, which leaves the preset unstored.
            preset.id = db.insert("preset", null, values);
            db.close();
            AppLog.log("Preset was not present. Inserting... preset " + preset.name + " (id = " + preset.id + ")");
        }


        return true;
    }

    /**
     * On first use the table is empty, so the device presets are saved and the table is read
     * again, unless the device has none.
     */
    public ArrayList<Preset> loadPresets() {
        ArrayList<Preset> presets = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM preset;", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                presets.add(new Preset(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null)
            cursor.close();
        db.close();
        // When insertDefaults saved something, loadPresets calls itself to read the new rows with
        // their ids.
        if (presets.isEmpty() && insertDefaults()) {
            presets = new ArrayList<>(loadPresets());
        }

        return presets;
    }

    /**
     * Removes user presets as well, then reseeds the device presets.
     */
    public void reset() {
        clearTable("preset");
        insertDefaults();
    }
}
