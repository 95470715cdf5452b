package unnamed;

/**
 * The side of the bubble that carries the arrow; value is what BubbleShapeDrawable switches on.
 */
public enum ArrowDirection {
   LEFT(0),
   RIGHT(1),
   TOP(2),
   BOTTOM(3);

   public final int value;

   ArrowDirection(int value) {
      this.value = value;
   }
}
