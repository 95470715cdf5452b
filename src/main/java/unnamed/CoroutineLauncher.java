package unnamed;

public final class CoroutineLauncher {
   private CoroutineLauncher() {
   }

   public static void launch(CoroutineScopeHandle scope, BinaryFunction block) {
      // The block runs at once, in its scope, with no completion to resume.
      block.invoke(scope, null);
   }
}
