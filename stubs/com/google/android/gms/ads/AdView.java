/* Stand-in for Google Mobile Ads, which no registry here serves (see README): no ad network is reached. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in the layout; it loads nothing. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, unlike Google Mobile Ads, which fetches a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
