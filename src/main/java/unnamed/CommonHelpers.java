/*
 * Appends two strings to a builder and returns all the builder's text, including anything it
 * already held.
 */
package unnamed;

public final class CommonHelpers {
   private CommonHelpers() {
   }

   public static String appendAndBuild(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }
}
