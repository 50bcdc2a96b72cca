/*
 * Renders SbpRefund account operations. The description is used as the title, and the details
 * always carry a "-" sign whatever sign() returns. Copying and replying are disabled for every
 * such row.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.util.empty
import money.MoneyFormatter
import feeditems.AccountOperation
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import java.math.BigDecimal

class NegativeAmountFormatter(showStaticMenu: Boolean) :
    PaymentFeedItemRenderer(false, showStaticMenu, false) {

    /**
     * The type check comes before the cast, so non-operation items simply do not match.
     */
    override fun matchesItem(item: ContentItem, items: List<ContentItem>, position: Int): Boolean =
        items[position] is AccountOperation &&
                (items[position] as AccountOperation).eventType() == PaymentRequest.SbpRefund.INSTANCE


    override fun getTitle(item: AccountOperation, ctx: Context): String = item.titleOf(ctx)

    private fun AccountOperation.titleOf(ctx: Context) =
        description() ?: ""

    override fun getDetails(item: AccountOperation, ctx: Context): Spannable = item.detailsOf(ctx)

    private fun AccountOperation.detailsOf(ctx: Context): Spannable {

        // A zero amount of any scale gives empty details.
        if (amount()?.compareTo(BigDecimal.ZERO) == 0)
            return SpannableString.valueOf(String.empty())

        // Both colors come from the base renderer and are not tied to the sign.
        val amountColor = getIconColorRes(this)
        val iconColor = getStatusIconRes(this)

        // Unlike its sibling formatters, this one passes amount() without abs() and fixes the sign
        // string to "-".
        return MoneyFormatter.format(
            ctx,
            amount(),
            currency(),
            amountColor,
            iconColor,
            "-"
        )
    }

    override fun canCopy(event: AccountOperation) = false

    override fun canReply(event: AccountOperation) = false


}
