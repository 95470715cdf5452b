/*
 * Two enum constants that carry no data and have no methods.
 */
package unnamed;

public enum ClientComponent {
   DEFAULT_EVENT_LISTENER,
   DEFAULT_CALL_FACTORY;
}
