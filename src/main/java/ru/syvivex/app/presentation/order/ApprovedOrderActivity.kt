/*
 * Lists the orders passed in through the launching intent, titles the screen with their ids and
 * the first order's date, and lets the user cancel each order through OrderViewModel. The activity
 * registers itself as the view model's navigator and request handler. A successful cancel comes
 * back through onCancelOrderSuccess, which drops the order from the shared observable list and
 * refreshes the adapter, while an error opens a default dialog. Removing the last order closes the
 * screen.
 */
package ru.syvivex.app.presentation.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.syvivex.app.BR
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityApprovedOrderBinding
import ru.syvivex.app.databinding.ListItemCartOrderBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.model.order.Order
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity
import ru.syvivex.app.presentation.dialogs.DialogStates

class ApprovedOrderActivity : BaseChildBindingActivity<ActivityApprovedOrderBinding>(),
    OrderNavigator {
    override fun getLayoutId(): Int = R.layout.activity_approved_order
    private lateinit var viewModel: OrderViewModel
    var orderList: ObservableArrayList<Order> =
        ObservableArrayList()

    private lateinit var adapter: LastAdapter

    companion object {

        private const val ORDER_OBJECT = "order_object"

        fun newIntent(context: Context, orders: ArrayList<Order>) =
            Intent(context, ApprovedOrderActivity::class.java).apply {
                putParcelableArrayListExtra(ORDER_OBJECT, orders)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initTitle and initRecyclerView, which both read orderList; initTitle
        // reads the first element, so the extra has to hold at least one order.
        orderList.addAll(intent.getParcelableArrayListExtra<Order>(ORDER_OBJECT))
        initViewModel()
        initTitle()
        binding.cartOrderList.apply {
            initRecyclerView(this)
        }
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(OrderViewModel::class.java)
        viewModel.orderNavigator = this
        viewModel.requestHandler = this

    }

    private fun initTitle() {
        // For ids 12 and 15 the joined text is "12, 15" and the plural title string is used; a
        // single order uses the single-order string.
        val date = orderList[0].getDateString()
        val id = orderList.map {
            it.id
        }.joinToString()
        if(orderList.size > 1)
        binding.cartDoneTitle.text = getString(R.string.cart_done_title, id, date)
        else
            binding.cartDoneTitle.text = getString(R.string.cart_done_title_single, id, date)

    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter =
            LastAdapter(
                orderList,
                BR.order
            )
                .map<Order, ListItemCartOrderBinding>(
                    R.layout.list_item_cart_order
                ) {
                    onBind {
                        // The click reads the order currently bound to that row, so the id sent
                        // for cancelling matches the row's item at the time of the tap.
                        it.binding.cancelOrder.setOnClickListener { _ ->
                            viewModel.onCancelOrder(it.binding.order!!.id)
                        }
                    }

                }.into(recyclerView)
    }

    override fun onCancelOrderSuccess(orderId: Int) {
        showSnackbar(R.string.order_deleted)
        orderList.find {
            it.id == orderId
        }?.let {
            orderList.remove(it)
        }
        // With no orders left there is nothing to show, so the screen goes back; the adapter is
        // still notified afterwards.
        if (orderList.isEmpty())
            onBackPressed()
        adapter.notifyDataSetChanged()

    }

    override fun handleError(serverErrors: ServerErrors) {
        DialogStates.showDefaultErrorDialog(this,getString(R.string.error_server))
    }

    override fun onBackPressed() {
        super.onBackPressed()
       // Marks the cart item as selected in the bottom navigation view found among this activity's
       // views.
       val view= findViewById<BottomNavigationView>(R.id.bottomNavigationMenu)
        view.selectedItemId= R.id.action_cart


    }
}
