/*
 * Renders Payment operations, always formatting the amount as RUB with sign "-" whatever currency
 * and sign the item carries. Copying is allowed for editable items whose status is editable or
 * passes isSettled. The other three flags pass through to the base class.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import app.document.model.OrderStatus
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import money.MoneyFormatter
import feeditems.AccountOperation as ProductEventItemModel

/** Renderer for payment operations; amounts are shown in RUB and copying depends on the status. */
class RubAmountRenderer(
    private val deleteAllowed: Boolean,
    private val editAllowed: Boolean,
    private val restoreAllowed: Boolean
) : PaymentFeedItemRenderer(deleteAllowed, editAllowed, restoreAllowed) {

    /**
     * Returns true for the ForAcceptance instance, or for any value of type RequiresConfirmation,
     * because the second check tests the type rather than equality.
     */
    private fun isSettled(status: OrderStatus?): Boolean =
        status == OrderStatus.ForAcceptance.INSTANCE || status is OrderStatus.RequiresConfirmation

    override fun accept(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        return all[position] is ProductEventItemModel &&
                (all[position] as ProductEventItemModel).eventType == PaymentRequest.Payment.INSTANCE
    }

    override fun getTitle(document: ProductEventItemModel, context: Context): String =
        document.description.orEmpty()

    override fun getDetails(document: ProductEventItemModel, context: Context): Spannable {
        val colorRes = getIconColorRes(document)
        val iconRes = getStatusIconRes(document)
        // Because the currency and sign are fixed here, document.currency and document.sign have
        // no effect on this row's amount.
        return MoneyFormatter.formatAmount(context, document.amount, "RUB", colorRes, iconRes, "-")
    }

    override fun canCopy(event: ProductEventItemModel): Boolean =
        event.isEditable && (OrderStatus.isEditableStatus(event.status) || isSettled(event.status))
}
