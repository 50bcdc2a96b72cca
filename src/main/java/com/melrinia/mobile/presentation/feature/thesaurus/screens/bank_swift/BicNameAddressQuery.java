/*
 * Provides a shared function that builds a filter expression matching search text against three
 * bank fields.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_swift;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Matches banks by BIC, name or address.
final class BicNameAddressQuery extends Lambda<String> implements Function1<String, String> {
    public static final BicNameAddressQuery INSTANCE = new BicNameAddressQuery();

    BicNameAddressQuery() {
        super(1);
    }

    @Override
    public final String invoke(String query) {
        // Escaping backslashes first keeps the backslash added before each quote intact; an empty
        // query is passed through as ''.
        query = query.replace("\\", "\\\\").replace("'", "\\'");
        return "[bic] hasIgnoreCase '" + query + "' || [name] hasIgnoreCase '" + query + "' || [address] hasIgnoreCase '" + query + "'";
    }
}
