/*
 * Holds one fixed int; HttpClientConfigTest expects 10 for its route database.
 */
package unnamed;

public final class RouteStore {
   public final int value;

   public RouteStore(int value) {
      this.value = value;
   }
}
