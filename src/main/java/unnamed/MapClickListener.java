package unnamed;

import org.maplibre.android.geometry.LatLng;

/**
 * Told of a tap on the map; returns true when it takes the tap, so later listeners don't see it.
 */
public interface MapClickListener {
   boolean onMapClick(LatLng latLng);
}
