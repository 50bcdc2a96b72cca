/*
 * Renders feed rows for account operations whose event type is PaymentSecondary. matchesItem
 * selects those rows, getTitle builds a direction-dependent title from labels packed into the
 * description, and getDetails formats the unsigned amount with the fixed "RUB" code and colors
 * from the base renderer.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import app.resources.ResourceIds
import app.model.enums.PaymentRequest
import money.MoneyFormatter
import feeditems.AccountOperation
import app.keys.ContentItem
import java.math.BigDecimal

class CurrencyAmountFormatter(
    private val showSign: Boolean,
    private val showCurrency: Boolean,
    private val showDecimals: Boolean
) : PaymentFeedItemRenderer(showSign, showCurrency, showDecimals) {

    /**
     * Checks items[position] rather than item, and tests the type before the cast so other content
     * never throws.
     */
    override fun matchesItem(item: ContentItem, items: List<ContentItem>, position: Int): Boolean =
        items[position] is AccountOperation &&
                (items[position] as AccountOperation).eventType() == PaymentRequest.PaymentSecondary.INSTANCE

    override fun getTitle(item: AccountOperation, ctx: Context): String = item.titleOf(ctx)

    private fun AccountOperation.titleOf(ctx: Context): String {
        // A null description leaves both labels empty, so the title strings get empty arguments.
        val title = description()

        var productListLabel = ""
        var recipientLabel = ""

        // the description holds both labels separated by '>'
        title?.let {
            val parts = it.split(">")

            // split always returns at least one part, so this branch always takes parts[0]. For
            // "Cards>Anna" the labels are "Cards" and "Anna", and a description without '>' fills
            // only the product-list label.
            productListLabel = if (parts.lastIndex >= 0) parts[0] else ""
            recipientLabel = if (parts.lastIndex >= 1) parts[1] else ""
        }

        // Only a strictly positive amount counts as incoming. For example, 100 shows the
        // product-list label, while 0 or -50 shows the recipient label.
        return if (amount() > BigDecimal.ZERO) {
            ctx.getString(ResourceIds.incomingTransfer, productListLabel)
        } else {
            ctx.getString(ResourceIds.outgoingTransfer, recipientLabel)
        }
    }

    override fun getDetails(item: AccountOperation, ctx: Context): Spannable = item.detailsOf(ctx)

    private fun AccountOperation.detailsOf(ctx: Context): Spannable {
        val amountColor = getIconColorRes(this)
        val iconColor = getStatusIconRes(this)
        // abs() drops the sign, because the title already shows the direction.
        return MoneyFormatter.format(
            ctx,
            amount().abs(),
            "RUB",
            amountColor,
            iconColor
        )
    }
}
