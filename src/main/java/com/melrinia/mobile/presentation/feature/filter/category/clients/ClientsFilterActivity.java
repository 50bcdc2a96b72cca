/*
 * Hosts ClientsFilterFragment as a single-fragment screen for choosing clients.
 * factory.createIntent puts a ClientsFilterParam under EXTRA_KEY_FILTER_CATEGORY. createFragment
 * reads that extra back and passes it to ClientsFilterFragment.factory, which stores it in the
 * fragment's arguments under the same key. A missing filter stops the screen while it builds its
 * fragment.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.filter.ClientsFilterParam;
import host.SingleFragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientsFilterActivity extends SingleFragmentActivity {

    /**
     * Shared builder for the launching intent; the null marker only selects the public
     * constructor.
     */
    public static final ClientsFilterActivity.IntentFactory factory = new ClientsFilterActivity.IntentFactory((DefaultConstructorMarker)null);

    @Override
    protected Fragment createFragment() {
        ClientsFilterFragment.Factory fragmentFactory = ClientsFilterFragment.factory;
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

        ClientsFilterParam filterParam;
        // API 33 and later use the typed lookup. Older releases read the untyped extra and keep it
        // only if it is a ClientsFilterParam, so any other type ends up as null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            filterParam = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY", ClientsFilterParam.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
            filterParam = extra instanceof ClientsFilterParam ? (ClientsFilterParam)extra : null;
        }

        // A missing or wrongly typed extra raises IllegalStateException with the key in its
        // message, so the fragment is never created without its filter.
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

        public final Intent createIntent(Context ctx, ClientsFilterParam filterParam) {
            Intrinsics.checkNotNullParameter(filterParam, "filterParam");
            Intent intent = new Intent(ctx, ClientsFilterActivity.class);
            // The filter goes under the key createFragment reads; the cast selects the Parcelable
            // overload of putExtra.
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", (Parcelable)filterParam);
            return intent;
        }
    }
}
