/*
 * A plain AlertDialog subclass, built from nothing but a context.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class AlertDialogView extends AlertDialog {
   public AlertDialogView(Context context) {
      super(context);
   }
}
