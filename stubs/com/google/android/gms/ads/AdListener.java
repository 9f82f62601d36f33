// Stand-in for Google Mobile Ads' ad listener, which is not served here. The stand-in ads never
// load, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
