// A plain stand-in of Yandex MapKit (com.yandex.mapkit), not rebuilt here: it keeps the map's state and draws no map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds placemarks and nested collections, in the order they were added.
 */
public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(MapObjectCollection parent) {
        super(parent);
    }

    public MapObjectCollection addCollection() {
        MapObjectCollection collection = new MapObjectCollection(this);
        children.add(collection);
        return collection;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(this, point, image);
        children.add(placemark);
        return placemark;
    }

    public void clear() {
        children.clear();
    }

    /** The placemarks of this collection and of the collections in it. */
    public List<PlacemarkMapObject> getPlacemarks() {
        List<PlacemarkMapObject> placemarks = new ArrayList<>();
        for (MapObject child : children) {
            if (child instanceof PlacemarkMapObject) {
                placemarks.add((PlacemarkMapObject) child);
            } else {
                placemarks.addAll(((MapObjectCollection) child).getPlacemarks());
            }
        }
        return placemarks;
    }
}
