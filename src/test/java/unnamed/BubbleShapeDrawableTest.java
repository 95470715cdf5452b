/*
 * Checks BubbleShapeDrawable's outline and drawing under Robolectric. The outline test builds the
 * path for each arrow direction, turns it into a region clipped to the 200 by 120 bounds, and
 * probes three points per side at radius 0 and 16. The drawing test records the paints used on
 * shadow canvases. It then checks that a color filter and an alpha reach the fill paint but not
 * the stroke, and that the intrinsic size truncates the bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BubbleShapeDrawableTest {
   // A 200 x 120 bubble whose 20 x 20 arrow starts 40 along its side.
   private static BubbleShapeDrawable bubble(float cornerRadius) {
      BubbleShapeDrawable drawable = new BubbleShapeDrawable();
      drawable.bounds = new RectF(0f, 0f, 200f, 120f);
      drawable.arrowWidth = 20f;
      drawable.arrowHeight = 20f;
      drawable.arrowOffset = 40f;
      drawable.cornerRadius = cornerRadius;
      return drawable;
   }

   /**
    * Region.setPath turns the path into the whole pixels it covers within the clip, so contains
    * asks whether a pixel lies inside the bubble.
    */
   private static Region outline(BubbleShapeDrawable drawable, ArrowDirection direction, float inset) {
      Path path = new Path();
      drawable.buildPath(direction, path, inset);
      Region region = new Region();
      region.setPath(path, new Region(0, 0, 200, 120));
      return region;
   }

   // For each direction: a point by the arrow's tip, a point in the arrow's band beside it, and the
   // body's corner that a radius rounds off.
   private static final Object[][] SIDES = {
      {ArrowDirection.LEFT, new int[] {8, 50}, new int[] {5, 10}, new int[] {21, 1}},
      {ArrowDirection.RIGHT, new int[] {192, 50}, new int[] {195, 10}, new int[] {1, 1}},
      {ArrowDirection.TOP, new int[] {50, 8}, new int[] {10, 5}, new int[] {1, 21}},
      {ArrowDirection.BOTTOM, new int[] {50, 112}, new int[] {10, 115}, new int[] {1, 1}},
   };

   @Test
   public void outlineHasTheArrowOnItsSideAndCornersByRadius() {
      for (Object[] side : SIDES) {
         ArrowDirection direction = (ArrowDirection) side[0];
         int[] tip = (int[]) side[1];
         int[] beside = (int[]) side[2];
         int[] corner = (int[]) side[3];
         for (float radius : new float[] {0f, 16f}) {
            Region region = outline(bubble(radius), direction, 0f);
            String where = direction + " radius " + radius;
            assertTrue(where, region.contains(tip[0], tip[1]));
            // This point lies in the strip the arrow juts into but far from the arrow itself, so
            // it must fall outside.
            assertFalse(where, region.contains(beside[0], beside[1]));
            // A corner pixel is inside only at radius 0; at 16 the arc cuts it off, e.g. pixel (1,
            // 1) lies about 22.6 from the arc's center (17, 17), well past 16.
            assertEquals(where, radius == 0f, region.contains(corner[0], corner[1]));
         }
      }
      // An inset past the radius draws square corners, pulled in by the inset.
      Region inset = outline(bubble(4f), ArrowDirection.RIGHT, 6f);
      // With a 4 radius rounding the corner at (6, 6), the pixel (7, 7) would be about 4.2 from
      // the arc's center (10, 10) and outside, so finding it inside shows the corner is square.
      assertTrue(inset.contains(7, 7));
      // x = 5 is short of the left side pulled in to 6, and the arrow is on the right, so this
      // pixel is outside.
      assertFalse(inset.contains(5, 60));
   }

   @Test
   public void drawsTheStrokeOnlyWithAWidthAndFiltersTheFillOnly() {
      BubbleShapeDrawable drawable = bubble(0f);
      drawable.strokePath = new Path();
      drawable.buildPath(ArrowDirection.RIGHT, drawable.strokePath, 0f);
      drawable.fillPath = new Path();
      // The stroke path is built at inset 0 and the fill path at inset 10, so the fill lies inside
      // the stroke's outline.
      drawable.buildPath(ArrowDirection.RIGHT, drawable.fillPath, 10f);
      drawable.strokePaint = new Paint();
      drawable.strokePaint.setColor(Color.BLUE);
      drawable.fillPaint = new Paint();
      drawable.fillPaint.setColor(Color.RED);

      Canvas unstroked = new Canvas();
      drawable.draw(unstroked);
      // With no stroke width set, only the fill path is drawn: one path in the history, with the
      // red paint.
      assertEquals(1, shadowOf(unstroked).getPathPaintHistoryCount());
      assertEquals(Color.RED, shadowOf(unstroked).getDrawnPathPaint(0).getColor());
      // With a width the stroke goes first, and the fill over it.
      drawable.strokeWidth = 4f;
      Canvas stroked = new Canvas();
      drawable.draw(stroked);
      assertEquals(2, shadowOf(stroked).getPathPaintHistoryCount());
      assertEquals(Color.BLUE, shadowOf(stroked).getDrawnPathPaint(0).getColor());
      assertEquals(Color.RED, shadowOf(stroked).getDrawnPathPaint(1).getColor());

      ColorFilter filter = new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
      // The stroke's alpha is read first so a later check can show that setAlpha left it
      // unchanged.
      int strokeAlpha = drawable.strokePaint.getAlpha();
      drawable.setColorFilter(filter);
      drawable.setAlpha(128);
      assertEquals(filter, drawable.fillPaint.getColorFilter());
      assertEquals(128, drawable.fillPaint.getAlpha());
      assertNull(drawable.strokePaint.getColorFilter());
      assertEquals(strokeAlpha, drawable.strokePaint.getAlpha());

      drawable.bounds = new RectF(0f, 0f, 40.9f, 10.7f);
      // Bounds of 40.9 by 10.7 give 40 and 10: the fraction is dropped, where rounding would give
      // 41 and 11.
      assertEquals(40, drawable.getIntrinsicWidth());
      assertEquals(10, drawable.getIntrinsicHeight());
   }
}
