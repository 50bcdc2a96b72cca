package adapter

import app.keys.ContentItem
import app.payment.form.inflaterOf
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import holder.BaseHolder
import operation.AccountOperation
import V1.J_2
import V1.p

@Suppress("UNCHECKED_CAST")
abstract class SelectableItemDelegateAdapter<I : SelectableItem, B : f2.a_2>(
    private val binder: (LayoutInflater, ViewGroup, Boolean) -> B
) : js.a_2<I, ContentItem, SelectableItemDelegateAdapter<I, B>.SelectableHolder>() {

    interface Selectable<T : SelectableItem> {
        fun getSelectionKey(): p.a_2<String>
    }

    private var keyFilter: J_2<String>? = null
    private var selectable = false

    fun isSelectable() = selectable

    protected open fun onBindItem(view: View, item: I) {}

    protected open fun onBindItemWithBinding(view: View, item: I, binding: B) {
        onBindItem(view, item)
    }

    /**
     * Hooks chain down to onBindItem, so subclasses override only the level whose arguments they
     * need.
     */
    protected open fun onBindHolder(view: View, item: I, binding: B, holder: SelectableHolder) {
        onBindItemWithBinding(view, item, binding)
    }

    /**
     * A null keyFilter, or a match result other than true, binds the item as not activated.
     */
    override fun j(
        item: I,
        holder: SelectableHolder,
        payloads: List<Any>
    ) {
        keyFilter?.let {
            holder.bind(item, it.m(item.id().toString()) == true)
        } ?: holder.bind(item, false)
    }

    override fun c(parent: ViewGroup) =
        SelectableHolder(binder(parent.inflaterOf(), parent, false))

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setKeyFilter(keyFilter: J_2<String>?) {
        this.keyFilter = keyFilter
    }

    inner class SelectableHolder(binding: B) : BaseHolder<B>(binding), Selectable<I> {

        /**
         * Kept so the selection key built below can read the item last bound to this holder.
         */
        private var item: I? = null
            get() = field

        fun bind(item: I, isActivated: Boolean) {
            this.item = item
            // Set before onBindHolder so subclass code sees the current activated state.
            itemView.isActivated = isActivated
            onBindHolder(itemView, item, binding, this)
        }

        override fun getSelectionKey() = object : p.a_2<String>() {
            // Only account operations carry their own selection key
            override fun b() = if (item is AccountOperation) (item as I).id().toString() else "NON_EVENT"
            override fun a() = k()
            // New touches are accepted only while the adapter is marked selectable.
            override fun e(e: MotionEvent) = isSelectable()
        }
    }
}
