package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs blocks on a background thread.
 */
public final class BackgroundDispatcher extends CoroutineTaskDispatcher {
   private final ExecutorService executor = Executors.newCachedThreadPool();

   @Override
   public final boolean isDispatchNeeded(ExecutionContext context) {
      return true;
   }

   @Override
   public final void dispatch(ExecutionContext context, Runnable block) {
      this.executor.execute(block);
   }
}
