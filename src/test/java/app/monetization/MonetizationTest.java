/*
 * Checks the free edition's money paths under Robolectric. An interstitial ad is built, the
 * upgrade snackbar's action opens the pro app's store listing, and billing ends without a payment.
 * store() registers a billing service in the shadow package manager and binds it to a Binder that
 * answers raw transactions, so BillingManager talks to it as it would to the store. AboutTest
 * reuses it.
 */
package app.monetization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.InterstitialAd;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The free edition: ads are asked for, upgrading leads to the pro app, nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class MonetizationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's app store: it knows the three donations, owns nothing and refuses every purchase. */
    public static void store() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName store = new ComponentName("com.android.vending", "Store");
        // Registering the component with the filter below lets a bind intent for the billing
        // action resolve to it.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // Every bindService to this component gets this Binder.
        shadowOf(app).setComponentNameAndServiceForBindService(store, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Each reply starts with the no-exception header that AIDL stubs read first.
                reply.writeNoException();
                // Codes 2 and 901 get response code 0, and codes 801, 3 and 8 get response code 3,
                // all with the same details list. Any other code gets a null bundle.
                if (code == 2 || code == 901 || code == 801 || code == 3 || code == 8) {
                    Bundle answer = new Bundle();
                    ArrayList<String> details = new ArrayList<>();
                    for (int i = 1; i <= 3; i++) {
                        // Makes three products, e.g. productId "donate2", title "Donation 2",
                        // price "2.00 EUR"; AboutTest reads that title and price.
                        details.add("{\"productId\":\"donate" + i + "\",\"type\":\"inapp\",\"title\":\"Donation " + i
                                + "\",\"price\":\"" + i + ".00 EUR\"}");
                    }
                    answer.putInt("RESPONSE_CODE", code == 2 || code == 901 ? 0 : 3);
                    answer.putStringArrayList("DETAILS_LIST", details);
                    // The 1 marks a non-null Bundle that follows, as AIDL writes parcelables; the
                    // 0 below marks null.
                    reply.writeInt(1);
                    answer.writeToParcel(reply, 0);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        });
    }

    @Test
    public void adsAreRequested() {
        AdManager ads = new AdManager();
        InterstitialAd ad = ads.createInterstitial(app, "ca-app-pub-3940256099942544/1033173712");
        assertNotNull(ad);
    }

    @Test
    public void upgradePromptOpensTheProListing() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme must be set before setup, since AppCompatActivity needs it during
        // create.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AppCompatActivity activity = controller.setup().get();

        // The prompt returns false here and shows a snackbar; idling lets it appear so its action
        // view can be found.
        assertFalse(UpgradePrompt.showUpgradePrompt(activity));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The action starts a market: URI for the pro package.
        assertEquals("market://details?id=com.extraplayer.extraplayer.pro",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void billingEndsUnpaid() throws Exception {
        store();
        List<String> told = new ArrayList<>();
        PurchaseListener listener = new PurchaseListener() {
            public void onPurchased(String sku, String purchaseToken) { told.add("paid " + sku); }
            public void onPurchaseCancelled(String sku) { told.add("cancelled " + sku); }
            public void onPurchaseError(String sku) { told.add("error " + sku); }
        };
        BillingManager billing = new BillingManager();
        // The first query returns false before the connection is ready. The loop idles and sleeps
        // for up to 100 × 20 ms until a query returns true.
        assertFalse(billing.queryPurchases(app, listener));
        for (int i = 0; i < 100 && !billing.queryPurchases(app, listener); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The listener heard exactly one thing: an error with a null sku, and no payment.
        assertEquals(Collections.singletonList("error null"), told);

        // a pending purchase is not paid yet: not reported, not acknowledged
        Purchase pending = new Purchase("{\"productIds\":[\"donate1\"],\"purchaseState\":4,\"purchaseToken\":\"t\"}", "");
        // Response code 0 with only this purchase adds nothing to told.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(pending));
        assertEquals(1, told.size());
    }
}
