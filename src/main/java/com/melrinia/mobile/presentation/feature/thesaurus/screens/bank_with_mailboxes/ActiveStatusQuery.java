/*
 * Provides a shared query function whose expression depends only on the active card status value.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

import app.model.enums.CardStatus2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Selects only active entries, whatever the query text.
final class ActiveStatusQuery extends Lambda<String> implements Function1<String, String> {
    public static final ActiveStatusQuery INSTANCE = new ActiveStatusQuery();

    ActiveStatusQuery() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        // The search text is ignored, so an empty and a non-empty query yield the same expression.
        return "[status]==" + CardStatus2.ACTIVE.getValue();
    }
}
