package unnamed;

/**
 * Hands its values to a collector; collect returns the suspended marker when the collector stops.
 */
public interface SuspendingSource {
   Object collect(SourceCollector collector, ContinuationBase continuation);
}
