/*
 * Exercises a dispatcher that holds dispatched blocks while its queue is paused and runs them in
 * dispatch order once drained. It also checks how dispatch rejects a null context or a queue that
 * refuses a block, and that a collect suspended by its collector can be resumed with a result or a
 * failure. The tests set the dispatcher's queue fields directly, so they rely on those fields
 * staying reachable from this package.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SerialDispatcherTest {
   /**
    * A bare context with no overrides; the tests only pass it to dispatch and isDispatchNeeded.
    */
   private final ExecutionContext context = new ExecutionContext() {
   };

   @Test
   public void pausedQueueHoldsBlocksUntilItCanRun() {
      SerialDispatcher dispatcher = new SerialDispatcher();
      List<String> ran = new ArrayList<>();
      // A new dispatcher reports that dispatch is needed, and both blocks below stay queued
      // instead of running inline.
      assertTrue(dispatcher.isDispatchNeeded(this.context));
      dispatcher.dispatch(this.context, () -> ran.add("first"));
      dispatcher.dispatch(this.context, () -> ran.add("second"));
      assertTrue(ran.isEmpty());

      // Unpausing alone runs nothing; drainQueue must follow to run the held blocks in the order
      // they were dispatched.
      dispatcher.taskQueue.paused = false;
      dispatcher.taskQueue.drainQueue();
      assertEquals(List.of("first", "second"), ran);
      assertFalse(dispatcher.isDispatchNeeded(this.context));
      // Once the queue can run, a block goes through the main thread's queue.
      dispatcher.dispatch(this.context, () -> ran.add("third"));
      // Still two entries here, because the third block waits on the main looper until it is
      // idled.
      assertEquals(2, ran.size());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of("first", "second", "third"), ran);
   }

   @Test
   public void dispatchRefusesANullContextAndARefusedOffer() {
      SerialDispatcher dispatcher = new SerialDispatcher();
      NullPointerException missing = assertThrows(NullPointerException.class, () -> dispatcher.dispatch(null, () -> { }));
      assertTrue(missing.getMessage().contains("context"));
      // Swapping in a queue whose offer always fails makes enqueueing fail, which dispatch reports
      // as an IllegalStateException.
      dispatcher.taskQueue.queue = new ArrayDeque<Runnable>() {
         @Override
         public boolean offer(Runnable block) {
            return false;
         }
      };
      IllegalStateException refused = assertThrows(IllegalStateException.class, () -> dispatcher.dispatch(this.context, () -> { }));
      assertEquals("cannot enqueue any more runnables", refused.getMessage());
   }

   @Test
   public void resumedCollectGoesOnFromWhereItStopped() {
      PlatformDeserializationHelper source = new PlatformDeserializationHelper(RuntimeEnvironment.getApplication());
      source.setCoordinates(new MapCoordinates(1.5, 2.5));
      ContinuationBase[] stopped = new ContinuationBase[1];
      List<Object> emitted = new ArrayList<>();
      // The collector records the longitude, keeps the continuation and suspends, so collect
      // returns the suspend marker after one emission.
      Object first = source.collect((value, continuation) -> {
         emitted.add(((MapCoordinates) value).longitude);
         stopped[0] = continuation;
         return SuspendMarker.COROUTINE_SUSPENDED;
      }, null);
      assertSame(SuspendMarker.COROUTINE_SUSPENDED, first);
      assertEquals(List.of(2.5), emitted);

      // Resuming with a unit result completes the collect with that same result and emits nothing
      // further.
      assertSame(UnitResult.INSTANCE, stopped[0].invokeSuspend(UnitResult.INSTANCE));
      assertEquals(1, emitted.size());
      // A failure handed back to the resumed collect is thrown from it.
      IllegalStateException failure = new IllegalStateException("emit failed");
      assertSame(failure, assertThrows(IllegalStateException.class, () -> stopped[0].invokeSuspend(failure)));
   }
}
