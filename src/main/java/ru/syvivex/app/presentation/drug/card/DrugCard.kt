/*
 * Shows one drug as a card with cart controls, all driven by an injected view model. The
 * constructor injects the view model and sets a DefaultDrugDelegate as its navigator. It then
 * inflates the data-bound layout and subscribes to the view model's LiveData. Setting drug passes
 * it to the view model, whose drug LiveData then rebinds the layout, sets the click handler and
 * initialises the delegate. setRequired must run before the card is clicked, because onClick reads
 * the lateinit resourceProvider.
 */
package ru.syvivex.app.presentation.drug.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView

import javax.inject.Inject

import ru.syvivex.app.App
import ru.syvivex.app.databinding.DrugCardBinding
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.drug.DefaultDrugDelegate
import ru.syvivex.app.presentation.drug.DrugActivity
import ru.syvivex.app.presentation.favorite.FavoriteListActivity

class DrugCard : CardView {

    private lateinit var drugCardBinding: DrugCardBinding

    private lateinit var resourceProvider: ResourceProvider

    @Inject
    protected lateinit var drugCardViewModel: DrugCardViewModel

    /**
     * Property initialisers run before the constructor body, so initViewModel replaces this
     * instance straight away.
     */
    private var defaultDrugDelegate: DefaultDrugDelegate = DefaultDrugDelegate()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // The drug is forwarded to the view model; the card itself keeps no copy.
    var drug: Drug? = null
        set(value) {
            // A null assignment is ignored, so the view model keeps showing the previous drug.
            if (value == null) return
            drugCardViewModel.setDrug(value)
        }

    var showFavorite: Boolean = false
        set(value) {
            // This reaches the binding, which exists once the constructor has run inflateView.
            drugCardBinding.isShowFavorite = value
        }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Injection must come first, because inflateView binds and observes drugCardViewModel.
        initViewModel()
        inflateView()
    }

    fun setRequired(resourceProvider: ResourceProvider) {
        this.resourceProvider = resourceProvider
        defaultDrugDelegate.resourceProvider = resourceProvider
        // The delegate receives the view model here, since the view model is only injected after
        // the delegate is created.
        defaultDrugDelegate.drugCardViewModel = drugCardViewModel
    }

    private fun initViewModel() {
        App.appComponent.inject(this)
        defaultDrugDelegate = DefaultDrugDelegate()
        // The view model reports its navigation and result events through this delegate.
        drugCardViewModel.drugCardNavigator = defaultDrugDelegate
    }

    private fun inflateView() {
        // The layout is attached to this card, which acts as its root.
        drugCardBinding = DrugCardBinding.inflate(LayoutInflater.from(context), this, true)
        drugCardBinding.viewModel = drugCardViewModel
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // observeForever is not tied to a lifecycle, so these observers stay registered until they
        // are removed explicitly.
        drugCardViewModel.isAdded.observeForever { isAdded ->
            if (isAdded!!) {
                drugCardBinding.addCart.visibility = View.GONE
                drugCardBinding.deleteDrugOrder.visibility = View.VISIBLE
                drugCardBinding.countDrugOrder.visibility = View.VISIBLE
            } else {
                drugCardBinding.addCart.visibility = View.VISIBLE
                drugCardBinding.deleteDrugOrder.visibility = View.GONE
                drugCardBinding.countDrugOrder.visibility = View.GONE
            }
        }
        drugCardViewModel.addedCount.observeForever { count -> drugCardBinding.countDrugOrder.setText(count.toString()) }
        drugCardViewModel.drug.observeForever { drug ->
            drugCardBinding.drug = drug
            @Suppress("DEPRECATION")
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    // From the favourites list, details are opened for a result with
                    // FAVORITE_REQUEST_CODE, so the result returns to that activity; elsewhere
                    // details are started normally.
                    if (resourceProvider.activity is FavoriteListActivity) {
                        resourceProvider.activity.startActivityForResult(DrugActivity.newIntent(context, drug!!.id, drug.title!!), DrugActivity.FAVORITE_REQUEST_CODE)
                    } else {
                        context.startActivity(DrugActivity.newIntent(context, drug!!.id, drug.title!!))
                    }
                }
            })
            // The delegate is given the pharmacy selector, availability view and spinner image
            // again for each drug.
            defaultDrugDelegate.init(drugCardBinding.selectPharmacy, drugCardBinding.drugAvailable, drugCardBinding.flSpinnerImage)
        }

        // This is set once, outside the observers, right after they are registered.
        defaultDrugDelegate.addToCartButton = drugCardBinding.addCart
    }

}
