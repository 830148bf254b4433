/*
 * Launches the app as the launcher would, then drives MainActivity's WebView through Robolectric's
 * ShadowWebView, which records loaded URLs, goBack calls and the clients and listeners that were
 * installed. The tests cover startup settings, the loading overlay, drawer navigation, back
 * handling, the options menu, link handling, downloads and file uploads. Every test starts from a
 * fresh launch in the @Before method, so no state carries over between tests.
 */
package co.cyvotra.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView webView;
    private ShadowWebView web;

    @Before
    public void startFromLauncher() throws Exception {
        // The cast holds only while the manifest's launcher activity is MainActivity; any other
        // launcher activity fails every test here with a ClassCastException.
        activity = (MainActivity) Start.launch();
        webView = activity.findViewById(R.id.myWebView);
        web = shadowOf(webView);
    }

    /**
     * Runs the drawer item's action through the NavigationView's menu as if it had been tapped,
     * with flags 0, so the activity's selection listener handles it.
     */
    private void pick(int drawerItem) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(drawerItem, 0);
    }

    @Test
    public void startLoadsTheHomePageWithTheBannerAsked() {
        assertTrue(activity.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertTrue(activity.findViewById(R.id.adView).getTag() instanceof AdRequest);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // The cache has to have been cleared with disk files included, that is clearCache(true),
        // before the home page loads.
        assertTrue(web.wasClearCacheCalled() && web.didClearCacheIncludeDiskFiles());
        assertEquals("https://www.facebook.com", web.getLastLoadedUrl());
    }

    @Test
    public void progressShowsTheOverlayUntilThePageIsLoaded() {
        WebChromeClient chrome = web.getWebChromeClient();
        View overlay = activity.findViewById(R.id.framLay);
        ProgressBar bar = activity.findViewById(R.id.prograssBar);

        // At 40 the overlay and bar are visible, showing 40, and the title reads "Loading..."; at
        // 100 the overlay is gone and the activity takes the page's own title.
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(40, bar.getProgress());
        assertEquals("Loading...", activity.getTitle());

        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(100, bar.getProgress());
        assertEquals(webView.getTitle(), activity.getTitle());
    }

    @Test
    public void drawerSitesLoadTheirAddressAndCloseTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        pick(R.id.nav_google);
        // Closing the drawer is animated: idling the looper posts the slide, and idling it again
        // after the final frame runs the drawer's closed callbacks before the assertions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll(); // the frame that ends the closing slide
        ShadowLooper.idleMainLooper();
        assertEquals("https://www.google.com/", web.getLastLoadedUrl());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        pick(R.id.nWindowsLive);
        assertEquals("https://www.live.com/", web.getLastLoadedUrl());
        // The deeper page is loaded straight into the WebView, yet after the ad list pick the last
        // loaded URL is the live.com root again, so picking the ad list reloads the site chosen
        // before.
        webView.loadUrl("https://www.live.com/mail");
        pick(R.id.ad_list);
        assertEquals("https://www.live.com/", web.getLastLoadedUrl());
    }

    @Test
    public void adListOpensOnTop() {
        pick(R.id.ad_list);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdListActvity.class.getName(), started.getComponent().getClassName());
        // MainActivity stays alive underneath AdListActvity, which is what lets the list's
        // CLEAR_TOP and SINGLE_TOP intent return to this same instance.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWalksTheHistoryThenFinishesOnTheFirstPage() {
        web.setCanGoBack(true);
        activity.onBackPressed();
        // With history present, back calls goBack exactly once and keeps the activity; once
        // history is gone, the count stays at 1 and back finishes the activity instead.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuIsInflatedAndHandlesNoItem() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.getSupportActionBar() != null);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // The inflated menu holds no items, and selecting any id, even a drawer id, returns false.
        assertEquals(0, menu.size());
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.nav_google)));
    }

    @Test
    public void linksOpenInsideTheSameWebView() {
        // Returning false leaves the link to the WebView itself, so the page opens in place rather
        // than in another app.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/next"));
    }

    @Test
    public void downloadsGoToAViewerAndAreDroppedWhenNoneCanOpenThem() {
        String url = "https://example.org/file.pdf";
        web.getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(url), view.getData());

        // With checkActivities on, starting an intent that nothing resolves throws; the second
        // download must not let that escape, start nothing and leave the activity running.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        web.getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fileUploadOpensAChooserAndHandsThePickedFileToThePage() {
        List<Uri> received = new ArrayList<>();
        WebChromeClient chrome = web.getWebChromeClient();

        // Each openFileChooser call takes a new callback, and the chooser wraps a GET_CONTENT
        // intent for any type.
        chrome.openFileChooser(received::add, "", "");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent content = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("*/*", content.getType());
        Uri file = Uri.parse("content://files/1");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));

        chrome.openFileChooser(received::add, "", "");
        // A cancelled pick with no data still calls the callback with null, so received ends up as
        // [file, null] and the page is never left waiting.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(file, received.get(0));
        assertNull(received.get(1));
    }

    @Test
    public void fileUploadWithoutAFileManagerSaysSo() {
        // When no app can handle the chooser, a toast asks the user to install a file manager
        // instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        web.getWebChromeClient().openFileChooser(uri -> { }, "", "");
        assertEquals("Please install a File Manager.", ShadowToast.getTextOfLatestToast());
    }
}
