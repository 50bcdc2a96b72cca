/*
 * Renders feed rows for SBP B2B transactions. The amount's colors are picked from the sign and the
 * status, and status text is shown only for rejected operations. accept matches by event type,
 * getDetails and getStatusText build the visible parts, and the can* overrides switch off copy,
 * delete and return.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import app.document.model.DocumentStatus
import app.document.model.OrderStatus
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import app.resources.StringIds
import app.util.empty
import money.MoneyFormatter
import feeditems.AccountOperation as ProductEventItemModel

/**
 * Renderer for SBP B2B transactions.
 * Disables copying, deleting and returning and shows status text only when rejected.
 */
class PaidStatusRenderer : PaymentFeedItemRenderer(false, false, false) {

    override fun accept(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        return all[position] is ProductEventItemModel &&
                (all[position] as ProductEventItemModel).eventType == PaymentRequest.SbpB2bTransaction.INSTANCE
    }

    override fun getTitle(document: ProductEventItemModel, context: Context): String =
        document.description.orEmpty()

    override fun getDetails(document: ProductEventItemModel, context: Context): Spannable {
        // Only an incoming amount that was not rejected counts as positive. Sign "+" with status
        // Paid gives true; sign "+" with status Rejected gives false and falls back to the base
        // icon color and status icon.
        val isPlusSign = document.sign == "+" && document.status != OrderStatus.Rejected.INSTANCE
        val colorRes = if (isPlusSign) StringIds.amountPositive else getIconColorRes(document)
        // In the positive case the same amountPositive id is passed for both the color argument
        // and the icon argument.
        val iconRes = if (isPlusSign) StringIds.amountPositive else getStatusIconRes(document)
        return MoneyFormatter.formatAmount(
            context,
            document.amount,
            document.currency,
            colorRes,
            iconRes,
            document.sign
        )
    }

    override fun getStatusText(document: ProductEventItemModel, context: Context): String {
        // A Rejected status is mapped to a DocumentStatus to get its description, and the text is
        // empty if that mapping returns null. Every other status shows nothing.
        val displayedStatus = if (document.status == OrderStatus.Rejected.INSTANCE) {
            DocumentStatus.fromOrderStatus(document.status)
                ?.getStatusDescription(context)
                ?: String.empty()
        } else {
            String.empty()
        }

        return displayedStatus
    }

    override fun canCopy(event: ProductEventItemModel): Boolean = false

    override fun canDelete(event: ProductEventItemModel): Boolean = false

    override fun canReturn(eventType: PaymentRequest, status: OrderStatus?): Boolean = false
}
