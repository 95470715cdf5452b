package unnamed;

/**
 * The full form of a callable reference.
 */
public interface ReflectedCallable {
}
