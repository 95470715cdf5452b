/*
 * Stores the coordinates it was built with in one step. invoke makes a fresh copy bound to the
 * given completion and runs its invokeSuspend with unit. invokeSuspend throws a Throwable result
 * as it is; otherwise it writes the coordinates through the helper's preferences and returns unit.
 * The arity of 2 matches invoke's two arguments, scope and completion.
 */
package unnamed;

/**
 * Stores the chosen coordinates in one step, yielding unit on the first call.
 */
public final class MapLocationUpdate extends SuspendLambdaBase implements BinaryFunction {
   public final PlatformDeserializationHelper deserializationHelper;
   public final MapCoordinates coordinates;

   public MapLocationUpdate(PlatformDeserializationHelper deserializationHelper, MapCoordinates coordinates, ContinuationHandle completion) {
      super(2, completion);
      this.deserializationHelper = deserializationHelper;
      this.coordinates = coordinates;
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion, Object value) {
      return new MapLocationUpdate(this.deserializationHelper, this.coordinates, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ParamChecks.checkResult(result);
      this.deserializationHelper.setCoordinates(this.coordinates);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ContinuationBase task = (ContinuationBase) create((ContinuationHandle) completion, scope);
      return task.invokeSuspend(UnitResult.INSTANCE);
   }
}
