/*
 * A ReflectedCallable subtype; MapActivity keeps its property references in an array of it.
 */
package unnamed;

public interface LaunchOption extends ReflectedCallable {
}
