package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs blocks on the main thread.
 */
public final class MainDispatcher extends CoroutineTaskDispatcher {
   @Override
   public final boolean isDispatchNeeded(ExecutionContext context) {
      // On the main thread a block can run where it is.
      return Looper.myLooper() != Looper.getMainLooper();
   }

   @Override
   public final void dispatch(ExecutionContext context, Runnable block) {
      new Handler(Looper.getMainLooper()).post(block);
   }
}
