/*
 * Shows a product list with a row of filter chips and pull-to-refresh, and acts as the view that a
 * ProductsPresenter drives. The presenter and view-model factory are injected from the app
 * component. The view model is shared through the host activity's store, and the adapter is built
 * lazily and routes card clicks, attach callbacks and group toggles back to the presenter.
 * onViewCreated attaches the view and installs listeners, and onDestroyView removes them. Opening
 * a product commits a FeedFragment with a shared-element transition, and a back-stack listener
 * restyles the window when that fragment is removed.
 */
package app.archive.products;

import display.DpConverter;

import app.payment.form.FragmentTransactionKt;
import app.payment.form.SharedElementFragmentAction;
import app.payment.form.TransitionHelper;
import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.databinding.FragmentArchiveProductsBinding;
import app.resources.AttrRes;
import app.resources.IdRes;
import app.resources.WindowRes;
import app.ui.base.BaseFragment;
import app.util.RecyclerViewKt;
import app.keys.ContentItem;
import app.itemsource.CompositeItemSource;
import app.listitem2.ListItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.RaltaTiaListActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import product.items.FeedItemFormatter;
import com.google.android.material.chip.Chip;

import kotlin.collections.CollectionsKt;

import feed.FeedFragment;
import java.util.List;

import products.list.ProductListPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import factory.ProductsViewModelFactory;

import ui.products.ProductsPresenter;
import ui.products.ProductsView;

import products.GroupedProductItemAdapter;
import products.ProductItemAdapter;

/**
 * Implements ProductsView, so the presenter pushes loading state, product rows, chip titles and
 * navigation requests in through the overrides below; those that read getBinding() need a live
 * view.
 */
public final class ArchiveProductsFragment extends BaseFragment<FragmentArchiveProductsBinding> implements ProductsView {

    public static final Companion Companion = new Companion(null);

    /**
     * Set by ArchiveProductsInjector; getViewModelFactory throws while it is still null, and the
     * view-model lazy reads it on first access.
     */
    public ProductsViewModelFactory viewModelFactory;

    /**
     * Must be set before onViewCreated, which calls attachView on it, and before the adapter is
     * first built, because AdapterProvider captures it.
     */
    public ProductsPresenter presenter;

    /**
     * Resolved on the first getViewModel call and scoped to the activity's ViewModelStore, so it
     * outlives this fragment's view and is shared with anything else in that activity asking for
     * ProductListPresenter.
     */
    private final Lazy<ProductListPresenter> viewModel;
    /**
     * Kept as one instance so that exactly this listener can later be removed from the view tree
     * observer.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * Registered on the activity's fragment manager, not this fragment's, because
     * showProductDetails commits FeedFragment there.
     */
    private final FragmentManager.OnBackStackChangedListener fragmentCallbacks;
    /**
     * Built once, on first access; onDestroyView only unhooks it from the RecyclerView, so a
     * recreated view reuses the same adapter and its items.
     */
    private final Lazy<CompositeItemSource> adapter;

    public ArchiveProductsFragment() {
        super(FragmentArchiveProductsBinding::inflate);

        // The store and creation extras come from the activity and the factory from
        // ViewModelFactoryProvider, so injection must have filled viewModelFactory before the
        // first getViewModel call.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductListPresenter.class), () -> {
            ViewModelStore viewModelStore = requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }, () -> {
            CreationExtras creationExtras;
            Function0<CreationExtras> function0 = null;
            if (function0 == null || (creationExtras = function0.invoke()) == null) {
                creationExtras = requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
            }
            return creationExtras;
        }, new ViewModelFactoryProvider());

        // Pull-to-refresh is only enabled while the list is scrolled to the top
        scrollListener = () -> {
            getBinding().swipeRefreshLayout.setEnabled(!getBinding().rvProducts.canScrollVertically(-1));
        };

        fragmentCallbacks = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChangeCommitted(Fragment f, boolean isAttached) {
                Intrinsics.checkNotNullParameter(f, "fragment");
                FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(f, isAttached);

                // Reacts only when a FeedFragment is being removed (isAttached is false); the
                // window then gets WindowRes.detailsStyle, while onResume applies listStyle.
                if (f instanceof FeedFragment && !isAttached) {
                    DpConverter converter = DpConverter.INSTANCE;
                    Context requireContext = ArchiveProductsFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                    Window window = ArchiveProductsFragment.this.requireActivity().getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                    converter.applyWindowStyle(requireContext, window, WindowRes.detailsStyle);
                }
            }

            @Override
            public void onBackStackChanged() {
            }
        };

        adapter = LazyKt.lazy(new AdapterProvider());
    }

    private CompositeItemSource getAdapter() {
        return adapter.getValue();
    }

    private ProductListPresenter getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // ViewModelSupplier is passed instead of the view model itself, so the view model is
        // looked up only when the graph actually asks for it.
        component.productsComponentBuilder().viewModelProvider(new ViewModelSupplier()).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The enter transition stays on hold until setExpandedStatesListener's callback runs
        // startPostponedEnterTransition after the list is laid out.
        postponeEnterTransition();
        requireActivity().getSupportFragmentManager().addOnBackStackChangedListener(fragmentCallbacks);
        // attachView runs before the adapter is set below, so the presenter is linked before the
        // list exists on screen.
        getPresenter().attachView(this);
        final FragmentArchiveProductsBinding binding = getBinding();

        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewUtilsKt.adjustSwipeRefreshOffset(swipeRefreshLayout);

        final ProductsPresenter productsPresenter = getPresenter();
        // A swipe asks the presenter to reload through onRetry; the spinner is cleared when the
        // presenter calls setLoading24(false).
        binding.swipeRefreshLayout.setOnRefreshListener(productsPresenter::onRetry);
        binding.rvProducts.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // The scroll listener is removed as soon as the list leaves the window
        final RecyclerView rvProducts = binding.rvProducts;
        Intrinsics.checkNotNullExpressionValue(rvProducts, "rvProducts");
        if (!rvProducts.isAttachedToWindow()) {
            binding.rvProducts.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        } else {
            rvProducts.addOnAttachStateChangeListener(new RecyclerView.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    rvProducts.removeOnAttachStateChangeListener(this);
                    binding.rvProducts.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                }
            });
        }

        binding.rvProducts.setLayoutManager(new LinearLayoutManager(getContext()));
        // The first call here triggers AdapterProvider, which reads getPresenter, so injection
        // must already be done.
        binding.rvProducts.setAdapter(getAdapter());

        // Sends the toolbar's up arrow through the back dispatcher, so it behaves like a system
        // back press, including back-stack pops.
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        // Chip ids equal their positions (see showItems), so the first checked id is the page
        // index; checking the third chip sends 2. An empty set of checked ids sends nothing.
        binding.chipGroup.setOnCheckedStateChangeListener((group, checkedIds) -> {
            Intrinsics.checkNotNullParameter(group, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(checkedIds, "checkedIds");
            Number number = CollectionsKt.firstOrNull(checkedIds);
            if (number != null) {
                final int it = number.intValue();
                getPresenter().onPageSelected(it);
            }
        });
    }

    @Override
    public void setLoading24(boolean z) {
        // Drives the swipe-refresh spinner, which serves both pull-to-refresh and
        // presenter-started loads.
        getBinding().swipeRefreshLayout.setRefreshing(z);
    }

    @Override
    public void showProducts(List<? extends ContentItem> list) {
        Intrinsics.checkNotNullParameter(list, "products");
        // The empty-state layout follows the list size: an empty list shows it, and a single
        // product hides it.
        getAdapter().setItems(list);
        LinearLayout llEmptyList = getBinding().llEmptyList;
        Intrinsics.checkNotNullExpressionValue(llEmptyList, "llEmptyList");
        ViewUtilsKt.setVisibleIf(llEmptyList, list.isEmpty());
    }

    @Override
    public void hideProgress() {
        ProgressBar pbProgress = getBinding().pbProgress;
        Intrinsics.checkNotNullExpressionValue(pbProgress, "pbProgress");
        ViewUtilsKt.setVisibleIf(pbProgress, false);
        RecyclerView rvProducts = getBinding().rvProducts;
        Intrinsics.checkNotNullExpressionValue(rvProducts, "rvProducts");
        ViewUtilsKt.setInvisibleIf(rvProducts, true);
    }

    @Override
    public void showItems(List<? extends ListItem> list, int selectedPosition) {
        Intrinsics.checkNotNullParameter(list, "chips");
        // Every call rebuilds the chip row from scratch, so repeated calls never leave duplicate
        // chips.
        getBinding().chipGroup.removeAllViews();

        int chipIndex = 0;
        for (Object obj : list) {
            int nextChipIndex = chipIndex + 1;
            // Guards against the int index wrapping negative once it passes Integer.MAX_VALUE.
            if (chipIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ListItem listItem = (ListItem) obj;
            ViewGroup viewGroup = getBinding().chipGroup;
            Chip chip = new Chip(requireContext(), null, AttrRes.chipStyle);
            // The id is the chip's position, which the chip group listener in onViewCreated sends
            // back as the page index.
            chip.setId(chipIndex);
            chip.setText(listItem.getTitle());
            // Only the chip at index selectedPosition is checked. A value outside the list leaves every chip
            // unchecked.
            chip.setChecked(chipIndex == selectedPosition);
            viewGroup.addView(chip);
            chipIndex = nextChipIndex;
        }
    }

    @Override
    public void setOnCreateListener(Function0<Integer> function0) {
        Intrinsics.checkNotNullParameter(function0, "positionProvider");

        // Defers reading the binding until TransitionHelper actually asks for the list.
        class RecyclerViewProvider extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            RecyclerViewProvider() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                RecyclerView rvProducts = ArchiveProductsFragment.this.getBinding().rvProducts;
                Intrinsics.checkNotNullExpressionValue(rvProducts, "rvProducts");
                return rvProducts;
            }
        }

        TransitionHelper.setupSharedElements(this, new RecyclerViewProvider(), IdRes.productsList, function0);
    }

    @Override
    public void setExpandedStatesListener(Function0<Integer> function0) {
        Intrinsics.checkNotNullParameter(function0, "positionProvider");

        final RecyclerView rvProducts = getBinding().rvProducts;
        // Resumes the enter transition that onViewCreated postponed.
        Function0 function02 = () -> {
            startPostponedEnterTransition();
            return Unit.INSTANCE;
        };

        Intrinsics.checkNotNull(rvProducts);
        // scrollWhenLaidOut gets both the resume callback and the position provider, so the held
        // transition is released only once the list has a layout.
        RecyclerViewKt.scrollWhenLaidOut(rvProducts, function02, function0);
    }

    @Override
    public void showProductDetails(ShadowCardLayout containerView, FeedItemFormatter product, String yearFilter) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(yearFilter, "yearFilter");
        // Paired with restoreTransition in onResume, which runs when this screen comes back to the
        // foreground.
        TransitionHelper.prepareTransition(this);

        FragmentActivity activity = getActivity();
        // If the host is not a NavigationActivity, nothing is committed, and prepareTransition is
        // the only effect of the call.
        NavigationActivity navigationActivity = activity instanceof NavigationActivity ? (NavigationActivity)activity : null;

        if (navigationActivity != null) {
            // The product id, as a string, travels with containerView into
            // SharedElementFragmentAction for the shared-element transition.
            final String uid = product.id().toString();
            FragmentManager fragmentManager = navigationActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // commitNow runs the transaction at once rather than queueing it; the fragment is
            // tagged with FeedFragment's simple class name.
            FragmentTransactionKt.commitNow(fragmentManager, new SharedElementFragmentAction(containerView, uid, IdRes.fragmentContainer, FeedFragment.Companion.newInstance(product, yearFilter), FeedFragment.class.getSimpleName()));
        }
    }

    @Override
    public void showAccountSelection(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        RaltaTiaListActivity.Companion companion = RaltaTiaListActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Opens a separate activity with an intent built from accountId; this fragment stays
        // beneath it on the activity stack.
        startActivity(companion.createIntent(requireContext, accountId));
    }

    @Override
    public void showCardDetails(long id, String accountId, boolean isClosed) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        ObdeDexTransactionsActivity.Companion companion = ObdeDexTransactionsActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The card id, account and closed flag all travel in the intent built by the target
        // activity's companion.
        startActivity(companion.createIntent(requireContext, id, accountId, isClosed));
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter first keeps the long-lived adapter from holding views of the
        // destroyed layout.
        getBinding().rvProducts.setAdapter(null);
        super.onDestroyView();
        // Mirrors onViewCreated, so a recreated view registers the back-stack listener and
        // presenter link exactly once again.
        requireActivity().getSupportFragmentManager().removeOnBackStackChangedListener(fragmentCallbacks);
        getPresenter().detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the state set by prepareTransition when returning from details, then switches the
        // window to the list style.
        TransitionHelper.restoreTransition(this);
        DpConverter converter = DpConverter.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        converter.applyWindowStyle(requireContext, window, WindowRes.listStyle);
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not set the field; the final
     * return is never reached.
     */
    public final ProductsPresenter getPresenter() {
        ProductsPresenter productsPresenter = this.presenter;
        if (productsPresenter != null) {
            return productsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final ProductsViewModelFactory getViewModelFactory() {
        ProductsViewModelFactory productsViewModelFactory = this.viewModelFactory;
        if (productsViewModelFactory != null) {
            return productsViewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * No argument bundle is attached; all data comes from the injected presenter.
         */
        public final ArchiveProductsFragment newInstance() {
            return new ArchiveProductsFragment();
        }
    }

    /**
     * Lets the DI builder read the activity-scoped view model on demand through getViewModel.
     */
    final class ViewModelSupplier extends Lambda<ProductListPresenter> implements Function0<ProductListPresenter> {

        ViewModelSupplier() {
            super(0);
        }

        @Override
        public final ProductListPresenter invoke() {
            return ArchiveProductsFragment.this.getViewModel();
        }
    }

    /**
     * Supplies the injected factory to createViewModelLazy when the view model is first created.
     */
    final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return ArchiveProductsFragment.this.getViewModelFactory();
        }
    }

    /**
     * Builds the composite adapter from two sources, each wired to the presenter captured at build
     * time.
     */
    final class AdapterProvider extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
        AdapterProvider() {
            super(0);
        }

        @Override
        public final CompositeItemSource invoke() {
            CompositeItemSource.Builder builder = new CompositeItemSource.Builder();

            ProductItemAdapter productAdapter = new ProductItemAdapter();
            final ProductsPresenter presenter = ArchiveProductsFragment.this.getPresenter();
            // Casts assume the adapter calls back with the clicked card container and its
            // formatter, which the presenter uses to open details.
            productAdapter.setOnCardClick(new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    presenter.onProductClicked((ShadowCardLayout) o1, (FeedItemFormatter) o2);
                    return Unit.INSTANCE;
                }
            });
            productAdapter.setOnSearch(new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    // Forwards the list and string that the adapter reports through its search
                    // hook to the presenter's onCardsAttached.
                    presenter.onCardsAttached((List) o1, (String) o2);
                    return Unit.INSTANCE;
                }
            });
            CompositeItemSource.Builder builder1 = builder.addSource(productAdapter);

            GroupedProductItemAdapter groupedAdapter = new GroupedProductItemAdapter();
            final ProductsPresenter presenter1 = ArchiveProductsFragment.this.getPresenter();
            groupedAdapter.setOnSelectAllToggle(new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    // The id arrives as a Number and the flag as a Boolean; both go unchanged to
                    // onExpandedChanged.
                    int id = ((Number) o1).intValue();
                    Boolean expanded = (Boolean) o2;
                    presenter1.onExpandedChanged(id, expanded);
                    return Unit.INSTANCE;
                }
            });
            CompositeItemSource.Builder builder2 = builder1.addSource(groupedAdapter);

            // Sources are added in order: flat product items first, then grouped items.
            return builder2.build();
        }
    }
}
