/*
 * Binds a payment operation row in the feed. It fills in the day, month, name, title and signed
 * amount, sets up a right-edge swipe that reveals action buttons, and routes clicks to the four
 * callback properties. The adapter picks this delegate through isForItem and then calls bindItem
 * for each row. Every visibility and listener is therefore set again on each bind, and each lambda
 * captures the item being bound. In selection mode the select button is shown and swiping is
 * turned off.
 */
package app.feed.adapter

import android.content.Context
import android.text.Spannable
import android.view.View
import app.databinding.ItemFeedPaymentBinding
import app.keys.ContentItem
import app.model.enums.PaymentRequest
import app.payment.form.setOnClickDebounced
import app.payment.form.setVisibleIf
import app.resources.StringIds
import app.util.parseCalendar
import adapter.SelectableAdapterDelegate
import dates.CalendarFormatter
import app.rules.AccountIdRules
import money.MoneyFormatter
import feeditems.AccountOperation as ProductEventItemModel
import com.daimajia.swipe.SwipeLayout
import java.util.Calendar

/**
 * Adapter delegate for rendering a single payment [ProductEventItemModel] feed item with swipe actions.
 * Handles UI element visibility, swipe behavior, and click events.
 */
class PaymentFeedDelegate :
    SelectableAdapterDelegate<ProductEventItemModel, ItemFeedPaymentBinding>(ItemFeedPaymentBinding::inflate) {

    /**
     * The no-op default lambdas let rows bind and take clicks before the owner assigns real
     * handlers.
     */
    var onFrontClick: (ProductEventItemModel) -> Unit = {}
    var onReplyClick: (ProductEventItemModel) -> Unit = {}
    var onPrintClick: (ProductEventItemModel) -> Unit = {}
    var onRestoreClick: (ProductEventItemModel) -> Unit = {}

    override fun isForItem(item: ContentItem, all: List<ContentItem>, position: Int): Boolean {
        // Matches only operations of type Opers, judged from all[position] rather than item.
        return all[position] is ProductEventItemModel && (all[position] as ProductEventItemModel).eventType == PaymentRequest.Opers.INSTANCE
    }

    override fun bindItem(view: View, item: ProductEventItemModel, b: ItemFeedPaymentBinding) = with(b) {
        val dateCalendar = parseCalendar(item.date)

        val context = view.context
        /** Set status and control visibility. */
        ibSelect.setVisibleIf(isSelectable)

        // The day of the month is shown as a plain number without padding, so the 5th gives "5".
        tvDay.text = "${dateCalendar[Calendar.DAY_OF_MONTH]}"
        // Kotlin's lowercase() uses root-locale rules, so the result does not depend on the device
        // locale.
        tvMonth.text = CalendarFormatter.getMonthAbbreviation(dateCalendar, context).lowercase()
        tvName.text = item.name
        tvTitle.text = item.description

        tvAmount.text = buildAmountText(item, context)

        /** Set buttons. */
        buttonMenuCopy.setVisibleIf(false)
        // Copy, return and delete are always hidden for this row. Only restore can appear, and
        // only for editable items whose currency passes AccountIdRules.isRubCurrency.
        buttonMenuReturn.setVisibleIf(false)
        buttonMenuDelete.setVisibleIf(false)
        buttonMenuRestore.setVisibleIf(item.isEditable && AccountIdRules.isRubCurrency(item.currency))

        /** Set swipe actions mode. */
        swipeLayout.isSwipeEnabled = !isSelectable
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)
        // The action buttons in layoutBack are revealed by dragging from the right edge.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, layoutBack)
        // A tap can close a row that has been swiped open.
        swipeLayout.isClickToClose = true

        /** Handle item click. */
        layoutFront.setOnClickDebounced {
            onFrontClick(item)
        }

        /** Handle reply action. */
        buttonMenuReply.setOnClickDebounced {
            onReplyClick(item)
            // Each back-button action runs its callback first and then closes the swipe, so the
            // row goes back to its front state after acting.
            swipeLayout.close()
        }

        /** Handle print action. */
        buttonMenuPrint.setOnClickDebounced {
            onPrintClick(item)
            swipeLayout.close()
        }

        /** Handle restore action. */
        buttonMenuRestore.setOnClickDebounced {
            onRestoreClick(item)
            swipeLayout.close()
        }
    }

    /**
     * An incoming "+" amount uses the positive color for both the number and the currency. Any
     * other sign, including null, uses primary for the number and secondary for the currency.
     */
    private fun getAmountColor(operation: ProductEventItemModel) =
        if (operation.sign == "+") StringIds.amountPositive else StringIds.amountPrimary

    private fun getCurrencyColor(operation: ProductEventItemModel) =
        if (operation.sign == "+") StringIds.amountPositive else StringIds.amountSecondary

    /** Build formatted amount text with currency and sign displayed. */
    private fun buildAmountText(
        document: ProductEventItemModel,
        context: Context
    ): Spannable {
        // These two ids go into the formatter's color and icon slots, in the same order the
        // renderers use.
        val mainColorRes = getAmountColor(document)
        val secondaryColorRes = getCurrencyColor(document)
        return MoneyFormatter.formatAmount(
            context,
            document.amount,
            document.currency,
            mainColorRes,
            secondaryColorRes,
            document.sign
        )
    }
}
