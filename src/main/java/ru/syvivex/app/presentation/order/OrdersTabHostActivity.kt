/*
 * Hosts a tab pager of order lists by status and refreshes the affected lists when the order
 * detail screen returns a result. setupViewPager builds five pages whose positions the update
 * helpers recompute from status numbers, so page order and that rule must change together. A
 * result passes the request and result checks, its status extra is read, and then that status's
 * page, the cancelled page and the all-orders page reload.
 */
package ru.syvivex.app.presentation.order

import android.app.Activity
import android.content.Intent

import ru.syvivex.app.R
import ru.syvivex.app.presentation.common.OrderStatus
import ru.syvivex.app.presentation.common.adapters.ViewPagerAdapter
import ru.syvivex.app.presentation.common.view.BaseTabHostActivity
import ru.syvivex.app.presentation.common.view.CustomViewPager

class OrdersTabHostActivity : BaseTabHostActivity() {

    /**
     * Assigned only in setupViewPager, and the update helpers read it, so a result arriving
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ViewPagerAdapter

    override fun setupViewPager(viewPager: CustomViewPager) {
        adapter = ViewPagerAdapter(manager)
        val titles = resources.getStringArray(R.array.order_status)

        // Title index 2 is skipped, so the pages, added in this order, sit at 0 all, 1 in
        // progress, 2 done, 3 cancelled and 4 paid.
        adapter.addFragment(OrdersListFragment(), titles[0])
        adapter.addFragment(OrdersListFragment.newInstance(OrderStatus.IN_PROGRESS), titles[1])
        adapter.addFragment(OrdersListFragment.newInstance(OrderStatus.DONE), titles[3])
        adapter.addFragment(OrdersListFragment.newInstance(OrderStatus.CANCELED), titles[4])
        adapter.addFragment(OrdersListFragment.newInstance(OrderStatus.PAID), titles[5])
        viewPager.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing intent means no refresh, even with RESULT_OK.
        data ?: return

        if (shouldUpdate(requestCode, resultCode)) {
            val orderStatus = getOrderStatus(data)
            doUpdate(orderStatus)
        }
    }

    /**
     * Refreshes the page of the order's former status, then the cancelled and "all" pages.
     */
    private fun doUpdate(orderStatus: Int) {
        updateOrdersFragment(orderStatus)
        updateMainOrdersFragments()
    }

    private fun updateMainOrdersFragments() {
        // A cancelled order now shows under CANCELED.
        updateOrdersFragment(OrderStatus.CANCELED)
        updateOrdersFragment(ALL_ORDERS_FRAGMENT_POSITION)
    }

    private fun updateOrdersFragment(orderStatus: Int) {
        // Status 2 has no page, so statuses 3 to 5 sit one position lower.
        val ordersFragment = adapter.getItem(if (orderStatus > 2) orderStatus - 1 else orderStatus) as OrdersListFragment
        ordersFragment.updateOrderList()
    }

    /**
     * A missing extra gives 0, so the all-orders page is refreshed.
     */
    private fun getOrderStatus(data: Intent) = data.getIntExtra(DetailOrderActivity.EXTRA_ORDER_STATUS, 0)

    /**
     * Only results for DetailOrderActivity.REQUEST_CODE that came back with RESULT_OK trigger a refresh.
     */
    private fun shouldUpdate(requestCode: Int, resultCode: Int) = isDetailOrderResponse(requestCode) && isResultOk(resultCode)

    private fun isDetailOrderResponse(requestCode: Int) = requestCode == DetailOrderActivity.REQUEST_CODE

    private fun isResultOk(resultCode: Int) = resultCode == Activity.RESULT_OK

    companion object {
        private const val ALL_ORDERS_FRAGMENT_POSITION: Int = 0
    }
}
