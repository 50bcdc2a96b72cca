/*
 * Renders feed rows for SBP B2B transfers, with the description as the title. The amount is
 * formatted with a color and icon based on status. The three constructor flags are passed through
 * to PaymentFeedItemRenderer unchanged, and only copying is turned off here.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import money.MoneyFormatter
import feeditems.AccountOperation as ProductEventItemModel

/** Renderer for SBP B2B transfers; copying is disabled. */
class PlainAmountRenderer(
    private val deleteAllowed: Boolean,
    private val editAllowed: Boolean,
    private val restoreAllowed: Boolean
) : PaymentFeedItemRenderer(deleteAllowed, editAllowed, restoreAllowed) {

    override fun accept(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        return all[position] is ProductEventItemModel &&
                (all[position] as ProductEventItemModel).eventType == PaymentRequest.SbpB2bTransfer.INSTANCE
    }

    override fun getTitle(document: ProductEventItemModel, context: Context): String =
        document.description.orEmpty()

    override fun getDetails(document: ProductEventItemModel, context: Context): Spannable {
        val colorRes = getIconColorRes(document)
        val iconRes = getStatusIconRes(document)
        // The sign is always "-" whatever document.sign holds, so every transfer is formatted as
        // outgoing.
        return MoneyFormatter.formatAmount(context, document.amount, document.currency, colorRes, iconRes, "-")
    }

    override fun canCopy(event: ProductEventItemModel): Boolean = false
}
