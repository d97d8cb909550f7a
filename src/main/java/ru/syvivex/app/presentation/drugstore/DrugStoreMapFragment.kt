/*
 * Shows the drugstore list from a view model as tappable markers on a Yandex map and centres the
 * camera on the user or on the stores. Each time the list changes, every map object is cleared,
 * one placemark per store is added with the store id as user data, and the camera step then asks
 * for fine-location permission. The drugStores and mapObjects fields are rewritten on each list
 * change, and both the tap listener and the average-position centring read them. Tapping a marker
 * finds its store by id and shows a dialog, and clicking the dialog opens
 * LocationDrugStoreActivity for that store.
 */
package ru.syvivex.app.presentation.drugstore

import android.Manifest
import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_dialog_map.view.*
import kotlinx.android.synthetic.main.fragment_drugstores_map.view.*
import ru.syvivex.app.R
import ru.syvivex.app.model.drugstore.DrugStore
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.createMapIcon
import ru.syvivex.app.presentation.common.view.BaseFragment

class DrugStoreMapFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var mapObjects: MapObjectCollection

    private lateinit var drugStores: List<DrugStore>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The API key has to be set before initialize, and both calls run each time the view is
        // created.
        MapKitFactory.setApiKey(getString(R.string.map_key))
        MapKitFactory.initialize(activity!!)

        val rootView =  inflater.inflate(R.layout.fragment_drugstores_map, container, false)

        // The view model is scoped to the activity, so other fragments asking for it from the same
        // activity share its instance.
        val drugStoreViewModel = ViewModelProviders
                .of(activity!!, viewModelFactory)
                .get(DrugStoreViewModel::class.java)

        // Observed on the view's lifecycle, so every new list redraws this view's markers and asks
        // for location again.
        drugStoreViewModel.getDrugStoreList().observe(
                viewLifecycleOwner,
                Observer {
                    // Keeps the list so that the tap listener and moveCameraToAvgPosition work
                    // from the same stores the markers came from.
                    drugStores = it!!
                    initDrugstoreList(it, rootView)
                    initCameraPosition(rootView, drugStoreViewModel)
                })

        return rootView
    }

    private fun initDrugstoreList(drugStores: List<DrugStore>, view: View) {

        val mapView = view.mapView

        // Clearing everything first stops markers from earlier emissions from piling up before the
        // new collection is added.
        mapView.map.mapObjects.clear()

        // A fresh collection is made on each call, and addIcon writes into it, so this must run
        // before any addIcon.
        mapObjects = view.mapView.map.mapObjects.addCollection()

        // One bitmap is shared by every placemark.
        val mapImg = mapView.createMapIcon()

        drugStores.forEach { drugStore ->
            addIcon(drugStore, mapImg)
        }
    }

    private fun initCameraPosition(view: View, drugStoreViewModel: DrugStoreViewModel) {

        // Each list emission makes a new permission request and, if it is granted, adds a new
        // observer on the user location.
        RxPermissions(activity!!)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { isGranted ->
                    if (isGranted) {
                        drugStoreViewModel.getUserLocation().observe(viewLifecycleOwner,
                                Observer {
                                    val locationProvider = it!!.provider
                                    // An empty provider is treated as having no fix, so the camera
                                    // falls back to the stores' average.
                                    if (locationProvider.isEmpty()) {
                                        moveCameraToAvgPosition(view)
                                    } else {
                                        // Zoom 15 frames the user closely, while the average view
                                        // uses the wider 12.5.
                                        moveCameraPosition(view, it.latitude, it.longitude, 15f)
                                    }
                                })
                    } else {
                        moveCameraToAvgPosition(view)
                    }
                }
    }

    internal fun moveCameraPosition(view: View, latitude: Double, longitude: Double, zoom: Float) {
        val mapView = view.mapView
        // Azimuth and tilt are zero, the smooth animation has zero duration, and no completion
        // callback is passed.
        mapView.map.move(
                CameraPosition(Point(latitude, longitude), zoom, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 0f),
                null
        )
    }

    internal fun moveCameraToAvgPosition(view: View) {
        // Plain arithmetic means, so stores at latitudes 55.0 and 56.0 give 55.5. An empty list
        // makes average() return NaN.
        val avgLat = drugStores.map{ it.latitude }.average()
        val avgLng = drugStores.map{ it.longitude }.average()
        moveCameraPosition(view, avgLat, avgLng, 12.5f)
    }

    private fun addIcon(drugStore: DrugStore, bitmap: Bitmap) {

        mapObjects.addPlacemark(
                Point(drugStore.latitude, drugStore.longitude),
                ImageProvider.fromBitmap(bitmap))
                .also {
                    // The store id is kept as user data so that the tap listener can cast it back
                    // to Int and find the store.
                    it.userData = drugStore.id
                    it.addTapListener(mapObjectTapListener)
                }
    }

    /**
     * Returning true marks the tap as handled.
     */
    private val mapObjectTapListener = MapObjectTapListener { mapObject, _ ->
        val id = mapObject.userData as Int
        val drugStore = drugStores.firstOrNull { it.id == id }
        getMapDrugstoreDialog(drugStore!!).show()
        true
    }

    /**
     * The map view and MapKit both get the fragment's stop and start calls passed on to them.
     */
    override fun onStop() {
        super.onStop()
        view!!.mapView.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        view!!.mapView.onStart()
        MapKitFactory.getInstance().onStart()
    }

    private fun getMapDrugstoreDialog(drugStore: DrugStore): AlertDialog {

        // The layout is inflated with no parent because the dialog becomes its container.
        val view = activity!!.layoutInflater.inflate(R.layout.fragment_dialog_map, null).apply {
            drugstoreTitle.text = drugStore.title
            drugstoreAddress.text = drugStore.address
            drugstoreWorkTime.text = drugStore.worktime
        }

        // A click anywhere on the dialog content opens the detail screen for this store's id.
        view.setOnClickListener {
            startActivity(LocationDrugStoreActivity.newIntent(activity!!, drugStore.id))
        }

        return AlertDialog.Builder(activity)
                .setView(view)
                .create()
                .also{d ->
                    d.window.setDimAmount(0f)
                }
    }

}
