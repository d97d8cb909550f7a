// A plain stand-in of Yandex MapKit (com.yandex.mapkit), not rebuilt here: it keeps the map's state and draws no map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

/**
 * A marker at a point, with its icon. tap() plays a user's tap on it.
 */
public class PlacemarkMapObject extends MapObject {
    private final Point geometry;
    private final ImageProvider icon;

    PlacemarkMapObject(MapObjectCollection parent, Point geometry, ImageProvider icon) {
        super(parent);
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    public ImageProvider getIcon() {
        return icon;
    }

    /** Taps the placemark; true when a listener handled the tap. */
    public boolean tap() {
        return tap(this, geometry);
    }
}
