/*
 * Holds two unmodifiable lists, of protocol names and of connection spec names; any change to
 * either throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class NetworkClient {
   public static final List<String> DEFAULT_PROTOCOLS = Collections.unmodifiableList(Arrays.asList("h2", "http/1.1"));
   public static final List<String> DEFAULT_CONNECTION_SPECS = Collections.unmodifiableList(Arrays.asList("MODERN_TLS", "CLEARTEXT"));

   private NetworkClient() {
   }
}
