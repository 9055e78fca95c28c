/*
 * Turns a code point into a String; an invalid code point throws IllegalArgumentException.
 */
package app.audio;

public final class Emoji {

   private Emoji() {
   }

   /**
    * The text of one Unicode code point, which may take two chars.
    */
   public static String fromCodePoint(int codePoint) {
      return new String(Character.toChars(codePoint));
   }
}
