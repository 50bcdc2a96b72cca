/*
 * Renders feed events whose type is PaymentRequest.CreditAdvancedRepayment. The title is the event
 * description, and the details are its amount formatted by MoneyFormatter with a minus sign and
 * with the colour and status icon that the base renderer picks for the document.
 */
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

/** Renderer for [PaymentRequest.CreditAdvancedRepayment] events: the repaid amount in the document currency. */
class CopyAmountRenderer(
    replyAllowed: Boolean
) : PaymentFeedItemRenderer(false, replyAllowed, false) {

    override fun accept(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        // Matches only when the list entry at position is an account operation whose type equals
        // the single CreditAdvancedRepayment instance.
        return all[position] is ProductEventItemModel &&
                (all[position] as ProductEventItemModel).eventType == PaymentRequest.CreditAdvancedRepayment.INSTANCE
    }

    /**
     * A null description gives an empty title.
     */
    override fun getTitle(document: ProductEventItemModel, context: Context): String =
        document.description.orEmpty()

    override fun getDetails(document: ProductEventItemModel, context: Context): Spannable {
        // A zero amount of any scale, such as 0.00, gives empty details.
        if (document.amount.compareTo(BigDecimal.ZERO) == 0) {
            return SpannableString.valueOf(String.empty())
        }

        val colorRes = getIconColorRes(document)
        val iconRes = getStatusIconRes(document)
        // The sign is fixed at "-" for every accepted event.
        return MoneyFormatter.formatAmount(
            context, document.amount, document.currency, colorRes, iconRes, "-"
        )
    }
}
