/*
 * Shows a drug's full description in its own activity. newIntent packs the Drug parcelable under a
 * private key, and onCreate reads it back, binds it to the data-binding layout and renders its
 * text in a WebView. getHtmlDescription puts an HTML head with viewport and table styling in front
 * of the raw text, which is appended without escaping. The close view only finishes the activity.
 */
package ru.syvivex.app.presentation.drug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import ru.syvivex.app.R
import ru.syvivex.app.databinding.ActivityDetailedDrugDescriptionBinding
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.common.view.BaseActivity

class DetailedDrugDescriptionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityDetailedDrugDescriptionBinding>(this,
            R.layout.activity_detailed_drug_description
        )
        // The extra must be present and be a Drug, and its text must be non-null, or onCreate
        // throws before anything is shown.
        val item = intent.getParcelableExtra(EXTRA_DRUG) as Drug
        // Loaded as a document of its own, so '#' and '%' in the styles and text stay plain characters.
        binding.webDescription.loadDataWithBaseURL(null, getHtmlDescription(item.text!!), "text/html", "UTF-8", null)
        // The drug's other fields reach the layout through data binding, not through the WebView.
        binding.drug = item
        findViewById<ImageView>(R.id.detailedDrugDescriptionClose).setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_DRUG = "drug"

        /**
         * The context may be null. The intent always targets this activity, with the drug stored
         * under EXTRA_DRUG.
         */
        fun newIntent(context: Context?, drug: Drug): Intent {
            val intent = Intent(context, DetailedDrugDescriptionActivity::class.java)
            intent.putExtra(EXTRA_DRUG, drug)
            return intent
        }
    }
    /**
     * The result is the fixed head and the opening body tag, followed directly by textDescription,
     * so any HTML in the text is rendered as markup. Every second table body row gets a light grey
     * background.
     */
    private fun getHtmlDescription(textDescription : String) : String {
        return "<html>\n" +
        "        <head>\n" +
        "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
        "        <style>\n" +
        "        \n" +
        "        body {\n" +
        "        font-name: \\\"'\\(fontName)'\\\";\n" +
        "        font-size: \\(fontSize);\n" +
        "        }\n" +
        "        \n" +
        "        table {\n" +
        "        border-collapse: collapse;\n" +
        "        width: 100%;\n" +
        "        margin-bottom: 1rem;\n" +
        "        border-radius: .15rem;\n" +
        "        }\n" +
        "        \n" +
        "        tbody, tfoot, thead {\n" +
        "        border: 1px solid #f2f2f2;\n" +
        "        background-color: #fff;\n" +
        "        }\n" +
        "        \n" +
        "        tbody tr:nth-child(2n) {\n" +
        "        border-bottom: 0;\n" +
        "        background-color: #f2f2f2;\n" +
        "        }\n" +
        "        \n" +
        "        tbody td, tbody th {\n" +
        "        padding: .5rem .625rem .625rem;\n" +
        "        }\n" +
        "        \n" +
        "        .instruction-title {\n" +
        "        font-weight: bold;\n" +
        "        }\n" +
        "        \n" +
        "        </style>\n" +
        "        </head>\n" +
        "        <body>\n" +
                 textDescription
    }
}
