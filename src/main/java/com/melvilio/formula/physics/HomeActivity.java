package com.melvilio.formula.physics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HomeActivity extends AppCompatActivity{

    private WebView webView;
    /**
     * Counts back presses, including the toolbar home button. It restarts at 0 whenever the
     * activity is recreated.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Load Ads
        AddInterstitialUtils.prepareInterstitialAdd(this);//About AddInterstitialUtils for more infomation

        setContentView(R.layout.activity_home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // An empty builder sets a VM policy with no checks enabled, replacing any policy set
        // before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new CustomWebViewClient());

        // Javascript (JS) must specified to be enabled (disabled by default)
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Enable zoom built-in features
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

         //Link - website content to be loaded
        webView.loadUrl(getString(R.string.website_link));


        //Load Banner Ad
        AddBannerUtils.initAddBaner(this);//About AddBannerUtils for more infomation
    }

    @Override
    public void onBackPressed(){
        count++;
        // Shows on the 4th, 8th, 12th press, even when this press closes the activity.
        if(count % 4 == 0){ // Interstitial ad will be displayed once after four times return pressed
            AddInterstitialUtils.showInterstitial();// Showing interstitial ads
        }

        //Back web history, if has back history
        if(webView.canGoBack()){
            webView.goBack();

            // Only counted here when the page can go back. Because a loaded ad shows itself, it
            // may appear on the 3rd, 6th, 9th press.
            if(count % 3 == 0){//Load interstitial ads once after three times return pressed
                AddInterstitialUtils.prepareInterstitialAdd(this);//About AddInterstitialUtils for more infomation

            }
        } else {
            //Close Activity, if has no back history
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button counts toward the ad cadence.
                onBackPressed();
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The test is "contains", not "starts with", so any URL with an http or https scheme
            // anywhere loads in the WebView; other schemes (tel:, mailto:, market:) open in another app.
            if(url.contains("http://") || url.contains("https://")){
                view.loadUrl(url);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            // Returning true stops WebView from loading the original URL itself.
            return true;
        }

    }
}
