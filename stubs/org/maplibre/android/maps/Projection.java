// Stand-in for the map library's projection: turns a LatLng into a point on the map's view by a
// plain linear projection of the whole world onto its width and height.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;

public final class Projection {
    private final float width;
    private final float height;

    public Projection(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public PointF toScreenLocation(LatLng latLng) {
        // Longitude -180..180 runs left to right, latitude 90..-90 top to bottom.
        return new PointF((float) ((latLng.getLongitude() + 180.0) / 360.0 * this.width), (float) ((90.0 - latLng.getLatitude()) / 180.0 * this.height));
    }
}
