/*
 * Default settings for an HTTP client, all fixed in the no-argument constructor. It creates a
 * fresh connection pool, dispatcher and route store, plus empty interceptor lists. It takes shared
 * defaults for DNS, cookies, protocols, connection specs, listeners and authenticators, and the
 * platform's default socket factory. All three timeouts are 10000. Every field except
 * connectionPool is final, so only the pool can be replaced after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

public final class HttpClientConfig {
   public ConnectionPoolSettings connectionPool;
   public final DnsResolver dns;
   public final boolean followRedirects;
   public final boolean followSslRedirects;
   /**
    * The list references are final, but their contents can still change.
    */
   public final ArrayList interceptor;
   public final ArrayList networkInterceptor;

    public final ClientComponent callFactory;
    public final ClientComponent eventListener;

   public final boolean retryOnConnectionFailure;
   public final RouteStore routeDatabase;

    public final RequestAuthenticator proxyAuthenticator;
    public final RequestAuthenticator authenticator;

   public final CallDispatcher dispatcher;
   public final List protocols;
   public final List connectionSpecs;
   public final int connectTimeout;
   public final int readTimeout;
   public final int writeTimeout;
   public final CookieJarPolicy cookieJar;
   public final SocketFactory socketFactory;

   public HttpClientConfig() {
      super();
      this.connectionPool = new ConnectionPoolSettings();
      this.dispatcher = new CallDispatcher(14);
      this.interceptor = new ArrayList<>();
      this.networkInterceptor = new ArrayList<>();
      this.routeDatabase = new RouteStore(10);
      this.followRedirects = true;
      this.authenticator = RequestAuthenticator.NONE;
      this.followSslRedirects = true;
      this.retryOnConnectionFailure = true;
      this.eventListener = ClientComponent.DEFAULT_EVENT_LISTENER;
      this.callFactory = ClientComponent.DEFAULT_CALL_FACTORY;
      // Reads the authenticator assigned above, so this line must stay after that assignment; both
      // end up NONE.
      this.proxyAuthenticator = authenticator;
      SocketFactory defaultFactory = SocketFactory.getDefault();
      // The default factory goes through a ParamChecks check before it is stored.
      ParamChecks.checkExpression("getDefault()", defaultFactory);
      this.socketFactory = defaultFactory;
      this.protocols = NetworkClient.DEFAULT_PROTOCOLS;
      this.connectionSpecs = NetworkClient.DEFAULT_CONNECTION_SPECS;
      this.dns = DnsResolver.SYSTEM;
      this.cookieJar = CookieJarPolicy.NO_COOKIES;
      // The connect, read and write timeouts all share the value 10000.
      this.connectTimeout = 10000;
      this.readTimeout = 10000;
      this.writeTimeout = 10000;
   }
}
