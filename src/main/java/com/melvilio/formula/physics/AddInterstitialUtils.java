/*
 * Loads an interstitial ad into one shared static field and shows it once loading finishes. Each
 * prepare call replaces the stored ad and starts a new request; show only displays an ad that
 * exists and has loaded, otherwise doing nothing.
 */
package com.melvilio.formula.physics;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AddInterstitialUtils {
    private static InterstitialAd mInterstitialAdd;

    public static void prepareInterstitialAdd(Activity activity){
        // A null activity leaves any earlier ad untouched.
        if(activity != null){
            mInterstitialAdd = new InterstitialAd(activity.getApplicationContext());
            mInterstitialAdd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAdd.loadAd(adRequest);

            // Because onAdLoaded calls showInterstitial, a prepare call both fetches and displays
            // the ad.
            mInterstitialAdd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes Loadin.
                    showInterstitial();
                }
            });
        }
    }

    public static void showInterstitial(){
        // Show the ad if it's ready.
        if(mInterstitialAdd != null && mInterstitialAdd.isLoaded()){
            mInterstitialAdd.show();
        }
    }
}
