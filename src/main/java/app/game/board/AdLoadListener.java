package app.game.board;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdLoadListener extends AdListener {
    final BoardController menu;

    AdLoadListener(BoardController menu) {
        this.menu = menu;
    }

    /**
     * An interstitial is shown once per load, so a fresh request is made each time it closes.
     */
    @Override
    public void onAdClosed() {
        // Reload ad.
        menu.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
