package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Speech-bubble drawable with one arrow side, built from a stroke path and a fill path over the
 * same bounds.
 */
public final class BubbleShapeDrawable
  extends Drawable
{
  public float arrowHeight;
  public float arrowOffset;
  public float arrowWidth;
  public RectF bounds;
  public float cornerRadius;
  public Paint fillPaint;
  public Path fillPath;
  public Paint strokePaint;
  public Path strokePath;
  public float strokeWidth;
  
  /**
   * Square-cornered outline with the arrow on the bottom edge, every point inset by the given
   * amount. With left 0, offset 20 and width 16, the tip sits at x 28 and y bottom minus twice the
   * inset.
   */
  public final void buildBottomArrowPath(RectF paramRectF, Path paramPath, float paramFloat)
  {
    paramPath.moveTo(paramRectF.left + paramFloat, paramRectF.top + paramFloat);
    paramPath.lineTo(paramRectF.right - paramFloat, paramRectF.top + paramFloat);
    paramPath.lineTo(paramRectF.right - paramFloat, paramRectF.bottom - this.arrowHeight - paramFloat);
    // The base points of the arrow move inward by half the inset, which keeps the arrow's slanted
    // sides inside the inset outline.
    paramPath.lineTo(paramRectF.left + this.arrowWidth + this.arrowOffset - paramFloat / 2.0F, paramRectF.bottom - this.arrowHeight - paramFloat);
    paramPath.lineTo(paramRectF.left + this.arrowOffset + this.arrowWidth / 2.0F, paramRectF.bottom - paramFloat - paramFloat);
    paramPath.lineTo(paramRectF.left + this.arrowOffset + paramFloat / 2.0F, paramRectF.bottom - this.arrowHeight - paramFloat);
    paramPath.lineTo(paramRectF.left + this.arrowOffset + paramFloat, paramRectF.bottom - this.arrowHeight - paramFloat);
    paramPath.lineTo(paramRectF.left + paramFloat, paramRectF.bottom - this.arrowHeight - paramFloat);
    paramPath.lineTo(paramRectF.left + paramFloat, paramRectF.top + paramFloat);
    paramPath.close();
  }
  
  /**
   * Square-cornered outline with the arrow on the left edge; the body starts arrowWidth in from
   * the left. Arrow heights add arrowOffset without bounds.top.
   */
  public final void buildLeftArrowPath(RectF paramRectF, Path paramPath, float paramFloat)
  {
    paramPath.moveTo(paramRectF.left + this.arrowWidth + paramFloat, paramRectF.top + paramFloat);
    paramPath.lineTo(paramRectF.width() - paramFloat, paramRectF.top + paramFloat);
    paramPath.lineTo(paramRectF.right - paramFloat, paramRectF.bottom - paramFloat);
    paramPath.lineTo(paramRectF.left + this.arrowWidth + paramFloat, paramRectF.bottom - paramFloat);
    paramPath.lineTo(paramRectF.left + this.arrowWidth + paramFloat, this.arrowOffset + this.arrowHeight - paramFloat / 2.0F);
    // The tip is inset twice from the left, so a stroked outline keeps its point inside the
    // bounds.
    paramPath.lineTo(paramRectF.left + paramFloat + paramFloat, this.arrowOffset + this.arrowHeight / 2.0F);
    paramPath.lineTo(paramRectF.left + this.arrowWidth + paramFloat, this.arrowOffset + paramFloat / 2.0F);
    paramPath.lineTo(paramRectF.left + this.arrowWidth + paramFloat, paramRectF.top + paramFloat);
    paramPath.close();
  }
  
  // Builds the bubble outline for the arrow side; corners are rounded only when a corner radius is set and the inset does not exceed it.
  public final void buildPath(ArrowDirection paramArrowDirection, Path paramPath, float paramFloat)
  {
    RectF localRectF = this.bounds;
    int i = paramArrowDirection.value;
    // Direction value 0 is the left arrow, 1 right, 2 top and 3 bottom; any other value leaves the
    // path unchanged.
    if (i == 0)
    {
      if ((this.cornerRadius <= 0.0F) || ((paramFloat > 0.0F) && (paramFloat > this.cornerRadius)))
      {
        buildLeftArrowPath(localRectF, paramPath, paramFloat);
      }
      else
      {
        paramPath.moveTo(localRectF.left + this.arrowWidth + this.cornerRadius + paramFloat, localRectF.top + paramFloat);
        paramPath.lineTo(localRectF.width() - this.cornerRadius - paramFloat, localRectF.top + paramFloat);
        paramPath.arcTo(new RectF(localRectF.right - this.cornerRadius, localRectF.top + paramFloat, localRectF.right - paramFloat, localRectF.top + this.cornerRadius), 270.0F, 90.0F);
        paramPath.lineTo(localRectF.right - paramFloat, localRectF.bottom - this.cornerRadius - paramFloat);
        paramPath.arcTo(new RectF(localRectF.right - this.cornerRadius, localRectF.bottom - this.cornerRadius, localRectF.right - paramFloat, localRectF.bottom - paramFloat), 0.0F, 90.0F);
        paramPath.lineTo(localRectF.left + this.arrowWidth + this.cornerRadius + paramFloat, localRectF.bottom - paramFloat);
        // Each corner arc's box spans from the inset edge to the corner radius, so the arc meets
        // the straight sides on both ends.
        paramPath.arcTo(new RectF(localRectF.left + this.arrowWidth + paramFloat, localRectF.bottom - this.cornerRadius, localRectF.left + this.cornerRadius + this.arrowWidth, localRectF.bottom - paramFloat), 90.0F, 90.0F);
        paramPath.lineTo(localRectF.left + this.arrowWidth + paramFloat, this.arrowHeight + this.arrowOffset - paramFloat / 2.0F);
        paramPath.lineTo(localRectF.left + paramFloat + paramFloat, this.arrowHeight / 2.0F + this.arrowOffset);
        paramPath.lineTo(localRectF.left + this.arrowWidth + paramFloat, this.arrowOffset + paramFloat / 2.0F);
        paramPath.lineTo(localRectF.left + this.arrowWidth + paramFloat, localRectF.top + this.cornerRadius + paramFloat);
        paramPath.arcTo(new RectF(localRectF.left + this.arrowWidth + paramFloat, paramFloat + localRectF.top, localRectF.left + this.cornerRadius + this.arrowWidth, this.cornerRadius + localRectF.top), 180.0F, 90.0F);
        paramPath.close();
      }
    }
    else if (i == 1)
    {
      if ((this.cornerRadius <= 0.0F) || ((paramFloat > 0.0F) && (paramFloat > this.cornerRadius)))
      {
        buildRightArrowPath(localRectF, paramPath, paramFloat);
      }
      else
      {
        paramPath.moveTo(localRectF.left + this.cornerRadius + paramFloat, localRectF.top + paramFloat);
        paramPath.lineTo(localRectF.width() - this.cornerRadius - this.arrowWidth - paramFloat, localRectF.top + paramFloat);
        paramPath.arcTo(new RectF(localRectF.right - this.cornerRadius - this.arrowWidth, localRectF.top + paramFloat, localRectF.right - this.arrowWidth - paramFloat, localRectF.top + this.cornerRadius), 270.0F, 90.0F);
        paramPath.lineTo(localRectF.right - this.arrowWidth - paramFloat, this.arrowOffset + paramFloat / 2.0F);
        paramPath.lineTo(localRectF.right - paramFloat - paramFloat, this.arrowHeight / 2.0F + this.arrowOffset);
        paramPath.lineTo(localRectF.right - this.arrowWidth - paramFloat, this.arrowOffset + this.arrowHeight - paramFloat / 2.0F);
        paramPath.lineTo(localRectF.right - this.arrowWidth - paramFloat, localRectF.bottom - this.cornerRadius - paramFloat);
        paramPath.arcTo(new RectF(localRectF.right - this.cornerRadius - this.arrowWidth, localRectF.bottom - this.cornerRadius, localRectF.right - this.arrowWidth - paramFloat, localRectF.bottom - paramFloat), 0.0F, 90.0F);
        paramPath.lineTo(localRectF.left + this.arrowWidth + paramFloat, localRectF.bottom - paramFloat);
        paramPath.arcTo(new RectF(localRectF.left + paramFloat, localRectF.bottom - this.cornerRadius, localRectF.left + this.cornerRadius, localRectF.bottom - paramFloat), 90.0F, 90.0F);
        paramPath.arcTo(new RectF(localRectF.left + paramFloat, paramFloat + localRectF.top, localRectF.left + this.cornerRadius, this.cornerRadius + localRectF.top), 180.0F, 90.0F);
        paramPath.close();
      }
    }
    else if (i == 2)
    {
      if ((this.cornerRadius <= 0.0F) || ((paramFloat > 0.0F) && (paramFloat > this.cornerRadius)))
      {
        buildTopArrowPath(localRectF, paramPath, paramFloat);
      }
      else
      {
        // The start point uses the smaller of offset and radius, so it never lies past the arrow's
        // base. Radius 12 and offset 8 give left plus 8 plus the inset.
        paramPath.moveTo(Math.min(this.arrowOffset, this.cornerRadius) + localRectF.left + paramFloat, localRectF.top + this.arrowHeight + paramFloat);
        paramPath.lineTo(localRectF.left + this.arrowOffset + paramFloat / 2.0F, localRectF.top + this.arrowHeight + paramFloat);
        paramPath.lineTo(this.arrowWidth / 2.0F + localRectF.left + this.arrowOffset, localRectF.top + paramFloat + paramFloat);
        paramPath.lineTo(localRectF.left + this.arrowWidth + this.arrowOffset - paramFloat / 2.0F, localRectF.top + this.arrowHeight + paramFloat);
        paramPath.lineTo(localRectF.right - this.cornerRadius - paramFloat, localRectF.top + this.arrowHeight + paramFloat);
        // On the top-arrow bubble every top arc and side shifts down by arrowHeight, because the
        // arrow takes that band.
        paramPath.arcTo(new RectF(localRectF.right - this.cornerRadius, localRectF.top + this.arrowHeight + paramFloat, localRectF.right - paramFloat, localRectF.top + this.cornerRadius + this.arrowHeight), 270.0F, 90.0F);
        paramPath.lineTo(localRectF.right - paramFloat, localRectF.bottom - this.cornerRadius - paramFloat);
        paramPath.arcTo(new RectF(localRectF.right - this.cornerRadius, localRectF.bottom - this.cornerRadius, localRectF.right - paramFloat, localRectF.bottom - paramFloat), 0.0F, 90.0F);
        paramPath.lineTo(localRectF.left + this.cornerRadius + paramFloat, localRectF.bottom - paramFloat);
        paramPath.arcTo(new RectF(localRectF.left + paramFloat, localRectF.bottom - this.cornerRadius, localRectF.left + this.cornerRadius, localRectF.bottom - paramFloat), 90.0F, 90.0F);
        paramPath.lineTo(localRectF.left + paramFloat, localRectF.top + this.arrowHeight + this.cornerRadius + paramFloat);
        paramPath.arcTo(new RectF(localRectF.left + paramFloat, localRectF.top + this.arrowHeight + paramFloat, localRectF.left + this.cornerRadius, this.cornerRadius + localRectF.top + this.arrowHeight), 180.0F, 90.0F);
        paramPath.close();
      }
    }
    else if (i == 3)
    {
      if ((this.cornerRadius <= 0.0F) || ((paramFloat > 0.0F) && (paramFloat > this.cornerRadius)))
      {
        buildBottomArrowPath(localRectF, paramPath, paramFloat);
      }
      else
      {
        paramPath.moveTo(localRectF.left + this.cornerRadius + paramFloat, localRectF.top + paramFloat);
        paramPath.lineTo(localRectF.width() - this.cornerRadius - paramFloat, localRectF.top + paramFloat);
        paramPath.arcTo(new RectF(localRectF.right - this.cornerRadius, localRectF.top + paramFloat, localRectF.right - paramFloat, localRectF.top + this.cornerRadius), 270.0F, 90.0F);
        // The right side stops above the arrow band, so the lower arcs sit arrowHeight above the
        // bottom.
        paramPath.lineTo(localRectF.right - paramFloat, localRectF.bottom - this.arrowHeight - this.cornerRadius - paramFloat);
        paramPath.arcTo(new RectF(localRectF.right - this.cornerRadius, localRectF.bottom - this.cornerRadius - this.arrowHeight, localRectF.right - paramFloat, localRectF.bottom - this.arrowHeight - paramFloat), 0.0F, 90.0F);
        paramPath.lineTo(localRectF.left + this.arrowWidth + this.arrowOffset - paramFloat / 2.0F, localRectF.bottom - this.arrowHeight - paramFloat);
        paramPath.lineTo(this.arrowWidth / 2.0F + (localRectF.left + this.arrowOffset), localRectF.bottom - paramFloat - paramFloat);
        paramPath.lineTo(localRectF.left + this.arrowOffset + paramFloat / 2.0F, localRectF.bottom - this.arrowHeight - paramFloat);
        paramPath.lineTo(Math.min(this.cornerRadius, this.arrowOffset) + localRectF.left + paramFloat, localRectF.bottom - this.arrowHeight - paramFloat);
        paramPath.arcTo(new RectF(localRectF.left + paramFloat, localRectF.bottom - this.cornerRadius - this.arrowHeight, localRectF.left + this.cornerRadius, localRectF.bottom - this.arrowHeight - paramFloat), 90.0F, 90.0F);
        paramPath.lineTo(localRectF.left + paramFloat, localRectF.top + this.cornerRadius + paramFloat);
        paramPath.arcTo(new RectF(localRectF.left + paramFloat, paramFloat + localRectF.top, localRectF.left + this.cornerRadius, this.cornerRadius + localRectF.top), 180.0F, 90.0F);
        paramPath.close();
      }
    }
  }
  
  /**
   * Square-cornered outline with the arrow on the right edge; the body ends arrowWidth short of
   * the right side.
   */
  public final void buildRightArrowPath(RectF paramRectF, Path paramPath, float paramFloat)
  {
    paramPath.moveTo(paramRectF.left + paramFloat, paramRectF.top + paramFloat);
    paramPath.lineTo(paramRectF.width() - this.arrowWidth - paramFloat, paramRectF.top + paramFloat);
    paramPath.lineTo(paramRectF.right - this.arrowWidth - paramFloat, this.arrowOffset + paramFloat / 2.0F);
    paramPath.lineTo(paramRectF.right - paramFloat - paramFloat, this.arrowOffset + this.arrowHeight / 2.0F);
    paramPath.lineTo(paramRectF.right - this.arrowWidth - paramFloat, this.arrowOffset + this.arrowHeight - paramFloat / 2.0F);
    paramPath.lineTo(paramRectF.right - this.arrowWidth - paramFloat, paramRectF.bottom - paramFloat);
    paramPath.lineTo(paramRectF.left + paramFloat, paramRectF.bottom - paramFloat);
    paramPath.lineTo(paramRectF.left + paramFloat, paramRectF.top + paramFloat);
    paramPath.close();
  }
  
  /**
   * Square-cornered outline with the arrow on the top edge; the body starts arrowHeight below the
   * top.
   */
  public final void buildTopArrowPath(RectF paramRectF, Path paramPath, float paramFloat)
  {
    paramPath.moveTo(paramRectF.left + this.arrowOffset + paramFloat, paramRectF.top + this.arrowHeight + paramFloat);
    paramPath.lineTo(paramRectF.left + this.arrowOffset + paramFloat / 2.0F, paramRectF.top + this.arrowHeight + paramFloat);
    paramPath.lineTo(this.arrowWidth / 2.0F + paramRectF.left + this.arrowOffset, paramRectF.top + paramFloat + paramFloat);
    paramPath.lineTo(paramRectF.left + this.arrowWidth + this.arrowOffset - paramFloat / 2.0F, paramRectF.top + this.arrowHeight + paramFloat);
    paramPath.lineTo(paramRectF.right - paramFloat, paramRectF.top + this.arrowHeight + paramFloat);
    paramPath.lineTo(paramRectF.right - paramFloat, paramRectF.bottom - paramFloat);
    paramPath.lineTo(paramRectF.left + paramFloat, paramRectF.bottom - paramFloat);
    paramPath.lineTo(paramRectF.left + paramFloat, paramRectF.top + this.arrowHeight + paramFloat);
    // The path returns to its start point before closing, so close adds no extra diagonal segment.
    paramPath.lineTo(paramRectF.left + this.arrowOffset + paramFloat, paramRectF.top + this.arrowHeight + paramFloat);
    paramPath.close();
  }
  
  @Override
  public final void draw(Canvas paramCanvas)
  {
    // The stroke is drawn first and the fill over it, so the fill hides the stroke's inner half. A
    // zero width skips the stroke.
    if (this.strokeWidth > 0.0F) {
      paramCanvas.drawPath(this.strokePath, this.strokePaint);
    }
    paramCanvas.drawPath(this.fillPath, this.fillPaint);
  }
  
  @Override
  public final int getIntrinsicHeight()
  {
    // Sizes come from the bounds rectangle and are truncated, so a height of 10.7 reports 10.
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
    // Translucent, because the corners and arrow leave transparent pixels.
    return -3;
  }
  
  @Override
  public final void onBoundsChange(Rect paramRect)
  {
    super.onBoundsChange(paramRect);
  }
  
  @Override
  public final void setAlpha(int paramInt)
  {
    // Only the fill paint takes the alpha; the stroke paint keeps its own.
    this.fillPaint.setAlpha(paramInt);
  }
  
  @Override
  public final void setColorFilter(ColorFilter paramColorFilter)
  {
    // The filter applies to the fill paint only; stroke drawing is unaffected.
    this.fillPaint.setColorFilter(paramColorFilter);
  }
}
