package mapper;

import android.content.Context;

import api.response.WeldaVo;

import app.date.DateUtils;
import app.document.model.OrderStatus;
import app.payments.model.SelectPaymentOrderItemModel;

import com.melrinia.mobile.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payment orders a credit tranche document can be linked to, as the pick list shows them: the
 * title carries the order's number, the recipient is the payee, the details the purpose. An order
 * already linked to a tranche is marked used; the ones whose ids were picked before are selected.
 */
public final class SelectPaymentOrderMapper {
    private final Context context;
    private final List<String> selectedIds;

    public SelectPaymentOrderMapper(Context context, List<String> selectedIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
        this.context = context;
        this.selectedIds = selectedIds;
    }

    public final List<SelectPaymentOrderItemModel> map(List<WeldaVo.Item> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<SelectPaymentOrderItemModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (WeldaVo.Item item : items) {
            result.add(map(item));
        }
        return result;
    }

    public final SelectPaymentOrderItemModel map(WeldaVo.Item item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String number = item.getNumber() == null ? "" : item.getNumber();
        Date date = DateUtils.parseDateOrNull$default(DateUtils.INSTANCE, item.getDate(), null, 2, null);
        String linked = item.getLinkedTrancheId();
        return new SelectPaymentOrderItemModel(item.getId(), this.context.getString(R.string.select_payment_order_title, number),
                date == null ? new Date(0L) : date, amount(item.getAmount()), item.getPayeeName() == null ? "" : item.getPayeeName(),
                item.getPurpose() == null ? "" : item.getPurpose(), status(item.getStatus()), linked != null && !linked.isEmpty(),
                this.selectedIds.contains(item.getId()));
    }

    /** The order's status by its numeric code; a missing or non-numeric code is the unknown status. */
    private static OrderStatus status(String code) {
        if (code == null) {
            return OrderStatus.Unknown.INSTANCE;
        }
        try {
            return OrderStatus.Factory.fromCode(OrderStatus.factory, Integer.parseInt(code.trim()), null, null, null, null, 30, null);
        } catch (NumberFormatException e) {
            return OrderStatus.Unknown.INSTANCE;
        }
    }

    private static BigDecimal amount(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
