/*
 * Extension helpers for the presentation layer: fragment transactions, list setup, date parsing,
 * pixel conversions, Gson decoding, RxJava threading, network-error reporting and drawing a map
 * marker. The two networkErrorHandler overloads add a 10-second timeout. They push
 * NetworkErrorPublishSubject strings into a caller's subject, so a screen can react to lost
 * connectivity. The mainThreadSubscribe overloads run upstream work on SchedulerProvider's io
 * scheduler and deliver results on its ui scheduler. The remaining helpers are independent, apart
 * from createMapIcon, which sizes its bitmap with px.
 */
package ru.syvivex.app.presentation.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yandex.mapkit.mapview.MapView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField
import retrofit2.HttpException
import ru.syvivex.app.App
import ru.syvivex.app.R
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.model.drug.Drug
import ru.syvivex.app.presentation.common.adapters.DrugPagerAdapter
import ru.syvivex.app.presentation.common.view.BaseFragment
import ru.syvivex.app.presentation.common.view.BaseRootActivity

fun FragmentManager.executeTransaction(func: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.func()
    transaction.commit()
}

/**
 * commitAllowingStateLoss does not throw after the host's state is saved, but the change can be
 * lost if the activity is later restored.
 */
fun FragmentManager.executeTransactionAllowingStateLoss(func: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.func()
    transaction.commitAllowingStateLoss()
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    // With attachToRoot false, layout params come from this parent but the view is not added, so
    // the caller must add it.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

inline fun <reified ItemT : Any, BindingT : ViewDataBinding> RecyclerView.initSimpleList(
    collection: List<Any>,
    layout: Int,
    bindingVariable: Int,
    noinline listener: () -> Unit
) {
    setHasFixedSize(true)

    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    // Items of type ItemT are bound through BindingT, layout and bindingVariable. A click on any
    // item calls listener without telling it which item was clicked.
    adapter = LastAdapter(collection, bindingVariable)
        .map<ItemT, BindingT>(Type<BindingT>(layout).onClick { listener() })
        .into(this)
}

// Replaces the private selection divider drawable via reflection
fun NumberPicker.setDividerColor() {
    // The private field is found by name, so if no field has that name nothing changes. A failure
    // in set is printed and swallowed.
    val declaredFields = NumberPicker::class.java.declaredFields
    for (field in declaredFields) {
        if (field.name == "mSelectionDivider") {
            field.isAccessible = true
            try {
                field.set(this, this.context.getDrawable(R.drawable.number_picker_divider_color))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            break
        }
    }
}

fun String.parseToDate(): LocalDate {
    // Expects the date, a space and the time, optionally followed by a decimal point and 1 to 6
    // fraction digits. The time is checked but dropped, and text that does not match makes parse
    // throw.
    val formatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd HH:mm:ss")
        .optionalStart()
        .appendFraction(ChronoField.MICRO_OF_SECOND, 1, 6, true)
        .optionalEnd()
        .toFormatter()
    return LocalDate.parse(this, formatter)
}


fun ViewPager.createDrugSlider(items: List<Drug>?, tabLayout: TabLayout, fragmentManager: FragmentManager) {
    // Null or empty hides the pager; items show it again.
    if (items.isNullOrEmpty()) visibility = View.GONE
    else {
        visibility = View.VISIBLE
        adapter = DrugPagerAdapter(fragmentManager, items)
        tabLayout.setupWithViewPager(this)
    }
}

fun HttpException.getHashMapErrors() : ServerErrors {
    val typeToken = object : TypeToken<ServerErrors>() {}
    // Both response() and errorBody() are asserted non-null, so a missing body throws. string()
    // consumes the body, so it cannot be read a second time.
    return App.appComponent.gson.fromJson(response()!!.errorBody()!!.string(), typeToken.type)
}

val BaseFragment.act: BaseRootActivity
    get() = this.activity as BaseRootActivity

val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val String.parseNumber: String?
    get() = "\\d+".toRegex().find(this)?.value

inline fun <reified T> Gson.fromJson(json: String) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)

fun Completable.networkErrorHandler(publishSubject: PublishSubject<String>): Completable {
    // After 10 seconds the timeout emits TimeoutException, which isNetworkError counts as a
    // network error. Any other error publishes RETRY_SUCCESS, and the error still reaches the
    // subscriber.
    return this.timeout(10, TimeUnit.SECONDS)
        .doOnError {
            when (isNetworkError(it)) {
                true -> publishSubject.onNext(NetworkErrorPublishSubject.NETWORK_ERROR)
                else -> publishSubject.onNext(NetworkErrorPublishSubject.RETRY_SUCCESS)
            }
        }
        .doOnComplete { publishSubject.onNext(NetworkErrorPublishSubject.RETRY_SUCCESS) }
}

fun<T> Single<T>.mainThreadSubscribe(schedulerProvider: SchedulerProvider): Single<T> {
    // subscribeOn moves the upstream work to io, and observeOn hands emissions to ui.
    return this.observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
}


fun<T> Observable<T>.mainThreadSubscribe(schedulerProvider: SchedulerProvider): Observable<T> {
    return this.observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
}

fun Completable.mainThreadSubscribe(schedulerProvider: SchedulerProvider): Completable {
    return this.observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
}

fun <T> Single<T>.networkErrorHandler(publishSubject: PublishSubject<String>): Single<T> {
    // Same as the Completable version, but RETRY_SUCCESS is published when a value arrives.
    return this.timeout(10, TimeUnit.SECONDS)
        .doOnError {
            when (isNetworkError(it)) {
                true -> publishSubject.onNext(NetworkErrorPublishSubject.NETWORK_ERROR)
                else -> publishSubject.onNext(NetworkErrorPublishSubject.RETRY_SUCCESS)
            }
        }
        .doOnSuccess { publishSubject.onNext(NetworkErrorPublishSubject.RETRY_SUCCESS) }
}

fun isNetworkError(throwable: Throwable): Boolean {
    // Only the thrown object's own type is checked, so a network exception wrapped as a cause is
    // not recognised.
    return throwable is ConnectException || throwable is UnknownHostException
            || throwable is SocketTimeoutException || throwable is TimeoutException
}

fun Context.setupSimpleRecycler(recyclerView: RecyclerView) {
    // Only fixed size and a vertical manager are set; the caller attaches the adapter.
    recyclerView.setHasFixedSize(true)
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    recyclerView.layoutManager = layoutManager
}

fun LinearLayout.isContainerVisible(list: List<Any>?) {
    // The container is shown when the list is null or empty and hidden when it has items, which
    // suits an empty-state view.
    if (list.isNullOrEmpty()) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

fun MapView.createMapIcon(): Bitmap {
    // Three filled concentric circles are drawn: white, then lightBlue 2dp smaller, then white 9dp
    // smaller. On density 2.0 the bitmap is 50px with radii 25, 21 and 7, giving a blue ring with
    // a white rim and a white centre.
    val sizeIcon = 25.px
    val bmp = Bitmap.createBitmap(sizeIcon, sizeIcon, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)

    canvas.drawColor(Color.TRANSPARENT)

    val paint = Paint()
    paint.strokeWidth = 2.px.toFloat()
    val centerPoint = bmp.width.toFloat() / 2

    paint.color = Color.WHITE
    canvas.drawCircle(centerPoint, centerPoint, centerPoint, paint)

    paint.color = ContextCompat.getColor(this.context, R.color.lightBlue)
    canvas.drawCircle(centerPoint, centerPoint, centerPoint - 2.px, paint)

    paint.color = Color.WHITE
    canvas.drawCircle(centerPoint, centerPoint, centerPoint - 9.px, paint)

    return bmp
}
