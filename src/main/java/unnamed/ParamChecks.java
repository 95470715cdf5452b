package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Null checks on parameters and results, and a short message on screen.
 */
public final class ParamChecks {
   private ParamChecks() {
   }

   public static void checkParameter(String name, Object value) {
      if (value == null) {
         throw new NullPointerException("parameter " + name + " is null");
      }
   }

   public static void checkExpression(String expression, Object value) {
      if (value == null) {
         throw new NullPointerException("expression " + expression + " is null");
      }
   }

   public static void checkNotNull(Object value) {
      if (value == null) {
         throw new NullPointerException();
      }
   }

   public static void checkResult(Object result) {
      // A failed step hands on its Throwable as the result; it is thrown as it is.
      if (result instanceof Throwable) {
         ParamChecks.<RuntimeException>rethrow((Throwable) result);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void rethrow(Throwable failure) throws T {
      throw (T) failure;
   }

   public static boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }

   public static void showMessage(Context context, String text) {
      Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
   }
}
