/* Stand-in for Google Mobile Ads, which no registry here serves (see README): no ad network is reached. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Loads "no fill" unless a test's own call handed in an ad; a shown ad is closed at once. */
public class InterstitialAd {
    private static InterstitialAd testAd;
    private FullScreenContentCallback callback;

    /** For tests only: the ad that every later load gives (null: none). */
    public static void setTestAd(InterstitialAd interstitialAd) {
        testAd = interstitialAd;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        if (testAd != null) loadCallback.onAdLoaded(testAd);
        else loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
