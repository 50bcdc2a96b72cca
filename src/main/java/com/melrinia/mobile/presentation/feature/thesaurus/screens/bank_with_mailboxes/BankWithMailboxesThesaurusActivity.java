/*
 * Defines a full-screen picker of banks with mailboxes that is opened with a selected bank id and
 * mailbox id and returns the chosen model to its caller. buildFilterConfig combines a query filter
 * limited to active status with a model filter from MailboxFilter. createSearchConfig passes the
 * two ids from the intent to BankWithMailboxesAdapter and wires two callbacks: one sets the result
 * and finishes, and the other forwards an action to onItemAction.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

import android.content.Context;
import android.content.Intent;

import config.ThesaurusConfig;
import config.ThesaurusFilter;

import app.model.enums.ThesaurusType;

import app.itemsource.CompositeItemSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import mailboxes.BankWithMailboxesAdapter;

import thesaurus.ThesaurusModel;

import app.resources.ResourceIds;

import ui.thesaurus.HeaderAdapter;

import app.payment.form.ActivityUtils;

public final class BankWithMailboxesThesaurusActivity extends FullScreenThesaurusActivity {
    /**
     * Also reachable through the static createIntent below, which delegates to it.
     */
    public static final Companion intentFactory = new Companion(null);

    // Gives the adapter callback access to the inherited action handler.
    public static final void onAction(BankWithMailboxesThesaurusActivity bankWithMailboxesThesaurusActivity) {
        bankWithMailboxesThesaurusActivity.onItemAction();
    }

    /**
     * intentFactory.createIntent as a static method (@JvmStatic), for Kotlin callers that write
     * BankWithMailboxesThesaurusActivity.createIntent(ctx, bankId, mailboxId).
     */
    public static Intent createIntent(Context ctx, String bankId, String mailboxId) {
        return intentFactory.createIntent(ctx, bankId, mailboxId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context ctx, String bankId, String mailboxId) {
            Intent intent = new Intent(ctx, BankWithMailboxesThesaurusActivity.class);
            // These keys must match the ones read back in createSearchConfig.
            intent.putExtra("EXTRA_KEY_SELECTED_BANK_ID", bankId);
            intent.putExtra("EXTRA_KEY_SELECTED_MAILBOX_ID", mailboxId);
            return intent;
        }
    }

    @Override
    public ThesaurusConfig buildFilterConfig() {
        // Two filters are configured: ActiveStatusQuery builds the text expression, and
        // MailboxFilter tests a model against the query text.
        ThesaurusFilter[] thesaurusFilterArr = {new ThesaurusFilter.QueryFilter(ActiveStatusQuery.INSTANCE), new ThesaurusFilter.ModelFilter(MailboxFilter.INSTANCE)};
        ThesaurusType thesaurusType = ThesaurusType.BANK_WITH_MAILBOXES;
        String string = getString(ResourceIds.mailboxes_thesaurus_title);
        String string2 = getString(ResourceIds.mailboxes_thesaurus_hint);
        String string3 = getString(ResourceIds.mailboxes_thesaurus_empty);
        return new ThesaurusConfig(thesaurusFilterArr, thesaurusType, string, string2, string3, null, null, null, 224, null);
    }

    @Override
    public CompositeItemSource createSearchConfig() {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        String stringExtra = getIntent().getStringExtra("EXTRA_KEY_SELECTED_BANK_ID");
        // A missing extra is replaced with an empty string so the adapter always receives non-null
        // ids.
        if (stringExtra == null) {
            stringExtra = "";
        }
        String stringExtra2 = getIntent().getStringExtra("EXTRA_KEY_SELECTED_MAILBOX_ID");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        // The adapter gets the preselected bank and mailbox ids; with no extras both are empty.
        BankWithMailboxesAdapter bankWithMailboxesAdapter = new BankWithMailboxesAdapter(stringExtra, stringExtra2);
        bankWithMailboxesAdapter.setOnModelSelected(new Function1<ThesaurusModel, Unit>() {
            @Override
            public final Unit invoke(ThesaurusModel model) {
                BankWithMailboxesThesaurusActivity activity = BankWithMailboxesThesaurusActivity.this;
                // The result must be set before finish so the caller receives RESULT_OK with the
                // chosen model.
                activity.setResult(RESULT_OK, activity.createResultIntent(model));
                ActivityUtils.prepareToFinish(BankWithMailboxesThesaurusActivity.this);
                BankWithMailboxesThesaurusActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
        // Routes adapter actions through the static onAction helper to the inherited onItemAction;
        // this callback itself neither sets a result nor calls finish.
        bankWithMailboxesAdapter.setOnAction(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                BankWithMailboxesThesaurusActivity.onAction(BankWithMailboxesThesaurusActivity.this);
                return Unit.INSTANCE;
            }
        });
        // The adapter comes before the header adapter in the composite source.
        return builder.addSource(bankWithMailboxesAdapter).addSource(new HeaderAdapter()).build();
    }
}
