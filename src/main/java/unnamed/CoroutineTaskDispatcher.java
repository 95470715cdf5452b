package unnamed;

/**
 * Decides where a block runs.
 */
public abstract class CoroutineTaskDispatcher {
   public abstract boolean isDispatchNeeded(ExecutionContext context);

   public abstract void dispatch(ExecutionContext context, Runnable block);
}
