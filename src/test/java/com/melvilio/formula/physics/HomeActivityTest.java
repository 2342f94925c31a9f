/*
 * Robolectric tests that drive HomeActivity: its action bar and WebView setup, how its
 * WebViewClient routes links, back and up navigation through the page history, and when ads run.
 * Ad activity is checked through log lines tagged AdView and InterstitialAd, which the ad classes
 * write on load and show.
 */
package com.melvilio.formula.physics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly created, started and
     * resumed activity.
     */
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final WebView webView = activity.findViewById(R.id.webview);
    /**
     * The first URL the activity loads, as the first test asserts.
     */
    private final String startPage = activity.getString(R.string.website_link);

    // Robolectric's WebView keeps no history of its own.
    @Before
    public void pushLoadedPage() {
        // Records the current page as a history entry, so back and up have a page to return to.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
    }

    private boolean follow(String url) {
        // Calls the client as the WebView would for a clicked link; true means the client handled
        // the URL itself.
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        pushLoadedPage();
        return handled;
    }

    private int interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void opensTheSiteWithUpAndJavaScript() {
        // A nonzero result means the up flag is set.
        assertNotEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(startPage, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void inAppLinkLoadsInTheWebView() {
        assertTrue(follow("https://a"));
        assertEquals("https://a", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void outsideLinkGoesToAnotherApp() {
        String url = "tel:123";
        assertTrue(follow(url));
        // filterEquals compares action and data but ignores extras.
        assertTrue(shadowOf(activity).getNextStartedActivity().filterEquals(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        // The phone link must not navigate the WebView.
        assertEquals(startPage, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backAndUpWalkTheHistoryThenClose() {
        follow("https://a");
        // A menu id other than home is left unhandled.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.webview)));
        // With two pages in the history, up goes back to the start page instead of closing.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(startPage, webView.getUrl());
        assertFalse(activity.isFinishing());
        // History is now at its first page, so back closes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsWhenLoadedAndOnEveryFourthBack() {
        // One show was already logged while the activity was being set up.
        assertEquals("shown " + activity.getString(R.string.interstitial_ad_unit_id),
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        AddInterstitialUtils.prepareInterstitialAdd(null);
        for (String page : new String[] {"https://a", "https://b", "https://c"}) {
            follow(page);
            activity.onBackPressed();
            AddInterstitialUtils.showInterstitial();
        }
        // Counts are cumulative and include the show from setup.
        assertEquals(3, interstitialsShown());
        // Running the main looper delivers the pending load callback, which is expected to log one
        // more show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, interstitialsShown());
        activity.onBackPressed();
        assertEquals(5, interstitialsShown());
    }

    @Test
    public void bannerLoadsItsUnit() {
        assertEquals("loaded " + activity.getString(R.string.banner_ad_unit_id),
                ShadowLog.getLogsForTag("AdView").get(0).msg);
    }
}
