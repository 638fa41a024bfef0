/*
 * Robolectric tests that start MainActivity and check its full-screen layout, its banners, its
 * blog WebView and how it handles links. Link clicks are simulated by calling the WebView's client
 * directly. Started intents are read back from the activity shadow's queue.
 */
package myanmar.mmsport.cok;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final WebView web = activity.findViewById(R.id.web1);

    /**
     * True means the client took over the URL; false leaves the WebView to load it.
     */
    private boolean follow(String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    /**
     * Removes the next started intent from the queue, and throws NullPointerException if none was
     * started.
     */
    private Uri viewed() {
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    @Test
    public void opensFullScreenWithBothBannersLoaded() {
        assertNull(activity.getActionBar());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & LayoutParams.FLAG_FULLSCREEN);
        // The stub AdView gets a background only in loadAd.
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        assertNotNull(activity.findViewById(R.id.adView2).getBackground());
    }

    @Test
    public void loadsBlogWithJavaScript() {
        assertEquals("https://blog.example/?m=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void sendsOnlyWebLinksToViewer() {
        assertFalse(follow("mailto:a@b.c"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(follow("https://a.b"));
        assertEquals(Uri.parse("https://a.b"), viewed());
    }

    @Test
    public void showsInterstitialOnceLoadedAndReopensLinkWhenClosed() {
        follow("http://a.b");
        // Discards the first viewer intent so that the last assertion sees only the one started
        // after the ad closes.
        viewed();
        // Runs the posted onAdLoaded callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Back to Skip Ad", ShadowToast.getTextOfLatestToast());
        // Cancelling dismisses the dialog, whose listener fires onAdClosed once the looper runs.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("http://a.b"), viewed());
    }
}
