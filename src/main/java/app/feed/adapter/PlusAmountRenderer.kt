/*
 * Renders Letter events, which show no amount: the details are always empty. The offered actions
 * depend on the status and on the edit and sent flags. Only the edit flag comes from the caller;
 * the other two base flags are false.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.document.model.OrderStatus
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import app.resources.ColorIds
import app.util.empty
import feeditems.AccountOperation as ProductEventItemModel

/** Renderer for [PaymentRequest.Letter] events: empty amount details and restricted actions. */
class PlusAmountRenderer(
    editAllowed: Boolean
) : PaymentFeedItemRenderer(false, editAllowed, false) {

    override fun accept(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        return all[position] is ProductEventItemModel &&
                (all[position] as ProductEventItemModel).eventType == PaymentRequest.Letter.INSTANCE
    }

    override fun getTitle(document: ProductEventItemModel, context: Context): String =
        document.description.orEmpty()

    override fun getDetails(document: ProductEventItemModel, context: Context): Spannable =
        SpannableString.valueOf(String.empty())

    /**
     * Copy and reply split on isSent. An editable non-draft letter offers copy while it is unsent
     * and reply once it is sent, never both at once.
     */
    override fun canCopy(event: ProductEventItemModel): Boolean =
        event.isEditable && !event.isSent && event.status != OrderStatus.Draft.INSTANCE

    /**
     * The item's own flag and OrderStatus.isDeletableStatus must both allow deletion.
     */
    override fun canDelete(event: ProductEventItemModel): Boolean =
        event.isDeletable && OrderStatus.isDeletableStatus(event.status)

    override fun canReturn(eventType: PaymentRequest, status: OrderStatus?): Boolean = false

    override fun canReply(event: ProductEventItemModel): Boolean =
        event.isEditable && event.isSent && event.status != OrderStatus.Draft.INSTANCE

    /**
     * Any status other than Draft allows printing, including a null status.
     */
    override fun canPrint(event: ProductEventItemModel): Boolean =
        event.status != OrderStatus.Draft.INSTANCE

    override fun getMenuIconRes(): Int? = ColorIds.p_green
}
