/*
 * Matches payment-type contractor events to the shared swipe-menu row base, which receives the
 * copy, reply and restore flags. printEnabled stays local and gates both copying and isActionable.
 * The subtitle is always a negative amount in fixed "RUB". The sender is the description, or empty
 * when it is null.
 */
package app.feature.swipe

import android.content.Context
import android.text.Spannable
import app.contractor.events2.ContractorProductEventItemModel
import app.document.model.OrderStatus
import money.MoneyFormatter
import app.keys.ContentItem
import app.model.enums.EventType

class ContractorPaymentEventAdapter(
    private val copyEnabled: Boolean,
    private val replyEnabled: Boolean,
    private val printEnabled: Boolean,
    private val restoreEnabled: Boolean
) : SwipeMenuItemAdapter(
    copyEnabled,
    replyEnabled,
    restoreEnabled
) {
    override fun isForViewType(
        item: ContentItem,
        items: List<ContentItem>,
        position: Int
    ): Boolean {
        val event = items[position]
        return event is ContractorProductEventItemModel && event.type == EventType.PAYMENT
    }

    /**
     * With printEnabled false this is false for any status. Otherwise it needs an operation status
     * or ForAcceptance.
     */
    override fun canCopy(event: ContractorProductEventItemModel): Boolean =
        printEnabled && (OrderStatus.OperationTypeChecks.isOperation(event.status) ||
                event.status == OrderStatus.ForAcceptance.INSTANCE)

    override fun isActionable(event: ContractorProductEventItemModel): Boolean = printEnabled

    override fun buildSender(item: ContractorProductEventItemModel, context: Context): String =
        item.description.orEmpty()

    override fun buildSubtitle(item: ContractorProductEventItemModel, context: Context): Spannable =
        MoneyFormatter.formatAmount(context, item.amount, "RUB", getSecondaryIcon(item), getPrimaryIcon(item), "-")
}
