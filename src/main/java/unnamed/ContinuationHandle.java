package unnamed;

/**
 * Whatever a suspended step resumes into.
 */
public interface ContinuationHandle {
}
