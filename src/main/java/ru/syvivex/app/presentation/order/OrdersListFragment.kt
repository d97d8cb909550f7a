/*
 * Shows the orders of one status in a RecyclerView, taking the status from the arguments that
 * newInstance sets. onCreate reads the status, then onCreateView inflates the binding, configures
 * the list and connects to OrderViewModel, registering the host activity as the request handler
 * and itself as the navigator. Each emitted list rebuilds the adapter and toggles the empty
 * container, and tapping an item opens DetailOrderActivity for a result. Server errors appear as a
 * generic error dialog.
 */
package ru.syvivex.app.presentation.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import javax.inject.Inject

import ru.syvivex.app.BR
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityListBinding
import ru.syvivex.app.databinding.ListItemOrderBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.model.order.Order
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.isContainerVisible
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.common.view.BaseRootActivity
import ru.syvivex.app.presentation.dialogs.DialogStates

class OrdersListFragment : BaseFragment(), OrderNavigator {

    private lateinit var viewModel: OrderViewModel
    private lateinit var binding: ActivityListBinding

    /**
     * Stays null when there are no arguments, in which case getOrderList is asked for a null
     * status.
     */
    private var statusId: Int? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent.
            statusId = it.getInt(ORDER_STATUS)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false)
        initUi()
        initViewModel()
        return binding.root
    }

    private fun initUi(){

        // Pull-to-refresh is disabled, so the list reloads only through updateOrderList.
        binding.swipeRefresh.isEnabled = false

        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(activity)

    }

    private fun initViewModel(){

        // Scoped to this fragment, so the ViewModel and its cached LiveData survive recreation of
        // the view.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(OrderViewModel::class.java)
        // The cast throws ClassCastException if the host activity is not a BaseRootActivity.
        viewModel.requestHandler = activity as BaseRootActivity
        viewModel.orderNavigator = this
        viewModel.getOrderList(statusId)
            .observe(this, Observer<List<Order>> { orderList ->

                view!!.findViewById<LinearLayout>(R.id.emptyList).isContainerVisible(orderList)

                // A new adapter is built and attached on every emission, binding each Order to the
                // order variable of list_item_order.
                LastAdapter(orderList!!, BR.order)
                    .map(Order::class.java,
                        Type<ListItemOrderBinding>(R.layout.list_item_order)
                            .onClick {
                                // The activity starts the detail screen, so the result with
                                // REQUEST_CODE is delivered to the activity.
                                activity!!.startActivityForResult(DetailOrderActivity.newIntent(context!!, it.binding.order!!.id), DetailOrderActivity.REQUEST_CODE)
                            })
                    .into(binding.list)
            })

    }

    /**
     * Nothing in this fragment calls onCancelOrder, so there is nothing to react to.
     */
    override fun onCancelOrderSuccess(orderId: Int) {}

    fun updateOrderList(){

        // Guards against calls made before onCreateView has run initViewModel; in that case
        // nothing happens.
        if(::viewModel.isInitialized)
            viewModel.updateOrderList(statusId)

    }

    override fun handleError(serverErrors: ServerErrors) {
        // The contents of serverErrors are not used; the same generic message is shown for every
        // error.
        DialogStates.showDefaultErrorDialog(activity!!, getString(R.string.error_server))
    }

    companion object {

        private const val ORDER_STATUS = "order_status"

        fun newInstance(orderStatus: Int): OrdersListFragment{

            val fragment = OrdersListFragment()
            val args = Bundle()
            args.putInt(ORDER_STATUS, orderStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
