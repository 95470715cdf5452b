/*
 * Holds one shared instance whose immediate dispatcher posts blocks to the main looper.
 */
package unnamed;

public final class MainDispatcherHolder {
   public static final MainDispatcherHolder MAIN = new MainDispatcherHolder();

   public final MainDispatcher immediate = new MainDispatcher();
}
