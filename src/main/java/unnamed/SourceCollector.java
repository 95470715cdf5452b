/*
 * Receives values from a source; emit may return the suspended marker.
 */
package unnamed;

public interface SourceCollector {
   Object emit(Object value, ContinuationBase continuation);
}
