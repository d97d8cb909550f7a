/*
 * Shows one order, loaded by the id from the launching intent, with its drugs as a list where a
 * tap opens that drug's screen. The view model gets this activity as navigator and request handler
 * and is bound to the layout. A successful cancel then reaches onCancelOrderSuccess, which returns
 * the order's status to the caller as RESULT_OK and finishes. Server errors show a default dialog.
 */
package ru.syvivex.app.presentation.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import ru.syvivex.app.BR
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityDetailOrderBinding
import ru.syvivex.app.databinding.ListItemOrderDrugBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity
import ru.syvivex.app.presentation.dialogs.DialogStates
import ru.syvivex.app.presentation.drug.DrugActivity

class DetailOrderActivity : BaseChildBindingActivity<ActivityDetailOrderBinding>(),
	OrderNavigator {

	override fun getLayoutId(): Int = R.layout.activity_detail_order

	private lateinit var viewModel: OrderViewModel

	companion object {
		private const val EXTRA_ORDER_ID = "extra_order"
		/**
		 * Public keys for the caller that reads this screen's result.
		 */
		const val EXTRA_ORDER_STATUS = "extra_order_status"
		const val REQUEST_CODE = 777

		fun newIntent(context: Context, orderId: Int) =
			Intent(context, DetailOrderActivity::class.java)
				.apply {
					putExtra(EXTRA_ORDER_ID, orderId)
				}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initUi()
		initViewModel()
	}

	private fun initUi() {
		binding.orderList.apply {
			setHasFixedSize(true)
			isNestedScrollingEnabled = false
			layoutManager = LinearLayoutManager(context)
		}
	}

	private fun initViewModel() {
		viewModel =
			ViewModelProviders.of(this, viewModelFactory).get(OrderViewModel::class.java)
		viewModel.orderNavigator = this
		viewModel.requestHandler = this
		binding.viewModel = viewModel
		// A missing extra gives id 0, which is passed to getOrder unchanged.
		val orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)

		viewModel.getOrder(orderId).observe(
			this,
			Observer {
				// Each emission rebuilds the adapter from the order's drug list; both the order
				// and its drugs must be non-null here.
				binding.order = it
				LastAdapter(it!!.drugs!!, BR.drug)
					.map<Drug, ListItemOrderDrugBinding>(
						R.layout.list_item_order_drug
					) {
						onClick {
							val drug = it.binding.drug!!
							startActivity(
								DrugActivity.newIntent(
									this@DetailOrderActivity,
									drug.id,
									drug.title!!
								)
							)
						}
					}.into(binding.orderList)
			}
		)
	}

	override fun onCancelOrderSuccess(orderId: Int) {
		showSnackbar(R.string.order_deleted)
		intent.run {
			// The launching intent is reused as the result data, with the status of the last bound
			// order added to it.
			setResult(Activity.RESULT_OK, putExtra(EXTRA_ORDER_STATUS, binding.order!!.status))
		}
		finish()
	}

	override fun handleError(serverErrors: ServerErrors) {
		DialogStates.showDefaultErrorDialog(this,getString(R.string.error_server))
	}
}
