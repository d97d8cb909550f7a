/*
 * Shows one drugstore, whose id comes in the launching Intent, on a fixed map with a single
 * marker. onCreate sets up MapKit, then the map's object collection, then observes the view model.
 * When the store arrives, it is bound to the layout, marked on the map and the camera is centred
 * on it. onStart and onStop pass the activity lifecycle on to the MapView and to MapKit.
 */
package ru.syvivex.app.presentation.drugstore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityLocationDrugStoreBinding
import ru.syvivex.app.presentation.common.createMapIcon
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity

class LocationDrugStoreActivity : BaseChildBindingActivity<ActivityLocationDrugStoreBinding>() {
    companion object {
        const val DRUGSTORE_ID = "drugstore_id"

        /**
         * Builds the Intent that carries drugstoreId under DRUGSTORE_ID for initViewModel to read.
         */
        fun newIntent(context: Context, drugstoreId: Int) = Intent(
            context,
            LocationDrugStoreActivity::class.java
        ).apply {
            putExtra(DRUGSTORE_ID, drugstoreId)
        }
    }

    private lateinit var mapObjects: MapObjectCollection

    override fun getLayoutId(): Int {
        return R.layout.activity_location_drug_store
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // MapKit gets its key and is initialised before super.onCreate, which sets up the layout,
        // so that the MapView is created after MapKit is ready.
        MapKitFactory.setApiKey(getString(R.string.map_key))
        MapKitFactory.initialize(this)
        super.onCreate(savedInstanceState)

        // initMap must run before initViewModel, because the observer adds the marker to
        // mapObjects.
        initMap()
        initViewModel()
    }

    private fun initMap() {
        // Markers go into their own collection added to the map's objects.
        mapObjects = findViewById<MapView>(R.id.locationDrugstoreMap).map.mapObjects.addCollection()
        findViewById<MapView>(R.id.locationDrugstoreMap).isNoninteractive = true
    }

    private fun initViewModel() {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(DrugStoreViewModel::class.java)

        // With no extra in the Intent, the id defaults to 0.
        viewModel.getDrugStore(intent.getIntExtra(DRUGSTORE_ID, 0))
            .observe(
                this,
                Observer {
                    binding.drugstore = it

                    // Each emission adds another marker at the store's coordinates, using the icon
                    // built by createMapIcon.
                    mapObjects.addPlacemark(
                        Point(
                            it.latitude,
                            it.longitude
                        ), ImageProvider.fromBitmap(findViewById<MapView>(R.id.locationDrugstoreMap).createMapIcon())
                    )
                    // Centres the camera on the store at zoom 15 with azimuth and tilt 0, using a
                    // smooth animation of duration 0.
                    findViewById<MapView>(R.id.locationDrugstoreMap).map.move(
                        CameraPosition(
                            Point(
                                it.latitude,
                                it.longitude
                            ), 15f, 0f, 0f
                        ),
                        Animation(Animation.Type.SMOOTH, 0f), null
                    )
                }
            )
    }

    override fun onStop() {
        super.onStop()
        // The MapView and MapKit are stopped after the activity, and started again in onStart.
        findViewById<MapView>(R.id.locationDrugstoreMap).onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        findViewById<MapView>(R.id.locationDrugstoreMap).onStart()
        MapKitFactory.getInstance().onStart()
    }
}
