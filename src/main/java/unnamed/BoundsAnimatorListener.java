/*
 * Animator listener that keeps the ViewBoundsHolder given at construction and inherits the
 * adapter's empty callbacks.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class BoundsAnimatorListener
  extends AnimatorListenerAdapter
{
  private final ViewBoundsHolder mViewBounds;
  
  public BoundsAnimatorListener(ViewBoundsHolder viewBounds)
  {
    this.mViewBounds = viewBounds;
  }
}
