/*
 * Renders OpersSecondary account operations. The title is the raw description and the details show
 * the signed amount in the operation's own currency. The status is always empty, deleting is
 * disabled, and reply follows showStaticMenu, which is also passed as the base class's second
 * flag.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.model.enums.PaymentRequest
import app.resources.StringIds
import app.util.empty
import money.MoneyFormatter
import feeditems.AccountOperation
import app.keys.ContentItem
import java.math.BigDecimal

class FlaggedAmountFormatter(
    private val showStaticMenu: Boolean
) : PaymentFeedItemRenderer(false, showStaticMenu, false) {

    override fun matchesItem(item: ContentItem, items: List<ContentItem>, position: Int): Boolean =
        items[position] is AccountOperation &&
                (items[position] as AccountOperation).eventType() == PaymentRequest.OpersSecondary.INSTANCE

    override fun getTitle(item: AccountOperation, ctx: Context): String = item.titleOf(ctx)

    private fun AccountOperation.titleOf(ctx: Context) =
        description() ?: ""

    override fun getDetails(item: AccountOperation, ctx: Context): Spannable = item.detailsOf(ctx)

    private fun AccountOperation.detailsOf(ctx: Context): Spannable {

        // compareTo ignores scale, so 0 and 0.00 both give empty details.
        if (amount().compareTo(BigDecimal.ZERO) == 0)
            return SpannableString.valueOf(String.empty())

        // Only the exact string "+" gets the positive color; "-", null or any other value gets the
        // default color.
        val amountColor =
            if (sign() == "+")
                StringIds.positiveAmount
            else StringIds.defaultAmount
        val iconColor = getStatusIconRes(this)

        // The magnitude and the sign travel separately, so an amount of -150 with sign "-" reaches
        // the formatter as 150 and "-".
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
     * Always empty, so these rows never show a status line.
     */
    private fun AccountOperation.statusTextOf(ctx: Context): String =
        String.empty()

    override fun canDelete(event: AccountOperation) = false

    /**
     * Reply follows the constructor flag for every event.
     */
    override fun canReply(event: AccountOperation) = showStaticMenu
}
