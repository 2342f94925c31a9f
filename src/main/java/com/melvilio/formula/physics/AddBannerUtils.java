/*
 * Loads a banner ad into an activity's view with id adView, using the banner ad unit string
 * resource and a default request; a null activity does nothing.
 */
package com.melvilio.formula.physics;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads the banner of the activity's layout.
 */
public class AddBannerUtils {

    public static void initAddBaner(Activity activity){
        if(activity != null){
            // The activity's layout must already contain this view, or the next line has no view
            // to set.
            AdView adView = activity.findViewById(R.id.adView);
            adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
}
