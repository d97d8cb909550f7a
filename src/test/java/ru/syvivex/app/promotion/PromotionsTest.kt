/*
 * Tests the promotions list reached from a returning guest's menu, the detail screen of one
 * promotion with its sale drugs, the countdown a promotion computes to its end, and a list that
 * recovers a lost later page. List rows are read as the texts each row shows once made and bound.
 * The first text of a row is its title and the second its countdown.
 */
package ru.syvivex.app.promotion

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import ru.syvivex.app.BackendRunning
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemPromotionBinding
import ru.syvivex.app.model.promotion.Promotion
import java.util.Date
import ru.syvivex.app.follow
import ru.syvivex.app.clickRow
import ru.syvivex.app.menuitems.openMainInCity
import ru.syvivex.app.menuitems.menuListWithALostNextPage
import ru.syvivex.app.menuitems.openMenu
import ru.syvivex.app.menuitems.rows
import ru.syvivex.app.tapMenuItem
import ru.syvivex.app.presentation.promotion.PromotionActivity
import ru.syvivex.app.presentation.promotion.PromotionsListActivity
import ru.syvivex.app.waitFor

@RunWith(RobolectricTestRunner::class)
class PromotionsTest {

    @get:Rule
    val backend = BackendRunning()

    @Test
    fun theMenuListsTheRunningPromotionsWithCountdownsAndOneShowsTheSaleDrugs() {
        tapMenuItem(openMenu(openMainInCity()), R.id.nav_promotion)
        val promotions = follow(PromotionsListActivity::class.java).get()
        val list = promotions.findViewById<RecyclerView>(R.id.list)
        // The heart week has ended, so two promotions run.
        waitFor("the promotions") { (list.adapter?.itemCount ?: 0) == 2 }
        val shown = rows(list)
        assertEquals(listOf("Скидки на средства от простуды", "Витамины со скидкой 10%"), shown.map { it[0] })
        // The countdown text starts with the days left: 10 and 20 days for the two running
        // promotions.
        assertTrue(shown[0][1], shown[0][1].startsWith("До конца акции: 10 дней"))
        assertTrue(shown[1][1], shown[1][1].startsWith("До конца акции: 20 дней"))
        // A promotion without images still gets its row
        val row = ListItemPromotionBinding.inflate(promotions.layoutInflater, list, false)
        // An empty image list and a null date must not stop the title from being bound.
        row.promotion = Promotion(9, emptyList(), "Акция без картинок", "", null, null, emptyList())
        row.executePendingBindings()
        assertEquals("Акция без картинок", row.tvPromotionTitle.text.toString())

        // The second row, the vitamins promotion, opens the detail screen, which is titled with
        // the section's name.
        clickRow(list, 1)
        val promotion = follow(PromotionActivity::class.java).get()
        assertEquals("Акции", promotion.supportActionBar!!.title)
        val drugs = promotion.findViewById<RecyclerView>(R.id.promotionDrugList)
        waitFor("the sale drugs") { (drugs.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Нурофен таблетки 200 мг №10", "Арбидол капсулы 100 мг №20", "Терафлю порошок со вкусом лимона №10",
            "Аспирин Кардио таблетки 100 мг №28", "Компливит таблетки №60", "Витамин D3 капсулы 2000 МЕ №60",
            "Тонометр автоматический Омрон M2 Basic"), rows(drugs).map { it[0] })
    }

    @Test
    fun theCountdownCoversPromotionsEndingInFortyDaysAndNoneIsRunWithoutAnEnd() {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        fun promotion(end: Date?) = Promotion(1, listOf(), "", "", Date(now), end, listOf())
        // An end forty days ahead gives more than 39 days, 3,369,600,000 ms, leaving room for the
        // milliseconds between taking now and the call.
        assertTrue(promotion(Date(now + 40 * day)).getDifferenceTime() > 39 * day)
        // With no end date, the difference is 0.
        assertEquals(0L, promotion(null).getDifferenceTime())
    }

    @Test
    fun aLaterPageLostWithTheConnectionIsAskedForAgainOnRepeat() {
        // Both rows arrive even though the page after the first is lost once and then asked for
        // again.
        assertEquals(2, menuListWithALostNextPage(R.id.nav_promotion, PromotionsListActivity::class.java))
    }
}
