/*
 * Receives BillingManager purchase outcomes; cancel and error callbacks may get null.
 */
package app.monetization;

public interface PurchaseListener {

    void onPurchased(String sku, String purchaseToken);

    public void onPurchaseCancelled(String sku);

    public void onPurchaseError(String sku);
}
