/*
 * An empty interface that declares no methods for a click.
 */
package unnamed;

public interface ClickListener {
}
