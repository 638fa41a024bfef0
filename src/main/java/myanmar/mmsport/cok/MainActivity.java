/*
 * Shows a full-screen web page between two banner ads, and sends any link the page opens whose URL
 * starts with "http" to an external viewer. Each such link also requests an interstitial ad. The
 * link handler stores the URL in lastUrl, and the interstitial's listener shows the ad once it
 * loads and opens lastUrl again after the ad is closed. The interstitial field is assigned after
 * the web view client is set, but the handler reads it only when a link is tapped later.
 */
package myanmar.mmsport.cok;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    AdRequest adRequest;
    private InterstitialAd interstitial;
    String lastUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView; any failure here is ignored and
        // leaves the title and status bar visible.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {}

        setContentView(R.layout.activity_main);

        try {
            getSupportActionBar().hide();
        } catch (Exception e) {}

        AdView adView = findViewById(R.id.adView);
        AdView adView2 = findViewById(R.id.adView2);

        // This one request is reused by both banners and by every interstitial load started from
        // the link handler.
        adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        adView.loadAd(adRequest);
        adView2.loadAd(adRequest);

        WebView mWebView;
        mWebView = findViewById(R.id.web1);
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl("https://blog.example/?m=1");
        mWebView.setWebViewClient(new WebViewClient() {
            // Opens http(s) links in an external viewer and loads an interstitial meanwhile
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean returnValue = false;

                // A null URL, or one not starting with "http", returns false so the WebView loads
                // it itself.
                if (url != null && url.startsWith("http")) {
                    lastUrl = url;
                    interstitial.loadAd(adRequest);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    returnValue = true;
                }

                return returnValue;
            }
        });

        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(MainActivity.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it finishes loading, so it appears on top of the viewer
                // the handler just started.
                interstitial.show();
                Toast.makeText(getApplicationContext(), "Back to Skip Ad", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Uses the URL stored by the most recent link tap.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(lastUrl));
                startActivity(intent);

            }
        });
    }
}
