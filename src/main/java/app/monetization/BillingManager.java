/*
 * Wraps the Play Billing client as a lazily created singleton that connects on demand and routes
 * purchase results to one PurchaseListener. Public calls first go through ensureInitialized, which
 * starts a connection when none exists and returns false until the setup callback has marked the
 * client connected, so callers must retry later. launchPurchaseFlow and queryPurchases store the
 * listener; purchase updates from the library and the results of queryPurchases both pass through
 * onPurchasesUpdated and handlePurchase, which report each purchase and acknowledge it. The state
 * field is the only guard against starting a second connection.
 */
package app.monetization;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManager implements PurchasesUpdatedListener,
        AcknowledgePurchaseResponseListener {

    public static final Companion Companion = new Companion(null);
    private static BillingManager instance;
    private BillingClient billingClient;
    /**
     * Only the most recent listener is kept; launchPurchaseFlow and queryPurchases replace it, and
     * callbacks are skipped while it is null.
     */
    private PurchaseListener purchaseListener;

    /**
     * Moves from NOT_INITIALIZED to INITIALIZING in startConnection, to INITIALIZED on a
     * successful setup, and back to NOT_INITIALIZED on disconnect.
     */
    private BillingState state = BillingState.NOT_INITIALIZED;

    public static final BillingManager getInstance() {
        return instance;
    }

    /**
     * Starts connecting when not yet initialized; returns true only once the client is connected.
     */
    private boolean ensureInitialized(Context context) {

        if (state != BillingState.INITIALIZED) {
            // While INITIALIZING no new connection is started; the caller just gets false until
            // setup finishes.
            if (state == BillingState.NOT_INITIALIZED) {
                startConnection(context);
            }
            return false;
        }

        return true;
    }

    public static final void setInstance(BillingManager billingManager) {
        instance = billingManager;
    }

    public static final void setState(BillingManager billingManager, BillingState state) {
        billingManager.state = state;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the shared instance on the first call through setInstance, so the static
         * getInstance is null until this runs.
         */
        public final BillingManager getInstance() {
            if (BillingManager.getInstance() == null) {
                BillingManager.setInstance(new BillingManager());
            }
            BillingManager it = BillingManager.getInstance();
            if (it != null) {
                return it;
            }
            Intrinsics.throwNpe();
            throw null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private void startConnection(Context context) {
        // Set before the asynchronous connect so calls arriving meanwhile see INITIALIZING and do
        // not start another client.
        this.state = BillingState.INITIALIZING;
        BillingClient.Builder $this$apply = BillingClient.newBuilder(context);
        // Registering this object routes every purchase update from the library to
        // onPurchasesUpdated.
        $this$apply.setListener(this);
        $this$apply.enablePendingPurchases();
        BillingClient built = $this$apply.build();
        Intrinsics.checkNotNullExpressionValue(built, "BillingClient.newBuilder\u2026\n                .build()");
        this.billingClient = built;
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_billingClient");
            throw null;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only response code 0 marks the client usable; any other setup result leaves the
                // state at INITIALIZING, so ensureInitialized keeps returning false without
                // reconnecting.
                if (billingResult != null && billingResult.getResponseCode() == 0) {
                    BillingManager.this.state = BillingManager.BillingState.INITIALIZED;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Resetting lets the next ensureInitialized call build a new client and connect
                // again.
                BillingManager.this.state = BillingManager.BillingState.NOT_INITIALIZED;
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult != null) {
            switch (billingResult.getResponseCode()) {
                case 0:
                    if (list != null) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase);
                        }
                        return;
                    }
                    return;
                case 1:
                    if (list != null) {
                        for (Purchase purchase2 : list) {
                            PurchaseListener purchaseListener2 = this.purchaseListener;
                            if (purchaseListener2 != null) {
                                purchaseListener2.onPurchaseCancelled(purchase2.getSkus().get(0));
                            }
                        }
                        return;
                    }
                    PurchaseListener purchaseListener3 = this.purchaseListener;
                    if (purchaseListener3 != null) {
                        purchaseListener3.onPurchaseCancelled(null);
                        return;
                    }
                    return;
                default:
                    if (list != null) {
                        for (Purchase purchase3 : list) {
                            PurchaseListener purchaseListener4 = this.purchaseListener;
                            if (purchaseListener4 != null) {
                                purchaseListener4.onPurchaseError(purchase3.getSkus().get(0));
                            }
                        }
                        return;
                    }
                    PurchaseListener purchaseListener5 = this.purchaseListener;
                    if (purchaseListener5 != null) {
                        purchaseListener5.onPurchaseError(null);
                        return;
                    }
                    return;
            }
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Only purchases where getPurchaseState() returns 1 are reported and acknowledged.
        if (purchase.getPurchaseState() == 1) {
            PurchaseListener purchaseListener2 = this.purchaseListener;
            if (purchaseListener2 != null) {
                // The listener is told before acknowledgement starts, and acknowledgement still
                // runs when no listener is set.
                purchaseListener2.onPurchased(purchase.getSkus().get(0), purchase.getPurchaseToken());
            }
            // Acknowledges only when isAcknowledged() is false, using the same token that was passed
            // to the listener.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams.Builder $this$apply = AcknowledgePurchaseParams.newBuilder();
                $this$apply.setPurchaseToken(purchase.getPurchaseToken());
                AcknowledgePurchaseParams params = $this$apply.build();
                BillingClient client = this.billingClient;
                if (client != null) {
                    // Passing this makes onAcknowledgePurchaseResponse receive the outcome, which
                    // is then discarded.
                    client.acknowledgePurchase(params, this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_billingClient");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }

    /**
     * Returns false, without calling back, when not yet connected. Otherwise it asks for the three
     * donation products named by string resources as in-app items and returns true at once; the
     * callback runs later, and only when the response code is 0 and a list came back, so a failed
     * query never calls it.
     */
    public final boolean queryDonations(Context context, Function1<? super List<? extends SkuDetails>, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");

        if (!ensureInitialized(context))
            return false;

        ArrayList skuList = new ArrayList();
        skuList.add(context.getString(StringResources.donate1));
        skuList.add(context.getString(StringResources.donate2));
        skuList.add(context.getString(StringResources.donate3));
        SkuDetailsParams.Builder $this$apply = SkuDetailsParams.newBuilder();
        $this$apply.setSkusList(skuList);
        $this$apply.setType("inapp");
        BillingClient client = this.billingClient;
        if (client != null) {
            client.querySkuDetailsAsync($this$apply.build(), new SkuDetailsResponseListener() {
                @Override
                public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    Intrinsics.checkNotNullExpressionValue((Object) billingResult, "billingResult");
                    if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
                        callback.invoke(skuDetailsList);
                    }
                }
            });
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_billingClient");
        throw null;
    }

    /**
     * True means the billing screen was requested, not that anything was bought; the outcome
     * arrives through onPurchasesUpdated to the listener stored here, which is set before
     * launching so the result goes to this caller's listener.
     */
    public final boolean launchPurchaseFlow(Activity context, SkuDetails product, PurchaseListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(listener, "listener");

        if(! ensureInitialized(context))
            return false;

        purchaseListener = listener;
        BillingFlowParams.Builder $this$apply = BillingFlowParams.newBuilder();
        $this$apply.setSkuDetails(product);
        BillingFlowParams billingFlowParams = $this$apply.build();
        BillingClient client = this.billingClient;
        if (client != null) {
            BillingResult responseCode = client.launchBillingFlow(context, billingFlowParams);

            // The launch result is only printed; its code does not affect the return value.
            System.out.print(responseCode);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_billingClient");
        throw null;
    }

    private enum BillingState {
        NOT_INITIALIZED,
        INITIALIZING,
        INITIALIZED
    }

    /**
     * Reads the current in-app purchases synchronously and replays them through
     * onPurchasesUpdated, so with code 0 each purchased item is reported through onPurchased and
     * acknowledged if it still needs it; false means not yet connected and nothing was reported.
     */
    public final boolean queryPurchases(Context context, PurchaseListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");

        if (!ensureInitialized(context)) {
            return false;
        }

        this.purchaseListener = listener;
        BillingClient client = this.billingClient;
        if (client != null) {
            Purchase.PurchasesResult result = client.queryPurchases("inapp");
            Intrinsics.checkNotNullExpressionValue((Object) result, "result");
            onPurchasesUpdated(result.getBillingResult(), result.getPurchasesList());
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_billingClient");
        throw null;
    }
}
