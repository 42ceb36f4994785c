/* Stand-in for Google Mobile Ads, which no registry here serves (see README): no ad network is reached. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
