package unnamed;

/**
 * What a launched block runs for.
 */
public interface CoroutineScopeHandle {
}
