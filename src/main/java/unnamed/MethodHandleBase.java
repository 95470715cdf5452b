/*
 * Holds a handle kind, a long target value and type slots; the constructor sets both final fields
 * to zero, and type stays null.
 */
package unnamed;

import java.lang.invoke.MethodType;

public class MethodHandleBase {
    protected final int handleKind;
    protected final long artFieldOrMethod;
    private final MethodType type = null;
    private MethodType nominalType;
    private MethodHandleBase cachedSpreadInvoker;

    public MethodHandleBase() {
        handleKind = 0;
        artFieldOrMethod = 0L;
    }
}
