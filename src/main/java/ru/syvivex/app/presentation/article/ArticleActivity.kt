/*
 * Shows one article and its list of drugs. The intent built by newIntent carries the article id
 * and title. The title feeds the toolbar directly. The id goes to ArticleViewModel, whose LiveData
 * fills the binding and a drug adapter.
 */
package ru.syvivex.app.presentation.article

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityArticleBinding
import ru.syvivex.app.model.article.Article
import ru.syvivex.app.presentation.common.view.BaseChildBindingActivity
import ru.syvivex.app.presentation.drug.DrugAdapterWithoutPaging

class ArticleActivity : BaseChildBindingActivity<ActivityArticleBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_article
    }

    override val toolbarTitle: String? get() {
        return intent.getStringExtra(EXTRA_PARAM_ARTICLE_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(ArticleViewModel::class.java)
        // This must be set before getArticle, which calls startRequest on it.
        viewModel.requestHandler = this
        // A missing id extra falls back to 0. The observer rebuilds the layout manager and adapter
        // every time the article is emitted.
        viewModel.getArticle(intent.getIntExtra(EXTRA_PARAM_ARTICLE_ID, 0)).observe(this, Observer { article ->
            binding.article = article
            binding.articleDrugList.setHasFixedSize(true)
            binding.articleDrugList.layoutManager = LinearLayoutManager(this)
            // The drugs come from the emitted article, which is assumed non-null here.
            binding.articleDrugList.adapter = DrugAdapterWithoutPaging(article!!.drugs, this, false)
        })
    }

    companion object {

        private const val EXTRA_PARAM_ARTICLE_ID = "article_id"
        private const val EXTRA_PARAM_ARTICLE_TITLE = "article_title"

        fun newIntent(context: Context, article: Article): Intent {
            val intent = Intent(context, ArticleActivity::class.java)
            intent.putExtra(EXTRA_PARAM_ARTICLE_ID, article.id)
            intent.putExtra(EXTRA_PARAM_ARTICLE_TITLE, article.title)
            return intent
        }
    }
}
