/* Stand-in for Google Mobile Ads, which no registry here serves (see README): no ad network is reached. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Answers "no fill" unless a test's own call handed in a loaded native ad. */
public class AdLoader {
    private static NativeAd testAd;
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        onLoaded = builder.onLoaded;
        adListener = builder.adListener;
    }

    /** For tests only: the native ad that every later load gives (null: none). */
    public static void setTestAd(NativeAd nativeAd) {
        testAd = nativeAd;
    }

    public void loadAd(AdRequest adRequest) {
        if (testAd != null) onLoaded.onNativeAdLoaded(testAd);
        else adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
