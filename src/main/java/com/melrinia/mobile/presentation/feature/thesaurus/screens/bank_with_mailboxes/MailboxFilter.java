/*
 * Provides a shared two-argument predicate that decides whether a thesaurus model matches the
 * query text.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import matchers.BankMailboxMatcher;

import thesaurus.ThesaurusModel;

final class MailboxFilter extends Lambda<Boolean> implements Function2<String, ThesaurusModel, Boolean> {
    public static final MailboxFilter INSTANCE = new MailboxFilter();

    MailboxFilter() {
        super(2);
    }

    @Override
    public final Boolean invoke(String queryText, ThesaurusModel model) {
        // A new BankMailboxMatcher is created on every call, so no matcher state carries over
        // between models.
        return Boolean.valueOf(new BankMailboxMatcher().matches(queryText, model));
    }
}
