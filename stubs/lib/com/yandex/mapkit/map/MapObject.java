// A plain stand-in of Yandex MapKit (com.yandex.mapkit), not rebuilt here: it keeps the map's state and draws no map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * An object on the map with its user data and tap listeners. A tap goes to its listeners in order, then,
 * if none handled it, to the collection holding the object.
 */
public class MapObject {
    private final MapObjectCollection parent;
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private Object userData;

    MapObject(MapObjectCollection parent) {
        this.parent = parent;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public void addTapListener(MapObjectTapListener tapListener) {
        tapListeners.add(tapListener);
    }

    boolean tap(MapObject tapped, Point point) {
        for (MapObjectTapListener tapListener : new ArrayList<>(tapListeners)) {
            if (tapListener.onMapObjectTap(tapped, point)) {
                return true;
            }
        }
        return parent != null && parent.tap(tapped, point);
    }
}
