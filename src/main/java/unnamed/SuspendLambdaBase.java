package unnamed;

/**
 * A block that can be launched: create makes a fresh copy of it for one run.
 */
public abstract class SuspendLambdaBase extends ContinuationBase {
   public final int arity;

   public SuspendLambdaBase(int arity, ContinuationHandle completion) {
      super(completion);
      this.arity = arity;
   }

   public abstract ContinuationHandle create(ContinuationHandle completion, Object value);
}
