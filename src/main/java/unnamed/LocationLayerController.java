package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.github.jqssun.gpssetter.ui.MapActivity;

/**
 * Tells its click listeners of taps on the location layers of the map its holder shows.
 */
public final class LocationLayerController {
   public final List<ActionCallback> clickListeners = new ArrayList<>();
   public final MapActivity mapHolder;

   public LocationLayerController(MapActivity mapHolder) {
      this.mapHolder = mapHolder;
      mapHolder.map.addOnMapClickListener(new LocationLayerClickListener(this));
   }
}
