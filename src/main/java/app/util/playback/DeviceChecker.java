/*
 * Decides whether the device can run the player, by SDK level and by a list of device entries
 * matched against Build.MANUFACTURER and Build.DEVICE. isCompatible checks the list through
 * matchesDeviceList, and for listed Amazon devices falls back to the television and Lollipop
 * checks.
 */
package app.util.playback;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.LinkedList;
import java.util.List;

/**
 * Rough SDK and device level compatibility check, based on a list of known devices.
 */
public class DeviceChecker {
    protected static final List<DeviceEntry> knownDevices = new LinkedList<>();

    static {
        knownDevices.add(new DeviceEntry("Amazon")); // Matches every Amazon model.
    }

    /**
     * Manufacturer matching ignores case. An entry with anyModel set matches any device of that
     * maker; otherwise Build.DEVICE must equal the entry's model.
     */
    public boolean matchesDeviceList(List<DeviceEntry> incompatibleDevices) {
        for(DeviceEntry devicEntry : incompatibleDevices) {
            if(Build.MANUFACTURER.equalsIgnoreCase(devicEntry.getManufacturer())) {
                if(devicEntry.isAnyModel()) {
                    return true;
                }

                if(Build.DEVICE.equalsIgnoreCase(devicEntry.getModel())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Example traces: a Samsung on SDK 15 fails the first test and is not Amazon, so it gets
     * false. An Amazon device on SDK 19 that is not a television is on the list, so it needs
     * Lollipop and gets false. On SDK 21 it passes.
     */
    public boolean isCompatible(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !matchesDeviceList(knownDevices)) {
            return true;
        }

        if(!Build.MANUFACTURER.equalsIgnoreCase("Amazon")) {
            return false;
        }

        // Amazon devices pass only as a television or from Lollipop on.
        return isTelevision(context) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public boolean isTelevision(Context context) {
        // The UI mode is only checked from Lollipop on; earlier SDKs and a null manager report
        // false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(android.content.Context.UI_MODE_SERVICE);
            return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        }

        return false;
    }

    public static class DeviceEntry {
        private final String manufacturer;

        private final String model;

        private boolean anyModel;

        /**
         * A single-argument entry leaves model null and matches every model of the manufacturer.
         */
        public DeviceEntry(final String manufacturer) {
            this.manufacturer = manufacturer;
            this.model = null;
            this.anyModel = true;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getModel() {
            return model;
        }

        public boolean isAnyModel() {
            return anyModel;
        }
    }
}
