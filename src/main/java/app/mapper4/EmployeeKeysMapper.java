package app.mapper4;

import api.response.EmployeeKeysResponse;
import app.date.DateUtils;
import app.model.EmployeeKeysModel;
import app.model.enums.CardStatus;
import app.model.enums.EsType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps an employee's signing keys and key orders. The key kind and status come by name (an unknown
 * kind is a cloud key and an unknown status NEW, as the user's own key list reads them); the end
 * date is dd.MM.yyyy and a missing or unreadable one stays null. Absent lists become empty.
 */
public final class EmployeeKeysMapper {
    public static final EmployeeKeysMapper INSTANCE = new EmployeeKeysMapper();

    private EmployeeKeysMapper() {
    }

    public final EmployeeKeysModel map(EmployeeKeysResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<EmployeeKeysModel.EmployeeKeyModel> keys = new ArrayList<>();
        if (from.getKeys() != null) {
            keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from.getKeys(), 10));
            for (EmployeeKeysResponse.Key key : from.getKeys()) {
                keys.add(new EmployeeKeysModel.EmployeeKeyModel(key.getId(), orEmpty(key.getAlias()),
                        DateUtils.instance.parseDateOrNull(key.getEndDate(), DateUtils.DEFAULT_PATTERN), esType(key.getEsType()),
                        status(key.getStatus())));
            }
        }
        List<EmployeeKeysModel.EmployeeOrderModel> orders = new ArrayList<>();
        if (from.getOrders() != null) {
            orders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from.getOrders(), 10));
            for (EmployeeKeysResponse.Order order : from.getOrders()) {
                orders.add(new EmployeeKeysModel.EmployeeOrderModel(orEmpty(order.getDocType()), order.getDocId(), order.getDocStatus(),
                        esType(order.getEsType()), order.getAllowRemoteIssue(), order.getScansRequired(), order.getHasAttachments(),
                        order.getRequiredSignsCount(), order.getSignsCount(), order.getHasOwnSign()));
            }
        }
        return new EmployeeKeysModel(keys, orders);
    }

    private static EsType esType(String name) {
        for (EsType type : EsType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return EsType.CLOUD_ES;
    }

    private static CardStatus status(String name) {
        for (CardStatus status : CardStatus.values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }
        return CardStatus.NEW;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
