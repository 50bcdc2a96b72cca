/*
 * Maps each CreditLine to a SelectCreditLineItemModel, one item per line in the same order,
 * copying the id, contract number, name, available limit, currency and subtype, and turning the
 * contract begin date and tranche deadline into display text. The mapper keeps no state and is
 * reached through INSTANCE.
 */
package app.credit;

import app.date.DateUtils;
import app.model.CreditLine;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns credit lines into the items of the credit line selection list, dates as display text.
 */
public final class ScheduleItemMapper {
    public static final ScheduleItemMapper INSTANCE = new ScheduleItemMapper();

    private ScheduleItemMapper() {
    }

    public final List<SelectCreditLineItemModel> map(List<CreditLine> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<SelectCreditLineItemModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CreditLine item : items) {
            // A missing date becomes an empty string rather than null, so the item always carries
            // text. For example, a line with no tranche deadline gets deadline "". Present dates
            // use formatDate's default for its second parameter.
            String beginDate = item.getContractBeginDate() == null ? "" : DateUtils.formatDate$default(DateUtils.instance, item.getContractBeginDate(), null, 2, null);
            String deadline = item.getTrancheIssuingDeadline() == null ? "" : DateUtils.formatDate$default(DateUtils.instance, item.getTrancheIssuingDeadline(), null, 2, null);
            result.add(new SelectCreditLineItemModel(item.getId(), item.getContractNumber(), beginDate, item.getName(), item.getAvailableLimit(), item.getCurrency(), deadline, item.getSubtype()));
        }
        return result;
    }
}
