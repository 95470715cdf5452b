package unnamed;

import java.util.Iterator;

import org.maplibre.android.geometry.LatLng;

public final class LocationLayerClickListener implements MapClickListener {
   public final LocationLayerController locationLayerController;

   public LocationLayerClickListener(LocationLayerController locationLayerController) {
      this.locationLayerController = locationLayerController;
   }

   @Override
   public final boolean onMapClick(LatLng latLng) {
      LocationLayerController controller = this.locationLayerController;
      // With no registered listeners, return false before any feature query, leaving the click
      // unconsumed.
      if (controller.clickListeners.isEmpty()) {
         return false;
      }
      org.maplibre.android.maps.g map = controller.mapHolder.map;
      // Hit test on the three location layers at the converted click position; an empty result
      // leaves the click unhandled.
      if (map.g(map.c.d(latLng), "mapbox-location-background-layer", "mapbox-location-foreground-layer", "mapbox-location-bearing-layer").isEmpty()) {
         return false;
      } else {
         Iterator iterator = controller.clickListeners.iterator();
         while (iterator.hasNext()) {
            ((ActionCallback) iterator.next()).onAction();
         }
         return true;
      }
   }
}
