package unnamed;

/**
 * A reference to a named member of a class, bound to a receiver or not.
 */
public abstract class CallableRef {
   public final Object receiver;
   public final String name;
   public final String signature;
   public ReflectedCallable reflected;
   private final Class owner;

   public CallableRef(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
   }

   public Class getOwner() {
      return this.owner;
   }

   public abstract ReflectedCallable computeReflected();
}
