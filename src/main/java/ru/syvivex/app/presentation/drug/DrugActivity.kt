/*
 * Shows the card for one drug, whose id and title come from the extras that newIntent puts on the
 * launch intent. onCreate sets up the favorite view model first and then the card view model, and
 * links the card view model to a DefaultDrugDelegate that handles the cart and pharmacy controls.
 * LiveData observers then push data into the binding: the drug observer fills the layout, builds
 * the analogue and often-bought sliders and collapses empty sections. Separate observers switch
 * between the add-to-cart and count/delete controls and set the heart icon.
 */
package ru.syvivex.app.presentation.drug

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import org.jetbrains.anko.matchParent
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityDrugBinding
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.common.createDrugSlider
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity
import ru.syvivex.app.presentation.dialogs.DialogStates
import ru.syvivex.app.presentation.favorite.FavoriteNavigator
import ru.syvivex.app.presentation.favorite.FavoriteViewModel
import ru.syvivex.app.presentation.drug.card.DrugCardViewModel

class DrugActivity :
    BaseChildBindingActivity<ActivityDrugBinding>(),
    FavoriteNavigator {

    @Inject
    lateinit var drugCardViewModel: DrugCardViewModel

    @Inject
    lateinit var favoriteViewModel: FavoriteViewModel

    /**
     * Only the launch title is read here; once the drug loads, the observer overwrites the action
     * bar title with the drug's own title.
     */
    override val toolbarTitle: String? get() {
        return intent.getStringExtra(DRUG_TITLE)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_drug
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        initFavoriteViewModel()

        // The injected value is replaced by the instance that the provider scopes to this
        // activity, so the delegate and the observers all share that one instance.
        drugCardViewModel = ViewModelProviders.of(this, viewModelFactory).get(DrugCardViewModel::class.java)
        // The delegate and view model point at each other. The delegate must be assigned before
        // initSubscriptions, because its observers read this lateinit field, and reading it
        // unassigned throws.
        defaultDrugDelegate = DefaultDrugDelegate()
        drugCardViewModel.drugCardNavigator = defaultDrugDelegate
        defaultDrugDelegate.drugCardViewModel = drugCardViewModel
        defaultDrugDelegate.resourceProvider = this
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // If the intent has no id extra, 0 is requested.
        drugCardViewModel.getDrugById(intent.getIntExtra(DRUG_ID, 0))
            .observe(
                this,
                Observer { drug ->
                    binding.drug = drug!!

                    // takeIf yields null unless the drug has a document or text, so the
                    // more-details click listener is attached only when there is something to
                    // show.
                    binding.takeIf { it.drug!!.document != null || it.drug!!.text != null }
                        ?.constMore?.setOnClickListener {
                            startActivity(
                                DetailedDrugDescriptionActivity.newIntent(
                                    this@DrugActivity,
                                    binding.drug!!
                                )
                            )
                        }

                    binding.viewModel = drugCardViewModel

                    // The cart button is handed over on every drug emission, before the delegate's
                    // init below.
                    defaultDrugDelegate.addToCartButton = binding.drugAddToCart

                    // The delegate is initialised whenever drugstores is non-null, even if the
                    // list is empty.
                    drug.drugstores?.let {
                        defaultDrugDelegate.init(binding.selectPharmacy, binding.drugState, binding.flSpinnerImage)
                    }

                    findViewById<ViewPager>(R.id.analoguesPager).createDrugSlider(
                        drug.analogs,
                        findViewById<TabLayout>(R.id.analoguesPagerControl),
                        supportFragmentManager
                    )
                    findViewById<ViewPager>(R.id.oftenBoughtPager).createDrugSlider(
                        drug.tooBuy,
                        findViewById<TabLayout>(R.id.oftenBoughtPagerControl),
                        supportFragmentManager
                    )

                    // For example, if analogs is empty and tooBuy has two items, only the
                    // analogues section is hidden at zero height. The outer container stays
                    // visible because one section still has content.
                    checkContainerAndSetVisibility(findViewById(R.id.analogues_include), drug.analogs)
                    checkContainerAndSetVisibility(findViewById(R.id.often_bought_include), drug.tooBuy)
                    setLinearLayoutVisibility(
                        isContainerVisible(drug.analogs),
                        isContainerVisible(drug.tooBuy)
                    )

                    supportActionBar!!.title = drug.title
                }
            )
        drugCardViewModel.isAdded.observe(this, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                // true shows the count and delete controls in place of the add button, and false
                // restores the add button.
                if (value!!) {
                    binding.drugAddToCart.visibility = View.GONE
                    binding.deleteDrugOrder.visibility = View.VISIBLE
                    binding.countDrugOrder.visibility = View.VISIBLE
                } else {
                    binding.drugAddToCart.visibility = View.VISIBLE
                    binding.deleteDrugOrder.visibility = View.GONE
                    binding.countDrugOrder.visibility = View.GONE
                }
            }
        })

        drugCardViewModel.addedCount.observe(this, object : Observer<Int> {
            override fun onChanged(value: Int) {
                binding.countDrugOrder.text = value.toString()
            }
        })
    }

    /**
     * This acts only when both sections are empty. In any other case the container is left exactly
     * as it is.
     */
    fun setLinearLayoutVisibility(analoguesIsVisible: Boolean, tooBuyIsVisible: Boolean) {
        if (!analoguesIsVisible && !tooBuyIsVisible) {
            findViewById<LinearLayout>(R.id.llIncludeContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llIncludeContainer).layoutParams =
                ConstraintLayout.LayoutParams(matchParent, 0)
        }
    }

    fun checkContainerAndSetVisibility(
        container: View,
        drugContainer: List<Drug>?
    ) {
        if (isContainerVisible(drugContainer)) {
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.INVISIBLE
            // Giving the section zero-height LinearLayout params means it takes no space, even
            // though INVISIBLE alone would keep its space. This assumes the section's parent is a
            // LinearLayout.
            container.layoutParams = LinearLayout.LayoutParams(
                matchParent,
                0
            )
        }
    }

    fun isContainerVisible(drugContainer: List<Drug>?): Boolean {
        // A null list and an empty list both count as nothing to show.
        return drugContainer != null && !drugContainer.isEmpty()
    }

    companion object {
        private const val DRUG_ID = "drug_id"
        private const val DRUG_TITLE = "drug_title"
        const val FAVORITE_REQUEST_CODE = 1154

        /**
         * Both extras are read back by the activity: the id for the data requests and the title
         * for the toolbar.
         */
        fun newIntent(context: Context?, drugId: Int, title: String): Intent {
            val intent = Intent(context, DrugActivity::class.java)
            intent.putExtra(DRUG_ID, drugId)
            intent.putExtra(DRUG_TITLE, title)
            return intent
        }
    }

    private fun initFavoriteViewModel() {
        favoriteViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel::class.java)
        favoriteViewModel.favoriteNavigator = this

        binding.favoriteViewModel = favoriteViewModel

        // The first value delivered is shown without the like animation
        var initial = true
        // The anonymous observer captures and changes the local flag, so every value after the
        // first one plays the animation.
        favoriteViewModel.isDrugInFavorite(intent.getIntExtra(DRUG_ID, 0))
            .observe(this, object : Observer<Boolean?> {
                override fun onChanged(t: Boolean?) {
                    changeFavoriteButtonState(t, initial)
                    initial = false
                }
            })
    }

    override fun onChangeFavoriteSuccessClick(isAdded: Boolean) {
        // RESULT_OK is set whether the drug was added or removed, which tells the launching screen
        // only that the favorite state changed.
        setResult(Activity.RESULT_OK)
    }

    private fun changeFavoriteButtonState(isFavorite: Boolean?, initial: Boolean = false) {
        if (!initial) {
            val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.like_animation)
            binding.drugLike.startAnimation(shakeAnimation)
        }

        // A null value is treated the same as not being a favorite.
        if (isFavorite != null && isFavorite) {
            binding.drugLike.setImageResource(R.drawable.ic_fill_heart)
        } else {
            binding.drugLike.setImageResource(R.drawable.ic_heart)
        }
    }

    override fun handleError(serverErrors: ServerErrors) {
        // Every server error shows the same generic message, and the content of serverErrors is
        // ignored.
        DialogStates.showDefaultErrorDialog(this, getString(R.string.error_server))
    }

    /**
     * This is assigned in initViewModel and used by the drug observer and the view model.
     */
    private lateinit var defaultDrugDelegate: DefaultDrugDelegate
}
