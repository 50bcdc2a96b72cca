/*
 * Supplies list items to a RecyclerView through an adapter-delegate, building each holder from the
 * view binding that the constructor's binder function inflates. When a holder binds, its root view
 * is marked activated if the selection tracker, when one is set, reports the item's id as
 * selected. Subclasses hook into the chain onBindHolder → onBindItemWithBinding → onBindItem at
 * whichever level gives them the binding or holder they need. Each holder also gives the selection
 * library item details, and its touch hotspot follows the adapter's selectable flag.
 */
package adapter

import app.keys.ContentItem
import app.payment.form.inflaterOf
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import holder.BaseHolder
import feeditems.AccountOperation
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.ItemDetailsLookup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
abstract class SelectableItemDelegateAdapter<I : SelectableItem, B : ViewBinding>(
    private val binder: (LayoutInflater, ViewGroup, Boolean) -> B
) : AbsListItemAdapterDelegate<I, ContentItem, SelectableItemDelegateAdapter<I, B>.SelectableHolder>() {

    interface Selectable<T : SelectableItem> {
        fun getSelectionKey(): ItemDetailsLookup.ItemDetails<String>
    }

    /**
     * While null, every item binds as not activated; the tracker's keys must be the same id
     * strings that the item details return.
     */
    private var keyFilter: SelectionTracker<String>? = null
    private var selectable = false

    fun isSelectable() = selectable

    protected open fun onBindItem(view: View, item: I) {}

    protected open fun onBindItemWithBinding(view: View, item: I, binding: B) {
        onBindItem(view, item)
    }

    protected open fun onBindHolder(view: View, item: I, binding: B, holder: SelectableHolder) {
        onBindItemWithBinding(view, item, binding)
    }

    override fun onBindViewHolder(
        item: I,
        holder: SelectableHolder,
        payloads: List<Any>
    ) {
        keyFilter?.let {
            // The key checked here is item.id() as a string, so it matches the selection key that
            // item details give for account operations.
            holder.bind(item, it.isSelected(item.id().toString()) == true)
        } ?: holder.bind(item, false)
    }

    /**
     * The final false leaves attaching the inflated view to the RecyclerView itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        SelectableHolder(binder(parent.inflaterOf(), parent, false))

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setKeyFilter(keyFilter: SelectionTracker<String>?) {
        this.keyFilter = keyFilter
    }

    inner class SelectableHolder(binding: B) : BaseHolder<B>(binding), Selectable<I> {

        /**
         * Stays null until the first bind, and is replaced on each rebind, so item details always
         * describe the current item.
         */
        private var item: I? = null
            get() = field

        fun bind(item: I, isActivated: Boolean) {
            this.item = item
            // Setting activated lets state-list backgrounds show selection without the subclass
            // doing anything.
            itemView.isActivated = isActivated
            onBindHolder(itemView, item, binding, this)
        }

        /**
         * Builds a new details object on each call, reading the item and the adapter position at
         * that moment.
         */
        override fun getSelectionKey() = object : ItemDetailsLookup.ItemDetails<String>() {
            // Only account operations carry their own selection key
            override fun getSelectionKey() = if (item is AccountOperation) (item as I).id().toString() else "NON_EVENT"
            override fun getPosition() = bindingAdapterPosition
            // Returning true makes a touch select the item at once, so selection by touch works
            // only after setSelectable(true).
            override fun inSelectionHotspot(e: MotionEvent) = isSelectable()
        }
    }
}
