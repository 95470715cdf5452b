package unnamed;

import java.util.ArrayList;

/**
 * A list of items printed as "[a, b]"; an item that is the collection itself prints as a placeholder.
 */
public final class ItemCollection extends ArrayList<Object> {
   @Override
   public final String toString() {
      MapActivityHandler itemText = new MapActivityHandler(-1, this);
      StringBuilder builder = new StringBuilder("[");
      for (Object item : this) {
         if (builder.length() > 1) {
            builder.append(", ");
         }
         builder.append(itemText.invoke(item));
      }
      return builder.append(']').toString();
   }
}
