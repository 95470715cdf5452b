package unnamed;

public final class DispatcherRegistry {
   public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher();

   private DispatcherRegistry() {
   }
}
