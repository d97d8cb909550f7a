// Stands in for the Kotlin Android Extensions accessors of layout fragment_drugstores_map: each
// property finds its view by id under the receiver.
package kotlinx.android.synthetic.main.fragment_drugstores_map.view

import android.view.View
import com.yandex.mapkit.mapview.MapView
import ru.syvivex.app.R

val View.mapView: MapView get() = findViewById<MapView>(R.id.mapView)!!
