/*
 * Coroutine dispatcher built on a pausable queue, which starts paused. A block is queued and the
 * queue drained only when the immediate main dispatcher needs no dispatch and the queue is paused
 * and not finished. Otherwise the block is wrapped in an IndexedRunnable with the queue and posted
 * to the immediate dispatcher.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SerialDispatcher extends CoroutineTaskDispatcher {
   public final PausableQueue taskQueue;

   public SerialDispatcher() {
      super();
      PausableQueue queue = new PausableQueue();
      queue.paused = true;
      queue.queue = new ArrayDeque<>();
      this.taskQueue = queue;
   }

   @Override
   public final boolean isDispatchNeeded(ExecutionContext context) {
      ParamChecks.checkParameter("context", context);
      if (MainDispatcherHolder.MAIN.immediate.isDispatchNeeded(context)) {
         return true;
      } else {
         PausableQueue queue = this.taskQueue;
         // Equal to paused && !finished, so a paused, unfinished queue asks for dispatch even when
         // the immediate dispatcher does not.
         return !(queue.finished || !queue.paused);
      }
   }

   @Override
   public final void dispatch(ExecutionContext context, Runnable block) {
      ParamChecks.checkParameter("context", context);
      PausableQueue queue = this.taskQueue;
      MainDispatcher immediate = MainDispatcherHolder.MAIN.immediate;
      // True once the queue is finished or unpaused, and then the block always goes to the
      // immediate dispatcher.
      boolean canRun = queue.finished || !queue.paused;
      if (!immediate.isDispatchNeeded(context) && !canRun) {
         if (!queue.queue.offer(block)) {
            throw new IllegalStateException("cannot enqueue any more runnables");
         }

         // Drained right after each offer, so the queue can process the new block at once.
         queue.drainQueue();
      } else {
         immediate.dispatch(context, new IndexedRunnable(queue, 2, block));
      }
   }
}
