/*
 * A mutable latitude and longitude pair held as boxed Double values.
 */
package unnamed;

public final class MapCoordinates {
   public Double latitude;
   public Double longitude;

   public MapCoordinates(Double latitude, Double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }
}
