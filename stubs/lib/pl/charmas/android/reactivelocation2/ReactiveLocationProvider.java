// A plain stand-in of ReactiveLocationProvider (pl.charmas.android.reactivelocation2): the library's own class needs
// Google Play services, which this build does not have, so this one reads Android's LocationManager instead.
package pl.charmas.android.reactivelocation2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import io.reactivex.Maybe;
import io.reactivex.Observable;

public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Emits the newest location any enabled provider last knew, or completes empty when none knows one.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> getLastKnownLocation() {
        return Maybe.fromCallable(() -> {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return newest;
        }).toObservable();
    }
}
