/*
 * Single shared SoundPool load callback that sets SoundPlayer's loaded flag whenever a sample
 * finishes, ignoring the sample id and status.
 */
package app.audio;

import android.media.SoundPool;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
   public static final SoundLoadListener INSTANCE;

   @Override
   public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
      SoundPlayer.setSoundLoaded(SoundPlayer.INSTANCE, true);
   }

   static {
      INSTANCE = new SoundLoadListener();
   }
}
