/*
 * Converts an account's restriction response into an AccountRestrictionsModel. Each restriction
 * item becomes one Restriction, in order, and the response's texts are passed through as they are.
 * Text fields default to empty strings, while rurAmount and the parsed amount may stay null.
 */
package app.mapper4;

import api.response.AccountRestrictions;
import app.document.model.SuspensionType;
import app.mapper2.Mapper;
import app.model.AccountRestrictionsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductListMapper implements Mapper<AccountRestrictions, AccountRestrictionsModel> {

    public final static ProductListMapper instance = new ProductListMapper();
    // The name Kotlin callers use for the object.
    public static final ProductListMapper INSTANCE = instance;

    private ProductListMapper() {

    }
    @Override
    public AccountRestrictionsModel map(AccountRestrictions from) {
        // The restrictions list must not be null: the loop below iterates it directly, so a null
        // list throws NullPointerException.
        List<AccountRestrictions.Item> list = from.getRestrictions();
        ArrayList<AccountRestrictionsModel.Restriction> restrictions =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (AccountRestrictions.Item item : list) {

            // SuspensionType.valueOf needs the type string to match a constant name exactly;
            // otherwise it throws IllegalArgumentException, or NullPointerException for null. The
            // amount goes through toBigDecimalOrNull, so "12.50" gives 12.50, and an unparsable
            // value gives null instead of throwing.
            AccountRestrictionsModel.Restriction restriction = new AccountRestrictionsModel.Restriction(
                    SuspensionType.valueOf(item.getType()),
                    item.getResolutionNumber() != null ? item.getResolutionNumber() : "",
                    item.getResolutionDate() != null ? item.getResolutionDate() : "",
                    item.getResolutionBeginDate() != null ? item.getResolutionBeginDate() : "",
                    item.getResolutionEndDate() != null ? item.getResolutionEndDate() : "",
                    item.getSenderName() != null ? item.getSenderName() : "",
                    item.getSenderPosition() != null ? item.getSenderPosition() : "",
                    item.getSenderPhone() != null ? item.getSenderPhone() : "",
                    item.getRurAmount(),
                    item.getAmount() != null ? kotlin.text.StringsKt.toBigDecimalOrNull(item.getAmount()) : null,
                    item.getAuthority() != null ? item.getAuthority() : "",
                    (item.getReason() != null ? item.getReason() : ""),
                    item.getCircumstances() != null ? item.getCircumstances() : ""
            );
            restrictions.add(restriction);
        }

        return new AccountRestrictionsModel(restrictions, from.getTexts());
    }

}
