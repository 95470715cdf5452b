package unnamed;

/**
 * What a block is dispatched for.
 */
public interface ExecutionContext {
}
