/*
 * Snapshots the app's version name and the device's build and identity properties at construction,
 * storing each as a string field. describe then turns the fields into a labelled multi-line text.
 * The constructor fills every field through its setter, and concatenating with "" turns a null
 * into the text "null". If the package lookup throws, none of the setters run, and every field
 * stays null.
 */
package app.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Mutable: the public setters can overwrite any captured value after construction, and describe
 * reads whatever the fields hold at call time.
 */
public class DeviceInfo {
    private String device;
    private String model;
    private String brand;
    private String display;
    private String versionName;
    private String sdkVersion;
    private String hardware;
    private String androidId;
    private String manufacturer;
    private String product;

    public DeviceInfo(Context context) {
        try {
            // This lookup runs first, so if it throws, every setter below is skipped. describe
            // would then print "null" after every label.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The "" prefix turns the int SDK level into decimal text, e.g. 29 becomes "29", and
            // stores a null from any source as "null".
            setSdkVersion(""+Build.VERSION.SDK_INT);
            setVersionName("" + pInfo.versionName);
            // The value passes through but the setter discards it, so describe has no line for it.
            setVersionCode("" + pInfo.versionCode);
            setDevice(""+Build.DEVICE);
            setBrand(""+Build.BRAND);
            setDisplay(""+Build.DISPLAY);
            setHardware(""+Build.HARDWARE);
            setManufacturer(""+Build.MANUFACTURER);
            setModel(""+Build.MODEL);
            setProduct(""+Build.PRODUCT);
            // The value is read through the content resolver. A null result is stored as the text
            // "null" rather than as null.
            setAndroidId("" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (Exception e) {
            // The failure is only printed, and construction still completes with the fields that
            // were not yet set left null.
            e.printStackTrace();
        }
    }
    
    public String getVersionName() {
        return versionName;
    }

    /**
     * Concatenates the fields in a fixed order: app version, SDK level, a header line, then one
     * labelled line per device field. There is no newline after the final hardware line.
     */
    public String describe()
    {
        String description = "";
        description+="App Version : "+getVersionName()+"\n";
        description+="Android Version : " + getSdkVersion()+"\n";
        description+="Device Info :"+"\n";;
        description+="Device : "+getDevice()+"\n";;
        description+="Model : "+getModel()+"\n";;
        description+="Brand : "+getBrand()+"\n";;
        description+="Id : "+getAndroidId()+"\n";;
        description+="Product : "+getProduct()+"\n";;
        description+="Manufact. : "+getManufacturer()+"\n";;
        description+="Display : "+getDisplay()+"\n";
        description+="Hardware Info : "+getHardware();;
        return description;
    }

    public String getBrand() {
        return brand;
    }

    public String getDisplay() {
        return display;
    }

    public String getHardware() {
        return hardware;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getDevice() {
        return device;
    }

    public String getProduct() {
        return product;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    // The version code is accepted but not stored.
    public void setVersionCode(String versionCode) {
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
