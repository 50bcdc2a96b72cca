/*
 * Renders a day header row in the notification feed by wrapping the DateEntity's date as
 * milliseconds in a Date and showing it as a medium date.
 */
package feed2

import app.base.recycler.BindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DateHeaderBinding
import app.resources.IdIds
import app.lanletia.util.MessageFormatter
import entity.DateEntity
import entity.DatedEntity
import java.util.Date

class DateHeaderHolder(parent: ViewGroup) : BindingViewHolder<DateHeaderBinding>(
    LayoutInflater.from(parent.context).inflate(IdIds.itemDateHeader, parent, false)
) {

    fun bind(b: DatedEntity) {
        // The cast throws for any other DatedEntity; the adapter sends only view type 111 rows
        // here.
        b as DateEntity
        val binding = getBinding()
        binding.text = MessageFormatter.formatMediumDate(itemView.context, Date(b.date))
    }
}
