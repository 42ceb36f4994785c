/*
 * Checks StoreActivity against a BillingClient whose static test methods set up products, owned
 * and pending purchases, and whether the next purchase flow succeeds; emptyStore resets that state
 * after each test. Results are read from the "store" preferences the activity writes: removeAds,
 * openNewSubjects and noAdsMoreSub. Prices are shown exactly as the product entries give them.
 */
package com.gartaza.turkishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.gartaza.turkishforkids.View.StoreActivity;
import com.gartaza.turkishforkids.View.StoreBridgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    /**
     * Product ids for removing ads, for the extra subjects and for the bundle of both.
     */
    private static final String NO_ADS = "com.gartaza.turkishforkids.no.ads";
    private static final String MORE = "com.gartaza.turkishforkids.more";
    private static final String BOTH = "com.gartaza.turkishforkids.noadsmoresub";

    @After
    public void emptyStore() {
        BillingClient.reset();
    }

    private static StoreActivity open() {
        return Robolectric.buildActivity(StoreActivity.class).setup().get();
    }

    private static String text(StoreActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String latestMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void showsThePricesAndBuysAnItem() {
        BillingClient.addProduct(NO_ADS, "€1.99");
        BillingClient.addProduct(MORE, "€2.99");
        BillingClient.addProduct(BOTH, "€3.99");
        StoreActivity activity = open();
        assertEquals("€1.99", text(activity, R.id.store_remove_ads_price));
        assertEquals("€2.99", text(activity, R.id.store_more_price));
        assertEquals("€3.99", text(activity, R.id.store_more_and_ads_price));
        SharedPreferences store = activity.getSharedPreferences("store", 0);

        activity.findViewById(R.id.btnMoreAndAds).performClick();
        // Without a purchase flow set to succeed, the click leaves every flag unset.
        assertFalse(store.getBoolean("noAdsMoreSub", false));

        BillingClient.purchaseNextFlow();
        activity.findViewById(R.id.btnMoreAndAds).performClick();
        // A bought bundle sets its own flag as well as both single flags, and the purchase ends up
        // acknowledged.
        assertTrue(store.getBoolean("noAdsMoreSub", false));
        assertTrue(store.getBoolean("removeAds", false));
        assertTrue(store.getBoolean("openNewSubjects", false));
        // The assertion runs inside the callback, on the first purchase returned, which is the
        // bundle just bought.
        BillingClient.newBuilder(activity).build().queryPurchasesAsync(QueryPurchasesParams.newBuilder().build(),
                (result, purchases) -> assertTrue(purchases.get(0).isAcknowledged()));
    }

    @Test
    public void restoresPaidItemsAcknowledgesThemAndSaysTheyAreOwned() {
        BillingClient.addProduct(NO_ADS, "€1.99");
        BillingClient.addProduct(MORE, "€2.99");
        BillingClient.addProduct(BOTH, "€3.99");
        // Two items are owned and the bundle is pending. Opening restores the flags for the owned
        // items only, and the second owned purchase, MORE, is acknowledged.
        BillingClient.addOwnedPurchase(NO_ADS);
        BillingClient.addOwnedPurchase(MORE);
        BillingClient.addPendingPurchase(BOTH);
        StoreActivity activity = open();
        SharedPreferences store = activity.getSharedPreferences("store", 0);
        assertTrue(store.getBoolean("removeAds", false));
        assertTrue(store.getBoolean("openNewSubjects", false));
        assertFalse(store.getBoolean("noAdsMoreSub", false));
        BillingClient.newBuilder(activity).build().queryPurchasesAsync(QueryPurchasesParams.newBuilder().build(),
                (result, purchases) -> assertTrue(purchases.get(1).isAcknowledged()));

        // Tapping an owned item, or the pending bundle, shows the already-owned message;
        // ShadowDialog.reset between the two clears the first dialog.
        activity.findViewById(R.id.btnNoAds).performClick();
        assertEquals(activity.getString(R.string.you_already_own_this_item), latestMessage());
        ShadowDialog.reset();
        activity.findViewById(R.id.btnMoreAndAds).performClick();
        assertEquals(activity.getString(R.string.you_already_own_this_item), latestMessage());
    }

    @Test
    public void aMissingProductFailsToConnectAndTryAgainOpensTheStoreAgain() {
        // The bundle is not registered as a product, so tapping it reports a failed connection;
        // the earlier reset drops any dialog shown while opening.
        BillingClient.addProduct(NO_ADS, "€1.99");
        BillingClient.addProduct(MORE, "€2.99");
        StoreActivity activity = open();
        ShadowDialog.reset();
        activity.findViewById(R.id.btnMoreAndAds).performClick();
        assertEquals(activity.getString(R.string.failed_to_connect), latestMessage());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button finishes the store and starts StoreBridgeActivity, which starts
        // StoreActivity again and finishes itself, so the store reopens fresh.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(StoreBridgeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        StoreBridgeActivity bridge = Robolectric.buildActivity(StoreBridgeActivity.class).setup().get();
        assertEquals(StoreActivity.class.getName(), shadowOf(bridge).getNextStartedActivity().getComponent().getClassName());
        assertTrue(bridge.isFinishing());
    }
}
