/*
 * Tests of the user's chosen pharmacy. The menu shows the chosen store's address and name;
 * choosing another store saves its id in user settings and updates the menu; backing out changes
 * nothing; and a city without stores leaves no store chosen. The choose screen is started for a
 * result, and Robolectric does not deliver that result by itself. So the test keeps the started
 * intent and hands the choose screen's result code and data back to the main activity. The last
 * test builds the repository directly over a fake API instead of going through the screens.
 */
package ru.syvivex.app.drugstore

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syvivex.app.R
import ru.syvivex.app.di.schedulers.AppSchedulerProvider
import ru.syvivex.app.model.common.ApiResponse
import ru.syvivex.app.model.drugstore.DrugStore
import ru.syvivex.app.model.drugstore.DrugStoreApi
import ru.syvivex.app.model.drugstore.DrugstoreRepository
import ru.syvivex.app.follow
import ru.syvivex.app.clickRow
import ru.syvivex.app.menuitems.menuItemLabel
import ru.syvivex.app.menuitems.openMainInCity
import ru.syvivex.app.menuitems.openMenu
import ru.syvivex.app.menuitems.rows
import ru.syvivex.app.tapMenuItem
import ru.syvivex.app.presentation.drugstore.ChooseDrugStoreActivity
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class MyPharmacyTest {

    @get:Rule
    val backend = BackendRunning()

    @Test
    fun theChosenStoreIsSavedAndShownInTheMenu() {
        val main = openMainInCity()
        val menu = openMenu(main)
        // The city's first store is the user's pharmacy until they choose one.
        assertEquals("Москва, ул. Тверская, 12 Аптека на Тверской", menuItemLabel(menu, R.id.nav_pharmacy))

        tapMenuItem(menu, R.id.nav_pharmacy)
        // Keeps the for-result request, so its intent can carry the answer back below.
        val started = shadowOf(main).peekNextStartedActivityForResult()
        val choose = follow(ChooseDrugStoreActivity::class.java).get()
        val list = choose.findViewById<RecyclerView>(R.id.list)
        waitFor("the stores") { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf("Аптека на Тверской", "Аптека у Курского вокзала"), rows(list).map { it[0] })
        // Picking row 1, the Kursky store, finishes the choose screen.
        clickRow(list, 1)
        assertEquals(true, choose.isFinishing)

        // Hands the choose screen's result to the main activity, as the system would after it
        // finishes.
        shadowOf(main).receiveResult(started.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        assertEquals("Москва, ул. Земляной Вал, 29 Аптека у Курского вокзала", menuItemLabel(menu, R.id.nav_pharmacy))
        val settings = RuntimeEnvironment.getApplication().getSharedPreferences("user_settings", Context.MODE_PRIVATE)
        // The chosen store's id, 2, is saved under drug_store in the user_settings preferences.
        // The default 0 makes a missing key fail the check.
        assertEquals(2, settings.getInt("drug_store", 0))

        // Leaving the list without a choice keeps the store.
        tapMenuItem(menu, R.id.nav_pharmacy)
        val again = shadowOf(main).peekNextStartedActivityForResult()
        val left = follow(ChooseDrugStoreActivity::class.java).get()
        // Backing out of the choose screen; its result is still delivered below, and the store
        // must not change.
        left.onBackPressed()
        shadowOf(main).receiveResult(again.intent, shadowOf(left).resultCode, shadowOf(left).resultIntent)
        assertEquals("Москва, ул. Земляной Вал, 29 Аптека у Курского вокзала", menuItemLabel(menu, R.id.nav_pharmacy))
        assertEquals(2, settings.getInt("drug_store", 0))
    }

    @Test
    fun aCityWithoutStoresLeavesNoStoreChosen() {
        val main = openMainInCity()
        // Fake API whose store list is empty. getDrugStore never emits, so any call to it would
        // hang rather than answer.
        val noStores = object : DrugStoreApi {
            override fun getDrugStoreList(cityId: Int) = Single.just(ApiResponse(listOf<DrugStore>()))
            override fun getDrugStore(id: Int) = Single.never<ApiResponse<DrugStore>>()
        }
        // The repository is built over the main activity's database and user repository;
        // blockingAwait holds the test until the initialisation completes.
        DrugstoreRepository(AppSchedulerProvider(), noStores, main.appDatabase, main.userRepository).initDrugStoreList(5).blockingAwait()
        // No store id is chosen, and the local drugstore table stays empty.
        assertNull(main.userRepository.drugStoreId)
        assertEquals(0, main.appDatabase.drugStoreDao().getAll().size)
    }
}
