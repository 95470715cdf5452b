// Stand-in for the map library's map: the renderer can't run here. It holds features placed on
// layers, hit-tests them, and hands taps to its click listeners.
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.maplibre.android.geometry.LatLng;

import unnamed.MapClickListener;

public final class MapLibreMap {
    private final Projection projection;
    private final List<Feature> features = new ArrayList<>();
    private final List<MapClickListener> clickListeners = new ArrayList<>();

    public MapLibreMap(float width, float height) {
        this.projection = new Projection(width, height);
    }

    public Projection getProjection() {
        return this.projection;
    }

    public void addFeature(String layerId, RectF box) {
        this.features.add(new Feature(layerId, box));
    }

    public void addOnMapClickListener(MapClickListener listener) {
        this.clickListeners.add(listener);
    }

    // A tap goes to the listeners in the order they were added, until one takes it.
    public boolean tap(LatLng latLng) {
        for (MapClickListener listener : this.clickListeners) {
            if (listener.onMapClick(latLng)) {
                return true;
            }
        }
        return false;
    }

    // The features on the given layers whose box holds the point.
    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        List<String> layers = Arrays.asList(layerIds);
        List<Feature> hits = new ArrayList<>();
        for (Feature feature : this.features) {
            if (layers.contains(feature.layerId) && feature.box.contains(point.x, point.y)) {
                hits.add(feature);
            }
        }
        return hits;
    }

    public static final class Feature {
        public final String layerId;
        public final RectF box;

        public Feature(String layerId, RectF box) {
            this.layerId = layerId;
            this.box = box;
        }
    }
}
