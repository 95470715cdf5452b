/*
 * Singleton that either reverses an AnimatorSet or seeks it to a play time, after ParamChecks
 * rejects a null set.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetController {
   public static final AnimatorSetController INSTANCE = new AnimatorSetController();

   public final void reverse(AnimatorSet animatorSet) {
      ParamChecks.checkParameter("animatorSet", animatorSet);
      animatorSet.reverse();
   }

   /**
    * The playtime is in milliseconds, as AnimatorSet.setCurrentPlayTime expects.
    */
   public final void setPlayTime(AnimatorSet animatorSet, long playtime) {
      ParamChecks.checkParameter("animatorSet", animatorSet);
      animatorSet.setCurrentPlayTime(playtime);
   }
}
