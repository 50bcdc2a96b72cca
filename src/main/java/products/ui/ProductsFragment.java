/*
 * Shows the products list screen and acts as the ShadowCardView that CardAttachPresenter drives.
 * The constructor sets up two lazies: a ProductListPresenter ViewModel taken from the host
 * activity's store and built by the injected factory, and one CompositeItemSource that joins
 * product, grouped-product and archive adapters whose callbacks forward to the presenter. The
 * presenter and viewModelFactory fields must be set before these lazies or the lifecycle methods
 * read them, because their getters throw while the fields are unset. onViewCreated attaches the
 * view to the presenter, wires pull-to-refresh, the scroll listener and the notification button,
 * and only then installs the adapter. onDestroyView unhooks the adapter and detaches the view, and
 * the other view callbacks either update the binding or navigate to another fragment or activity.
 */
package products.ui;

import display.DpConverter;

import app.payment.form.FragmentTransactionKt;
import app.payment.form.ReplaceFragmentWithAnimationAction;
import app.payment.form.SharedElementFragmentAction;
import extensions.SharedElementKt;
import app.payment.form.ViewUtilsKt;

import feed.FeedFragment;

import app.util.RecyclerViewKt;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.RaltaTiaListActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity;

import kotlin.collections.CollectionsKt;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import app.di.AppComponent;

import app.cards.attach.CardAttachPresenter;
import app.cards.attach.ShadowCardView;

import products.list.ProductListPresenter;

import factory.ProductsViewModelFactory;

import app.itemsource.CompositeItemSource;

import app.keys.ContentItem;

import app.resources.IdRes;
import app.resources.StyleIds2;

import databinding.FragmentProductsBinding;

import app.archive.products.ArchiveProductsFragment;

import products.ArchiveItemAdapter;
import products.GroupedProductItemAdapter;
import products.ProductItemAdapter;

import product.items.FeedItemFormatter;
import productitems.ArchiveItem;
import product.items.ProductInvestmentItemBase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.List;

public final class ProductsFragment extends BaseFragment<FragmentProductsBinding> implements ShadowCardView {
    public static final int SPACING = 8;
    /**
     * Built through the marker constructor, because Factory's no-argument constructor is private.
     */
    public static final Factory Companion = new Factory(null);
    // The same instance under the name the product screens use.
    public static final Factory factory = Companion;
    /**
     * Set from outside through ProductsFragmentBinder and read only through getPresenter, which
     * throws UninitializedPropertyAccessException while it is null.
     */
    public CardAttachPresenter presenter;
    /**
     * Read by the ViewModel lazy's factory producer, so it only has to be set by the time the
     * ViewModel is first requested.
     */
    public ProductsViewModelFactory viewModelFactory;
    /**
     * Kept as a single instance so that the exact object added to the ViewTreeObserver can later
     * be removed. A new lambda would not match the registered one, and the removal would do
     * nothing.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private final Lazy viewModel;
    /**
     * Built once per fragment instance, so the same adapter outlives any single view;
     * onDestroyView detaches it from the old RecyclerView.
     */
    private final Lazy adapter;

    public ProductsFragment() {
        super(ProductsBindingInflater.INSTANCE);
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final ViewModelProvider.Factory invoke() {
                // Called only when the ViewModel lazy first resolves, not at construction, because
                // viewModelFactory is still unset while the constructor runs.
                return getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // The store comes from the host activity, and no extras producer is given, so the
        // activity's default creation extras apply. For one activity, the same
        // ProductListPresenter is therefore returned, and it outlives this fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductListPresenter.class), new ViewModelStoreProvider(this), new ViewModelCreationExtrasProvider(null, this), factoryProducer);
        this.scrollChangedListener = () -> scrollChangedListener$lambda$0(this);
        final class AdapterProducer extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
            AdapterProducer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final CompositeItemSource invoke() {
                // Sources are added in the order products, grouped products, archive. The
                // presenter is read when this lazy first runs, so it must be injected by then.
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                ProductItemAdapter productItemAdapter = new ProductItemAdapter();
                productItemAdapter.setOnCardClick(new ProductClickBridge(getPresenter()));
                // The search callback forwards a message list and a string to the presenter's
                // showCardsForAccount.
                productItemAdapter.setOnSearch(new ObdeDexClickBridge(getPresenter()));
                CompositeItemSource.Builder withProducts = builder.addSource(productItemAdapter);
                GroupedProductItemAdapter groupedProductItemAdapter = new GroupedProductItemAdapter();
                // The select-all toggle forwards an index and a flag to the presenter's
                // updateSelection.
                groupedProductItemAdapter.setOnSelectAllToggle(new ProductsToggleBridge(getPresenter()));
                CompositeItemSource.Builder withGroups = withProducts.addSource(groupedProductItemAdapter);
                ArchiveItemAdapter archiveItemAdapter = new ArchiveItemAdapter();
                archiveItemAdapter.setOnItemClick(new ArchiveClickBridge(getPresenter()));
                return withGroups.addSource(archiveItemAdapter).build();
            }
        }
        this.adapter = LazyKt.lazy(new AdapterProducer());
    }

    /**
     * These static accessors let the nested lambdas and ScrollListenerDetacher reach the binding,
     * the ViewModel and the scroll listener.
     */
    public static final FragmentProductsBinding access$getBinding$p(ProductsFragment productsFragment) {
        return productsFragment.getBinding();
    }

    public static final ProductListPresenter access$getViewModel$p(ProductsFragment productsFragment) {
        return productsFragment.getViewModel();
    }

    public static final ViewTreeObserver.OnScrollChangedListener access$getScrollChangedListener$p(ProductsFragment productsFragment) {
        return productsFragment.scrollChangedListener;
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) adapter.getValue();
    }

    private final ProductListPresenter getViewModel() {
        return (ProductListPresenter) viewModel.getValue();
    }

    private static final void scrollChangedListener$lambda$0(ProductsFragment productsFragment) {
        Intrinsics.checkNotNullParameter(productsFragment, "this$0");
        // Pull-to-refresh is enabled only while the list is at its top. canScrollVertically(-1) is
        // true when the list can still scroll up, so after the user scrolls down by one item it
        // returns true and refresh is turned off.
        productsFragment.getBinding().swipeRefreshLayout.setEnabled(!productsFragment.getBinding().rvProducts.canScrollVertically(-1));
    }

    @Override // app.cards.attach.ShadowCardView
    public void bindCard(ShadowCardLayout elementContainer, FeedItemFormatter product) {
        Intrinsics.checkNotNullParameter(elementContainer, "elementContainer");
        Intrinsics.checkNotNullParameter(product, "product");
        // The transition is prepared even when the host is not a NavigationActivity, in which case
        // nothing else happens.
        SharedElementKt.prepareTransition(this);
        FragmentActivity navActivity = getActivity();
        if (!(navActivity instanceof NavigationActivity)) {
            navActivity = null;
        }
        if (navActivity != null) {
            // The product id string serves as the shared-element name that links the tapped card
            // to the new screen.
            String string = product.id().toString();
            int i = IdRes.fragmentContainer;
            // Mask 2 leaves the second argument of newInstance at its Kotlin default.
            FeedFragment feedFragment = FeedFragment.Companion.newInstance$default(FeedFragment.Companion, product, null, 2, null);
            SharedElementFragmentAction sharedElementFragmentAction = new SharedElementFragmentAction(elementContainer, string, i, feedFragment, FeedFragment.class.getSimpleName());
            FragmentManager supportFragmentManager = navActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // commitNow runs the transaction synchronously instead of queuing it.
            FragmentTransactionKt.commitNow(supportFragmentManager, sharedElementFragmentAction);
        }
    }

    @Override // app.cards.attach.ShadowCardView
    public void hideLoading() {
        ProgressBar progressBar = getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
        ViewUtilsKt.setVisibleIf((View) progressBar, false);
        RecyclerView recyclerView = getBinding().rvProducts;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvProducts");
        ViewUtilsKt.setInvisibleIf((View) recyclerView, true);
    }

    @Override // app.ui.base.BaseFragment
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        final class ViewModelProducer extends Lambda<ProductListPresenter> implements Function0<ProductListPresenter> {
            ViewModelProducer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final ProductListPresenter invoke() {
                return access$getViewModel$p(ProductsFragment.this);
            }
        }
        // The component receives a producer instead of the ViewModel itself, so the lazy ViewModel
        // is read only when the component asks for it, and viewModelFactory is not needed while
        // the component is being built.
        component.productsComponent().viewModel(new ViewModelProducer()).build().inject(this);
    }

    @Override // app.cards.attach.ShadowCardView
    public void scrollTo(int count) {
        // The count goes to the toolbar's notification view, not to the list.
        getBinding().toolbar.notificationView.setNotificationCount(count);
    }

    @Override // app.cards.attach.ShadowCardView
    public void setOnClickListener(Function0<Integer> positionProvider) {
        Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");
        final class RvProvider extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            RvProvider() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                RecyclerView recyclerView = access$getBinding$p(ProductsFragment.this).rvProducts;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvProducts");
                return recyclerView;
            }
        }
        // RvProvider reads the binding each time it is invoked, so the helper receives the
        // RecyclerView of the view that exists at that moment. The helper also receives the
        // scroll-target id and the presenter's position provider.
        SharedElementKt.setupSharedElement(this, new RvProvider(), IdRes.scrollTarget, positionProvider);
    }

    @Override // app.cards.attach.ShadowCardView
    public void setRefreshing(boolean refreshing) {
        getBinding().swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override // app.cards.attach.ShadowCardView
    public void setTitleColor(Function0<Integer> positionProvider) {
        Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");
        RecyclerView recyclerView = getBinding().rvProducts;
        PostponedEnterTransitionBridge onLaidOut = new PostponedEnterTransitionBridge(this);
        Intrinsics.checkNotNull(recyclerView);
        // The helper gets the list, a callback bound to this fragment's
        // startPostponedEnterTransition, and the position provider.
        RecyclerViewKt.scrollWhenLaidOut(recyclerView, onLaidOut, positionProvider);
    }

    @Override // app.cards.attach.ShadowCardView
    public void showDetails(long cardId, String accountId, boolean flag) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        ObdeDexTransactionsActivity.Companion companion = ObdeDexTransactionsActivity.Companion;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // call works only while attached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The card id, account id and flag go into the transactions activity's intent unchanged.
        startActivity(companion.createIntent(requireContext, cardId, accountId, flag));
    }

    @Override // app.cards.attach.ShadowCardView
    public void showEmpty() {
        // Navigation happens only inside a NavigationActivity; with any other host this method
        // does nothing.
        FragmentActivity navActivity = getActivity();
        if (!(navActivity instanceof NavigationActivity)) {
            navActivity = null;
        }
        if (navActivity != null) {
            int i = IdRes.fragmentContainer;
            // The archived products fragment replaces whatever occupies the shared fragment
            // container.
            ReplaceFragmentWithAnimationAction replaceFragmentWithAnimationAction = new ReplaceFragmentWithAnimationAction(i, ArchiveProductsFragment.Companion.newInstance(), ArchiveProductsFragment.class.getSimpleName());
            FragmentManager supportFragmentManager = navActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            FragmentTransactionKt.commitNow(supportFragmentManager, replaceFragmentWithAnimationAction);
        }
    }

    @Override // app.cards.attach.ShadowCardView
    public void showHint(String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        getBinding().tvDescription.setText(desc);
    }

    @Override // app.cards.attach.ShadowCardView
    public void showList(List<? extends ContentItem> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        // The raw cast passes the list to the adapter without copying it.
        getAdapter().setItems((List) products);
        LinearLayout linearLayout = getBinding().llEmptyList;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llEmptyList");
        // The empty-list view shows when there are no items or when the last item is an
        // ArchiveItem. For example, [product, archive] shows it and [archive, product] hides it.
        // For [], isEmpty short-circuits before last is called, and last would throw on an empty
        // list.
        ViewUtilsKt.setVisibleIf((View) linearLayout, products.isEmpty() || CollectionsKt.last(products) instanceof ArchiveItem);
    }

    @Override // app.cards.attach.ShadowCardView
    public void showSubtitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getBinding().tvTitle.setText(title);
    }

    @Override // app.cards.attach.ShadowCardView
    public void showTitle(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        RaltaTiaListActivity.Companion companion = RaltaTiaListActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Like showDetails, this needs an attached fragment because requireContext throws
        // otherwise.
        startActivity(companion.createIntent(requireContext, accountId));
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The shared-element transition started by bindCard is finished on each resume, and the
        // status bar colour is then reapplied.
        SharedElementKt.finishTransition(this);
        DpConverter.INSTANCE.setStatusBarColor(requireContext(), requireActivity().getWindow(), StyleIds2.statusBar);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The presenter is asked to refresh before the base class inflates the view, so the
        // presenter must already be injected at this point.
        getPresenter().refreshOnResume();
        return super.onCreateView(inflater, viewGroup, bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The adapter lives on in its lazy after the view is gone, so it is detached from the old
        // RecyclerView first, while the binding is still read.
        getBinding().rvProducts.setAdapter(null);
        super.onDestroyView();
        // Pairs with attachView in onViewCreated. The detach comes after super, so the presenter
        // stops addressing this view only once the view teardown has run.
        getPresenter().detachView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view is attached before any listener or adapter is set, so presenter callbacks can
        // already reach it.
        getPresenter().attachView(this);
        FragmentProductsBinding productsFragmentBinding = getBinding();
        SwipeRefreshLayout swipeRefreshLayout = productsFragmentBinding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewUtilsKt.adjustSwipeRefreshOffset(swipeRefreshLayout);
        CardAttachPresenter currentPresenter = getPresenter();
        // The lambda keeps the presenter read at this moment, so each refresh calls
        // reloadAfterUpdate on that instance.
        productsFragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> currentPresenter.reloadAfterUpdate());
        productsFragmentBinding.rvProducts.getViewTreeObserver().addOnScrollChangedListener(this.scrollChangedListener);
        RecyclerView recyclerView = productsFragmentBinding.rvProducts;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvProducts");
        // Drops the scroll listener once the list leaves the window, or right away if it is not attached
        if (recyclerView.isAttachedToWindow()) {
            // The detacher removes both itself and the scroll listener when the list leaves the
            // window.
            recyclerView.addOnAttachStateChangeListener(new ScrollListenerDetacher(recyclerView, productsFragmentBinding, this));
        } else {
            productsFragmentBinding.rvProducts.getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
        }
        FrameLayout frameLayout = productsFragmentBinding.toolbar.llMain;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "llMain");
        final class OpenNotificationsAction extends Lambda<Unit> implements Function0<Unit> {
            OpenNotificationsAction() {
                super(0);
            }

            /**
             * getContext is null once the fragment is detached, and then the tap opens nothing.
             */
            public final void openNotifications() {
                Context context = getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, ClientNotificationsActivity.class));
                }
            }

            @Override // kotlin.jvm.functions.Function0
            public Unit invoke() {
                openNotifications();
                return Unit.INSTANCE;
            }
        }
        // A debounced click listener is used, so quick repeated taps on the toolbar area are
        // filtered by the helper.
        ViewUtilsKt.setOnClickDebounced(frameLayout, new OpenNotificationsAction());
        getBinding().rvProducts.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is set last, after the layout manager and listeners are in place.
        getBinding().rvProducts.setAdapter(getAdapter());
    }

    public final CardAttachPresenter getPresenter() {
        CardAttachPresenter cardAttachPresenter = presenter;
        if (cardAttachPresenter != null) {
            return cardAttachPresenter;
        }
        // This call always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final ProductsViewModelFactory getViewModelFactory() {
        ProductsViewModelFactory productsViewModelFactory = viewModelFactory;
        if (productsViewModelFactory != null) {
            return productsViewModelFactory;
        }
        // Throws the same way as getPresenter, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void postponeEnterTransition() {
        super.postponeEnterTransition();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createChangeNameIntent(ProductInvestmentItemBase product) {
            Intrinsics.checkNotNullParameter(product, "product");
            Intent intent = new Intent("com.melrinia.mobile.ui.CHANGE_NAME_ACTION");
            intent.putExtra("PRODUCT_KEY", product);
            // Setting a package limits delivery of the change-name intent to components in that
            // one package.
            intent.setPackage("com.melrinia.mobile.vlbb");
            return intent;
        }

        /**
         * A product screen's result for the list: the product goes out in the change-name
         * broadcast, whose receiver updates the list's item.
         */
        public final Intent createResultIntent(ProductInvestmentItemBase product) {
            // Produces the same intent as createChangeNameIntent, including its null check on
            // product.
            return createChangeNameIntent(product);
        }

        public final ProductsFragment newInstance() {
            // The fragment is created with no arguments bundle; all of its state comes from
            // injection and the presenter.
            return new ProductsFragment();
        }

        /** The main screen's retry puts a fresh products list back in its container. */
        public final ProductsFragment create() {
            return newInstance();
        }
    }
}
