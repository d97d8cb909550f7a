// A plain stand-in of Yandex MapKit (com.yandex.mapkit), not rebuilt here: it keeps the map's state and draws no map.
package com.yandex.mapkit;

/**
 * Nothing runs in the background here, so starting and stopping change nothing.
 */
public class MapKit {

    public void onStart() {
    }

    public void onStop() {
    }
}
