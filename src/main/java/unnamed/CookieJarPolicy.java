/*
 * A single-constant enum whose only value is NO_COOKIES.
 */
package unnamed;

public enum CookieJarPolicy {
   NO_COOKIES;
}
