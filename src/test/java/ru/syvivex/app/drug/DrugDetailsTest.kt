/*
 * Robolectric tests of the drug screen opened from a drug card. They check its title,
 * manufacturer, prices, pharmacy spinner, related-drug sliders, favourite heart and full
 * description, and how the screen looks when no store in the city stocks the drug. Cards are found
 * inside view pagers or the catalogue list and clicked, then follow picks up the activity that was
 * started. Waits on the screen let backend data arrive before asserting. The heart's state is read
 * from the resource its drawable was created from, and a guest's favourites from the local
 * database.
 */
package ru.syvivex.app.drug

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.syvivex.app.R
import ru.syvivex.app.catalog.drugTitles
import ru.syvivex.app.catalog.openDrugList
import ru.syvivex.app.catalog.returningUser
import ru.syvivex.app.catalog.settle
import ru.syvivex.app.catalog.viewsOf
import ru.syvivex.app.catalog.waitOn
import ru.syvivex.app.follow
import ru.syvivex.app.presentation.drug.DetailedDrugDescriptionActivity
import ru.syvivex.app.presentation.drug.DrugActivity
import ru.syvivex.app.presentation.drug.card.DrugCard
import ru.syvivex.app.visibleTexts

@RunWith(RobolectricTestRunner::class)
class DrugDetailsTest {

    @get:Rule
    val backend = BackendRunning()

    /**
     * Robolectric's drawable shadow records the resource the image was created from, so the
     * heart's state can be compared with ic_heart or ic_fill_heart.
     */
    private fun DrugActivity.heart() = shadowOf((findViewById<ImageView>(R.id.drugLike)).drawable).createdFromResId

    /**
     * Titles of the DrugCard views found inside pager, in the order viewsOf returns them.
     */
    private fun titlesIn(pager: ViewPager) = viewsOf(pager, DrugCard::class.java).map { it.findViewById<TextView>(R.id.drugTitle).text.toString() }

    @Test
    fun aCardOpensTheDrugWithItsPharmaciesSlidersFavouriteAndFullDescription() {
        val main = returningUser()
        val hits = main.findViewById<ViewPager>(R.id.bestsellersPager)!!
        // Waits for the bestsellers slider to contain the wanted title before clicking its card.
        waitOn(main, "the bestsellers") { titlesIn(hits).contains("Нурофен таблетки 200 мг №10") }
        viewsOf(hits, DrugCard::class.java).first { it.findViewById<TextView>(R.id.drugTitle).text == "Нурофен таблетки 200 мг №10" }.performClick()

        val drug = follow(DrugActivity::class.java).get()
        // The manufacturer text filling in shows that the drug's details have loaded.
        waitOn(drug, "the drug") { drug.findViewById<TextView>(R.id.drugManufacturer).text.isNotEmpty() }
        settle(drug, 200)
        assertEquals("Нурофен таблетки 200 мг №10", drug.supportActionBar!!.title)
        // The manufacturer and both prices must be among the texts visible on the screen.
        assertTrue(visibleTexts(drug.window.decorView).containsAll(listOf("Рекитт Бенкизер", "170.10 ₽", "189.00 ₽")))
        // The Moscow drugstores that stock it, the user's own chosen
        val pharmacy = drug.findViewById<Spinner>(R.id.selectPharmacy)
        // The spinner must hold two Moscow stores, with the Tverskaya store selected.
        waitOn(drug, "the pharmacies") { pharmacy.adapter?.count == 2 && (pharmacy.selectedView as? TextView)?.text == "Москва, ул. Тверская, 12" }
        assertEquals("Москва, ул. Земляной Вал, 29", (pharmacy.adapter.getItem(1) as ru.syvivex.app.model.drugstore.DrugStore).address)
        assertTrue(drug.findViewById<View>(R.id.drugAddToCart).isEnabled)
        // Each slider holds exactly one related drug: one analogue and one often-bought drug.
        assertEquals(listOf("Ибупрофен таблетки 200 мг №50"), titlesIn(drug.findViewById(R.id.analoguesPager)!!))
        assertEquals(listOf("Парацетамол таблетки 500 мг №20"), titlesIn(drug.findViewById(R.id.oftenBoughtPager)!!))

        // The heart keeps a guest's favourite and tells the caller something changed
        waitOn(drug, "the favourite state") { drug.heart() == R.drawable.ic_heart }
        drug.findViewById<View>(R.id.drugLike).performClick()
        waitOn(drug, "the filled heart") { drug.heart() == R.drawable.ic_fill_heart }
        // A favourite change sets RESULT_OK on the drug activity, which is what a caller that
        // started it for a result receives.
        assertEquals(Activity.RESULT_OK, shadowOf(drug).resultCode)
        // The guest's favourite is stored as drug 1 in the local favourite table; the second click
        // empties the table again.
        assertEquals(listOf(1), drug.appDatabase.favoriteDao().getAll().map { it.id })
        drug.findViewById<View>(R.id.drugLike).performClick()
        waitOn(drug, "the empty heart") { drug.heart() == R.drawable.ic_heart }
        assertTrue(drug.appDatabase.favoriteDao().getAll().isEmpty())

        // Opens the detailed description screen, which must show the same drug title.
        drug.findViewById<View>(R.id.constMore).performClick()
        val more = follow(DetailedDrugDescriptionActivity::class.java).get()
        assertEquals("Нурофен таблетки 200 мг №10", more.findViewById<TextView>(R.id.detailedDrugDescriptionTitle).text.toString())
        // Loaded as a document, so the '#' of the styles' colours does not end it as it would end a data URL
        val page = shadowOf(more.findViewById<WebView>(R.id.webDescription)).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("#f2f2f2") && page.contains("Обезболивающее и жаропонижающее средство."))
        more.findViewById<View>(R.id.detailedDrugDescriptionClose).performClick()
        // The close button finishes the description screen.
        assertTrue(more.isFinishing)
    }

    @Test
    fun aDrugNoDrugstoreOfTheCityStocksCannotBeAddedAndWithoutRelatedDrugsHasNoSliders() {
        // Khimki's only drugstore has no Phenazepam
        val main = returningUser(cityId = 2)
        val list = openDrugList(main, 15, "Нервная система")
        waitOn(list, "the drugs") { drugTitles(list).isNotEmpty() }
        val card = viewsOf(list.window.decorView, DrugCard::class.java).single()
        // With no store stocking the drug, the card's spinner shows the not-in-stock text, and
        // both the add button and the spinner are disabled.
        waitOn(list, "the card's pharmacies") { (card.findViewById<Spinner>(R.id.selectPharmacy).selectedView as? TextView)?.text == "Нет в наличии" }
        assertFalse(card.findViewById<View>(R.id.addCart).isEnabled)
        assertFalse(card.findViewById<Spinner>(R.id.selectPharmacy).isEnabled)

        card.performClick()
        val controller = follow(DrugActivity::class.java)
        val drug = controller.get()
        waitOn(drug, "the drug") { drug.findViewById<TextView>(R.id.drugManufacturer).text.isNotEmpty() }
        waitOn(drug, "its pharmacies") { (drug.findViewById<Spinner>(R.id.selectPharmacy).selectedView as? TextView)?.text == "Нет в наличии" }
        assertFalse(drug.findViewById<View>(R.id.drugAddToCart).isEnabled)
        // The drug screen hides its state view and removes the related-drug container entirely,
        // since there are no sliders to show.
        assertEquals(View.INVISIBLE, drug.findViewById<View>(R.id.drugState).visibility)
        assertEquals(View.GONE, drug.findViewById<View>(R.id.llIncludeContainer).visibility)

        // Closed, the screen leaves nothing observing its view model
        controller.pause().stop().destroy()
        // Both LiveData fields must have no observers once the lifecycle has run through destroy.
        assertFalse(drug.drugCardViewModel.isAdded.hasObservers() || drug.drugCardViewModel.addedCount.hasObservers())
    }
}
