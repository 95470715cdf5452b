/*
 * Checks AnimatorSetController on a real AnimatorSet. Seeking a one-second linear animator from 0
 * to 100 to 250 ms must give a value near 25, reversing must start the set, and a null set must be
 * refused with a NullPointerException whose message names the parameter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatorSetControllerTest {
   @Test
   public void seeksAndReversesARealSet() {
      ValueAnimator animator = ValueAnimator.ofFloat(0f, 100f).setDuration(1000);
      animator.setInterpolator(new LinearInterpolator());
      AnimatorSet set = new AnimatorSet();
      set.play(animator);
      AnimatorSetController.INSTANCE.setPlayTime(set, 250);
      assertEquals(250L, set.getCurrentPlayTime());
      // A quarter of 1000 ms on a linear 0 to 100 ramp gives 0.25 × 100 = 25, within the 0.5
      // tolerance.
      assertEquals(25f, (Float) animator.getAnimatedValue(), 0.5f);
      AnimatorSetController.INSTANCE.reverse(set);
      assertTrue(set.isStarted());

      NullPointerException refused = assertThrows(NullPointerException.class, () -> AnimatorSetController.INSTANCE.reverse(null));
      assertTrue(refused.getMessage().contains("animatorSet"));
   }
}
