package construction.presenter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The roles of a requisites component's fields, in the order the read-only form shows them one row
 * each: the same roles, in the same order, as the edit views of those components bind
 * (AccountFormView for Russian account requisites, TransferFormView for SWIFT account requisites,
 * LanvaTecView for the older SWIFT bank requisites).
 */
public final class BaseFieldController {
    private BaseFieldController() {
    }

    public static final List<String> getRussianRequisitesKeys() {
        return CollectionsKt.listOf("accountFieldName", "bankBicFieldName", "bankNameFieldName", "bankAccountFieldName");
    }

    public static final List<String> getSwiftRequisitesKeys() {
        return CollectionsKt.listOf("accountFieldName", "bankBicFieldName", "bankNameFieldName", "bankCountryNameFieldName", "bankCountryCodeFieldName", "bankCityFieldName", "bankAddressFieldName");
    }

    public static final List<String> getOldSwiftRequisitesKeys() {
        return CollectionsKt.listOf("bankSwiftFieldName", "bankNameFieldName", "bankCountryNameFieldName", "bankCountryCodeFieldName", "bankCityFieldName", "bankAddressFieldName");
    }
}
