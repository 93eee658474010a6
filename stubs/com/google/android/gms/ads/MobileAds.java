/*
 * Stand-in for the Google Mobile Ads set-up: there is no ad service here to start.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * The application id is ignored, whereas Google Mobile Ads uses it to set up its SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
