/*
 * A single-constant enum whose only value is SYSTEM.
 */
package unnamed;

public enum DnsResolver {
   SYSTEM;
}
