// Stand-in for the Google Mobile Ads InterstitialAd: loads at once, shows a plain dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

public class InterstitialAd {

    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always reports loaded on the next main-looper turn; the real ad fetches remotely and can
     * fail.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(context.getMainLooper()).post(() -> adListener.onAdLoaded());
    }

    public void show() {
        new AlertDialog.Builder(context).setMessage("Ad")
                .setOnDismissListener(dialog -> adListener.onAdClosed()).show();
    }
}
