/* Stand-in for Google Mobile Ads, which no registry here serves (see README): no ad network is reached. */
package com.google.android.gms.ads;

/**
 * Unlike Google Mobile Ads, this stub has no getCode or getMessage.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
