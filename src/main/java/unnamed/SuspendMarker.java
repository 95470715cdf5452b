package unnamed;

/**
 * Returned by a step that has stopped to be resumed later through its continuation.
 */
public enum SuspendMarker {
   COROUTINE_SUSPENDED;
}
