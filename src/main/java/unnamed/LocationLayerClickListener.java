/*
 * Map click handler that passes a click on to the location layer's listeners only when it lands on
 * a rendered location feature. It returns false, leaving the click unconsumed, when no listener is
 * registered or no feature is hit. Otherwise it calls every listener and returns true.
 */
package unnamed;

import java.util.Iterator;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

public final class LocationLayerClickListener implements MapClickListener {
   public final LocationLayerController locationLayerController;

   public LocationLayerClickListener(LocationLayerController locationLayerController) {
      this.locationLayerController = locationLayerController;
   }

   @Override
   public final boolean onMapClick(LatLng latLng) {
      LocationLayerController controller = this.locationLayerController;
      // Checked first, so the rendered-feature query is skipped when no one is listening.
      if (controller.clickListeners.isEmpty()) {
         return false;
      }
      MapLibreMap map = controller.mapHolder.map;
      // The LatLng is projected to screen pixels, then tested against the location background,
      // foreground and bearing layers.
      if (map.queryRenderedFeatures(map.getProjection().toScreenLocation(latLng), "mapbox-location-background-layer", "mapbox-location-foreground-layer", "mapbox-location-bearing-layer").isEmpty()) {
         return false;
      } else {
         Iterator<ActionCallback> iterator = controller.clickListeners.iterator();
         while (iterator.hasNext()) {
            iterator.next().onAction();
         }
         return true;
      }
   }
}
