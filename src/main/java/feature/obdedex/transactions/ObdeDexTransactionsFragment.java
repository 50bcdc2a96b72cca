/*
 * Shows a card's transaction list and its filters, with a CardStatementPresenter doing the work.
 * Factory.newInstance packs the card id, number, dates and account currency into the fragment
 * arguments. injectComponent reads them back by the same keys to build the component that injects
 * the presenter. From onViewCreated the fragment is bound to the presenter, and the
 * CardStatementView methods let the presenter fill the lazily built adapter, toggle the empty
 * state, mount the filter pickers and open transaction details. The presenter must be set before
 * any method that calls getPresenter, including the first adapter access.
 */
package feature.obdedex.transactions;

import dates.DateRange;

import app.payment.form.FragmentArgsKt;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.cardstatement.CardStatementPresenter;
import app.cardstatement.CardStatementView;
import app.category.CategoryFragment;
import app.feed.adapter.FeedHeaderItemBinder;
import app.feed.adapter.FeedLoadingItemBinder;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import app.ui.base.BaseFragment;
import app.util.RecyclerViewKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.ObdeDexTransactionInfoActivity;

import corp.transactions.ObdeDexTransactionAdapter;

import documentbinding.PeriodFilterFragment;

import databinding.FragmentCorporateCardTransactionsBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import search.SearchFragment;

import transactionfilter.ObdeDexTransactionFilterParam;

import transactiontype.TransactionType;

import java.util.Date;
import java.util.List;

import paging.PagingLoadUtils;

/**
 * Besides the presenter's view interface, the class implements the listener interfaces of the
 * search, category and period pickers mounted in showFilter. onQuery, onCategorySelected and
 * onDatesChanged pass the chosen value straight to the presenter.
 */
public final class ObdeDexTransactionsFragment extends BaseFragment<FragmentCorporateCardTransactionsBinding> implements CardStatementView, SearchFragment.SearchListener, CategoryFragment.CategoryListener, PeriodFilterFragment.PeriodSelectionListener {
    public static final Factory factory = new Factory(null);
    public static final int ITEM_LIMIT;
    /**
     * Public so code outside the class can assign it, as FragmentPresenterBinder does; read it
     * through getPresenter, which throws while it is unset.
     */
    public CardStatementPresenter presenter;
    /**
     * Built on the first getTransactionsAdapter call rather than in the constructor, because
     * building it calls getPresenter and the constructor never sets the presenter. The same
     * instance outlives view destruction and is set on each new RecyclerView in onViewCreated.
     */
    private final Lazy transactionsAdapter;

    static {
        ITEM_LIMIT = 8;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Only cardNumber and accountCurrency are null-checked; either Date may be null and is
         * stored as it is.
         */
        public final ObdeDexTransactionsFragment newInstance(long cardId, String cardNumber, Date cardOpenDate, String accountCurrency, Date cardExpireDate) {
            Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
            Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
            ObdeDexTransactionsFragment obdeDexTransactionsFragment = new ObdeDexTransactionsFragment();
            // These keys must stay identical to the ones injectComponent reads back.
            obdeDexTransactionsFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_PARAM_CARD_ID", Long.valueOf(cardId)), TuplesKt.to("EXTRA_PARAM_CARD_NUMBER", cardNumber), TuplesKt.to("EXTRA_PARAM_CARD_OPEN_DATE", cardOpenDate), TuplesKt.to("EXTRA_KEY_ACCOUNT_CURRENCY", accountCurrency), TuplesKt.to("EXTRA_PARAM_CARD_EXPIRE_DATE", cardExpireDate)));
            return obdeDexTransactionsFragment;
        }
    }

    public ObdeDexTransactionsFragment() {
        // The base class receives this function for inflating
        // FragmentCorporateCardTransactionsBinding, the binding type returned by getBinding()
        // here.
        super(TransactionsBindingInflater.INSTANCE);
        final class AdapterInitializer extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final CompositeItemSource invoke() {
                // The composite gets three sources in this order: transaction rows, the loading
                // row binder and the header row binder.
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                ObdeDexTransactionAdapter obdeDexTransactionAdapter = new ObdeDexTransactionAdapter();
                ObdeDexTransactionsFragment obdeDexTransactionsFragment = ObdeDexTransactionsFragment.this;
                // The presenter is read once, when the adapter is built, and kept by
                // TransactionClickAdapter; a presenter assigned later does not receive row clicks.
                obdeDexTransactionAdapter.setOnItemClick(new TransactionClickAdapter(obdeDexTransactionsFragment.getPresenter()));
                return builder.addSource(obdeDexTransactionAdapter).addSource(new FeedLoadingItemBinder()).addSource(new FeedHeaderItemBinder()).build();
            }
        }
        this.transactionsAdapter = LazyKt.lazy(new AdapterInitializer());
    }

    public static final FragmentCorporateCardTransactionsBinding bindingOf(ObdeDexTransactionsFragment obdeDexTransactionsFragment) {
        return obdeDexTransactionsFragment.getBinding();
    }

    /**
     * The swipe indicator is hidden right after presenter.refresh() returns, so it does not stay
     * up for any loading that goes on after that call.
     */
    private static final void onRefresh(ObdeDexTransactionsFragment obdeDexTransactionsFragment) {
        Intrinsics.checkNotNullParameter(obdeDexTransactionsFragment, "this$0");
        obdeDexTransactionsFragment.getPresenter().refresh();
        obdeDexTransactionsFragment.getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bindView runs before the adapter is attached; items sent through showTransactions in
        // between go into the same lazy adapter and appear once setAdapter runs.
        getPresenter().bindView(this);
        getBinding().rvTransactions.setAdapter(getTransactionsAdapter());
        RecyclerView rvTransactions = getBinding().rvTransactions;
        Intrinsics.checkNotNullExpressionValue(rvTransactions, "rvTransactions");
        RecyclerViewKt.applyDefaults(rvTransactions);
        getBinding().refreshLayout.setOnRefreshListener(() -> onRefresh(this));
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter from the RecyclerView being destroyed, since the fragment keeps the
        // adapter for the next view; the presenter is detached after the base teardown.
        getBinding().rvTransactions.setAdapter(null);
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the trailing return null is
     * never reached and callers get either a non-null presenter or an exception.
     */
    public final CardStatementPresenter getPresenter() {
        CardStatementPresenter cardStatementPresenter = this.presenter;
        if (cardStatementPresenter != null) {
            return cardStatementPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Each argument is read under the key newInstance stored it with; the dates come back as
        // Serializable values and are cast to Date, so a null date stays null.
        appComponent.obdeDexTransactionsBuilder().cardId(FragmentArgsKt.longArg(this, "EXTRA_PARAM_CARD_ID")).cardNumber(FragmentArgsKt.stringArg(this, "EXTRA_PARAM_CARD_NUMBER")).cardOpenDate((Date) FragmentArgsKt.serializableArg(this, "EXTRA_PARAM_CARD_OPEN_DATE")).accountCurrency(FragmentArgsKt.stringArg(this, "EXTRA_KEY_ACCOUNT_CURRENCY")).cardExpireDate((Date) FragmentArgsKt.serializableArg(this, "EXTRA_PARAM_CARD_EXPIRE_DATE")).build().inject(this);
    }

    @Override
    public void onCategorySelected(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Only TransactionType values reach the presenter; any other Parcelable is ignored without
        // error.
        if (category instanceof TransactionType) {
            getPresenter().setCategory((TransactionType) category);
        }
    }

    @Override
    public void onDatesChanged(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        getPresenter().setDateRange(dates);
    }

    @Override
    public void onQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        getPresenter().setQuery(query);
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        RecyclerView rvTransactions = getBinding().rvTransactions;
        Intrinsics.checkNotNullExpressionValue(rvTransactions, "rvTransactions");
        // The list and the empty layout always get opposite visibility, so exactly one is shown;
        // true hides the list.
        ViewUtilsKt.setVisible(rvTransactions, !isEmpty);
        LinearLayout layoutEmpty = getBinding().layoutEmpty;
        Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
        ViewUtilsKt.setVisible(layoutEmpty, isEmpty);
    }

    @Override
    public void setTransactionsPager(PagingLoadUtils<ContentItem> pagingLoadUtils) {
        Intrinsics.checkNotNullParameter(pagingLoadUtils, "pagingLoadUtils");
        RecyclerView rvTransactions = getBinding().rvTransactions;
        Intrinsics.checkNotNullExpressionValue(rvTransactions, "rvTransactions");
        // Attaches the pager to this view's RecyclerView only; a recreated view has a new
        // RecyclerView that this call has not seen.
        pagingLoadUtils.attachTo(rvTransactions);
    }

    @Override
    public void showFilter(ObdeDexTransactionFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Three separate child transactions mount the search, category and period pickers into the
        // filterLayout containers. Because they use replace, a repeated showFilter swaps in fresh
        // pickers instead of stacking them.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        final class SearchTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            SearchTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                // The search picker is created with its default arguments and gets nothing from
                // filter.
                FragmentTransaction transaction = inTransaction.replace(ObdeDexTransactionsFragment.bindingOf(ObdeDexTransactionsFragment.this).filterLayout.searchContainer.getId(), SearchFragment.Factory.newInstanceDefault(SearchFragment.FACTORY, null, 1, null));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        }
        FragmentTransactionKt.inTransaction(childFragmentManager, new SearchTransaction());
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        final class CategoryTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            CategoryTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                // The category picker starts from the category stored in filter.
                FragmentTransaction transaction = inTransaction.replace(ObdeDexTransactionsFragment.bindingOf(ObdeDexTransactionsFragment.this).filterLayout.categoryContainer.getId(), CategoryFragment.Companion.newInstance(filter.getCategory()));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        }
        FragmentTransactionKt.inTransaction(childFragmentManager2, new CategoryTransaction());
        FragmentManager childFragmentManager3 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
        final class PeriodTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            PeriodTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                // The period picker receives the whole filter param, while the category picker
                // gets only its category.
                FragmentTransaction transaction = inTransaction.replace(ObdeDexTransactionsFragment.bindingOf(ObdeDexTransactionsFragment.this).filterLayout.periodContainer.getId(), PeriodFilterFragment.Companion.newInstance(filter));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        }
        FragmentTransactionKt.inTransaction(childFragmentManager3, new PeriodTransaction());
    }

    @Override
    public void showTransactionDetails(String cardId, String itemId, String cardName, String accountCurrency) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        ObdeDexTransactionInfoActivity.Companion companion = ObdeDexTransactionInfoActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // createIntent takes cardName before itemId, the reverse of this method's parameter order,
        // so keep the swap when editing this call.
        startActivity(companion.createIntent(context, cardId, cardName, itemId, accountCurrency));
    }

    @Override
    public void showTransactions(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the composite's items with the given list; the adapter is created here if no
        // view has been set up yet.
        getTransactionsAdapter().setItems(items);
    }

    private final CompositeItemSource getTransactionsAdapter() {
        // The first call runs AdapterInitializer, which needs the presenter to be set.
        return (CompositeItemSource) this.transactionsAdapter.getValue();
    }
}
