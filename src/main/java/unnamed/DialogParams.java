package unnamed;

import android.content.Context;

/**
 * What a DialogBuilder puts into the dialog it creates.
 */
public final class DialogParams {
   public final Context context;
   public CharSequence title;
   public CharSequence message;

   public DialogParams(Context context) {
      this.context = context;
   }
}
