/*
 * Builds an AlertDialogView from its params: create copies the context, title and message into a
 * new dialog, so changing params afterwards leaves dialogs already made untouched.
 */
package unnamed;

import android.content.Context;

public final class DialogBuilder {
   public final DialogParams params;

   public DialogBuilder(Context context) {
      this.params = new DialogParams(context);
   }

   public final AlertDialogView create() {
      DialogParams params = this.params;
      AlertDialogView dialog = new AlertDialogView(params.context);
      dialog.setTitle(params.title);
      dialog.setMessage(params.message);
      return dialog;
   }
}
