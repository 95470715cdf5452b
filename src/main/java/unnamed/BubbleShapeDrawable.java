/*
 * Draws a speech-bubble shape: the rectangle in the public bounds field, with a triangular arrow
 * on one side sized by arrowWidth, arrowHeight and arrowOffset. buildPath picks the side from
 * ArrowDirection.value (0 left, 1 right, 2 top, 3 bottom). It then either traces rounded corners
 * itself or hands off to one of the sharp-cornered helpers, appending to the caller's Path. draw
 * builds nothing and only paints strokePath and fillPath, so those paths and both paints must be
 * assigned before it runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class BubbleShapeDrawable
  extends Drawable
{
  /**
   * Arrow depth for top and bottom arrows, but the span along the edge for left and right arrows,
   * whose tip sits at y arrowOffset + arrowHeight / 2.
   */
  public float arrowHeight;
  /**
   * Arrow position along its edge: added to rect.left for top and bottom arrows, but used as an
   * absolute y, not offset by rect.top, for left and right arrows.
   */
  public float arrowOffset;
  /**
   * Arrow span along the edge for top and bottom arrows, but its depth for left and right arrows,
   * where the body starts at rect.left + arrowWidth or ends at rect.right - arrowWidth.
   */
  public float arrowWidth;
  /**
   * Outer rectangle of the bubble, arrow included; path building and the intrinsic size read it,
   * not the Drawable's own bounds.
   */
  public RectF bounds;
  public float cornerRadius;
  public Paint fillPaint;
  public Path fillPath;
  public Paint strokePaint;
  public Path strokePath;
  public float strokeWidth;
  
  /**
   * Traces the sharp outline clockwise from the top-left, ending the body arrowHeight above the
   * bottom and putting the tip at bottom - 2 * inset. Example: rect 0,0,100,60 with arrowWidth 12,
   * arrowHeight 10, arrowOffset 20 and inset 2 gives a body bottom at y 48, arrow base points at x
   * 31 and 21, and the tip at (26, 56).
   */
  public final void buildBottomArrowPath(RectF rect, Path path, float inset)
  {
    path.moveTo(rect.left + inset, rect.top + inset);
    path.lineTo(rect.right - inset, rect.top + inset);
    path.lineTo(rect.right - inset, rect.bottom - this.arrowHeight - inset);
    path.lineTo(rect.left + this.arrowWidth + this.arrowOffset - inset / 2.0F, rect.bottom - this.arrowHeight - inset);
    path.lineTo(rect.left + this.arrowOffset + this.arrowWidth / 2.0F, rect.bottom - inset - inset);
    path.lineTo(rect.left + this.arrowOffset + inset / 2.0F, rect.bottom - this.arrowHeight - inset);
    path.lineTo(rect.left + this.arrowOffset + inset, rect.bottom - this.arrowHeight - inset);
    path.lineTo(rect.left + inset, rect.bottom - this.arrowHeight - inset);
    path.lineTo(rect.left + inset, rect.top + inset);
    path.close();
  }
  
  /**
   * Traces the sharp outline clockwise with the body starting at rect.left + arrowWidth and the
   * tip at rect.left + 2 * inset. Example: rect 0,0,100,60 with arrowWidth 10, arrowHeight 12,
   * arrowOffset 20 and inset 2 runs (12,2), (98,2), (98,58), (12,58), up to (12,31), out to the
   * tip (4,26), back to (12,21), then closes at the top.
   */
  public final void buildLeftArrowPath(RectF rect, Path path, float inset)
  {
    path.moveTo(rect.left + this.arrowWidth + inset, rect.top + inset);
    path.lineTo(rect.width() - inset, rect.top + inset);
    path.lineTo(rect.right - inset, rect.bottom - inset);
    path.lineTo(rect.left + this.arrowWidth + inset, rect.bottom - inset);
    path.lineTo(rect.left + this.arrowWidth + inset, this.arrowOffset + this.arrowHeight - inset / 2.0F);
    path.lineTo(rect.left + inset + inset, this.arrowOffset + this.arrowHeight / 2.0F);
    path.lineTo(rect.left + this.arrowWidth + inset, this.arrowOffset + inset / 2.0F);
    path.lineTo(rect.left + this.arrowWidth + inset, rect.top + inset);
    path.close();
  }
  
  // Builds the bubble outline for the arrow side; corners are rounded only when a corner radius is set and the inset does not exceed it.
  public final void buildPath(ArrowDirection arrowDirection, Path path, float inset)
  {
    RectF rect = this.bounds;
    // Only values 0 to 3 are handled; any other value leaves the path untouched.
    int directionValue = arrowDirection.value;
    if (directionValue == 0)
    {
      // Example: cornerRadius 8 with inset 3 takes the rounded branch, while inset 10 or
      // cornerRadius 0 falls back to the helper; a zero or negative inset never forces the
      // fallback.
      if ((this.cornerRadius <= 0.0F) || ((inset > 0.0F) && (inset > this.cornerRadius)))
      {
        buildLeftArrowPath(rect, path, inset);
      }
      else
      {
        // Straight edges stop cornerRadius short of each corner, and because this arcTo form does
        // not force a move, each arc is joined to the current point by an implicit straight line.
        path.moveTo(rect.left + this.arrowWidth + this.cornerRadius + inset, rect.top + inset);
        path.lineTo(rect.width() - this.cornerRadius - inset, rect.top + inset);
        // Each corner box runs from the edge minus cornerRadius to the edge minus inset, so
        // cornerRadius 8 and inset 2 give a 6-wide box and a radius-3 arc; an inset above
        // cornerRadius would invert the box. Arcs start at 270, 0, 90 and 180 degrees, running
        // clockwise through the four corners.
        path.arcTo(new RectF(rect.right - this.cornerRadius, rect.top + inset, rect.right - inset, rect.top + this.cornerRadius), 270.0F, 90.0F);
        path.lineTo(rect.right - inset, rect.bottom - this.cornerRadius - inset);
        path.arcTo(new RectF(rect.right - this.cornerRadius, rect.bottom - this.cornerRadius, rect.right - inset, rect.bottom - inset), 0.0F, 90.0F);
        path.lineTo(rect.left + this.arrowWidth + this.cornerRadius + inset, rect.bottom - inset);
        // Left corners are shifted right by arrowWidth because the arrow occupies the strip left
        // of the body.
        path.arcTo(new RectF(rect.left + this.arrowWidth + inset, rect.bottom - this.cornerRadius, rect.left + this.cornerRadius + this.arrowWidth, rect.bottom - inset), 90.0F, 90.0F);
        path.lineTo(rect.left + this.arrowWidth + inset, this.arrowHeight + this.arrowOffset - inset / 2.0F);
        path.lineTo(rect.left + inset + inset, this.arrowHeight / 2.0F + this.arrowOffset);
        path.lineTo(rect.left + this.arrowWidth + inset, this.arrowOffset + inset / 2.0F);
        path.lineTo(rect.left + this.arrowWidth + inset, rect.top + this.cornerRadius + inset);
        path.arcTo(new RectF(rect.left + this.arrowWidth + inset, inset + rect.top, rect.left + this.cornerRadius + this.arrowWidth, this.cornerRadius + rect.top), 180.0F, 90.0F);
        path.close();
      }
    }
    else if (directionValue == 1)
    {
      if ((this.cornerRadius <= 0.0F) || ((inset > 0.0F) && (inset > this.cornerRadius)))
      {
        buildRightArrowPath(rect, path, inset);
      }
      else
      {
        path.moveTo(rect.left + this.cornerRadius + inset, rect.top + inset);
        // Right-side corners are pulled in by arrowWidth, leaving that strip for the arrow whose
        // tip reaches rect.right - 2 * inset.
        path.lineTo(rect.width() - this.cornerRadius - this.arrowWidth - inset, rect.top + inset);
        path.arcTo(new RectF(rect.right - this.cornerRadius - this.arrowWidth, rect.top + inset, rect.right - this.arrowWidth - inset, rect.top + this.cornerRadius), 270.0F, 90.0F);
        path.lineTo(rect.right - this.arrowWidth - inset, this.arrowOffset + inset / 2.0F);
        path.lineTo(rect.right - inset - inset, this.arrowHeight / 2.0F + this.arrowOffset);
        path.lineTo(rect.right - this.arrowWidth - inset, this.arrowOffset + this.arrowHeight - inset / 2.0F);
        path.lineTo(rect.right - this.arrowWidth - inset, rect.bottom - this.cornerRadius - inset);
        path.arcTo(new RectF(rect.right - this.cornerRadius - this.arrowWidth, rect.bottom - this.cornerRadius, rect.right - this.arrowWidth - inset, rect.bottom - inset), 0.0F, 90.0F);
        // No straight left edge is added: the implicit lines of the next two arcTo calls join the
        // bottom edge and run up the left side.
        path.lineTo(rect.left + this.arrowWidth + inset, rect.bottom - inset);
        path.arcTo(new RectF(rect.left + inset, rect.bottom - this.cornerRadius, rect.left + this.cornerRadius, rect.bottom - inset), 90.0F, 90.0F);
        path.arcTo(new RectF(rect.left + inset, inset + rect.top, rect.left + this.cornerRadius, this.cornerRadius + rect.top), 180.0F, 90.0F);
        path.close();
      }
    }
    else if (directionValue == 2)
    {
      if ((this.cornerRadius <= 0.0F) || ((inset > 0.0F) && (inset > this.cornerRadius)))
      {
        buildTopArrowPath(rect, path, inset);
      }
      else
      {
        // Math.min keeps the start from lying right of rect.left + arrowOffset + inset. For
        // example, cornerRadius 8, arrowOffset 20 and inset 2 start at x 10 and run to the arrow
        // base at 21, while arrowOffset 5 starts at x 7.
        path.moveTo(Math.min(this.arrowOffset, this.cornerRadius) + rect.left + inset, rect.top + this.arrowHeight + inset);
        path.lineTo(rect.left + this.arrowOffset + inset / 2.0F, rect.top + this.arrowHeight + inset);
        path.lineTo(this.arrowWidth / 2.0F + rect.left + this.arrowOffset, rect.top + inset + inset);
        path.lineTo(rect.left + this.arrowWidth + this.arrowOffset - inset / 2.0F, rect.top + this.arrowHeight + inset);
        path.lineTo(rect.right - this.cornerRadius - inset, rect.top + this.arrowHeight + inset);
        // Top corners are lowered by arrowHeight because the body's top edge is the arrow's
        // baseline.
        path.arcTo(new RectF(rect.right - this.cornerRadius, rect.top + this.arrowHeight + inset, rect.right - inset, rect.top + this.cornerRadius + this.arrowHeight), 270.0F, 90.0F);
        path.lineTo(rect.right - inset, rect.bottom - this.cornerRadius - inset);
        path.arcTo(new RectF(rect.right - this.cornerRadius, rect.bottom - this.cornerRadius, rect.right - inset, rect.bottom - inset), 0.0F, 90.0F);
        path.lineTo(rect.left + this.cornerRadius + inset, rect.bottom - inset);
        path.arcTo(new RectF(rect.left + inset, rect.bottom - this.cornerRadius, rect.left + this.cornerRadius, rect.bottom - inset), 90.0F, 90.0F);
        path.lineTo(rect.left + inset, rect.top + this.arrowHeight + this.cornerRadius + inset);
        path.arcTo(new RectF(rect.left + inset, rect.top + this.arrowHeight + inset, rect.left + this.cornerRadius, this.cornerRadius + rect.top + this.arrowHeight), 180.0F, 90.0F);
        path.close();
      }
    }
    else if (directionValue == 3)
    {
      if ((this.cornerRadius <= 0.0F) || ((inset > 0.0F) && (inset > this.cornerRadius)))
      {
        buildBottomArrowPath(rect, path, inset);
      }
      else
      {
        path.moveTo(rect.left + this.cornerRadius + inset, rect.top + inset);
        path.lineTo(rect.width() - this.cornerRadius - inset, rect.top + inset);
        path.arcTo(new RectF(rect.right - this.cornerRadius, rect.top + inset, rect.right - inset, rect.top + this.cornerRadius), 270.0F, 90.0F);
        // Bottom corners are raised by arrowHeight so the body ends on the arrow's baseline, with
        // the tip at rect.bottom - 2 * inset.
        path.lineTo(rect.right - inset, rect.bottom - this.arrowHeight - this.cornerRadius - inset);
        path.arcTo(new RectF(rect.right - this.cornerRadius, rect.bottom - this.cornerRadius - this.arrowHeight, rect.right - inset, rect.bottom - this.arrowHeight - inset), 0.0F, 90.0F);
        path.lineTo(rect.left + this.arrowWidth + this.arrowOffset - inset / 2.0F, rect.bottom - this.arrowHeight - inset);
        path.lineTo(this.arrowWidth / 2.0F + (rect.left + this.arrowOffset), rect.bottom - inset - inset);
        path.lineTo(rect.left + this.arrowOffset + inset / 2.0F, rect.bottom - this.arrowHeight - inset);
        path.lineTo(Math.min(this.cornerRadius, this.arrowOffset) + rect.left + inset, rect.bottom - this.arrowHeight - inset);
        path.arcTo(new RectF(rect.left + inset, rect.bottom - this.cornerRadius - this.arrowHeight, rect.left + this.cornerRadius, rect.bottom - this.arrowHeight - inset), 90.0F, 90.0F);
        path.lineTo(rect.left + inset, rect.top + this.cornerRadius + inset);
        path.arcTo(new RectF(rect.left + inset, inset + rect.top, rect.left + this.cornerRadius, this.cornerRadius + rect.top), 180.0F, 90.0F);
        path.close();
      }
    }
  }
  
  /**
   * Mirrors buildLeftArrowPath: the body spans rect.left + inset to rect.right - arrowWidth -
   * inset, and the tip at rect.right - 2 * inset sits at y arrowOffset + arrowHeight / 2.
   */
  public final void buildRightArrowPath(RectF rect, Path path, float inset)
  {
    path.moveTo(rect.left + inset, rect.top + inset);
    path.lineTo(rect.width() - this.arrowWidth - inset, rect.top + inset);
    path.lineTo(rect.right - this.arrowWidth - inset, this.arrowOffset + inset / 2.0F);
    path.lineTo(rect.right - inset - inset, this.arrowOffset + this.arrowHeight / 2.0F);
    path.lineTo(rect.right - this.arrowWidth - inset, this.arrowOffset + this.arrowHeight - inset / 2.0F);
    path.lineTo(rect.right - this.arrowWidth - inset, rect.bottom - inset);
    path.lineTo(rect.left + inset, rect.bottom - inset);
    path.lineTo(rect.left + inset, rect.top + inset);
    path.close();
  }
  
  /**
   * Starts on the arrow's baseline at rect.top + arrowHeight + inset, rises to the tip at rect.top
   * + 2 * inset, then runs around the body's right, bottom and left edges back to the start.
   */
  public final void buildTopArrowPath(RectF rect, Path path, float inset)
  {
    path.moveTo(rect.left + this.arrowOffset + inset, rect.top + this.arrowHeight + inset);
    path.lineTo(rect.left + this.arrowOffset + inset / 2.0F, rect.top + this.arrowHeight + inset);
    path.lineTo(this.arrowWidth / 2.0F + rect.left + this.arrowOffset, rect.top + inset + inset);
    path.lineTo(rect.left + this.arrowWidth + this.arrowOffset - inset / 2.0F, rect.top + this.arrowHeight + inset);
    path.lineTo(rect.right - inset, rect.top + this.arrowHeight + inset);
    path.lineTo(rect.right - inset, rect.bottom - inset);
    path.lineTo(rect.left + inset, rect.bottom - inset);
    path.lineTo(rect.left + inset, rect.top + this.arrowHeight + inset);
    path.lineTo(rect.left + this.arrowOffset + inset, rect.top + this.arrowHeight + inset);
    path.close();
  }
  
  /**
   * Stroke goes first and fill on top, so the fill covers whatever part of the stroke it overlaps;
   * with strokeWidth 0 or below only the fill is drawn.
   */
  @Override
  public final void draw(Canvas canvas)
  {
    if (this.strokeWidth > 0.0F) {
      canvas.drawPath(this.strokePath, this.strokePaint);
    }
    canvas.drawPath(this.fillPath, this.fillPaint);
  }
  
  /**
   * Truncates, so a bounds height of 59.8 reports 59; width below works the same way.
   */
  @Override
  public final int getIntrinsicHeight()
  {
    return (int)this.bounds.height();
  }
  
  @Override
  public final int getIntrinsicWidth()
  {
    return (int)this.bounds.width();
  }
  
  @Override
  public final int getOpacity()
  {
    return PixelFormat.TRANSLUCENT;
  }
  
  /**
   * Only forwards to the superclass, so new Drawable bounds neither change the bounds field nor
   * rebuild the paths.
   */
  @Override
  public final void onBoundsChange(Rect bounds)
  {
    super.onBoundsChange(bounds);
  }
  
  /**
   * Affects fillPaint only, and the color filter below does too; strokePaint keeps its own alpha
   * and filter.
   */
  @Override
  public final void setAlpha(int alpha)
  {
    this.fillPaint.setAlpha(alpha);
  }
  
  @Override
  public final void setColorFilter(ColorFilter colorFilter)
  {
    this.fillPaint.setColorFilter(colorFilter);
  }
}
