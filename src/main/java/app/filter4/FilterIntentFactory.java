/*
 * Maps a filter-category object to the Intent for the filter screen handling that kind of
 * category. createIntent tests the category against seven types in a fixed order. It passes the
 * caller's Context and the cast category to the matching activity's intent builder, reached
 * through Companion, Launcher or factory depending on the activity.
 */
package app.filter4;

import eventsfilter.ContractorEventsFilterParam;

import qrcodes.QrCodesFilterType;

import app.documents.EventCategoryFilter;

import app.filter.ClientsFilterParam;

import contractors.filter2.FilterCategory;

import employee.filter.EmployeeFilterType;

import transactiontype.TransactionType;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.melrinia.mobile.presentation.feature.filter.category.card_transactions.TransactionFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.contractors.ContractorsFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.employee.EmployeesFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.product_events.EventCategoryFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates an Intent for the filter activity matching the given {@link Parcelable} filter category,
 * or null if no activity matches.
 */
public final class FilterIntentFactory {
    /**
     * Single shared instance; the private constructor below prevents any other from being created.
     */
    public static final FilterIntentFactory INSTANCE = new FilterIntentFactory();

    private FilterIntentFactory() {
    }

    /**
     * Both arguments must be non-null; the checks below fail fast before any type test runs.
     */
    public final Intent createIntent(Context ctx, Parcelable category) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(category, "category");
        // The first matching instanceof wins, so a value implementing several of these types gets
        // the earliest branch's screen. For example, an EmployeeFilterType goes to
        // EmployeesFilterActivity.Launcher. A value matching none of the seven types returns null,
        // which callers must handle.
        return category instanceof EventCategoryFilter ?
            EventCategoryFilterActivity.Companion.newIntent(ctx, (EventCategoryFilter) category) :
            category instanceof FilterCategory ? ContractorsFilterActivity.Companion.createIntent(ctx, (FilterCategory) category) :
                category instanceof EmployeeFilterType ?
                    EmployeesFilterActivity.Launcher.createIntent(ctx, (EmployeeFilterType) category) :
                    category instanceof QrCodesFilterType ?
                        QrCodesFilterActivity.Launcher.createIntent(ctx, (QrCodesFilterType) category) :
                        category instanceof TransactionType ?
                            TransactionFilterActivity.factory.createIntent(ctx, (TransactionType) category) :
                            category instanceof ContractorEventsFilterParam ?
                                ContractorEventCategoryFilterActivity.factory.createIntent(ctx, (ContractorEventsFilterParam) category) :
                                category instanceof ClientsFilterParam ?
                                    ClientsFilterActivity.factory.createIntent(ctx, (ClientsFilterParam) category) :
                                    null;
    }
}
