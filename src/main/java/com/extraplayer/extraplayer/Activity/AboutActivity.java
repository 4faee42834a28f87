/*
 * Fills the about screen from BaseAboutActivity with the app name, the version from DeviceInfo,
 * the launcher icon and three tappable rows. Feedback opens a mail chooser prefilled with a device
 * description. Licences shows a dialog built from two string arrays. Donate polls the billing
 * singleton until it has sent the donation query, then lists the products in a dialog, and a tap
 * there starts a purchase flow. The purchase result comes back through the PurchaseListener
 * methods here and is shown as a toast.
 */
package com.extraplayer.extraplayer.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.extraplayer.extraplayer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.adapter2.LicenseAdapter;
import app.info.DeviceInfo;
import app.monetization.BillingManager;
import app.monetization.PollingThread;
import app.monetization.PurchaseListener;
import app.settings.BaseAboutActivity;
import in.sybetia.colorify.Colorify;

/**
 * The about screen: name, version and icon, then feedback, licences and donations.
 */
public class AboutActivity extends BaseAboutActivity implements PurchaseListener {

    @Override
    protected String getAppName() {
        return getString(R.string.app_name);
    }

    @Override
    protected String getVersionName() {
        return new DeviceInfo(this).getVersionName();
    }

    @Override
    protected int getIconResId() {
        return R.drawable.ic_launcher;
    }

    @Override
    protected ArrayList<AboutItem> getAboutItems() {
        ArrayList<AboutItem> items = new ArrayList<>();
        items.add(new AboutItem(getString(R.string.feedback), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a bare mailto: limits the chooser to mail apps; no recipient
                // is set, so the user enters one.
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                mail.putExtra(Intent.EXTRA_SUBJECT, getAppName() + " " + getString(R.string.feedback));
                mail.putExtra(Intent.EXTRA_TEXT, new DeviceInfo(AboutActivity.this).describe());
                startActivity(Intent.createChooser(mail, getString(R.string.feedback)));
            }
        }));
        items.add(new AboutItem(getString(R.string.licenses), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The licence list is built in code and becomes the dialog's whole content, with
                // an OK button that only dismisses it.
                RecyclerView list = new RecyclerView(AboutActivity.this);
                list.setLayoutManager(new LinearLayoutManager(AboutActivity.this));
                String[] titles = getResources().getStringArray(R.array.license_titles);
                list.setAdapter(new LicenseAdapter(titles, getResources().getStringArray(R.array.license_texts), new Integer[]{0, 0, 0, 0, 0}));
                new AlertDialog.Builder(AboutActivity.this, Colorify.getAlertDialogTheme(AboutActivity.this))
                        .setTitle(R.string.licenses).setView(list).setPositiveButton(R.string.ok, null).show();
            }
        }));
        items.add(new AboutItem(getString(R.string.donate), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store connects in the background: ask again each second until the query is sent.
                new PollingThread(() -> !BillingManager.Companion.getInstance().queryDonations(getApplicationContext(), products -> {
                    // The dialog is built on the UI thread, whatever thread the billing callback
                    // runs on.
                    runOnUiThread(() -> showDonations(products));
                    // The callback is a Kotlin function type, so the Java lambda must return Unit.
                    return Unit.INSTANCE;
                })).start();
            }
        }));
        return items;
    }

    private void showDonations(final List<? extends SkuDetails> products) {
        ArrayList<String> names = new ArrayList<>();
        for (SkuDetails product : products) {
            names.add(product.getTitle() + "  " + product.getPrice());
        }
        // Tapping row which buys products.get(which). This is valid because names was filled from
        // products in the same order. This activity receives the outcome as the PurchaseListener.
        new AlertDialog.Builder(this, Colorify.getAlertDialogTheme(this))
                .setTitle(R.string.donate)
                .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names), (dialog, which) ->
                        BillingManager.Companion.getInstance().launchPurchaseFlow(this, products.get(which), this))
                .show();
    }

    @Override
    public void onPurchased(String sku, String purchaseToken) {
        Toast.makeText(this, R.string.thanks_for_donation, Toast.LENGTH_LONG).show();
    }

    /**
     * A cancelled purchase needs no message, so nothing is shown.
     */
    @Override
    public void onPurchaseCancelled(String sku) {
    }

    @Override
    public void onPurchaseError(String sku) {
        Toast.makeText(this, R.string.there_was_a_problem, Toast.LENGTH_SHORT).show();
    }
}
