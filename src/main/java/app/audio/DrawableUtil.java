/*
 * Maps a theme index to colour resource ids by indexing the parallel LIGHT and DARK tables with
 * fixed rotations. It also builds the board's drawables in code from GradientDrawable shapes
 * wrapped in InsetDrawable and LayerDrawable. The colour getters are reached through the single
 * instance; the shape builders are static, except the border builder.
 */
package app.audio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import com.clevermove.android.R;

/**
 * The board's drawables, and the colours of its twelve themes (indices 0 to 11). Each theme picks
 * its colours from the light and dark halves of twelve colour pairs, so consecutive themes differ.
 */
public final class DrawableUtil {
   private static final DrawableUtil INSTANCE = new DrawableUtil();
   /**
    * Length of both colour tables; the rotations below wrap modulo this value.
    */
   private static final int THEMES = 12;
   private static final int[] LIGHT = {R.color.turquoise, R.color.emerald, R.color.peter_river, R.color.amethyst,
         R.color.sun_flower, R.color.carrot, R.color.alizarin, R.color.clouds, R.color.concrete, R.color.wet_asphalt,
         R.color.pink, R.color.sky};
   private static final int[] DARK = {R.color.green_sea, R.color.nephritis, R.color.belize_hole, R.color.wisteria,
         R.color.orange, R.color.pumpkin, R.color.pomegranate, R.color.silver, R.color.asbestos, R.color.midnight_blue,
         R.color.pink_dark, R.color.navy};

   private DrawableUtil() {
   }

   public static DrawableUtil getInstance() {
      return INSTANCE;
   }

   /**
    * Indexed directly, like getBorderStartRes, so a theme outside 0 to 11 throws
    * ArrayIndexOutOfBoundsException here.
    */
   public int getBackgroundColorRes(int theme) {
      return DARK[theme];
   }

   public int getHighlightColorRes(int theme) {
      // Rotated four places and wrapped: theme 10 gives LIGHT[(10 + 4) % 12] = LIGHT[2].
      return LIGHT[(theme + 4) % THEMES];
   }

   public int getNormalColorRes(int theme) {
      // Rotated eight places, so it never shares the highlight's index: theme 6 gives LIGHT[2]
      // here and LIGHT[10] as highlight.
      return LIGHT[(theme + 8) % THEMES];
   }

   public int getBorderStartRes(int theme) {
      return LIGHT[theme];
   }

   public int getBorderEndRes(int theme) {
      // Rotated six places into the dark table: theme 9 gives DARK[(9 + 6) % 12] = DARK[3].
      return DARK[(theme + 6) % THEMES];
   }

   /**
    * A rounded rectangle of the given colour, inset by margin on each side; sizes in pixels.
    */
   public static Drawable createRoundedDrawable(int color, int margin, int radius) {
      GradientDrawable shape = new GradientDrawable();
      shape.setColor(color);
      shape.setCornerRadius(radius);
      // The InsetDrawable keeps margin pixels clear on every side, so the visible shape is 2 *
      // margin narrower and shorter than its bounds.
      return new InsetDrawable(shape, margin);
   }

   /**
    * A rounded gradient from startColor to endColor that shows around and between the cells.
    */
   public LayerDrawable createBorderDrawable(Context context, int radius, int startColor, int endColor) {
      // TL_BR runs the gradient from the top-left corner to the bottom-right one.
      GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{startColor, endColor});
      gradient.setCornerRadius(radius);
      return new LayerDrawable(new Drawable[]{gradient});
   }

   /**
    * An empty hole: a translucent white rounded square.
    */
   public static Drawable getCellDrawable() {
      return createRoundedDrawable(0x55FFFFFF, 2, 8);
   }

   /**
    * A piece: a dark disc (background) under a smaller amber disc (foreground).
    */
   public static Drawable getPieceDrawable() {
      GradientDrawable background = new GradientDrawable();
      background.setShape(GradientDrawable.OVAL);
      background.setColor(0xFF3E2723);
      GradientDrawable foreground = new GradientDrawable();
      foreground.setShape(GradientDrawable.OVAL);
      foreground.setColor(0xFFFFB300);
      // Layers draw in array order, so the inset amber disc sits on top of the dark one, leaving a
      // 6 pixel dark ring.
      return new LayerDrawable(new Drawable[]{background, new InsetDrawable(foreground, 6)});
   }
}
