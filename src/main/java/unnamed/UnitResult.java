package unnamed;

/**
 * The single value a step returns when it has nothing to give back.
 */
public enum UnitResult {
   INSTANCE;
}
