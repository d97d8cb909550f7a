/*
 * Data-binding adapters that let layout XML load images from URLs, show prescription icons, toggle
 * visibility, set a start margin, pick a string from an array and format date strings in the
 * Russian locale. Most adapters return early on null and leave the view untouched, while isVisible
 * treats null as hidden. All three date adapters pass the string through parseToDate before
 * formatting it.
 */
package ru.syvivex.app.presentation.common

import android.net.Uri
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import ru.syvivex.app.R
import ru.syvivex.app.model.common.GlideApp

@BindingAdapter("android:imageUrl")
fun ImageView.loadImage(url: String?) {
    url ?: return
    val uri = Uri.parse(url)

    Glide.with(context)
            .load(uri)
            .into(this)
}

@BindingAdapter("android:imageSvgUrl")
fun ImageView.loadImageSvg(url: String?) {
    url ?: return
    GlideApp.with(context)
            .load(Uri.parse(url))
            .into(this)
}

@BindingAdapter("android:recipe")
fun ImageView.recipe(type: Int?) {
    // Any value other than the three Drug codes, null included, leaves both the visibility and the
    // drawable as they were.
    when (type) {
        Drug.OVER_THE_COUNTER -> visibility = View.GONE
        Drug.PRESCRIPTION -> {
            visibility = View.VISIBLE
            setImageDrawable(context.getDrawable(R.drawable.ic_recipe))
        }
        Drug.STRICTLY_PRESCRIPTION -> {
            visibility = View.VISIBLE
            setImageDrawable(context.getDrawable(R.drawable.ic_strictly_recipe))
        }
    }
}

@BindingAdapter("android:layout_marginStart_bind")
fun setStartMargin(view: View, startMargin: Float) {
    // The view's layout params must be MarginLayoutParams or the cast throws; the float is
    // rounded, so 12.5 becomes 13, and the other three margins are kept.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(Math.round(startMargin), params.topMargin, params.rightMargin, params.bottomMargin)
    view.layoutParams = params
}

@BindingAdapter("android:isVisible")
fun View.isVisible(visibility: Any?) {
    // true shows the view, false hides it with GONE, any other non-null value such as a String
    // shows it, and null hides it.
    visibility?.let {
        when (it) {
            is Boolean -> this.visibility = if (it) View.VISIBLE else View.GONE
            else -> {
                this.visibility = View.VISIBLE
            }
        }
    } ?: kotlin.run {
        this.visibility = View.GONE
    }
}

@BindingAdapter("android:array", "android:arrayPosition")
fun TextView.textArray(arrayString: Array<String>, position: Int) {
    // position must lie within the array bounds, otherwise indexing throws.
    text = arrayString[position]
}

@BindingAdapter("android:setImageResource")
fun setImageFromResource(imageView: ImageView, imageResource: Int) {
    imageView.setImageResource(imageResource)
}

@BindingAdapter("android:setNormalDate")
fun TextView.setNormalDate(dateString: String?) {
    dateString ?: return
    text = DateTimeFormatter
            .ofPattern("dd.MM.yyyy", Locale("ru"))
            .format(dateString.parseToDate())
}

@BindingAdapter("android:setDateWithYear")
fun setDateWithYear(textView: TextView, dateString: String?) {
    dateString ?: return
    // With the Russian locale, MMMM gives the full month name.
    textView.text = DateTimeFormatter
            .ofPattern("dd MMMM yyyy", Locale("ru"))
            .format(dateString.parseToDate())
}

@BindingAdapter("android:setDateWithDayOfWeek")
fun TextView.setDateWithDayOfWeek(dateString: String) {
    // Unlike the other date adapters, this one takes a non-null String, so it has no early return,
    // and E appends the short day-of-week name after a comma.
    text = DateTimeFormatter
            .ofPattern("d MMMM , E", Locale("ru"))
            .format(dateString.parseToDate())
}

@BindingAdapter("android:setHtml")
fun TextView.setHtml(value: String?) {
    value ?: return
    text = Html.fromHtml(value)
}
