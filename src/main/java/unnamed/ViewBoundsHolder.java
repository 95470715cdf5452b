/*
 * An empty class: no fields, constructors or methods beyond the default.
 */
package unnamed;

public final class ViewBoundsHolder {
}
