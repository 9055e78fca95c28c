/*
 * Reads and writes booleans in the default shared preferences, the same store BoardConfig uses.
 */
package app.audio;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Settings in the app's shared preferences.
 */
public final class PrefsHelper {

   private PrefsHelper() {
   }

   public static boolean getBoolean(Context context, String key, boolean defaultValue) {
      return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
   }

   public static void putBoolean(Context context, String key, boolean value) {
      // apply updates memory at once and writes to disk in the background, so an immediate
      // getBoolean sees the new value.
      PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
   }
}
