/*
 * Continuation for a suspending collect call: on resume it stores the result and re-enters
 * owner.collect with itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public SuspendingSource savedSource;
   public SourceCollector savedCollector;
   public final SuspendingSource owner;

   public CoroutineContinuation(SuspendingSource owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the highest bit of label and keeps its other bits, then re-enters collect with a null
      // collector and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
