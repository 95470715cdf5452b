/*
 * Base for references to a named property that compare, hash and print by owner, name and
 * signature. getReflected returns the object itself when the top-level flag is set. Otherwise it
 * computes a reflected form once and caches it in reflected. equals and toString fall back to that
 * form.
 */
package unnamed;

public abstract class PropertyReferenceBase extends CallableRef implements LaunchOption {
   public final boolean isTopLevel;

   public PropertyReferenceBase(int flags, Class ownerClass, Object receiver, String name, String signature) {
      // Flag value 1 becomes the last superclass argument; for example, flags 3 sets it and also
      // makes isTopLevel true.
      super(receiver, ownerClass, name, signature, (flags & 1) == 1);
      // Bit 1 marks a reference that stands for itself, so getReflected never computes one.
      this.isTopLevel = (flags & 2) == 2;
   }

    public final ReflectedCallable getReflected() {
        ReflectedCallable result;
        if (this.isTopLevel) {
            result = this;
        } else {
            result = this.reflected;
            if (result == null) {
                // Computed only on first use; later calls return the cached value.
                result = this.computeReflected();
                this.reflected = result;
            }
        }

        return result;
    }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof PropertyReferenceBase) {
         CallableRef reference = (PropertyReferenceBase) other;
         // Receivers are compared with ParamChecks.areEqual, which tolerates null, and the other
         // three with equals; hashCode leaves the receiver out, which stays consistent because
         // equal references share owner, name and signature.
         return this.getOwner().equals(reference.getOwner()) && this.name.equals(reference.name) && this.signature.equals(reference.signature) && ParamChecks.areEqual(this.receiver, reference.receiver);
      }
      if (other instanceof LaunchOption) {
         // For a LaunchOption of another kind, the other object decides, compared against this
         // reference's reflected form.
         return other.equals(this.getReflected());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return (this.getOwner().hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
   }

   @Override
   public final String toString() {
      ReflectedCallable reflected = this.getReflected();
      if (reflected != this) {
         return reflected.toString();
      }
      // Reached when getReflected returns this, as for a top-level reference.
      return CommonHelpers.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
   }
}
