/*
 * Sells three one-time in-app products (ad removal, new subjects, and both together) through
 * Google Play Billing and records what the user owns as boolean flags in the "store"
 * SharedPreferences file. onCreate reads those flags, wires the three buttons and then connects
 * the billing client. Once setup finishes, existing purchases are re-read and acknowledged, and
 * the product details query fills in the prices and the ProductDetails fields that the buttons
 * pass to the purchase flow. Results of a new purchase arrive in onPurchasesUpdated, which writes
 * the same flags. Until the details arrive those fields are null, and a tap shows the
 * failed-connect dialog with its retry option.
 */
package com.gartaza.turkishforkids.View;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.gartaza.turkishforkids.R;

import java.util.List;
import java.util.Objects;

/**
 * The activity itself is registered as the client's PurchasesUpdatedListener, so every purchase
 * result started here comes back to onPurchasesUpdated.
 */
public class StoreActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    private BillingClient billingClient;
    private TextView storeAdsPrice;
    private TextView storeMorePrice;
    private TextView storeAdsMorePrice;
    /**
     * Stays null until the details query succeeds and returns this product; launchPurchaseFlow
     * treats null as a failed connection.
     */
    private ProductDetails adsSku;
    private ProductDetails moreAdsSku;
    private ProductDetails moreSku;
    /**
     * In-memory copies of the preference flags, refreshed from disk before every button decision
     * so that a purchase saved since the last read is seen.
     */
    private boolean noAds;
    private boolean moreSub;
    private boolean noAdsMoreSub;
    /**
     * Product id of the last button that started a purchase; an ITEM_ALREADY_OWNED result is
     * recorded against it.
     */
    private String mLastSKU;

    /*Ad.Free*/
        public String adsSkuID = "com.gartaza.turkishforkids.no.ads";
        /*New subjects*/
        public String moreSkuID = "com.gartaza.turkishforkids.more";
        /*Ads Free + Premium*/
        public String adsAndMoreSkuID = "com.gartaza.turkishforkids.noadsmoresub";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        readSharedPrefForAdsAndMoreSub();
        initTopBar();

        initView();
        initListener();

        // Billing starts last so the price TextViews already exist when the details callback
        // writes to them.
        initBillingClient();
    }

    private void initTopBar() {
        Toolbar topToolBar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.toolbar_title);
        setSupportActionBar(topToolBar);
        title.setText(R.string.store_btn);
        // Throws if no action bar was set; the two calls after it rely on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void readSharedPrefForAdsAndMoreSub(){
        // Default false means an item counts as not owned until saveSharedPreferences has written
        // its key.
        SharedPreferences prefs = getSharedPreferences("store", MODE_PRIVATE);
        noAds = prefs.getBoolean("removeAds", false);
        moreSub = prefs.getBoolean("openNewSubjects", false);
        noAdsMoreSub = prefs.getBoolean("noAdsMoreSub", false);
    }

    private void initView(){
        storeAdsPrice = findViewById(R.id.store_remove_ads_price);
        storeMorePrice = findViewById(R.id.store_more_price);
        storeAdsMorePrice = findViewById(R.id.store_more_and_ads_price);

        TextView recommendTxt = findViewById(R.id.recommendTxt);
        // Fades the label from invisible to visible in 150 ms, then reverses, repeating forever,
        // so one full blink takes 300 ms after a 20 ms start offset.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(150);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        recommendTxt.startAnimation(anim);
    }

    private void initListener(){
        RelativeLayout but1= findViewById(R.id.btnNoAds);
        but1.setOnClickListener(v -> {
            readSharedPrefForAdsAndMoreSub();
            if (noAds) dialog(getString(R.string.you_already_own_this_item));
            else { mLastSKU = adsSkuID; launchPurchaseFlow(adsSku);}
        });

        RelativeLayout but2 = findViewById(R.id.btnMore);
        but2.setOnClickListener(v -> {
            readSharedPrefForAdsAndMoreSub();
            if (moreSub) dialog(getString(R.string.you_already_own_this_item));
            else { mLastSKU = moreSkuID; launchPurchaseFlow(moreSku);}
        });

        RelativeLayout but3 = findViewById(R.id.btnMoreAndAds);
        but3.setOnClickListener(v -> {
            readSharedPrefForAdsAndMoreSub();
            // The combo counts as owned if it was bought itself or if both single items are owned,
            // e.g. noAds=true, moreSub=true, noAdsMoreSub=false still shows the dialog.
            if(noAdsMoreSub || (noAds && moreSub)) dialog(getString(R.string.you_already_own_this_item));
            else { mLastSKU = adsAndMoreSkuID; launchPurchaseFlow(moreAdsSku);}
        });
    }

    private void launchPurchaseFlow(ProductDetails sku){
        // Null when setup or the details query failed, has not finished, or did not return this
        // product.
        if (sku == null){
            dialogFailedConnect(getString(R.string.failed_to_connect));
        }else {
            ImmutableList productDetailsParamsList =
                    ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(sku)
                                    .build()
                    );
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();
            // The outcome is not returned here; it is delivered asynchronously to
            // onPurchasesUpdated.
            billingClient.launchBillingFlow(this, billingFlowParams);
        }
    }

    private void initBillingClient(){
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Both queries run only after setup; queryPurchases re-checks readiness, while
                // queryOneTimeProducts checks this result's response code.
                queryPurchases();
                queryOneTimeProducts(billingResult);
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.e("init billing", "onBillingServiceDisconnected");
                // Reconnects with the same listener, so a successful reconnection runs both
                // queries again.
                billingClient.startConnection(this);
            }
        });
    }

    private void queryPurchases() {
        // Restores the ownership flags from the first paid purchases and acknowledges them
        if (!billingClient.isReady()) Log.e("error billing", "billing is not ready");
        else {
            // Only one-time (INAPP) purchases are queried, matching the three product ids.
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build();
            billingClient.queryPurchasesAsync(params, (billingResult, purchaseList) -> {
                // Handles at most the first three entries in list order, e.g. a list of two
                // handles indices 0 and 1 and stops.
                if (billingResult.getResponseCode() == BillingResponseCode.OK && purchaseList.size() > 0){
                    handlePurchase(purchaseList.get(0));
                    if (purchaseList.size() > 1){
                        handlePurchase(purchaseList.get(1));
                        if (purchaseList.size() > 2){
                            handlePurchase(purchaseList.get(2));
                        }
                    }
                }
            });
        }
    }

    private void queryOneTimeProducts(BillingResult br) {
        // A failed setup skips the query entirely, leaving all three ProductDetails fields null.
        if (br.getResponseCode() == BillingResponseCode.OK){
            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                    ImmutableList.of(
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(adsSkuID)
                                    .setProductType(BillingClient.SkuType.INAPP)
                                    .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(moreSkuID)
                                    .setProductType(BillingClient.SkuType.INAPP)
                                    .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(adsAndMoreSkuID)
                                    .setProductType(BillingClient.SkuType.INAPP)
                                    .build()
                    )).build();
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    Log.e("Store - DetailsResponse", "details read "+ productDetailsList.size());
                    skuDetailsResponse(productDetailsList);
                } else {
                    Log.e("Store - DetailsResponse", "No sku found from query");
                }
            });
        }
    }

    /**
     * The response order is not fixed, so each entry is matched by product id rather than by
     * position.
     */
    private void skuDetailsResponse(List<ProductDetails> productDetailsList){
        setSkuDetails(productDetailsList, 0);
        setSkuDetails(productDetailsList, 1);
        setSkuDetails(productDetailsList, 2);
    }

    /**
     * If the list is shorter than position, get throws and the catch shows the failure dialog;
     * e.g. two returned products make position 2 show it once. Any id other than the first two is
     * stored as the combo product.
     */
    private void setSkuDetails(List<ProductDetails> skuDetailsList, int position){
        try {
            if (skuDetailsList.get(position) != null) {
                if (skuDetailsList.get(position).getProductId().equals(adsSkuID)) {
                    adsSku = skuDetailsList.get(position);
                    storeAdsPrice.setText(skuDetailsList.get(position).getOneTimePurchaseOfferDetails().getFormattedPrice());
                } else if (skuDetailsList.get(position).getProductId().equals(moreSkuID)) {
                    moreSku = skuDetailsList.get(position);
                    storeMorePrice.setText(skuDetailsList.get(position).getOneTimePurchaseOfferDetails().getFormattedPrice());
                } else {
                    moreAdsSku = skuDetailsList.get(position);
                    storeAdsMorePrice.setText(skuDetailsList.get(position).getOneTimePurchaseOfferDetails().getFormattedPrice());
                }
            }
        }catch (Exception e){ dialogFailedConnect(getString(R.string.failed_to_connect));}
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Only OK with a non-null list is treated as a purchase; OK with null falls through to the
        // log branch.
        if (responseCode == BillingResponseCode.OK && purchases != null) {for (Purchase purchase : purchases) {handlePurchase(purchase);}}
        else if (responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) saveSharedPreferences(mLastSKU);
        else Log.e("Store - onUpdated", ""+billingResult.getResponseCode());
    }

    private void handlePurchase(@NonNull Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Only the first product id of the purchase is recorded.
            saveSharedPreferences(purchase.getProducts().get(0));
            // Acknowledging after saving keeps the flag set even if acknowledgement fails;
            // already-acknowledged purchases from the restore query are skipped.
            setAcknowledged(purchase);
        }
    }

    private void setAcknowledged(Purchase purchase){
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // The acknowledgement result is ignored.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener -> {});
        }
    }

    /**
     * Receives a product id. The combo id sets all three keys, so the single-item buttons also
     * report owned afterwards; an unknown id writes nothing, though apply still runs.
     */
    private void saveSharedPreferences(String orderIdOrToken){
        SharedPreferences prefs = getSharedPreferences("store", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (orderIdOrToken.equals(adsSkuID))editor.putBoolean("removeAds", true);
        else if(orderIdOrToken.equals(moreSkuID)) editor.putBoolean("openNewSubjects", true);
        else if(orderIdOrToken.equals(adsAndMoreSkuID)){
            editor.putBoolean("removeAds", true);
            editor.putBoolean("openNewSubjects", true);
            editor.putBoolean("noAdsMoreSub", true);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after it sees the new flags.
        editor.apply();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // Finishing returns to whatever activity is below this one on the back stack.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the billing connection; callbacks still in flight may run after this.
        billingClient.endConnection();
        super.onDestroy();
    }

    private void dialog(String message){
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                }).show();
    }

    private void dialogFailedConnect(String message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                })
                .setNegativeButton(R.string.try_again, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Retrying finishes this store screen and opens StoreBridgeActivity, so
                        // billing setup restarts from scratch when that activity leads back here.
                        finish();
                        startActivity(new Intent(getApplicationContext(), StoreBridgeActivity.class));
                    }
                }).show();
    }
}
