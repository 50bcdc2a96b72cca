/*
 * Renders SbpB2cTransaction account operations, and all three base flags are false. The title is
 * the description. The details color incoming, non-rejected amounts as positive and otherwise use
 * the base renderer's colors. A status text appears only for rejected operations, and copy, delete
 * and return are all disabled.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.document.model.DocumentStatus
import app.document.model.OrderStatus
import app.model.enums.PaymentRequest
import app.resources.StringIds
import app.util.empty
import money.MoneyFormatter
import feeditems.AccountOperation
import app.keys.ContentItem
import java.math.BigDecimal

class NeutralAmountFormatter : PaymentFeedItemRenderer(false, false, false) {

    override fun matchesItem(item: ContentItem, items: List<ContentItem>, position: Int): Boolean =
        items[position] is AccountOperation &&
                (items[position] as AccountOperation).eventType() == PaymentRequest.SbpB2cTransaction.INSTANCE


    override fun getTitle(item: AccountOperation, ctx: Context): String = item.titleOf(ctx)

    private fun AccountOperation.titleOf(ctx: Context) =
        description() ?: ""

    override fun getDetails(item: AccountOperation, ctx: Context): Spannable = item.detailsOf(ctx)

    private fun AccountOperation.detailsOf(ctx: Context): Spannable {

        // compareTo ignores scale, so a zero amount of any scale gives empty
        // details.
        if (amount().compareTo(BigDecimal.ZERO) == 0)
            return SpannableString.valueOf(String.empty())

        // An incoming operation that is not rejected gets the positive color. A rejected "+"
        // operation or any non-"+" one falls back to getIconColorRes, so "+" with Rejected is
        // drawn like an outgoing amount.
        val amountColor =
            if (sign() == "+" && status() != OrderStatus.Rejected.INSTANCE)
                StringIds.positiveAmount
            else
                getIconColorRes(this)
        // This uses the same condition as the amount color, so both change together. In the
        // positive case the icon also receives StringIds.positiveAmount instead of a status icon.
        val iconColor = if (sign() == "+" && status() != OrderStatus.Rejected.INSTANCE)
            StringIds.positiveAmount
        else
            getStatusIconRes(this)

        // The formatter gets the magnitude and the sign() string separately.
        return MoneyFormatter.format(
            ctx,
            amount().abs(),
            currency(),
            amountColor,
            iconColor,
            sign()
        )
    }

    override fun getStatusText(item: AccountOperation, ctx: Context): String = item.statusTextOf(ctx)

    /**
     * Only a Rejected status produces text, taken from its DocumentStatus description; if
     * fromStatus yields null, or the status is anything else, the result is empty.
     */
    private fun AccountOperation.statusTextOf(ctx: Context) =
        if (status() == OrderStatus.Rejected.INSTANCE) DocumentStatus.fromStatus(status())?.getStatusDescription(ctx) ?: String.empty() else String.empty()

    override fun canCopy(event: AccountOperation) = false

    override fun canDelete(event: AccountOperation) = false

    /**
     * Returns false for every event type and document state, including a null state.
     */
    override fun canReturn(
        eventType: PaymentRequest,
        docState: OrderStatus?
    ) = false

}
