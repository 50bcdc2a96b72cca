/*
 * Turns each row of a documents filter answer into an AccountSettings, in row order, taking the
 * fields by their column keys; an answer with neither content nor items gives an empty list.
 */
package app.settings.mapper;

import api.response.DocsFilterResult;
import app.settings.model.AccountSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads delivery_funds documents (funds movement notices): DOC_ID, CHANNEL_ID, TITLE, STATE, OPER_TYPE.
 */
public final class AccountListMapper {
    public static final AccountListMapper INSTANCE = new AccountListMapper();

    private AccountListMapper() {
    }

    public final List<AccountSettings> map(DocsFilterResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<Map<String, String>> rows = DocRows.of(response);
        List<AccountSettings> result = new ArrayList<>(rows.size());
        for (Map<String, String> row : rows) {
            // A column the row lacks stays null here, unlike DocRows.value, which gives an empty
            // string.
            result.add(new AccountSettings(row.get("DOC_ID"), row.get("CHANNEL_ID"), row.get("TITLE"), row.get("STATE"), row.get("OPER_TYPE")));
        }
        return result;
    }
}
