package app.restrictions.mapping;

import app.model.AccountRestrictionsModel;
import app.restriction2.AccountRestrictionItemModel;
import app.restriction2.RestrictionType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an account's restrictions into list items, one per restriction in the order given. Each
 * item's note is the text the bank gives for its kind of restriction; the currency is left empty
 * for the list to fill in.
 */
public final class AccountRestrictionsMapper {
    public static final AccountRestrictionsMapper INSTANCE = new AccountRestrictionsMapper();

    private AccountRestrictionsMapper() {
    }

    public final List<AccountRestrictionItemModel> map(AccountRestrictionsModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, String> texts = from.getTexts();
        List<AccountRestrictionItemModel> items = new ArrayList<>(from.getRestrictions().size());
        for (AccountRestrictionsModel.Restriction restriction : from.getRestrictions()) {
            String kind = restriction.getType().getValue();
            String note = texts.get(kind);
            items.add(new AccountRestrictionItemModel(restriction.getResolutionNumber(), RestrictionType.valueOf(kind),
                    note != null ? note : "", restriction.getResolutionDate(), restriction.getResolutionBeginDate(),
                    restriction.getResolutionEndDate(), restriction.getSenderName(), restriction.getSenderPosition(),
                    restriction.getSenderPhone(), restriction.getRurAmount(), restriction.getAmount(), restriction.getAuthority(),
                    restriction.getReason(), restriction.getCircumstances(), ""));
        }
        return items;
    }
}
