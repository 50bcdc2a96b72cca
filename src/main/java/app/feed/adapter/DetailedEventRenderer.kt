/*
 * Renders feed rows for operations whose event type is SbpB2bQrCodeRef. The title is the
 * description, the details are the formatted amount unless it is zero, and the status is shown as
 * localized text with a color chosen by status. The feed calls accept with the full list and a
 * position, and only then calls the getters and can* checks on the matched item. Every action
 * except delete is turned off, and all three base flags are false.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.document.model.OrderStatus
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import app.resources.StringIds
import app.util.empty
import app.payment.form.ColorResolver
import money.MoneyFormatter
import feeditems.AccountOperation as ProductEventItemModel
import java.math.BigDecimal

/** Renderer for [PaymentRequest.SbpB2bQrCodeRef] events with status-dependent colors. */
class DetailedEventRenderer : PaymentFeedItemRenderer(false, false, false) {

    override fun accept(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        // The decision reads all[position] and ignores item, so position must be a valid index
        // into all. The cast after the is check always succeeds.
        return all[position] is ProductEventItemModel &&
                (all[position] as ProductEventItemModel).eventType == PaymentRequest.SbpB2bQrCodeRef.INSTANCE
    }

    override fun getTitle(document: ProductEventItemModel, context: Context): String =
        document.description.orEmpty()

    /** Status color depends on whether the event is paid, expired or neither. */
    override fun getStatusColor(document: ProductEventItemModel, context: Context): Int {
        // Paid and Expired each get their own resource. Any other status, including null, falls
        // through to statusDefault.
        return when (document.status) {
            OrderStatus.TimedStatus.Paid.INSTANCE -> ColorResolver.resolve(context, StringIds.statusPaid)
            OrderStatus.TimedStatus.Expired.INSTANCE -> ColorResolver.resolve(context, StringIds.statusExpired)
            else -> ColorResolver.resolve(context, StringIds.statusDefault)
        }
    }

    override fun getDetails(document: ProductEventItemModel, context: Context): Spannable {
        // A zero amount of any scale, such as 0.00, is blanked.
        if (document.amount?.compareTo(BigDecimal.ZERO) == 0) {
            return SpannableString.valueOf(String.empty())
        }

        val colorRes = getIconColorRes(document)
        val iconRes = getStatusIconRes(document)
        return MoneyFormatter.formatAmount(
            context, document.amount, document.currency, colorRes, iconRes, document.sign
        )
    }

    /**
     * Both the Unknown status and a null status give empty text.
     */
    override fun getStatusText(document: ProductEventItemModel, context: Context): String =
        if (document.status == OrderStatus.Unknown.INSTANCE) {
            String.empty()
        } else {
            document.status?.getLocalizedName(context).orEmpty()
        }

    override fun canCopy(event: ProductEventItemModel): Boolean = false

    /**
     * Deleting depends only on the item's own flag; no status is checked here.
     */
    override fun canDelete(event: ProductEventItemModel): Boolean = event.isDeletable

    override fun canReply(event: ProductEventItemModel): Boolean = false

    override fun canPrint(event: ProductEventItemModel): Boolean = false

    override fun canReturn(eventType: PaymentRequest, status: OrderStatus?): Boolean = false
}
