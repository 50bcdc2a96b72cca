package app.mapper4;

import api.response.TaxOfficeIndicator;
import api.response.VelviNex;

import app.model.VelviNexModel;
import app.model.enums.IncomeType;
import app.model.enums.OwnershipStatus;
import app.model.enums.PeriodOption;
import app.model.enums.TaxSystem;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the client's tax settings as the bank keeps them (the "main", "requisites" and "insurance"
 * blocks under the names the saving interactor sends them with) into the settings model. Tax
 * office requisites never saved are taken from the office the bank found for the company, to be
 * filled from it; a client with no saved settings starts on the general tax system with staff.
 */
public final class VelviNexMapper {
    public static final VelviNexMapper INSTANCE = new VelviNexMapper();

    private VelviNexMapper() {
    }

    public final VelviNexModel map(VelviNex from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, String> main = orEmpty(from.getMain());
        Map<String, String> requisites = from.getRequisites();
        Map<String, String> insurance = orEmpty(from.getInsurance());
        TaxSystem taxSystem = constant(TaxSystem.class, main.get("taxSystem"));
        String hasOwnership = main.get("hasOwnership");
        VelviNexModel.TaxPolicySettings policy = new VelviNexModel.TaxPolicySettings(
                taxSystem != null ? taxSystem : TaxSystem.OSN,
                constant(PeriodOption.class, main.get("periodOptionName")),
                constant(IncomeType.class, main.get("incomeTypeName")),
                hasOwnership == null || Boolean.parseBoolean(hasOwnership) ? OwnershipStatus.HAVE : OwnershipStatus.DONT_HAVE,
                text(main.get("taxAmount")),
                Boolean.parseBoolean(main.get("fillFromIndicator")));
        VelviNexModel.TaxRequisitesSettings tax;
        TaxOfficeIndicator office = from.getTaxOffice();
        if ((requisites == null || requisites.isEmpty()) && office != null) {
            tax = TaxRequisitesMapper.INSTANCE.map(office);
        } else {
            Map<String, String> saved = orEmpty(requisites);
            tax = new VelviNexModel.TaxRequisitesSettings(text(saved.get("taxInn")), text(saved.get("taxKpp")), text(saved.get("taxName")),
                    text(saved.get("taxBic")), text(saved.get("taxBankName")), text(saved.get("rcptBankAccount")),
                    text(saved.get("taxAccount")), text(saved.get("taxOktmo")), Boolean.parseBoolean(main.get("fillFromIndicator")));
        }
        VelviNexModel.InsuranceRequisitesSettings insuranceSettings = new VelviNexModel.InsuranceRequisitesSettings(
                text(insurance.get("insuranceInn")), text(insurance.get("insuranceKpp")), text(insurance.get("insuranceOktmo")),
                text(insurance.get("insuranceName")));
        return new VelviNexModel(policy, tax, insuranceSettings);
    }

    private static Map<String, String> orEmpty(Map<String, String> map) {
        return map == null ? Collections.<String, String>emptyMap() : map;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** The constant of that name, or null for none or an unknown one. */
    private static <E extends Enum<E>> E constant(Class<E> type, String name) {
        if (name == null) {
            return null;
        }
        for (E item : type.getEnumConstants()) {
            if (item.name().equals(name)) {
                return item;
            }
        }
        return null;
    }
}
