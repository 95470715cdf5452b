package unnamed;

/**
 * A block handed back to its queue once the main thread runs it.
 */
public final class IndexedRunnable implements Runnable {
   public final PausableQueue queue;
   public final int index;
   public final Runnable block;

   public IndexedRunnable(PausableQueue queue, int index, Runnable block) {
      this.queue = queue;
      this.index = index;
      this.block = block;
   }

   @Override
   public final void run() {
      PausableQueue queue = this.queue;
      if (!queue.queue.offer(this.block)) {
         throw new IllegalStateException("cannot enqueue any more runnables");
      }
      queue.drainQueue();
   }
}
