/*
 * Holds one fixed int; HttpClientConfigTest expects 14 in its dispatcher.
 */
package unnamed;

public final class CallDispatcher {
   public final int value;

   public CallDispatcher(int value) {
      this.value = value;
   }
}
