/*
 * Checks the defaults a new HttpClientConfig holds: dispatcher and route database values of 14 and
 * 10, redirects and retries on, no proxy authentication, the protocol and connection spec lists,
 * and 10000 for each timeout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class HttpClientConfigTest {
   @Test
   public void holdsItsDefaults() {
      HttpClientConfig config = new HttpClientConfig();
      assertEquals(14, config.dispatcher.value);
      assertEquals(10, config.routeDatabase.value);
      assertTrue(config.followRedirects && config.followSslRedirects && config.retryOnConnectionFailure);
      assertSame(RequestAuthenticator.NONE, config.proxyAuthenticator);
      assertEquals(List.of("h2", "http/1.1"), config.protocols);
      assertEquals(List.of("MODERN_TLS", "CLEARTEXT"), config.connectionSpecs);
      // Adding to the protocols list must throw, so a config can't change the shared defaults.
      assertThrows(UnsupportedOperationException.class, () -> config.protocols.add("spdy/3.1"));
      assertEquals(10000, config.connectTimeout);
      assertEquals(10000, config.readTimeout);
      assertEquals(10000, config.writeTimeout);
   }
}
