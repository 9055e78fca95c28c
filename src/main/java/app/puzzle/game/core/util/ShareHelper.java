/*
 * A single instance builds the app's store page address from the package name and sends it, inside
 * the text of R.string.share_text, as a plain-text share.
 */
package app.puzzle.game.core.util;

import android.content.Context;
import android.content.Intent;

import com.clevermove.android.R;

/**
 * Shares the app's store link through the system share sheet.
 */
public final class ShareHelper {
   public static final ShareHelper INSTANCE = new ShareHelper();
   private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

   private ShareHelper() {
   }

   /**
    * The app's store page, built from the package name as Application builds it.
    */
   public final String storeLink(Context context) {
      return STORE_URL + context.getPackageName();
   }

   public final void share(Context context) {
      Intent send = new Intent(Intent.ACTION_SEND);
      send.setType("text/plain");
      send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, storeLink(context)));
      // createChooser wraps the send intent so the system always shows its picker, titled with
      // R.string.share.
      context.startActivity(Intent.createChooser(send, context.getString(R.string.share)));
   }
}
