/*
 * Lists the subcategories of a main category passed in by newIntent, and opens DrugsListActivity
 * for the one that is tapped. onCreate sets up a vertical RecyclerView and asks CategoryViewModel
 * for the subcategory LiveData of the id extra. On every emission it binds the list with a new
 * LastAdapter, which maps each Category to the list_item_subcategories layout through the category
 * binding variable.
 */
package ru.syvivex.app.presentation.catalog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import ru.syvivex.app.BR
import ru.syvivex.app.R
import ru.syvivex.app.databinding.ListItemSubcategoriesBinding
import ru.syvivex.app.model.catalog.Category
import ru.syvivex.app.presentation.common.view.BaseChildActivity

class SubcategoriesActivity : BaseChildActivity() {
    override fun getLayoutId(): Int = R.layout.activity_subcategories

    override val toolbarTitle
        get() = intent.getStringExtra(CATEGORY_TITLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val subcategoriesRecycler = findViewById<RecyclerView>(R.id.subcategoriesRecycler)
        subcategoriesRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        subcategoriesRecycler.setHasFixedSize(true)

        val viewModel = ViewModelProviders.of(this, viewModelFactory)[CategoryViewModel::class.java]
        // A missing id extra becomes 0. The !! throws if the LiveData emits null, and each
        // non-null emission replaces the RecyclerView's adapter rather than updating the old one.
        viewModel.getSubCategoryList(intent.getIntExtra(CATEGORY_ID, 0)).observe(this, Observer {
            LastAdapter(it!!, BR.category)
                    .map(Category::class.java, Type<ListItemSubcategoriesBinding>(R.layout.list_item_subcategories)
                            .onClick {
                                // Opens the drug list of the tapped subcategory
                                startActivity(DrugsListActivity.getIntent(this@SubcategoriesActivity,
                                        it.binding.category!!.id, it.binding.category!!.title))
                            })
                    .into(findViewById<RecyclerView>(R.id.subcategoriesRecycler))
        })
    }

    companion object {
        /**
         * These public keys have the same string values as the private keys in DrugsListActivity,
         * but they are separate constants, so the two classes do not share one definition.
         */
        const val CATEGORY_ID = "category_id"
        const val CATEGORY_TITLE = "category_title"

        fun newIntent(context: Context, mainCategoryId: Int, title: String) =
                Intent(context, SubcategoriesActivity::class.java).apply {
                    putExtra(CATEGORY_ID, mainCategoryId)
                    putExtra(CATEGORY_TITLE, title)
                }
    }
}
