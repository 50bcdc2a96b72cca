/*
 * Feeds a RecyclerView a newest-first list of notifications split into groups by DateEntity header
 * rows. setData and removeNotification change the items list, then header rows are either rebuilt
 * from the notifications or pruned where they no longer head any notification. getItemViewType
 * maps each row to one of four integers by kind and MIME type, and onCreateViewHolder and
 * onBindViewHolder switch on the same four numbers to pick a holder. The three inner holders send
 * clicks, long presses and link gestures to the adapter's shared helper, and read
 * SelectionActionMode.selectionMap() to choose the selected or normal background.
 */
package feed2

import app.base.recycler.BindingViewHolder
import app.rx.applySchedulers
import app.rx.autoDispose
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.presentation.SelectionActionMode
import app.databinding.ImageNotificationBinding
import app.databinding.JsonNotificationBinding
import app.databinding.NotificationBinding
import app.payment.form.goneIf
import app.payment.form.invisibleIf
import app.resources.ColorIds
import app.resources.DrawableIds
import app.resources.IdIds
import app.resources.ResourceIds
import app.util.FragmentUtils
import app.lanletia.util.DayKeyFormatter
import app.lanletia.util.LinkUtils
import app.lanletia.util.MessageFormatter
import app.lanletia.util.NotificationFormatter
import app.lanletia.util.UiHelper
import entity.DateEntity
import entity.DatedEntity
import entity.Notification
import java.sql.Date

class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    
    /**
     * Rows in display order, mixing Notification rows and DateEntity headers; several methods
     * replace it with a new ArrayList instead of changing it in place.
     */
    private var items = ArrayList<DatedEntity>()
    

    /**
     * Must be assigned before any row is clicked, long-pressed or has a link gesture, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var helper: SelectionActionMode

    /**
     * With clearFirst the new data replaces everything, otherwise it is appended after the current
     * rows; in both cases the whole list is then regrouped and resorted.
     */
    fun setData(data: List<DatedEntity>, clearFirst: Boolean) {
        if (clearFirst) items.clear()
        val lastItemPosition = items.lastIndex

        // An empty list, whether from clearing or from never being filled, is replaced by a copy
        // of data rather than appended to.
        if (lastItemPosition == -1) {
            items = ArrayList(data)
            notifyDataSetChanged()
        } else {
            items.addAll(lastItemPosition + 1, data)
            notifyDataSetChanged()
        }

        // Old header rows are dropped and regenerated here, so appended pages never keep stale or
        // duplicate headers from earlier calls.
        sortAndInsertHeaders()
    }

    /**
     * Headers are generated in the current order and only then sorted newest first; sortWith is
     * stable and each header carries the same date as the notification after it, so a header stays
     * directly ahead of that notification.
     */
    private fun sortAndInsertHeaders() {
        val withHeaders = items.buildBucketWithHeaders()
        withHeaders.sortWith { o1, o2 -> o2.date.compareTo(o1.date) }
        items = ArrayList(withHeaders)
    }

    

    /**
     * Empties the rows without notifying the RecyclerView, so a refresh or a later setData call
     * must follow.
     */
    fun clear() {
        items.clear()
    }

    /**
     * Returns null when empty; after sorting, the last row is the oldest entry.
     */
    fun getLastItem(): DatedEntity? {
        return items.lastOrNull()
    }

    /**
     * Removes every Notification with this id, not just the first, so duplicate ids all disappear
     * in one call.
     */
    fun removeNotification(id: Long) {
        val itemCount = items.size
        val itemsToRemove = items.filter {
            it is Notification && it.id == id
        }
        for (notification in itemsToRemove) {
            items.remove(notification)
        }

        removeOrphanHeaders()
        notifyDataSetChanged()
    }

    /**
     * Удаляет дату, за которой сразу идёт другая дата, и дату в конце списка.
     */
    private fun removeOrphanHeaders() {

        // Worked example: [D1, N1, D2, D3, N3, D4] keeps D1 and N1, drops D2 because D3 follows
        // it, keeps D3 and N3, and drops D4 at the end, giving [D1, N1, D3, N3].
        val mutableList = ArrayList<DatedEntity>()
        var prevBundle: DatedEntity? = null
        items.forEach { current ->
            if (prevBundle != null) {
                if (!(prevBundle is DateEntity && current is DateEntity)) {
                    mutableList.add(prevBundle as DatedEntity)
                }
            }
            prevBundle = current
        }
        // The last row has no successor to compare with, so it is kept only when it is a
        // notification.
        if (prevBundle != null) {
            if (!(prevBundle is DateEntity)) {
                mutableList.add(prevBundle as DatedEntity)
            }
        }
        items = ArrayList(mutableList)
    }
    

    /**
     * Two notifications share a header only when DayKeyFormatter gives their dates the same key;
     * the argument must not be null.
     */
    private fun dayKeyOf(bundle: Notification?): Int {
        return DayKeyFormatter.format(Date(bundle!!.date))
    }

    /**
     * Only Notification rows are copied, so existing DateEntity rows are discarded. A header is
     * inserted before the first notification and before each notification whose day key differs
     * from the previous notification's key.
     */
    private fun List<DatedEntity>.buildBucketWithHeaders(): MutableList<DatedEntity> {
        val result = mutableListOf<DatedEntity>()

        var prevBundle: Notification? = null


        for (item in this) {
            if (item is Notification) {
                if (prevBundle == null || dayKeyOf(item) != dayKeyOf(prevBundle)) {
                    result.add(DateEntity(item.date))
                }

                result.add(item)
                prevBundle = item
            }
        }

        return result
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Checks run in order: a notification with MIME type application/json gives 444, image/png
     * gives 333, a DateEntity gives 111, and anything else, including notifications with other
     * types, gives 222.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position] is Notification && (items[position] as Notification).mimeType == "application/json") {
            return 444
        }

        if (items[position] is Notification && (items[position] as Notification).mimeType == "image/png") {
            return 333
        }

        return if (items[position] is DateEntity) {
            111
        } else {
            222
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Recomputes the type from the same row, so each cast matches the holder that
        // onCreateViewHolder built for that number.
        when (getItemViewType(position)) {
            111 -> (holder as DateHeaderHolder).bind(item)
            222 -> (holder as NotificationHolder).bind(item)
            333 -> (holder as ImageNotificationHolder).bind(item)
            444 -> (holder as JsonNotificationHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            111 -> holder = DateHeaderHolder(parent)
            222 -> holder = NotificationHolder(parent)
            333 -> holder = ImageNotificationHolder(parent)
            444 -> holder = JsonNotificationHolder(parent)
            else -> throw RuntimeException(parent.context?.getString(ResourceIds.unknownViewType))
        }
        return holder
    }

    /**
     * Shows a text notification with its time, selection background and an optional image taken
     * from links in the message.
     */
    inner class NotificationHolder(parent: ViewGroup) : BindingViewHolder<NotificationBinding>(
        LayoutInflater.from(parent.context).inflate(
            IdIds.itemNotification, parent, false)
    ) {
        private lateinit var item: Notification
        init {
            itemView.setOnClickListener { onItemClick(this@NotificationAdapter, this, it) }
            itemView.setOnLongClickListener {
                onItemLongClick(
                    this@NotificationAdapter,
                    this@NotificationHolder,
                    it
                )
            }
        }

        private fun onItemClick(adapter: NotificationAdapter, holder: NotificationHolder, v: View) {
            adapter.helper.toggleSelection(holder.item, holder.getBinding())
        }

        /**
         * Returning true consumes the long press, so no click is also delivered for it.
         */
        private fun onItemLongClick(adapter: NotificationAdapter, holder: NotificationHolder, v: View): Boolean {
            adapter.helper.handleSelection(holder.item, holder.getBinding())
            return true
        }

        fun bind(b: DatedEntity) {
            val notification = b as Notification
            item = notification
            val binding = getBinding()
            // Throws if content is null.
            binding.message = MessageFormatter.toMimeSpanned(notification.content!!, notification.mimeType)
            binding.notification = notification
            binding.time = MessageFormatter.formatTime(itemView.context, Date(notification.date))
            binding.container.background = if (!SelectionActionMode.selectionMap().containsKey(notification.id)) {
                ContextCompat.getDrawable(itemView.context, ColorIds.itemBackground)
            } else {
                ContextCompat.getDrawable(itemView.context, ColorIds.itemBackgroundSelected)
            }

            // Holders are reused, so the image starts hidden on each bind and is shown only when a
            // link drawable arrives. Load errors hide it again and are logged.
            binding.imageView.visibility = View.GONE

            // The subscription is tied to itemView through autoDispose.
            autoDispose(
                LinkUtils.loadLinkDrawables(binding.textViewNotificationMessage.text.toString()).applySchedulers(), itemView
            ).subscribe({
                binding.imageView.visibility = View.VISIBLE
                binding.imageView.setImageDrawable(it)
            }, {
                binding.imageView.visibility = View.GONE
                FragmentUtils.logError(binding)
            })

            // Gestures on the message text repeat the row's gestures: a long press on a link runs
            // handleSelection and a tap on plain text toggles selection, so selection still works
            // where the text view takes touches.
            LinkUtils.linkifyText(binding.textViewNotificationMessage, object : LinkUtils.LinkListener {
                override fun onLinkOpened(url: String?) {
                    FragmentUtils.logError(this)
                }

                override fun onLinkLongPress() {
                    helper.handleSelection(item, binding)
                }

                override fun onBlankTap() {
                    helper.toggleSelection(item, binding)
                }
            })
        }
    }

    /**
     * Shows an image-type notification with only its time and a background chosen by selection
     * state; no message content is bound.
     */
    inner class ImageNotificationHolder(parent: ViewGroup) : BindingViewHolder<ImageNotificationBinding>(
        LayoutInflater.from(parent.context).inflate(
            IdIds.itemImageNotification, parent, false)
    ) {
        private lateinit var item: Notification
        init {
            itemView.setOnClickListener { onItemClick(this@NotificationAdapter, this, it) }
            itemView.setOnLongClickListener {
                onItemLongClick(
                    this@NotificationAdapter,
                    this@ImageNotificationHolder,
                    it
                )
            }
        }

        private fun onItemClick(adapter: NotificationAdapter, holder: ImageNotificationHolder, v: View) {
            adapter.helper.toggleSelection(holder.item, holder.getBinding())
        }

        private fun onItemLongClick(adapter: NotificationAdapter, holder: ImageNotificationHolder, v: View): Boolean {
            adapter.helper.handleSelection(holder.item, holder.getBinding())
            return true
        }

        fun bind(b: DatedEntity) {
            val notification = b as Notification
            item = notification
            val binding = getBinding()
            binding.time = MessageFormatter.formatTime(itemView.context, Date(notification.date))
            binding.container.background = if (!SelectionActionMode.selectionMap().containsKey(notification.id)) {
                ContextCompat.getDrawable(itemView.context, DrawableIds.imageItemBackground)
            } else {
                ContextCompat.getDrawable(itemView.context, DrawableIds.jsonItemBackground)
            }
        }
    }

    /**
     * Shows a JSON notification; the formatted payload is drawn as a table when its version is
     * supported.
     */
    inner class JsonNotificationHolder(parent: ViewGroup) : BindingViewHolder<JsonNotificationBinding>(
        LayoutInflater.from(parent.context).inflate(
            IdIds.itemJsonNotification, parent, false)
    ) {
        private lateinit var item: Notification
        init {
            itemView.setOnClickListener { onItemClick(this@NotificationAdapter, this, it) }
            itemView.setOnLongClickListener {
                onItemLongClick(
                    this@NotificationAdapter,
                    this@JsonNotificationHolder,
                    it
                )
            }
        }

        private fun onItemClick(adapter: NotificationAdapter, holder: JsonNotificationHolder, v: View) {
            adapter.helper.toggleSelection(holder.item, holder.getBinding())
        }

        private fun onItemLongClick(adapter: NotificationAdapter, holder: JsonNotificationHolder, v: View): Boolean {
            adapter.helper.handleSelection(holder.item, holder.getBinding())
            return true
        }

        fun bind(b: DatedEntity) {
            val notification = b as Notification
            item = notification
            val binding = getBinding()
            binding.message = MessageFormatter.toMimeSpanned(notification.content!!, notification.mimeType)
            binding.notification = notification
            binding.time = MessageFormatter.formatTime(itemView.context, Date(notification.date))
            binding.container.background = if (!SelectionActionMode.selectionMap().containsKey(notification.id)) {
                ContextCompat.getDrawable(itemView.context, DrawableIds.jsonItemBackground)
            } else {
                ContextCompat.getDrawable(itemView.context, DrawableIds.jsonItemBackgroundSelected)
            }

            // A null content is passed as an empty string here.
            val ff = NotificationFormatter.format(notification.content ?: "", notification.mimeType)

            // Versions up to 1 fill llContent with a table built from the formatted body. Any
            // higher version shows an unsupported-version message and hides llContent.
            if (ff.version <= 1) {
                binding.messageView.text = ff.content.text
                binding.llContent.invisibleIf(false)
                UiHelper.renderTable(itemView.context, binding.llContent, ff.content.body)
            } else {
                binding.messageView.text = itemView.context.getString(ResourceIds.unsupportedNotificationVersion)
                binding.llContent.goneIf(true)
            }
        }
    }
}
