/*
 * Provides a single shared function that turns search text into a filter expression matching bank
 * names, with quotes and backslashes escaped.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_russian_swift;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Matches banks by name, excluding the federal treasury.
final class BankNameQuery extends Lambda<String> implements Function1<String, String> {
    public static final BankNameQuery INSTANCE = new BankNameQuery();

    BankNameQuery() {
        super(1);
    }

    @Override
    public final String invoke(String query) {
        query = query.replace("\\", "\\\\").replace("'", "\\'");
        // An empty query is not special-cased and yields hasIgnoreCase ''.
        return "[bank_name] hasIgnoreCase '" + query + "' && [is_federal_treasury] == 0";
    }
}
