// A plain stand-in of Yandex MapKit (com.yandex.mapkit), not rebuilt here: it keeps the map's state and draws no map.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;

/**
 * The view of a map; here an empty area holding the map's state.
 */
public class MapView extends FrameLayout {
    private final Map map = new Map();
    private boolean noninteractive;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map getMap() {
        return map;
    }

    /** Nothing is drawn, so there is nothing to start or stop. */
    public void onStart() {
    }

    public void onStop() {
    }

    public boolean isNoninteractive() {
        return noninteractive;
    }

    public void setNoninteractive(boolean noninteractive) {
        this.noninteractive = noninteractive;
    }
}
