/*
 * Keeps the board's interstitial ad ready: each time the ad is closed, a new request is loaded
 * into the same ad object for its next showing.
 */
package app.game.board;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdLoadListener extends AdListener {
    final BoardController controller;

    AdLoadListener(BoardController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdClosed() {
        // Reload ad.
        controller.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
