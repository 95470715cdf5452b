/*
 * Declares no members, so it relies wholly on ClickListener's own definitions.
 */
package unnamed;

public final class NoOpImplementation implements ClickListener {
}
