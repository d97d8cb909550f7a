// A plain stand-in of Yandex MapKit (com.yandex.mapkit), not rebuilt here: it keeps the map's state and draws no map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;

/**
 * The map of a MapView: its objects and its camera position. A move ends at once.
 */
public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final MapObjectCollection mapObjects = new MapObjectCollection(null);
    private CameraPosition cameraPosition;

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition cameraPosition, Animation animation, CameraCallback cameraCallback) {
        this.cameraPosition = cameraPosition;
        if (cameraCallback != null) {
            cameraCallback.onMoveFinished(true);
        }
    }
}
