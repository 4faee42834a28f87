/*
 * Builds AdMob interstitial ads that start loading at once and shows them when loaded, returning
 * null or false whenever the status boolean resource disables ads. A single shared instance comes
 * from Companion.getInstance, which creates it lazily; the static getInstance only returns what is
 * stored and is null until then. The SDK is initialized the first time an ad is created while ads
 * are enabled.
 */
package app.monetization;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.resources.BooleanResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates interstitial ads and shows them, unless ads are disabled by the status flag.
 * The Mobile Ads SDK is initialized on first use.
 */
public final class AdManager {
    public static final Companion Companion = new Companion(null);
    private static AdManager instance = null;
    /**
     * Shared by every instance; when true, createInterstitial ignores the given adId and uses the
     * fixed test ad unit.
     */
    private static boolean testMode = false;
    private boolean initialized;
    /**
     * Refreshed only by createInterstitial, so showAd uses the flag from the latest creation and
     * sees false before any.
     */
    private boolean adsDisabled;

    public static final AdManager getInstance() {
        return instance;
    }

    public static final void setTestMode(boolean testMode) {
        AdManager.testMode = testMode;
    }

    public static final void setInstance(AdManager adManager) {
        instance = adManager;
    }

    private void initialize(Context context) {
        MobileAds.initialize(context, context.getString(StringResources.app_id));
        this.initialized = true;
    }

    public final InterstitialAd createInterstitial(Context context, String adId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adId, "adId");

        // do the actual disabling
        adsDisabled = context.getResources().getBoolean(BooleanResources.status);

        // A set flag returns null before the SDK is initialized or any ad is requested, so callers
        // must handle null.
        if (adsDisabled) {
            return null;
        }
        if (!initialized) {
            initialize(context);
        }
        final InterstitialAd interstitial = new InterstitialAd(context);

        String adUnitId = testMode ? "ca-app-pub-3940256099942544/1033173712" // always use test ads if we are in test mode
                : adId;
        interstitial.setAdUnitId(adUnitId);

        AdRequest AdRequest = new AdRequest.Builder().build();
        interstitial.loadAd(AdRequest);

        // reload the next ad once this one is closed
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loads a fresh request into the same object after each close, so one instance can
                // be shown repeatedly through showAd.
                AdRequest AdRequest = new AdRequest.Builder().build();
                interstitial.loadAd(AdRequest);
            }
        });
        return interstitial;
    }

    public final boolean showAd(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        if (this.adsDisabled) {
            return false;
        }
        // The ad is shown only when isLoaded() returns true; otherwise showAd returns false.
        if (ad.isLoaded()) {
            ad.show();
            return true;
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates the shared instance on the first call and stores it, so later calls and the
         * static getInstance return the same object.
         */
        public final AdManager getInstance() {
            if (instance == null) {
                instance = new AdManager();
            }
            AdManager it = instance;
            if (it != null) {
                return it;
            }
            Intrinsics.throwNpe();
            throw null;
        }

        public final void setTestMode(boolean testMode) {
            AdManager.testMode = testMode;
        }
    }

}
