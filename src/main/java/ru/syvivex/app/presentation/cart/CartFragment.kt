/*
 * Shows the cart's drugs in a list and lets the user place an order. onCreateView inflates the
 * binding, then builds the list adapter, then wires the view model. The observers need that order
 * because the cart observer feeds the adapter and fills cartList. The view model reports back
 * through CartNavigator: on success the fragment opens the approved-order screen, and on failure
 * handleError matches error ids against cartList to pick the dialog text. The phone observer
 * enables the order button only for authorized users or for a valid phone number.
 */
package ru.syvivex.app.presentation.cart

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.util.ArrayList

import javax.inject.Inject

import ru.syvivex.app.R
import ru.syvivex.app.databinding.FragmentCartBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.model.drugstore.DrugstoreRepository
import ru.syvivex.app.model.order.Order
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.Errors
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.common.view.BaseRootActivity
import ru.syvivex.app.presentation.dialogs.DialogStates
import ru.syvivex.app.presentation.drug.DrugAdapterWithoutPaging
import ru.syvivex.app.presentation.main.MainActivity
import ru.syvivex.app.presentation.order.ApprovedOrderActivity

class CartFragment : BaseFragment(), CartNavigator {

    private lateinit var binding: FragmentCartBinding
    private lateinit var viewModel: CartViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var drugstoreRepository: DrugstoreRepository

    private lateinit var adapter: DrugAdapterWithoutPaging
    private lateinit var cartList: List<Drug>
    /**
     * The pattern is an optional leading "+" with digits, then any mix of digits, whitespace,
     * parentheses and hyphens. "+7 (900) 123-45-67" matches, and so does the empty string.
     */
    private val phonePattern = "(^\\+\\d+)?[0-9\\s()-]*".toPattern()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        // Must run before initViewModel, because the cart observer calls adapter.setDrugList on
        // the lateinit adapter.
        initUi()
        initViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val goCatalog: Button = view.findViewById(R.id.goToCatalog)
        goCatalog.setOnClickListener {
            val mainActivity: MainActivity = activity as MainActivity
            val navigationView: BottomNavigationView = mainActivity.findViewById(R.id.bottomNavigationMenu)
            // Navigates by switching the host activity's bottom tab, so the host must be
            // MainActivity.
            navigationView.selectedItemId = R.id.action_catalog
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitleToolbarStringId(R.string.cart_title)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
        viewModel.cartNavigator = this
        viewModel.requestHandler = activity as BaseRootActivity
        binding.viewModel = viewModel
        viewModel.cart.observe(this, Observer { cart ->
            cartList = cart!!.items.map { it.drug }
            adapter.setDrugList(cartList)
            binding.serverCart = cart
        })
        viewModel.phone.observe(this, Observer { phone ->
            if (!viewModel.isUserAuthorized()) {
                // The pattern alone accepts "", so guests also need at least 6 characters: "12345"
                // leaves the button disabled and "123456" enables it.
                binding.cartOrdering.isEnabled = !(phone.isNullOrEmpty() || phone.length < 6 || !phonePattern.matcher(phone).matches())
            } else {
                binding.cartOrdering.isEnabled = true
            }
        })

        viewModel.endRequestEvent.observe(this, Observer {
            // endRequest runs 500 ms later; if the fragment has been detached by then, activity is
            // null and the call is skipped.
            Handler().postDelayed({
                (activity as MainActivity?)?.endRequest()
            }, 500)

        })
    }

    private fun initUi() {
        adapter = DrugAdapterWithoutPaging(emptyList(), activity as BaseRootActivity, false)
        binding.drugCartList.setHasFixedSize(true)
        binding.drugCartList.layoutManager = LinearLayoutManager(context)
        binding.drugCartList.adapter = adapter
    }

    override fun onOrderingSuccess(orders: ArrayList<Order>) {
        // Requires the fragment to still be attached, since activity!! throws otherwise.
        startActivity(ApprovedOrderActivity.newIntent(activity!!, orders))
    }

    override fun handleError(serverErrors: ServerErrors) {
        serverErrors.errors

        var drugWithError: Drug? = null
        if (serverErrors.objErrors?.containsKey(Errors.DRUGS) == true) {
            // Matches on drug id as a string key; stays null when no cart drug's id appears among
            // the errors.
            drugWithError = cartList.firstOrNull { serverErrors.objErrors!![Errors.DRUGS]!!.containsKey("${it.id}") }
        }

        // Drugstore errors win over drug errors; only one dialog is shown.
        if (serverErrors.objErrors?.containsKey(Errors.DRUGSTORES) == true) {
            val errorsObj = serverErrors.objErrors!![Errors.DRUGSTORES]!!
            var error = ""
            // Each key is parsed with toInt, so a non-numeric id throws. Entries are joined with
            // no separator between one message and the next address.
            errorsObj.forEach { (id, message) ->
                error += "${drugstoreRepository.getById(id.toInt()).address} $message"
            }
            DialogStates.showDefaultErrorDialog(activity!!, error)
        } else if (serverErrors.objErrors?.containsKey(Errors.DRUGS) == true) {
            // Shows "title. message" for the matched drug.
            DialogStates.showDefaultErrorDialog(activity!!, "${drugWithError?.title}. ${serverErrors.objErrors?.get(Errors.DRUGS)?.get("${drugWithError?.id}")}")
        } else {
            DialogStates.showDefaultErrorDialog(activity!!, getString(R.string.error_server))
        }
    }

    fun updateCart() {
        val mainActivity = activity as MainActivity
        // Selects the cart tab in MainActivity's bottom navigation.
        mainActivity.findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId = R.id.action_cart
    }
}
