/*
 * Builds the catalog screen. After the layout is inflated, onViewCreated gets view models from the
 * injected factory and sets up four sections by observing LiveData: a category list, a row of
 * actual-category filter buttons with the matching product pager, and hits and sales sliders.
 * Tapping a filter button clears and rebuilds every button, then reloads the pager behind a
 * preloader. All observers read requireView(), so they rely on the fragment still having its view.
 */
package ru.syvivex.app.presentation.catalog

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.actual_filter_button.view.*
import kotlinx.android.synthetic.main.fragment_catalog.view.*

import org.jetbrains.anko.textColor

import ru.syvivex.app.R
import ru.syvivex.app.model.actual.ActualCategory
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.common.createDrugSlider
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.main.MainActivity

class CatalogFragment : BaseFragment() {
    private lateinit var catalogViewModel: CatalogViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_catalog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit viewModelFactory must be injected before this point, or this access throws.
        catalogViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CatalogViewModel::class.java)

        initCategories()
        initActualFilter()
        initHitsPager()
        initSalesPager()

    }

    private fun initCategories() {
        requireView().categoryRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().categoryRecycler.setHasFixedSize(true)

        // The hosting activity is cast to MainActivity, so this fragment throws a
        // ClassCastException in any other activity.
        ViewModelProviders.of(this, viewModelFactory).get(CategoryViewModel::class.java)
            .apply {
                requestHandler = activity as MainActivity

                getMainCategoryList()
                    .observe(this@CatalogFragment, Observer {
                        // Each emission installs a new adapter rather than updating the old one.
                        requireView().categoryRecycler.adapter = CategoryAdapter(it!!)
                    })
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitleToolbarStringId(R.string.nav_catalog)
    }

    private fun updateActualPager(actualId: Int) {
        // The pager and buttons stay hidden until one second after the slider for this id is
        // built.
        isPreloaderVisible(show = true)
        requireView().actualPager.adapter?.notifyDataSetChanged()
        catalogViewModel.getActualListById(actualId).observe(this, Observer {
            requireView().actualPager.createDrugSlider(it!!, requireView().actualControlPage, childFragmentManager)
            // Handler() takes the current thread's looper, which is the main thread because
            // LiveData observers run there.
            Handler().postDelayed({
                // The tab may have been left within that second; its view is gone then.
                if (view != null) isPreloaderVisible(show = false)
            }, 1000)
        })
    }

    /**
     * The ?. calls skip any of the three views that the synthetic lookup does not find.
     */
    fun isPreloaderVisible(show: Boolean) {
        if(show) {
            requireView().preloader?.visibility = View.VISIBLE
            requireView().ll_pager?.visibility = View.GONE
            requireView().flexBoxButtons?.visibility = View.GONE
        } else {
            requireView().preloader?.visibility = View.GONE
            requireView().ll_pager?.visibility = View.VISIBLE
            requireView().flexBoxButtons?.visibility = View.VISIBLE
        }
    }

    private fun initActualFilter() {
        catalogViewModel.getActualCategoryList().observe(this, Observer {
            // The first category starts selected; first() throws if the list is empty.
            updateActualFilter(it!!.first().id)
        })
    }

    private fun updateActualFilter(clickedItemId: Int) {
        // Old buttons are removed so the rebuilt row shows the highlight on the new selection.
        requireView().flexBoxButtons.removeAllViews()
        updateActualPager(clickedItemId)
        // If actualCategoryList is null, no buttons are drawn, although the pager still loads.
        catalogViewModel.actualCategoryList?.observe(this, Observer {
            it!!.withIndex().forEach { actualItem ->
                initActualFilterButton(actualItem.value, clickedItemId, actualItem.index)
            }
        })
    }


    private fun initActualFilterButton(
        item: ActualCategory,
        clickedItemId: Int,
        actualItemPos: Int
    ) {
        val viewButton = getButtonView()
        viewButton.actualFilterButton.text = item.title
        requireView().flexBoxButtons.addView(viewButton)
        // Only the selected button gets the bordered background and blue text. The others keep the
        // inflated default look.
        if (item.id == clickedItemId) {
            viewButton.actualFilterButton.background =
                activity!!.getDrawable(R.drawable.white_rounded_btn_with_border)
            viewButton.actualFilterButton.textColor =
                ContextCompat.getColor(
                    context!!,
                    R.color.blue
                )
        }
        // Buttons are added in list order right after removeAllViews, so child index actualItemPos
        // is the button just added.
        setSizeFlexButton(actualItemPos)
        viewButton.actualFilterButton.setOnClickListener {
            updateActualFilter(item.id)
        }
    }

    private fun setSizeFlexButton(itemPos: Int) {
        val flexboxItem: View = requireView().flexBoxButtons.getChildAt(itemPos)
        // The button was added with no layout params, so FlexboxLayout supplies its own default
        // params type, which makes this cast hold.
        val params = flexboxItem.layoutParams as FlexboxLayout.LayoutParams
        // A basis of 0.5 gives each button half the row. For example, five categories make three
        // rows, with the last button alone.
        params.flexBasisPercent = 0.5f
        flexboxItem.layoutParams = params
    }

    private fun initHitsPager() {
        catalogViewModel.getHitsList().observe(this, Observer {
            requireView().bestsellersPager.createDrugSlider(it!!, requireView().bestsellersControlPage, childFragmentManager)

            // An empty list hides the whole bestsellers block instead of showing an empty slider.
            if (it.isEmpty())
                requireView().bestsellers.visibility = View.GONE
            else
                requireView().bestsellers.visibility = View.VISIBLE
        })

    }

    private fun initSalesPager() {
        catalogViewModel.getSalesList().observe(this, Observer {
            requireView().promotionProductsPager.createDrugSlider(
                it!!,
                requireView().promotionProductsControlPage,
                childFragmentManager
            )

            // The promotion block follows the same rule: it is hidden when the sales list is
            // empty.
            if (it.isEmpty())
                requireView().promotionProducts.visibility = View.GONE
            else
                requireView().promotionProducts.visibility = View.VISIBLE
        })
    }

    /**
     * A null parent means the root's XML layout params are dropped, and addView supplies new ones.
     */
    private fun getButtonView(): View = layoutInflater.inflate(R.layout.actual_filter_button, null)

}
