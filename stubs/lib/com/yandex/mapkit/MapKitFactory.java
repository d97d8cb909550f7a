// A plain stand-in of Yandex MapKit (com.yandex.mapkit), not rebuilt here: it keeps the map's state and draws no map.
package com.yandex.mapkit;

import android.content.Context;

public class MapKitFactory {
    private static MapKit instance;

    /** No map service is called here, so the key is not needed. */
    public static void setApiKey(String key) {
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new MapKit();
        }
    }

    public static MapKit getInstance() {
        return instance;
    }
}
