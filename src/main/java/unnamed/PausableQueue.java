package unnamed;

import java.util.Queue;

/**
 * Blocks wait here while the queue is paused, and run in order once it can run.
 */
public final class PausableQueue {
   public boolean paused;
   public boolean finished;
   public Queue<Runnable> queue;
   private boolean draining;

   public final void drainQueue() {
      // A block that dispatches again lands in the queue; the loop already running picks it up.
      if (this.draining) {
         return;
      }
      this.draining = true;
      try {
         while ((this.finished || !this.paused) && !this.queue.isEmpty()) {
            this.queue.poll().run();
         }
      } finally {
         this.draining = false;
      }
   }
}
