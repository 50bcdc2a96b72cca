/*
 * Builds one JalneVelItem per task, in the tasks' order, all tagged with the tab passed in; the
 * three rights given at construction are copied onto every item unchanged. For each task, build
 * reads the optional document content container once and hands its payment and penalty content to
 * toPaymentInfo, which pairs a doc info with that content's AMOUNT.
 */
package taxmapping;

import app.date.DateUtils;
import app.document.model.OrderStatus;
import app.model.JalneVelTask;
import jalnevel.JalneVelItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import status.ItemStatus;

/**
 * Turns the tax calendar tasks of one tab into list items. The rights decide what an item offers:
 * canSave making payments, canRead opening their documents, canUseJalneVel completing and
 * restoring tasks. A document's amount is the AMOUNT of its prepared content.
 */
public final class TaxItemsBuilder {
    private final boolean canSave;
    private final boolean canRead;
    private final boolean canUseJalneVel;

    public TaxItemsBuilder(boolean canSave, boolean canRead, boolean canUseJalneVel) {
        this.canSave = canSave;
        this.canRead = canRead;
        this.canUseJalneVel = canUseJalneVel;
    }

    public final List<JalneVelItem> build(List<JalneVelTask> tasks, ItemStatus tab) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Sized to the task count because exactly one item is added per task.
        List<JalneVelItem> items = new ArrayList<>(tasks.size());
        for (JalneVelTask task : tasks) {
            JalneVelTask.DocumentContentContainer container = task.getDocumentContentContainer();
            // Without a container both content maps and the extras are null, so the payment infos
            // carry no amount.
            HashMap<String, String> paymentContent = container != null ? container.getPaymentContent() : null;
            HashMap<String, String> penaltyContent = container != null ? container.getPenaltyContent() : null;
            JalneVelItem.Extras extras = container != null
                    ? new JalneVelItem.Extras(container.getPaymentContent(), container.getPenaltyContent(), container.getPaymentForm())
                    : null;
            items.add(new JalneVelItem(task.getId(), task.getEventId(), task.getTitle(), task.getDescription(), task.getEventDate(),
                    task.getEndDate(), task.getComments(), tab, toPaymentInfo(task.getDocInfo(), paymentContent),
                    toPaymentInfo(task.getPenaltyDocInfo(), penaltyContent), extras, this.canSave, this.canRead, this.canUseJalneVel));
        }
        return items;
    }

    private static JalneVelItem.TaxPaymentInfo toPaymentInfo(JalneVelTask.TaxDocInfo docInfo, HashMap<String, String> content) {
        // A doc info without a document id yields no payment info at all, even when it has a date
        // or status.
        if (docInfo == null || docInfo.getDocId() == null) {
            return null;
        }
        String docDate = docInfo.getDocDate();
        Integer docStatus = docInfo.getDocStatus();
        // Date and status stay null when absent; the status code is resolved through
        // OrderStatus.factory, and the amount is null when the AMOUNT key is missing.
        return new JalneVelItem.TaxPaymentInfo(docInfo.getDocId(),
                docDate != null ? DateUtils.parseDate$default(DateUtils.instance, docDate, null, 2, null) : null,
                docStatus != null ? OrderStatus.factory.fromCode(docStatus.intValue(), null, null, null, null) : null,
                content != null ? content.get("AMOUNT") : null);
    }
}
