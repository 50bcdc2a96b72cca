/*
 * Hosts the card-transaction category filter screen as a single fragment. A caller builds the
 * launching intent with factory.createIntent, which stores a TransactionType under
 * EXTRA_KEY_FILTER_CATEGORY. createFragment later reads that same key back and hands the value to
 * CardTransactionsFilterFragment's companion factory. The key string must match on both sides, or
 * the activity fails while building its fragment.
 */
package com.melrinia.mobile.presentation.feature.filter.category.card_transactions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import transactiontype.TransactionType;

public final class TransactionFilterActivity extends SingleFragmentActivity {

    /**
     * Shared builder callers use for the launching intent; the marker argument is null and only
     * selects the public constructor.
     */
    public static final TransactionFilterActivity.IntentFactory factory = new TransactionFilterActivity.IntentFactory((DefaultConstructorMarker)null);

    @Override
    protected Fragment createFragment() {
        CardTransactionsFilterFragment.Companion fragmentFactory = CardTransactionsFilterFragment.Companion;
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

        TransactionType filterParam;
        // From API 33 the typed overload is used. Older releases read the untyped extra and keep
        // it only if it is a TransactionType, so a value of another type becomes null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            filterParam = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY", TransactionType.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
            filterParam = extra instanceof TransactionType ? (TransactionType)extra : null;
        }

        // A missing or wrongly typed extra stops here with an IllegalStateException naming the
        // key, instead of creating a fragment without its filter.
        if (filterParam == null) {
            throw new IllegalStateException(new StringBuilder()
                    .append("Не передан обязательный аргумент ")
                    .append("EXTRA_KEY_FILTER_CATEGORY").toString());
        }

        return fragmentFactory.newInstance(filterParam);
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Intent createIntent(Context ctx, TransactionType filterParam) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, TransactionFilterActivity.class);
            // The cast selects the Parcelable putExtra overload, under the key createFragment
            // reads.
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", (Parcelable)filterParam);
            return intent;
        }
    }
}
