/*
 * Plays the game's sound effects and a short vibration through static state reached via one shared
 * instance. init must run before any other call: it gets the vibrator, builds the SoundPool,
 * registers SoundLoadListener, queues four samples and fixes a playback volume from the current
 * music stream level. Each play method checks the muteSound preference (default true) and the
 * soundLoaded flag, then plays its sample at that volume. vibrate checks only the preference.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.clevermove.android.R;

public final class SoundPlayer {
   private static SoundPool soundPool;
   private static int successSoundId;
   private static int failSoundId;
   private static int levelCompleteSoundId;
   private static int lostGameSoundId;
   private static Vibrator vibrator;
   /**
    * Set to true by SoundLoadListener when any one sample completes, so it can be true before all
    * four samples have loaded.
    */
   private static boolean soundLoaded;
   /**
    * Ratio of current to maximum music stream volume, in the range 0 to 1, taken once in init and
    * not updated afterwards.
    */
   private static float volume;
   public static final SoundPlayer INSTANCE;

   private SoundPlayer() {
   }

   // Set by SoundLoadListener once a sample has finished loading
   public static final void setSoundLoaded(SoundPlayer player, boolean loaded) {
      soundLoaded = loaded;
   }

   public final void init(Context mContext) {
      vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
      AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
      // At most 10 simultaneous streams.
      soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
      soundPool.setOnLoadCompleteListener(SoundLoadListener.INSTANCE);
      // load returns a sample id at once, while decoding finishes in the background and is
      // reported to the registered listener.
      successSoundId = soundPool.load(mContext, R.raw.success_move, 1);
      failSoundId = soundPool.load(mContext, R.raw.fail_move, 1);
      levelCompleteSoundId = soundPool.load(mContext, R.raw.level_complete, 1);
      lostGameSoundId = soundPool.load(mContext, R.raw.lost_game, 1);

      int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
      // The float cast avoids integer division: level 7 of 15 gives about 0.47, where int division
      // would give 0 for every level below the maximum.
      volume = (float)streamVolume / streamMaxVolume;
   }

   public final void playLevelComplete(Context mContext) {
      // Sound plays only while the "muteSound" preference is true
      if(PrefsHelper.getBoolean(mContext, "muteSound", true) && soundLoaded) {
         // Same volume on left and right, priority 1, loop count 0 (play once) and normal playback
         // rate 1.0.
         soundPool.play(levelCompleteSoundId, volume, volume, 1, 0, 1.0F);
      }
   }

   public final void playLostGame(Context mContext) {
      if(PrefsHelper.getBoolean(mContext, "muteSound", true) && soundLoaded) {
         soundPool.play(lostGameSoundId, volume, volume, 1, 0, 1.0F);
      }
   }

   public final void vibrate(Context mContext) {
      if(PrefsHelper.getBoolean(mContext, "muteSound", true)) {
         // VibrationEffect exists only from API 26. Older devices use the long overload. Both
         // vibrate for 50 ms.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
         } else {
            vibrator.vibrate(50L);
         }
      }
   }

   public final void playSuccessMove(Context mContext) {
      if(PrefsHelper.getBoolean(mContext, "muteSound", true) && soundLoaded) {
         soundPool.play(successSoundId, volume, volume, 1, 0, 1.0F);
      }
   }

   static {
      INSTANCE = new SoundPlayer();
   }
}
