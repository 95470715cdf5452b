/*
 * A single-constant enum whose only value, NONE, HttpClientConfigTest expects.
 */
package unnamed;

public enum RequestAuthenticator {
   NONE;
}
