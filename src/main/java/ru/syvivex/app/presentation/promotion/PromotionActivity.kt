/*
 * Shows the drugs of one promotion in a vertical list. On creation it gets a PromotionViewModel,
 * gives it this activity as the request handler, and then observes its promotion list. Each list
 * it receives replaces the RecyclerView's adapter. The companion builds the Intent that opens this
 * screen.
 */
package ru.syvivex.app.presentation.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityPromotionBinding
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity
import ru.syvivex.app.presentation.drug.DrugAdapterWithoutPaging

class PromotionActivity : BaseChildBindingActivity<ActivityPromotionBinding>() {

    override fun getLayoutId() = R.layout.activity_promotion

    override val toolbarTitle
        get() = getString(R.string.nav_promotion)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The handler has to be assigned before `promotion` is first read, because that getter
        // calls `requestHandler.startRequest()` on a lateinit property.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(PromotionViewModel::class.java).apply {
            requestHandler = this@PromotionActivity
        }

        // Each emission creates a new layout manager and adapter, so a reload rebuilds the whole
        // list. A null list fails at the `!!`.
        viewModel.promotion.observe(this, Observer { promotionDrugList ->
            binding.promotionDrugList.setHasFixedSize(true)
            binding.promotionDrugList.layoutManager = LinearLayoutManager(this)
            binding.promotionDrugList.adapter = DrugAdapterWithoutPaging(promotionDrugList!!, this, false)
        })
    }

    companion object {

        private const val EXTRA_PARAM_PROMOTION_ID = "promotion_id"
        private const val EXTRA_PARAM_PROMOTION_TITLE = "promotion_title"

        /**
         * The intent carries the promotion id and title as extras under the keys above.
         */
        fun newIntent(context: Context?, idPromotion: Int, titlePromotion: String) =
            Intent(context, PromotionActivity::class.java).apply {
                this.putExtra(EXTRA_PARAM_PROMOTION_ID, idPromotion)
                this.putExtra(EXTRA_PARAM_PROMOTION_TITLE, titlePromotion)
            }
    }
}
