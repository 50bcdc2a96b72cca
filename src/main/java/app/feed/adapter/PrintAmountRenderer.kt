package app.feed.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import app.util.empty
import money.MoneyFormatter
import feeditems.AccountOperation as ProductEventItemModel
import java.math.BigDecimal

/** Renderer for investment replenishment and withdrawal events: the amount with a sign by direction. */
class PrintAmountRenderer(
    replyAllowed: Boolean
) : PaymentFeedItemRenderer(false, replyAllowed, false) {

    override fun accept(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        return all[position] is ProductEventItemModel &&
                ((all[position] as ProductEventItemModel).eventType == PaymentRequest.InvestmentReplenishment.INSTANCE ||
                        (all[position] as ProductEventItemModel).eventType == PaymentRequest.InvestmentWithdrawal.INSTANCE)
    }

    override fun getTitle(document: ProductEventItemModel, context: Context): String =
        document.description.orEmpty()

    override fun getDetails(document: ProductEventItemModel, context: Context): Spannable {
        // A zero amount of any scale, such as 0.00, gives empty details.
        if (document.amount.compareTo(BigDecimal.ZERO) == 0) {
            return SpannableString.valueOf(String.empty())
        }

        val colorRes = getIconColorRes(document)
        val iconRes = getStatusIconRes(document)
        // A replenishment takes money off the account, a withdrawal brings it back.
        val sign = if (document.eventType == PaymentRequest.InvestmentWithdrawal.INSTANCE) "+" else "-"
        return MoneyFormatter.formatAmount(
            context, document.amount, document.currency, colorRes, iconRes, sign
        )
    }
}
