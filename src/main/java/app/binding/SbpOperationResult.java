/*
 * A fragment that lists a credit line's tranches for a presenter working against ProductsView. The
 * account number travels in the fragment arguments, and injectComponent hands it to the
 * creditTranchesBuilder component. onViewCreated then sets up the list and attaches this view,
 * while the ProductsView callbacks show progress, the empty state and the items. One lazily built
 * adapter serves both the RecyclerView and showProducts. A tapped product card goes to the
 * presenter, and showProductDetails passes an item on to the parent fragment.
 */
package app.binding;

import android.os.Bundle;
import android.view.View;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.adapter.header.SimpleHeaderAdapter;
import app.di.AppComponent;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;
import app.ui.base.BaseFragment;
import com.melrinia.mobile.databinding.FragmentCreditTranchesBinding;
import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;
import com.melrinia.mobile.presentation.feature.products.credits.interfaces.GalraVexDetailsScreen;
import credit.products.ProductsPresenter;
import credit.products.ProductsView;
import java.util.List;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import product.items.FeedItemFormatter;
import product.items.ProductItem;
import products.ProductItemAdapter;

/**
 * The last tab of a credit line's feed: the tranches drawn on the credit line's account, grouped
 * by year. A tapped tranche is handed to the parent screen, which opens it.
 */
public final class SbpOperationResult extends BaseFragment<FragmentCreditTranchesBinding> implements ProductsView {
    /**
     * Argument key that newInstance writes and injectComponent reads.
     */
    private static final String EXTRA_KEY_ACCOUNT_NUMBER = "EXTRA_KEY_ACCOUNT_NUMBER";

    /**
     * Filled by injection; getPresenter throws while it is still null.
     */
    @Inject
    public ProductsPresenter presenter;

    /**
     * Built on first use, after injection, because the row click reads the presenter.
     */
    private final Lazy<CompositeItemSource> adapter = LazyKt.lazy(() -> {
        ProductItemAdapter productAdapter = new ProductItemAdapter();
        productAdapter.setOnCardClick((ShadowCardLayout card, FeedItemFormatter product) -> {
            // Cards whose item is not a ProductItem are ignored by the click handler.
            if (product instanceof ProductItem) {
                getPresenter().onProductClicked((ProductItem) product);
            }
            return Unit.INSTANCE;
        });
        // Product rows and headers share one composite source, which is the same object the list
        // shows and showProducts fills.
        return new CompositeItemSource.Builder()
                .addSource(productAdapter)
                .addSource(new SimpleHeaderAdapter())
                .build();
    });

    public SbpOperationResult() {
        super(FragmentCreditTranchesBinding::inflate);
    }

    /**
     * accountNumber is the credit line's account; a null one lists nothing.
     */
    public static SbpOperationResult newInstance(String accountNumber) {
        SbpOperationResult fragment = new SbpOperationResult();
        // bundleOf stores a null account number as a null value under the key, so getString later
        // returns null.
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(EXTRA_KEY_ACCOUNT_NUMBER, accountNumber)));
        return fragment;
    }

    public final ProductsPresenter getPresenter() {
        ProductsPresenter current = this.presenter;
        if (current == null) {
            // This call always throws, so the return below is reached only with a non-null
            // presenter.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return current;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle args = getArguments();
        // A fragment built without newInstance has no arguments and also ends up with a null
        // account number.
        String accountNumber = args != null ? args.getString(EXTRA_KEY_ACCOUNT_NUMBER) : null;
        component.creditTranchesBuilder().withId(accountNumber).build().onResult(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Layout manager and adapter are set before attachView, so the list is ready for any
        // callback made from there on.
        getBinding().rvProducts.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvProducts.setAdapter(this.adapter.getValue());
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so each view lifetime attaches the presenter
        // once and detaches it once.
        getPresenter().detachView();
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtilsKt.setVisibleIf(getBinding().pbProgress, loading);
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // The two calls take opposite flags, so the empty text and the list never get the same
        // visibility request.
        ViewUtilsKt.setVisibleIf(getBinding().tvEmpty, isEmpty);
        ViewUtilsKt.setVisibleIf(getBinding().rvProducts, !isEmpty);
    }

    @Override
    public void showProducts(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // getValue builds the adapter here if it has not been used yet.
        this.adapter.getValue().setItems(items);
    }

    /**
     * The tranche goes to the credit feed holding this tab, which hands it on to its own screen.
     */
    @Override
    public void showProductDetails(ProductItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // When the parent is not a GalraVexDetailsScreen, including when there is no parent
        // fragment, the item is dropped.
        Fragment parent = getParentFragment();
        if (parent instanceof GalraVexDetailsScreen) {
            ((GalraVexDetailsScreen) parent).onResult(item);
        }
    }
}
