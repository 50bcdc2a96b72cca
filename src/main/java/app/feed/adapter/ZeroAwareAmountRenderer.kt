/*
 * Renders SBP B2C transfers. A zero amount gives empty details; otherwise the amount is formatted
 * as outgoing, with a color and icon based on status. The delete and restore flags are false and
 * the edit flag comes from the caller. Copying depends on status, and reply is turned off.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.document.model.OrderStatus
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import app.util.empty
import money.MoneyFormatter
import feeditems.AccountOperation as ProductEventItemModel
import java.math.BigDecimal

/**
 * Renderer for SBP B2C transfer operations.
 * A zero amount is shown as empty details; replying is disabled.
 */
class ZeroAwareAmountRenderer(
    editAllowed: Boolean
) : PaymentFeedItemRenderer(false, editAllowed, false) {

    override fun accept(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        return all[position] is ProductEventItemModel &&
                (all[position] as ProductEventItemModel).eventType == PaymentRequest.SbpB2cTransfer.INSTANCE
    }

    override fun getTitle(document: ProductEventItemModel, context: Context): String =
        document.description.orEmpty()

    override fun getDetails(document: ProductEventItemModel, context: Context): Spannable {
        // compareTo ignores scale, so 0.00 is treated as zero as well and is not
        // formatted.
        if (document.amount.compareTo(BigDecimal.ZERO) == 0) {
            return SpannableString.valueOf(String.empty())
        }

        val colorRes = getIconColorRes(document)
        val iconRes = getStatusIconRes(document)
        // The sign is fixed to "-", so an amount of 150.00 reaches the formatter as outgoing
        // whatever document.sign holds.
        return MoneyFormatter.formatAmount(
            context, document.amount, document.currency, colorRes, iconRes, "-"
        )
    }

    /**
     * Only the RequiresConfirmation INSTANCE matches here, by equality, and ForAcceptance does not
     * allow copying. RubAmountRenderer, by contrast, accepts both of these.
     */
    override fun canCopy(event: ProductEventItemModel): Boolean =
        event.isEditable && (
                OrderStatus.isEditableStatus(event.status) ||
                event.status == OrderStatus.RequiresConfirmation.INSTANCE)

    /**
     * Reply stays off for every B2C transfer, whatever its status or flags.
     */
    override fun canReply(event: ProductEventItemModel): Boolean = false
}
