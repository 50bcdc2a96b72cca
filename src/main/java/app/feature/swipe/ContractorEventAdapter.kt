/*
 * Binds contractor events of type OPERATION into swipeable feed rows. isForViewType claims the
 * rows, and onBindViewWithBinding fills in the date, title, description and signed amount, then
 * sets up the swipe menu. Menu and front taps go to four replaceable callback properties. Each
 * callback is a no-op until the host screen assigns it.
 */
package app.feature.swipe

import android.content.Context
import android.text.Spannable
import android.view.View
import adapter2.BindingListAdapter
import app.contractor.events2.ContractorProductEventItemModel
import app.databinding.ItemContractorFeedPaymentBinding
import app.date.DateFormatter
import app.rules.AccountIdRules
import money.MoneyFormatter
import app.keys.ContentItem
import app.model.enums.EventType
import app.model.enums.TransactionType
import app.payment.form.setOnClickDebounced
import app.payment.form.setVisibleIf
import app.resources.StringIds
import app.util.toCalendar
import com.daimajia.swipe.SwipeLayout
import java.util.Calendar

class ContractorEventAdapter(private val restoreAllowed: Boolean) :
    BindingListAdapter<ContractorProductEventItemModel, ItemContractorFeedPaymentBinding>(ItemContractorFeedPaymentBinding::inflate) {

    override fun isForViewType(
        item: ContentItem,
        items: List<ContentItem>,
        position: Int
    ): Boolean {
        // The check reads items[position]; it never looks at the item parameter.
        val event = items[position]
        return event is ContractorProductEventItemModel && event.type == EventType.OPERATION
    }

    override fun onBindViewWithBinding(view: View,
        item: ContractorProductEventItemModel,
        binding: ItemContractorFeedPaymentBinding
    ): Unit = with(view) {
        val context = this.context

        val calendar = toCalendar(item.date)
        binding.dayText.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // The day comes from the same Calendar, and the month name is lowercased before it is
        // shown.
        binding.monthText.text = DateFormatter.getMonthName(calendar, context).lowercase()

        binding.titleText.text = item.title
        binding.descriptionText.text = item.description
        binding.amountText.text = buildAmountText(item, context)

        // Копирование, возврат и удаление в ленте скрыты.
        binding.buttonMenuCopy.setVisibleIf(false)
        binding.buttonMenuReturn.setVisibleIf(false)
        binding.buttonMenuDelete.setVisibleIf(false)

        // Восстановление — только если оно разрешено и валюта это допускает.
        binding.buttonMenuRestore.setVisibleIf(restoreAllowed && AccountIdRules.isRestorable(item.currency))

        binding.swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        // Swiping from the right edge reveals layoutBack, which lies underneath the front layer in
        // LayDown mode.
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutBack)
        // Tapping an open row closes it.
        binding.swipeLayout.isClickToClose = true

        binding.layoutFront.setOnClickDebounced { onItemClick2(item) }

        // Each menu action runs its callback first and then closes the row, so the front layer
        // slides back after the action.
        binding.buttonMenuReply.setOnClickDebounced {
            onReplyClick(item)
            binding.swipeLayout.close()
        }
        binding.buttonMenuPrint.setOnClickDebounced {
            onPrintClick(item)
            binding.swipeLayout.close()
        }
        binding.buttonMenuRestore.setOnClickDebounced {
            onRestoreClick(item)
            binding.swipeLayout.close()
        }
    }

    /**
     * Both icon helpers return the income id for INCOME and differ only for other operation types.
     */
    private fun getPrimaryIcon(item: ContractorProductEventItemModel): Int {
        return if (item.operationType == TransactionType.INCOME) StringIds.income else StringIds.expensePrimary
    }

    private fun getSecondaryIcon(item: ContractorProductEventItemModel): Int {
        return if (item.operationType == TransactionType.INCOME) StringIds.income else StringIds.expenseSecondary
    }

    private fun buildAmountText(
        item: ContractorProductEventItemModel,
        context: Context
    ): Spannable {
        // Only EXPENSE gets "-"; INCOME and any other operation type get "+". For example, an
        // EXPENSE of 500 is formatted with "-" and the expenseSecondary and expensePrimary ids. An
        // INCOME of 500 gets "+" and the income id in both icon slots.
        val sign = if (item.operationType == TransactionType.EXPENSE) "-" else "+"
        return MoneyFormatter.formatAmount(
            context,
            item.amount,
            item.currency,
            getSecondaryIcon(item),
            getPrimaryIcon(item),
            sign
        )
    }

    /**
     * With empty-lambda defaults, taps on rows bound before assignment do nothing.
     */
    var onItemClick2: (ContractorProductEventItemModel) -> Unit = {}
    var onReplyClick: (ContractorProductEventItemModel) -> Unit = {}
    var onPrintClick: (ContractorProductEventItemModel) -> Unit = {}
    var onRestoreClick: (ContractorProductEventItemModel) -> Unit = {}

    /** The events screen hands the print handler in under this name. */
    fun setOnItemClick(listener: (ContractorProductEventItemModel) -> Unit) {
        // This replaces any handler set earlier through onPrintClick.
        onPrintClick = listener
    }
}
