package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen location, 0, 0 until one is chosen, and hands it to a collector.
 */
public final class PlatformDeserializationHelper implements CoroutineScopeHandle, SuspendingSource {
   private final SharedPreferences preferences;

   public PlatformDeserializationHelper(Context context) {
      this.preferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
   }

   public final MapCoordinates getCoordinates() {
      // Each coordinate is kept as the bits of its double, so it comes back exactly.
      return new MapCoordinates(Double.longBitsToDouble(this.preferences.getLong("latitude", 0L)), Double.longBitsToDouble(this.preferences.getLong("longitude", 0L)));
   }

   public final void setCoordinates(MapCoordinates coordinates) {
      this.preferences.edit()
         .putLong("latitude", Double.doubleToLongBits(coordinates.latitude))
         .putLong("longitude", Double.doubleToLongBits(coordinates.longitude))
         .apply();
   }

   @Override
   public final Object collect(SourceCollector collector, ContinuationBase continuation) {
      CoroutineContinuation state;
      // A continuation with the sign bit on its label is this collect resumed: clear the bit and go
      // on from the label.
      if (continuation instanceof CoroutineContinuation && (((CoroutineContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
         state = (CoroutineContinuation) continuation;
         state.label -= Integer.MIN_VALUE;
      } else {
         state = new CoroutineContinuation(this, continuation);
      }
      if (state.label == 0) {
         state.savedSource = this;
         state.savedCollector = collector;
         state.label = 1;
         if (collector.emit(getCoordinates(), state) == SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED;
         }
      } else {
         // Resumed with the saved collector done: a failure it hands back is thrown here.
         ParamChecks.checkResult(state.result);
      }
      return UnitResult.INSTANCE;
   }
}
