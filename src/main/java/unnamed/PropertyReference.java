package unnamed;

/**
 * A reference to a property of a class; with no reflection here it stands for itself.
 */
public final class PropertyReference extends PropertyReferenceBase {
   public PropertyReference(Class ownerClass, String name, String signature) {
      super(0, ownerClass, null, name, signature);
   }

   @Override
   public final ReflectedCallable computeReflected() {
      return this;
   }
}
