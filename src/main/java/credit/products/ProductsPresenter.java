/*
 * Loads the credit products of one account when a view attaches and pushes them to the view
 * grouped by year. Three access and state checks run in parallel on the io scheduler. Their
 * results then feed ProductsZipper, which joins the statement list with the profile's flattened
 * accounts into a credit feed. That feed is reduced to ProductItem entries whose account id equals
 * productId and sorted newest first. Loading is shown on subscribe and hidden in finally, success
 * shows the products and the empty-state flag, and failure only shows the empty state.
 */
package credit.products;

import android.content.Context;
import app.api2.StatementProvider;
import app.base.BasePresenter;
import app.documents.DocAction;
import app.rx.ObservableUtils;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import product.items.GroupedProductItemsKt;
import product.items.ProductItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductsPresenter extends BasePresenter<ProductsView, StatementProvider> {

    private final Context context;
    /**
     * Compared against each item's account id, so it is what decides which products reach the
     * view.
     */
    private final String productId;

    public ProductsPresenter(StatementProvider statementProvider, Context context, String productId) {
        super(statementProvider);
        this.context = context;
        this.productId = productId;
    }

    /**
     * Static accessor that lets ProductsZipper read the connection and readiness flags from this
     * presenter's interactor.
     */
    public static final StatementProvider interactorOf(ProductsPresenter presenter) {
        return presenter.getInteractor();
    }

    @Override
    public void attachView(ProductsView view) {
        super.attachView(view);
        // Every call to attachView starts a new load, so a view that attaches again triggers
        // another full request chain.
        loadProducts();
    }

    private void loadProducts() {
        Function1 accountsMapper = AccountIdsMapper.INSTANCE;
        // Only subscribed when it is zipped with the statements inside the flatMap below, so the
        // profile request follows the three checks.
        Single accountsSource = getInteractor().getProfile().map(new Function() {
            @Override
            public final Object apply(Object p0) {
                List accounts = (List) accountsMapper.invoke(p0);
                return accounts;
            }
        });

        Singles zippers = Singles.INSTANCE;
        Single rep = getInteractor().checkAccess("credit_advanced_repayment", DocAction.SAVE);
        Single tra = getInteractor().checkAccess("credit_tranche", DocAction.SAVE);
        Single pend = getInteractor().isPending();
        // Each check subscribes on the io scheduler so the three run concurrently, and zip emits
        // one Triple in the order repayment, tranche, pending once all succeed. If any check
        // fails, the whole chain fails and the error consumer shows the empty state.
        Single combined = zippers.zip(rep.subscribeOn(Schedulers.io()), tra.subscribeOn(Schedulers.io()), pend.subscribeOn(Schedulers.io()));

        Single mappedCreditProductsFeed = combined.flatMap(new Function() {
            @Override
            public final Object apply(Object p0) {

                Function1 loadCreditProductsFeed = new Function1() {


                    @Override
                    public Object invoke(Object o) {
                        Triple triple = (Triple) o;

                        Boolean advancedRepayment = (Boolean) triple.component1();
                        Boolean tranch = (Boolean) triple.component2();
                        Boolean pending = (Boolean) triple.component3();

                        // The three flags are fixed into the zipper for this load, while
                        // statements and accounts are combined only when both have arrived.
                        Single accPmt = getInteractor().listStatements().zipWith(accountsSource, new ProductsZipper(advancedRepayment.booleanValue(), tranch.booleanValue(), pending.booleanValue(), ProductsPresenter.this));
                        return accPmt;
                    }
                };

                Object ps = p0;
                return (SingleSource) loadCreditProductsFeed.invoke(ps);
            }
        });

        // keeps only the products of this account, newest first
        Function1 mapProductsOfAccount = new Function1() {


            @Override
            public Object invoke(Object o) {

                List<?> creditProducts = (List<?>) o;
                Intrinsics.checkNotNullParameter(creditProducts, "creditProducts");

                Collection productItems = new ArrayList();
                for (Object item : (Iterable<?>) creditProducts) {
                    // Feed entries that are not ProductItem, such as other content types, are
                    // dropped before the account filter.
                    if (item instanceof ProductItem) {
                        productItems.add(item);
                    }
                }

                Collection accountProducts = new ArrayList();
                for (Object product : (Iterable<?>) productItems) {
                    // areEqual tolerates nulls, so an item with a null account id matches only
                    // when productId is also null.
                    if (Intrinsics.areEqual(((ProductItem) product).getAccountId(), ProductsPresenter.this.productId)) {
                        accountProducts.add(product);
                    }
                }

                // Example: items opened in 2021, 2023 and 2022 come out in the order 2023, 2022,
                // 2021.
                return CollectionsKt.sortedWith(accountProducts, new ProductDateComparator());
            }
        };

        Single mappedProducts = mappedCreditProductsFeed.map(new Function() {
            @Override
            public final Object apply(Object p0) {
                Object invoke = mapProductsOfAccount.invoke(p0);
                return invoke;
            }
        });

        Single scheduled = ObservableUtils.applySchedulers(mappedProducts);

        final Function1 showLoadingOnStart = new Function1() {


            @Override
            public Object invoke(Object o) {
                ProductsView view = (ProductsView) ProductsPresenter.this.getView();
                if (view != null) view.setLoading(true);
                return Unit.INSTANCE;
            }
        };

        final Function1 hideLoadingInFinally = new Function1() {


            @Override
            public Object invoke(Object o) {
                ProductsView view = (ProductsView) ProductsPresenter.this.getView();
                if (view != null) view.setLoading(false);
                return Unit.INSTANCE;
            }
        };

        // Loading is switched on before any request starts, and doFinally switches it off after
        // success, after error, or when the subscription is disposed.
        Single pub = scheduled.doOnSubscribe(new Consumer() {
            @Override
            public final void accept(Object p0) {
                showLoadingOnStart.invoke(p0);
            }
        }).doFinally(() -> hideLoadingInFinally.invoke(null));

        final Function1 showProductsOrEmpty = new Function1() {


            @Override
            public Object invoke(Object o) {
                List products = (List) o;

                ProductsView view = (ProductsView) ProductsPresenter.this.getView();
                // The empty-state flag is set first, and showProducts is still called afterwards,
                // with an empty grouping when there are no products.
                if (view != null) view.showEmptyState(products.isEmpty());
                ProductsView view2 = (ProductsView) ProductsPresenter.this.getView();


                if (view2 != null) view2.showProducts(GroupedProductItemsKt.groupByYear(products, ProductsPresenter.this.context));
                return Unit.INSTANCE;
            }
        };

        final Function1 showEmptyOnError = new Function1() {


            @Override
            public Object invoke(Object o) {
                ProductsView view = (ProductsView) ProductsPresenter.this.getView();
                // Errors reach the view only as the empty state, and no products are pushed.
                if (view != null) view.showEmptyState(true);
                return Unit.INSTANCE;
            }
        };

        Disposable disposable = pub.subscribe(new Consumer() {
            @Override
            public final void accept(Object o) {
                showProductsOrEmpty.invoke(o);
            }
        }, new Consumer() {
            @Override
            public final void accept(Object o) {
                showEmptyOnError.invoke(o);
            }
        });

        // Handed to the base presenter so the running load is tracked with its other
        // subscriptions.
        addDisposable(disposable);
    }

    public final void onProductClicked(ProductItem item) {
        ProductsView view = getView();
        // The null check means clicks arriving while no view is attached are ignored.
        if (view != null) view.showProductDetails(item);
    }
}
