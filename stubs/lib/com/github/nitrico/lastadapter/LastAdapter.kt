// A small replacement of the LastAdapter library (com.github.nitrico.lastadapter) written for this project:
// a RecyclerView adapter over a list that maps each item's class to a data-binding layout, binds the item to the
// given variable, and follows an ObservableList's changes.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Maps each item's exact class to a Type, whose layout is inflated through data binding, then
 * binds the item to the given variable and runs the Type's callbacks.
 */
class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/**
 * Only onBind and onClick can be set in this stub, unlike the library's Type, which also takes
 * onCreate, onLongClick and onRecycle callbacks.
 */
class Type<B : ViewDataBinding>(val layout: Int) {
    private var onBind: ((Holder<B>) -> Unit)? = null
    private var onClick: ((Holder<B>) -> Unit)? = null

    fun onBind(action: (Holder<B>) -> Unit) = apply { onBind = action }

    fun onClick(action: (Holder<B>) -> Unit) = apply { onClick = action }

    internal val clickable get() = onClick != null

    @Suppress("UNCHECKED_CAST")
    internal fun bound(holder: Holder<*>) {
        onBind?.invoke(holder as Holder<B>)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun clicked(holder: Holder<*>) {
        onClick?.invoke(holder as Holder<B>)
    }
}

class LastAdapter(private val list: List<Any>, private val variable: Int) :
    RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val types = LinkedHashMap<Class<*>, Type<*>>()

    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()

        override fun onItemRangeChanged(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)

        override fun onItemRangeInserted(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)

        override fun onItemRangeMoved(sender: ObservableList<Any>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            for (i in 0 until itemCount) notifyItemMoved(fromPosition + i, toPosition + i)
        }

        override fun onItemRangeRemoved(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }

    fun map(clazz: Class<*>, type: Type<*>) = apply { types[clazz] = type }

    inline fun <reified T : Any, B : ViewDataBinding> map(type: Type<B>) = map(T::class.java, type)

    inline fun <reified T : Any, B : ViewDataBinding> map(layout: Int, setup: Type<B>.() -> Unit) =
        map(T::class.java, Type<B>(layout).apply(setup))

    fun into(recyclerView: RecyclerView) = apply { recyclerView.adapter = this }

    private fun typeOf(item: Any): Type<*> = types.getValue(item.javaClass)

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = typeOf(list[position]).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val type = types.values.first { it.layout == viewType }
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        val holder = Holder(binding)
        if (type.clickable) {
            holder.itemView.setOnClickListener { type.clicked(holder) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val item = list[position]
        holder.binding.setVariable(variable, item)
        holder.binding.executePendingBindings()
        typeOf(item).bound(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        @Suppress("UNCHECKED_CAST")
        (list as? ObservableList<Any>)?.addOnListChangedCallback(listCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        @Suppress("UNCHECKED_CAST")
        (list as? ObservableList<Any>)?.removeOnListChangedCallback(listCallback)
    }
}
