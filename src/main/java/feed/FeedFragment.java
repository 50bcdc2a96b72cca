/*
 * Hosts the product feed screen: a pager of product cards, a toolbar menu, a selection summary,
 * and a child container that shows the feed for the current product. ProductPresenter drives the
 * screen through the AttachmentView methods. The presenter is attached in onViewCreated and
 * detached in onDestroyView, and it calls back into showProducts, removeAttachment,
 * openAttachment, showAttachmentDocument and the open* navigation methods. Dependencies arrive
 * through injectComponent, which must run before getPresenter or the view model is used. The enter
 * transition is postponed in onViewCreated and released in removeAttachment once the current
 * product's texts and colors are applied. The click handler classes send card actions back to the
 * presenter or to this fragment.
 */
package feed;

import helpers.AccessibilityUtils;
import display.DpConverter;
import files.FileShareUtils;

import app.payment.form.ColorResolver;
import app.payment.form.FragmentArgsKt;
import app.payment.form.FragmentTransactionKt;
import extensions.FragmentUtilsKt;
import app.payment.form.ViewPagerKt;
import app.payment.form.ViewUtilsKt;

import app.model.client.DocFlagChecker;

import products.list.ProductListPresenter;
import selection.SelectionSummary;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.attachment.view.AttachmentView;
import app.attachment.view.ProductPresenter;

import viewmodel.ViewModelFactory;

import messages.Logger;

import app.bottomsheet.action.ActionItemAdapter;
import actionitems.ActionItem;
import app.feed.AccountFeedAdapter;
import app.feed.AllAccountFeedAdapter;
import app.feed.GalraVexAdapter;
import app.feed.CreditLineFeedAdapter;
import app.feed.InvestmentFeedAdapter;
import app.feed.OverdraftFeedAdapter;
import app.feed.TrancheFeedAdapter;
import app.ui.base.BaseFragment;
import app.actions.BottomAction;
import app.keys.ContentItem;
import app.credit.feed.GalraVexFragment;
import databinding.FragmentFeedBinding;
import app.itemsource.CompositeItemSource;
import app.di.AppComponent;
import app.dialog.sheet.ListBottomSheet;
import app.dialogs.DialogFactory;
import app.model.enums.AccountType;
import app.wizard.binding.ProductEventsFeedFragment;
import kotlinx.collections.immutable.ExtensionsKt;
import pager.indicator.sync.PagerIndicatorBinder;
import listeners.BottomActionListener;
import product.items.CalviRiaProductItem;
import product.items.GalraVexParams;
import product.items.CreditLineFeedItem;
import product.items.FeedItemFormatter;
import product.items.AllAccountProductItem;
import product.items.ProductInvestmentItemBase;
import product.items.ProductInvestmentItemModel;
import sbp.refund.listener.RefundResultListener;
import com.melrinia.mobile.R;
import summary.SelectedItem;
import ui.compose.ThemeKt;
import nj.TransferType;
import app.pager.PageHeightTransformer;
import app.util.DrawableUtils;
import app.util.FragmentUtils;
import app.util.StringExtKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.appcompat.content.res.AppCompatResources;

import com.melrinia.mobile.presentation.feature.analytics.AnalyticsActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.RaltaTiaListActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.WeldaVoActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.credits.feed.GalraVexViewActivity;
import com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity;
import com.melrinia.mobile.presentation.feature.products.investments.details.InvestmentDetailTabsActivity;
import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesActivity;
import com.melrinia.mobile.presentation.feature.statement.account.StatementActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Needs two arguments: EXTRA_KEY_PRODUCT, a FeedItemFormatter parcelable, and
 * EXTRA_KEY_CLOSE_YEAR, a string. Companion.newInstance puts both in place. onCreateView,
 * onViewCreated and injectComponent each throw IllegalStateException when the product is missing
 * or has the wrong type.
 */
public final class FeedFragment extends BaseFragment<FragmentFeedBinding> implements AttachmentView, RefundResultListener, BottomActionListener {
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Set once the enter transition starts. The back callback prepares an exit transition only
     * when this is true, so a screen whose enter animation never started pops without one.
     */
    private boolean wasShown;

    /**
     * Filled by injectComponent. It is read through getPresenter, which throws while the field is
     * still unset.
     */
    public ProductPresenter presenter;

    public DocFlagChecker appRouter;

    /**
     * Filled by injection. The view model lazy reads it through getViewModelFactory only when the
     * view model is first created, which is after injection.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Resolved on the first getViewModel call. Its ViewModelStore and creation extras come from
     * the hosting activity, so the ProductListPresenter instance belongs to the activity's store
     * and not to this fragment.
     */
    private final Lazy viewModel;

    /**
     * Item source for the action bottom sheet. showActionSheet replaces its rows before every
     * show.
     */
    private final CompositeItemSource productsAdapter;
    /**
     * One sheet instance is reused across showActionSheet calls. Its rows come from
     * productsAdapter.
     */
    private final ListBottomSheet<CompositeItemSource> sheetController;

    /**
     * Built on the first getPagerAdapter call by PagerAdapterInitializer, which needs this
     * fragment to wire the card click handlers.
     */
    private final Lazy pagerAdapter;

    /**
     * Registered in the constructor because registering after the fragment has been created
     * throws. Only openGalraVex launches it.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Holds the dialog from the latest showProgress(true) so that showProgress(false) can dismiss
     * it. It stays null until the first show, and a hide before any show does nothing.
     */
    private Dialog progressDialog;
    /**
     * Compose state behind both selection summary views. Writing a new SelectionState through
     * setSelectionState makes them compose again. The structural equality policy ignores a write
     * that equals the current value.
     */
    private final MutableState selectionState;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Fills omitted arguments from the bit mask, where bit 2 marks yearFilter as omitted. With
         * mask 2 the passed yearFilter is ignored and replaced by StringExtKt.empty. With mask 0
         * it is used as given. The marker argument is never read.
         */
        public static FeedFragment newInstance$default(Companion companion, FeedItemFormatter product, String yearFilter, int mask, Object marker) {
            return companion.newInstance(product, (mask & 2) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : yearFilter);
        }

        public final FeedFragment newInstance(FeedItemFormatter product, String yearFilter) {
            Intrinsics.checkNotNullParameter(product, "product");
            Intrinsics.checkNotNullParameter(yearFilter, "yearFilter");
            FeedFragment feedFragment = new FeedFragment();
            // Both keys are read back later: the product by onCreateView, onViewCreated and
            // injectComponent, and the year by injectComponent through requireStringArg.
            feedFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PRODUCT", product),
                    TuplesKt.to("EXTRA_KEY_CLOSE_YEAR", yearFilter)));
            return feedFragment;
        }
    }

    public FeedFragment() {
        // Gives BaseFragment the function that inflates FragmentFeedBinding from a LayoutInflater.
        super(FeedBindingInflater.INSTANCE);
        // Reads the factory only when the view model is created. viewModelFactory is set later by
        // injection, and getViewModelFactory throws until then.
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return FeedFragment.this.getViewModelFactory();
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // Nothing is created here. The class, the store provider, the extras provider and the
        // factory producer are kept and used on first access to viewModel.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ProductListPresenter.class),
                new ViewModelStoreProvider(this),
                new CreationExtrasProvider(null, this),
                factoryProducer
        );

        // Starts with an empty selection so that both summary views can compose before the
        // presenter reports a selection.
        this.selectionState = SnapshotStateKt.mutableStateOf(
                SelectionState.Companion.empty(),
                SnapshotStateKt.structuralEqualityPolicy()
        );

        final class PagerAdapterInitializer extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
            PagerAdapterInitializer() {
                super(0);
            }

            @Override
            public final CompositeItemSource invoke() {
                // Each feed adapter becomes one source of the composite pager adapter, in this
                // order: all accounts, account, investment, GalraVex, credit line, tranche,
                // overdraft.
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder()
                        .addSource(new AllAccountFeedAdapter());
                FeedFragment fragment = FeedFragment.this;

                // Account items get three handlers. Restrictions opens AccountRestrictionsActivity
                // through this fragment. Statement and replenish go to the presenter's
                // showProductInfo and openPaymentTransfer.
                AccountFeedAdapter account = new AccountFeedAdapter();
                account.setOnRestrictionClick(new RestrictionsClickAction(fragment));
                account.setOnStatementClick(new PresenterClickAction(fragment));
                account.setOnReplenishClick(new PresenterCardClickAction(fragment));
                builder = builder.addSource(account);

                InvestmentFeedAdapter investment = new InvestmentFeedAdapter();
                // Withdraw and replenish on investment items call the presenter's
                // openInvestmentWithdrawal and openInvestmentReplenishment.
                investment.setOnWithdrawClick(new InvestmentWithdrawAction(fragment));
                investment.setOnReplenishClick(new InvestmentReplenishAction(fragment));
                builder = builder.addSource(investment);

                GalraVexAdapter loanCredForecast = new GalraVexAdapter();
                // Only the left button of this adapter gets a handler, and it calls the
                // presenter's openCreditModel.
                loanCredForecast.setOnLeftBtnClick(new CreditModelClickAction(fragment));
                builder = builder.addSource(loanCredForecast);

                CreditLineFeedAdapter creditLine = new CreditLineFeedAdapter();
                // Right click opens the credit line and left click opens its model, both through
                // the presenter.
                creditLine.setOnRightClick(new CreditLineClickAction(fragment));
                creditLine.setOnLeftClick(new CreditLineModelClickAction(fragment));
                builder = builder.addSource(creditLine);

                TrancheFeedAdapter tranche = new TrancheFeedAdapter();
                // Tranche left click goes to openTrancheModel. The overdraft adapter added below
                // gets no handlers.
                tranche.setOnLeftClick(new TrancheClickAction(fragment));

                return builder
                    .addSource(tranche)
                    .addSource(new OverdraftFeedAdapter())
                    .build();
            }
        }
        // LazyKt.lazy without a mode uses a synchronized initializer, so the adapters are built
        // only once even if two threads reach it first at the same time.
        this.pagerAdapter = LazyKt.lazy(new PagerAdapterInitializer());

        // Every result is passed to onActivityResult, which acts only on RESULT_OK.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new StartActivityForResult(),
                result -> onActivityResult(this, result)
        );
        // The launcher is kept in a field because openGalraVex launches it long after
        // construction.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.activityResultLauncher = launcher;
        // The action sheet has its own single-source adapter of ActionItem rows, titled with
        // R.string.actions_title.
        this.productsAdapter = new CompositeItemSource.Builder().addSource(new ActionItemAdapter()).build();
        this.sheetController = new ListBottomSheet<>(this.productsAdapter, Integer.valueOf(R.string.actions_title));
    }

    /**
     * These static accessors let the summary content classes in this package and the local classes
     * inside methods reach private members of this fragment.
     */
    public static final ListBottomSheet access$getSheetController(FeedFragment fragment) {
        return fragment.sheetController;
    }

    public static final FragmentFeedBinding access$getBinding(FeedFragment fragment) {
        return fragment.getBinding();
    }

    public static final CompositeItemSource access$getPagerAdapter(FeedFragment fragment) {
        return fragment.getPagerAdapter();
    }

    public static final ProductListPresenter access$getViewModel(FeedFragment fragment) {
        return fragment.getViewModel();
    }

    public static final SelectionState access$getSelectionState(FeedFragment fragment) {
        return fragment.getSelectionState();
    }

    public static final boolean access$getWasShown(FeedFragment fragment) {
        return fragment.wasShown;
    }

    public static final void access$setWasShown(FeedFragment fragment, boolean wasShown) {
        fragment.wasShown = wasShown;
    }

    private final void setupToolbar(MaterialToolbar toolbar) {
        // Clearing first keeps the items from being added twice if the toolbar is set up again.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.toolbar_menu);
        toolbar.setOnMenuItemClickListener((item) -> {
            int id = item.getItemId();
            if (id == R.id.menu_rename) {
                getPresenter().renameProduct();
            } else if (id == R.id.menu_details) {
                getPresenter().openPrivoRia();
            } else if (id == R.id.menu_link) {
                getPresenter().openProductLink();
            } else if (id == R.id.menu_statement) {
                // The statement, schedule, accounts and analytics entries call the presenter's
                // $default helpers with mask 1 and a null first argument, so that argument takes
                // its default value.
                ProductPresenter.openStatement$default(getPresenter(), null, 1, null);
            } else if (id == R.id.menu_schedule) {
                ProductPresenter.openRepaymentSchedule$default(getPresenter(), null, 1, null);
            } else if (id == R.id.menu_accounts) {
                ProductPresenter.openLinkedAccounts$default(getPresenter(), null, 1, null);
            } else if (id == R.id.menu_analytics) {
                ProductPresenter.openAnalytics$default(getPresenter(), null, 1, null);
            } else if (id == R.id.menu_title) {
                getPresenter().showProductTitle();
            } else if (id == R.id.menu_refresh) {
                getPresenter().requestRefresh();
            }
            // Every click, known id or not, returns true, so the toolbar treats it as handled.
            return true;
        });
    }

    private final void setupPager() {
        ViewPager2 viewpager = ((FragmentFeedBinding) getBinding()).viewPager;
        // The first getPagerAdapter call runs the lazy initializer if nothing has used the adapter
        // yet.
        viewpager.setAdapter(getPagerAdapter());
        viewpager.setPageTransformer(new PageHeightTransformer());
        ((FragmentFeedBinding) getBinding()).pageIndicator.attachToPager(viewpager, new PagerIndicatorBinder());

        final class PageSelectedListener extends Lambda implements Function2 {
            PageSelectedListener() {
                super(2);
            }

            public final void onPageSelected(ViewPager2 $this$addOnPageSelectedListener, int position) {
                Intrinsics.checkNotNullParameter($this$addOnPageSelectedListener, "$this$addOnPageSelectedListener");
                ProductPresenter productPresenter = FeedFragment.this.getPresenter();
                // Maps the selected page index to the adapter item at the same index. The index
                // must lie within getItems, which showProducts fills, or get throws.
                Object item = FeedFragment.access$getPagerAdapter(FeedFragment.this).getItems().get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                productPresenter.onProductChanged((ContentItem) item);
            }

            @Override
            public Object invoke(Object pager, Object position) {
                onPageSelected((ViewPager2) pager, ((Number) position).intValue());
                return Unit.INSTANCE;
            }
        }
        ViewPagerKt.addOnPageSelectedListener(viewpager, new PageSelectedListener());
    }

    /**
     * Called on every app bar offset change. It hands the same layout and offset to
     * AccessibilityUtils twice: once for the toolbar content and once for the client layout, so
     * both follow the bar.
     */
    private static final void onAppBarOffsetChanged(FeedFragment fragment, AppBarLayout layout, int offset) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        AccessibilityUtils utils = AccessibilityUtils.INSTANCE;
        LinearLayout toolbarContent = ((FragmentFeedBinding) fragment.getBinding()).toolbarContent;
        Intrinsics.checkNotNullExpressionValue(toolbarContent, "toolbarContent");
        // Throws if the listener ever passes a null layout, before any view is changed.
        Intrinsics.checkNotNull(layout);
        utils.applyToolbarOffset(toolbarContent, layout, offset);

        FrameLayout layoutClient = ((FragmentFeedBinding) fragment.getBinding()).layoutClient;
        Intrinsics.checkNotNullExpressionValue(layoutClient, "layoutClient");
        utils.applyContentOffset(layoutClient, layout, offset);
    }

    /**
     * Sends the toolbar's back arrow through the activity's back dispatcher, so it reaches the
     * BackPressedAction callback registered in onCreateView. That callback also prepares the exit
     * transition.
     */
    private static final void onNavigationClick(FeedFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Receives the result of GalraVexViewActivity started by openGalraVex. RESULT_OK makes the
     * presenter clear the selected product. RESULT_CANCELED or any other code leaves the state as
     * it is.
     */
    private static final void onActivityResult(FeedFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.getPresenter().clearSelectedProduct();
        }
    }

    private final SelectionState getSelectionState() {
        // Reading the value inside a composable makes that composition depend on later writes.
        return (SelectionState) this.selectionState.getValue();
    }

    private final void setSelectionState(SelectionState value) {
        this.selectionState.setValue(value);
    }

    private final CompositeItemSource getPagerAdapter() {
        return (CompositeItemSource) this.pagerAdapter.getValue();
    }

    private final ProductListPresenter getViewModel() {
        return (ProductListPresenter) this.viewModel.getValue();
    }

    // overflow icon depends on the product kind and the presenter's toolbar state
    private final int getSelectionIcon() {
        // Credit products get the dark icon when isDarkToolbar is true and the light icon
        // otherwise. Any product that is not a credit product gets the default icon, whatever
        // isDarkToolbar says.
        return getPresenter().isCreditProduct() && getPresenter().isDarkToolbar() ? R.drawable.ic_overflow_dark
                : getPresenter().isCreditProduct() ? R.drawable.ic_overflow_light : R.drawable.ic_overflow;
    }

    private final void updateMenuItems(FeedItemFormatter product) {
        ((FragmentFeedBinding) this.getBinding()).toolbar.setOverflowIcon(AppCompatResources.getDrawable(this.requireContext(), this.getSelectionIcon()));
        MenuItem detailsItem = ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_details);
        // Visibility rules: details shows only for ProductInvestmentItemModel. Rename and
        // analytics show only for ProductInvestmentItemBase with the matching flag. Statement
        // shows only for an investment whose isStatementAvailable is true. Link, schedule and
        // accounts show only for CalviRiaProductItem.
        boolean isInvestment = product instanceof ProductInvestmentItemModel;
        detailsItem.setVisible(isInvestment);
        MenuItem renameItem = ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_rename);
        boolean isAccount = product instanceof ProductInvestmentItemBase;
        renameItem.setVisible(isAccount ?
                ((ProductInvestmentItemBase) product).isRenameAvailable() : false);
        MenuItem linkItem = ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_link);
        boolean isObdeDex = product instanceof CalviRiaProductItem;
        // Example: a CalviRiaProductItem whose card type is METAL or LOAN hides the link entry.
        // Any other card type shows it, and any other product type hides it.
        linkItem.setVisible(isObdeDex ?
                !CollectionsKt.listOf(new AccountType[]{AccountType.METAL, AccountType.LOAN}).contains(((CalviRiaProductItem) product).getCardType()) : false);
        ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_statement).setVisible(isInvestment ?
                ((ProductInvestmentItemModel) product).isStatementAvailable() : false);
        ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_schedule).setVisible(isObdeDex ?
                ((CalviRiaProductItem) product).getCreditLimit() != null : false);
        ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_accounts).setVisible(isObdeDex ?
                !((Collection) ((CalviRiaProductItem) product).getAccounts()).isEmpty() : false);
        ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_analytics).setVisible(isAccount ?
                ((ProductInvestmentItemBase) product).isAnalyticsAvailable() : false);
        // The rename entry is looked up again to set its show-as-action mode after its visibility.
        MenuItem renameActionItem = ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_rename);
        int showAsAction = this.getMenuShowAsAction();
        renameActionItem.setShowAsAction(showAsAction);
        MenuItem titleItem = ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_title);
        boolean isGalraVex = product instanceof GalraVexParams;
        // Title and refresh never show together: a GalraVexParams product shows title, and any
        // other product shows refresh.
        titleItem.setVisible(isGalraVex);
        ((FragmentFeedBinding) this.getBinding()).toolbar.getMenu().findItem(R.id.menu_refresh).setVisible(!isGalraVex);
    }

    private final int getMenuShowAsAction() {
        // 1 and 0 are MenuItem.SHOW_AS_ACTION_IF_ROOM and SHOW_AS_ACTION_NEVER. Only credit
        // products may put the rename entry on the bar itself; for the rest it stays in the
        // overflow menu.
        return this.getPresenter().isCreditProduct() ? 1 : 0;
    }

    /**
     * Tablets always get the selected background. On phones the background follows the landscape
     * summary's visibility, so callers must set that visibility first, as showAttachmentDocument
     * does.
     */
    private final Drawable getSelectionBackground() {
        Drawable background;
        if (this.requireContext().getResources().getBoolean(R.bool.is_tablet)) {
            background = ContextCompat.getDrawable(this.requireContext(), R.drawable.background_selected);
        } else {
            View landscapeSummary = ((FragmentFeedBinding) this.getBinding()).selectedSummaryInLandscape;
            Intrinsics.checkNotNullExpressionValue(landscapeSummary, "selectedSummaryInLandscape");
            if (landscapeSummary.getVisibility() == View.VISIBLE) {
                background = ContextCompat.getDrawable(this.requireContext(), R.drawable.background_selected);
            } else {
                background = ContextCompat.getDrawable(this.requireContext(), R.drawable.background_default);
            }
        }
        return background;
    }

    @Override
    public void openObdeDexTransactions(long cardId, String accountId, boolean readOnly) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        ObdeDexTransactionsActivity.Companion companion = ObdeDexTransactionsActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(companion.createIntent(context, cardId, accountId, readOnly));
    }

    @Override
    public void openGalraVex(GalraVexParams product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Launches through activityResultLauncher instead of startActivity, so a RESULT_OK from
        // the credit screen reaches onActivityResult.
        ActivityResultLauncher<Intent> launcher = activityResultLauncher;
        GalraVexViewActivity.Companion companion = GalraVexViewActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(companion.createIntent(context, product));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // From here on the presenter may call view methods. onDestroyView detaches it again.
        getPresenter().attachView(this);
        // Holds the enter transition until removeAttachment has applied the product's texts and
        // colors and calls startPostponedEnterTransition.
        postponeEnterTransition();
        Bundle args = getArguments();
        if (args != null) {
            FeedItemFormatter product;
            // Android 13 (TIRAMISU) and newer use the type-checked getParcelable. Older versions
            // read the raw Parcelable and drop anything that is not a FeedItemFormatter. A missing
            // bundle, a missing key and a wrong type all end in the exception below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                product = args.getParcelable("EXTRA_KEY_PRODUCT", FeedItemFormatter.class);
            } else {
                Parcelable parcelable = args.getParcelable("EXTRA_KEY_PRODUCT");
                product = parcelable instanceof FeedItemFormatter ? (FeedItemFormatter) parcelable : null;
            }
            if (product != null) {
                View background = getBinding().viewBackground;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Paints the background from the product's color attribute while the transition is
                // still held back.
                background.setBackgroundColor(ColorResolver.resolve(context, product.getBackgroundColorAttr()));
                return;
            }
        }
        // The message says that the required parameter with key EXTRA_KEY_PRODUCT was not passed.
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PRODUCT").toString());
    }

    @Override
    public void showCounter(int color) {
        Window window = this.requireActivity().getWindow();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Takes a color attribute, not a color. ColorResolver resolves it against this fragment's
        // context before it becomes the status bar color.
        window.setStatusBarColor(ColorResolver.resolve(context, color));
    }

    @Override
    public void showAttachmentDocument(SelectionSummary param) {
        Intrinsics.checkNotNullParameter(param, "param");
        boolean isTablet = this.requireContext().getResources().getBoolean(R.bool.is_tablet);
        FragmentFeedBinding binding = (FragmentFeedBinding) this.getBinding();
        ComposeView appBarSummary = binding.selectedSummaryInAppBar;
        Intrinsics.checkNotNullExpressionValue(appBarSummary, "selectedSummaryInAppBar");
        // The summaries appear only when more than one item is selected: the app bar one on
        // tablets, the landscape one otherwise. With one item or none, both are hidden.
        ViewUtilsKt.setVisibleIf(appBarSummary, param.getItems().size() > 1 && isTablet);
        ComposeView landscapeSummary = binding.selectedSummaryInLandscape;
        Intrinsics.checkNotNullExpressionValue(landscapeSummary, "selectedSummaryInLandscape");
        ViewUtilsKt.setVisibleIf(landscapeSummary, param.getItems().size() > 1 && !isTablet);
        // Runs after the visibility updates above, because getSelectionBackground reads the
        // landscape summary's visibility.
        binding.layoutHeader.setBackground(this.getSelectionBackground());
        // Wraps the items in an immutable list inside a new SelectionState, which makes both
        // summaries compose again.
        this.setSelectionState(this.getSelectionState().withItems(ExtensionsKt.toImmutableList((Iterable) param.getItems())));
        if (isTablet) {
            LinearLayout layoutSelection = binding.layoutSelection;
            Intrinsics.checkNotNullExpressionValue(layoutSelection, "layoutSelection");
            // On tablets the selection layout and the client layout swap: exactly one of them is
            // visible, depending on selection mode.
            ViewUtilsKt.setVisibleIf(layoutSelection, param.isSelectionMode());
            FrameLayout layoutClient = binding.layoutClient;
            Intrinsics.checkNotNullExpressionValue(layoutClient, "layoutClient");
            ViewUtilsKt.setVisibleIf(layoutClient, !param.isSelectionMode());
            // Sums the counts of all items. For example, counts 2 and 3 give a title built from 5.
            int count = 0;

            for (SelectedItem item : param.getItems()) {
                count += item.getCount();
            }

            binding.tvSelectionTitle.setText(this.getString(R.string.selection_count, Integer.valueOf(count)));
            SelectedItem firstItem = (SelectedItem) CollectionsKt.firstOrNull(param.getItems());
            binding.tvSelectionSubtitle.setText(this.getString(R.string.selection_subtitle, (firstItem != null ?
                    firstItem.getTitle() : null) + " " + (firstItem != null ?
                    firstItem.getSubtitle() : null)));
            TextView subtitle = binding.tvSelectionSubtitle;
            Intrinsics.checkNotNullExpressionValue(subtitle, "tvSelectionSubtitle");
            // The subtitle names only the first item, so it shows only when exactly one item is
            // selected.
            ViewUtilsKt.setVisibleIf(subtitle, param.getItems().size() == 1);
        } else {
            View appBar = binding.appBar;
            ViewGroup.LayoutParams layoutParams = appBar.getLayoutParams();
            int height;
            // On phones the app bar shrinks to the toolbar's current height in selection mode.
            // Otherwise it goes back to -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
            if (param.isSelectionMode()) {
                height = binding.toolbar.getHeight();
            } else {
                height = -2;
            }

            layoutParams.height = height;
            // Setting the params again, after changing the height, is what makes the app bar lay
            // out with the new height.
            appBar.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void openRaltaTiaList(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        RaltaTiaListActivity.Companion companion = RaltaTiaListActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(companion.createIntent(context, accountId));
    }

    @Override
    public void showProducts(List<? extends FeedItemFormatter> productList, int position) {
        Intrinsics.checkNotNullParameter(productList, "productList");
        // Replaces the whole item list. The pager's page-selected listener reads from this same
        // list by index.
        getPagerAdapter().setItems(productList);
        // Checked before moving because setting the pager to the page it already shows would not
        // rebind that page. In that case notifyItemChanged refreshes it instead.
        boolean isCurrent = getBinding().viewPager.getCurrentItem() == position;
        getBinding().pageIndicator.reattach();
        if (isCurrent) {
            getPagerAdapter().notifyItemChanged(position);
        } else {
            // false jumps straight to the page without a smooth scroll.
            getBinding().viewPager.setCurrentItem(position, false);
        }
        // Puts the indicator on position with zero offset, so it matches the page even when no
        // scroll event follows the jump.
        getBinding().pageIndicator.onPageScrolled(position, 0.0F);
    }

    @Override
    public void openStatement(FeedItemFormatter product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Only ProductInvestmentItemBase carries an account id. Any other product gets a message
        // saying that no statement can be obtained for the selected product.
        if (product instanceof ProductInvestmentItemBase) {
            StatementActivity.Companion companion = StatementActivity.Companion;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            startActivity(companion.createIntent(context, ((ProductInvestmentItemBase) product).getAccountId()));
        } else {
            Logger.showMessage$default(this, "По выбранному продукту невозможно получить выписку", null, 2, null);
        }
    }

    @Override
    public void showFields(HashMap<String, String> content, String docType) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(docType, "docType");
        WizardActivity.Companion companion = WizardActivity.Companion;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Opens the wizard as a SELF_TRANSFER prefilled with content and docType. The arguments
        // passed as null or false, together with the mask 40, are handled by the $default helper.
        this.startActivity(WizardActivity.Companion.createIntentWithContent$default(companion, activity, TransferType.SELF_TRANSFER, content, null, docType, false, 40, null));
    }

    @Override
    public void showDetails(String accountId, String accountName, String accountCurrency) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        AnalyticsActivity.IntentFactory intentFactory = AnalyticsActivity.intentFactory;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        this.startActivity(intentFactory.createIntent(context, accountId, accountName, accountCurrency));
    }

    @Override
    public void showEmpty() {
        DpConverter converter = DpConverter.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Window window = this.requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Applies the system bar style of FeedTheme to the activity window, using this fragment's
        // context.
        converter.applySystemBarsStyle(context, window, R.style.FeedTheme);
    }

    @Override
    public void hideDialog() {
        int theme = R.style.FeedTheme;
        // Reads windowLightStatusBar from FeedTheme and defaults to false when the style does not
        // set it. The TypedArray is recycled right after the read.
        TypedArray systemBarsAttrs = this.requireActivity().getTheme().obtainStyledAttributes(theme, new int[]{android.R.attr.windowLightStatusBar});
        Intrinsics.checkNotNullExpressionValue(systemBarsAttrs, "obtainStyledAttributes(...)");
        boolean lightSystemBars = systemBarsAttrs.getBoolean(0, false);
        systemBarsAttrs.recycle();
        // The status bars are set to the opposite of the theme value. A theme value of true gives
        // setLightStatusBars(false), and an unset value gives true.
        DpConverter.INSTANCE.setLightStatusBars(this.requireActivity().getWindow(), !lightSystemBars);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Bundle args = this.getArguments();
        if (args != null) {
            Intrinsics.checkNotNull(args);

            FeedItemFormatter product;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                product = args.getParcelable("EXTRA_KEY_PRODUCT", FeedItemFormatter.class);
            } else {
                Parcelable parcelable = args.getParcelable("EXTRA_KEY_PRODUCT");

                product = parcelable instanceof FeedItemFormatter ? (FeedItemFormatter) parcelable : null;
            }

            // Same product lookup as onViewCreated. A missing or mistyped product throws below,
            // before anything is injected.
            if (product != null) {
                // requireStringArg reads the year that newInstance stored under
                // EXTRA_KEY_CLOSE_YEAR.
                String closeYear = FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_CLOSE_YEAR");
                // Passing a supplier instead of getViewModel() defers resolving the view model
                // lazy. Its factory comes from getViewModelFactory, which throws until injection
                // has set viewModelFactory.
                final class ViewModelSupplier extends Lambda<ProductListPresenter> implements Function0<ProductListPresenter> {
                    ViewModelSupplier() {
                        super(0);
                    }

                    @Override
                    public final ProductListPresenter invoke() {
                        return FeedFragment.access$getViewModel(FeedFragment.this);
                    }
                }
                // Builds the feed component from the product, the view model supplier and the
                // close year, then injects this fragment, which fills the public fields such as
                // presenter.
                appComponent.feedComponentBuilder().product(product).viewModelProvider(new ViewModelSupplier()).closeYear(closeYear).build().inject(this);
                return;
            }
        }

        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PRODUCT").toString());
    }

    @Override
    public void openCreditRepayment(GalraVexParams creditModel) {
        Intrinsics.checkNotNullParameter(creditModel, "creditModel");
        CreditRepaymentActivity.IntentFactory intentFactory = CreditRepaymentActivity.intentFactory;
        // Only the contract id is passed on to CreditRepaymentActivity.
        long contractId = creditModel.getContractId();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(intentFactory.createIntent(contractId, context));
    }

    @Override
    public void updateNavigationBarColor(int colorAttr) {
        DpConverter converter = DpConverter.INSTANCE;
        Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // colorAttr is an attribute. It is resolved against this fragment's context before it
        // reaches the navigation bar.
        converter.setNavigationBarColor(window, ColorResolver.resolve(context, colorAttr));
    }

    @Override
    public void openAttachment(FeedItemFormatter product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Skipped once the child manager has saved its state, so no fragment transaction starts
        // after onSaveInstanceState. The container then keeps its old content.
        if (!this.getChildFragmentManager().isStateSaved()) {
            // Group, corporate-card and investment items get the events feed, and GalraVexParams
            // gets the credit feed. Any other type leaves the container unchanged. The first
            // branch wins when an item matches both.
            if (product instanceof AllAccountProductItem || product instanceof CalviRiaProductItem || product instanceof ProductInvestmentItemModel) {
                FragmentManager fragmentManager = this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                final class EventsFeedTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
                    EventsFeedTransaction() {
                        super(1);
                    }

                    @Override
                    public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                        Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                        // replace removes whatever the container held, so switching products swaps
                        // the child feed instead of stacking a new one on top.
                        FragmentTransaction transaction = $this$inTransaction.replace(FeedFragment.access$getBinding(FeedFragment.this).fragmentContainer.getId(), ProductEventsFeedFragment.Companion.newInstance(product));
                        Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                        return transaction;
                    }
                }
                FragmentTransactionKt.inTransaction(fragmentManager, new EventsFeedTransaction());
            } else {
                if (product instanceof GalraVexParams) {
                    FragmentManager fragmentManager = this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    final class GalraVexTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
                        GalraVexTransaction() {
                            super(1);
                        }

                        @Override
                        public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                            Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                            int containerId = FeedFragment.access$getBinding(FeedFragment.this).fragmentContainer.getId();
                            GalraVexFragment.Companion companion = GalraVexFragment.Companion;
                            // The first argument tells GalraVexFragment whether the product is a
                            // CreditLineFeedItem. The rest are the contract fields plus the
                            // product's currency and color attributes.
                            FragmentTransaction transaction = $this$inTransaction.replace(containerId,
                                    companion.newInstance(product instanceof CreditLineFeedItem, ((GalraVexParams) product).getContractId(),
                                    ((GalraVexParams) product).getBankId(), ((GalraVexParams) product).getContractNumber(),
                                    ((GalraVexParams) product).getStatus(), product.getCurrency(), product.getBackgroundColorAttr(),
                                    product.getTextColorAttr()));
                            Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                            return transaction;
                        }
                    }
                    FragmentTransactionKt.inTransaction(fragmentManager, new GalraVexTransaction());
                }
            }

        }
    }

    @Override
    public void tintToolbarIcons(int colorAttr) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The attribute is resolved once, and the same color is used for both icons.
        int color = ColorResolver.resolve(context, colorAttr);
        Toolbar toolbar = getBinding().toolbar;
        Drawable navigationIcon = toolbar.getNavigationIcon();
        // A toolbar may have no navigation icon or overflow icon, so each icon is tinted only when
        // present.
        if (navigationIcon != null) {
            DrawableUtils.setTintColor(navigationIcon, color);
        }
        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            DrawableUtils.setTintColor(overflowIcon, color);
        }
    }

    @Override
    public void onBottomAction(BottomAction actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        // Collects the children that implement BottomActionListener, keeping the order of
        // getFragments.
        ArrayList listeners = new ArrayList<>();
        for (Object fragment : fragments) {
            if (fragment instanceof BottomActionListener) {
                listeners.add(fragment);
            }
        }
        // forwards the action to a child fragment that handles bottom actions
        BottomActionListener listener = (BottomActionListener) CollectionsKt.lastOrNull(listeners);
        // The last matching child in that order gets the action. With no such child, the action is
        // ignored.
        if (listener != null) {
            listener.onBottomAction(actionType);
        }
    }

    @Override
    public void showPrivoRia(ProductInvestmentItemModel investment) {
        Intrinsics.checkNotNullParameter(investment, "investment");
        InvestmentDetailTabsActivity.Companion companion = InvestmentDetailTabsActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String accountId = investment.getAccountId();
        long contractId = investment.getContractId();
        Context titleContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext(...)");
        // getTitle needs a context, so the title is resolved here before it goes into the intent
        // with the account and contract ids.
        startActivity(companion.createIntent(context, accountId, contractId, investment.getTitle(titleContext)));
    }

    /**
     * A credit product chosen in the credit feed below (a credit line's tranche) opens in its own
     * credit screen.
     */
    @Override
    public void onResult(GalraVexParams product) {
        Intrinsics.checkNotNullParameter(product, "product");
        openGalraVex(product);
    }

    @Override
    public void openWeldaVo(CreditLineFeedItem creditLineModel) {
        Intrinsics.checkNotNullParameter(creditLineModel, "creditLineModel");
        WeldaVoActivity.IntentFactory companion = WeldaVoActivity.Companion;
        long contractId = creditLineModel.getContractId();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Only the contract id is passed on to WeldaVoActivity.
        startActivity(companion.createIntent(contractId, context));
    }

    /**
     * Throws UninitializedPropertyAccessException naming presenter when injection has not run yet.
     * The return null after it is never reached.
     */
    public final ProductPresenter getPresenter() {
        ProductPresenter productPresenter = presenter;
        if (productPresenter != null) {
            return productPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void openLink(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        FileShareUtils fileShareUtils = FileShareUtils.INSTANCE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // FileShareUtils opens the uri with this fragment's context.
        fileShareUtils.openUri(context, uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces whatever the enter transition would map with one entry that always points at
        // clContent. The key is the first requested name, or clContent's own transition name when
        // names is null or its first entry is null.
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                if (sharedElements != null) {
                    // Cleared first so that only the content layout takes part as the shared
                    // element.
                    sharedElements.clear();
                }
                if (sharedElements != null) {
                    String name;
                    if (names == null || (name = names.get(0)) == null) {
                        name = FeedFragment.access$getBinding(FeedFragment.this).clContent.getTransitionName();
                    }
                    Intrinsics.checkNotNull(name);
                    CoordinatorLayout content = FeedFragment.access$getBinding(FeedFragment.this).clContent;
                    Intrinsics.checkNotNullExpressionValue(content, "clContent");
                    sharedElements.put(name, content);
                }
            }
        });
    }

    /**
     * Throws UninitializedPropertyAccessException naming viewModelFactory when called before
     * injection. The view model lazy is the caller that relies on this.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // The back icon is set here, and the navigation click listener below turns it into the
        // same back path as the system button.
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
        View content = getBinding().clContent;
        Bundle args = getArguments();
        if (args != null) {
            FeedItemFormatter product;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                product = args.getParcelable("EXTRA_KEY_PRODUCT", FeedItemFormatter.class);
            } else {
                Parcelable parcelable = args.getParcelable("EXTRA_KEY_PRODUCT");
                product = parcelable instanceof FeedItemFormatter ? (FeedItemFormatter) parcelable : null;
            }
            if (product != null) {
                // The transition name comes from the product id, so the shared element mapped in
                // onCreate can pair with a view of the same name on the other side.
                // removeAttachment updates it when the product changes.
                content.setTransitionName(product.id().toString());
                final class TransitionStartAction extends Lambda implements Function0 {
                    TransitionStartAction() {
                        super(0);
                    }

                    public final void onTransitionStart() {
                        if (!FeedFragment.access$getWasShown(FeedFragment.this)) {
                            FeedFragment.access$setWasShown(FeedFragment.this, true);
                        }
                        FeedFragment.this.getPresenter().onAnimationStarted();
                    }

                    @Override
                    public Object invoke() {
                        onTransitionStart();
                        return Unit.INSTANCE;
                    }
                }
                // The start handler marks wasShown and tells the presenter that the animation
                // began. The end handler is AnimationEndedRef, which calls onAnimationEnded on the
                // same presenter.
                FragmentUtilsKt.setEnterTransitionListener(this, new TransitionStartAction(), new AnimationEndedRef(getPresenter()));
                // Sets the starting overflow icon. updateMenuItems sets it again for each product
                // shown.
                getBinding().toolbar.setOverflowIcon(AppCompatResources.getDrawable(requireContext(), getSelectionIcon()));
                getBinding().appBar.addOnOffsetChangedListener((layout, offset) -> onAppBarOffsetChanged(this, layout, offset));
                FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                final class BackPressedAction extends Lambda implements Function1 {
                    BackPressedAction() {
                        super(1);
                    }

                    public final void onBackPressed(OnBackPressedCallback $this$addCallback) {
                        Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
                        if (FeedFragment.access$getWasShown(FeedFragment.this)) {
                            // Prepares the exit transition only if the enter transition ever
                            // started.
                            FragmentUtilsKt.prepareExitTransition(FeedFragment.this);
                        }
                        // Pops the activity's back stack, not the child stack, so back leaves this
                        // screen even when child fragments are present.
                        supportFragmentManager.popBackStack();
                    }

                    @Override
                    public Object invoke(Object callback) {
                        onBackPressed((OnBackPressedCallback) callback);
                        return Unit.INSTANCE;
                    }
                }
                // Bound to this fragment as lifecycle owner and enabled. It handles back only
                // while the fragment is at least started, and it is removed when the fragment is
                // destroyed.
                OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this, true, new BackPressedAction());
                getBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
                // setupPager installs the lazily built pager adapter and the page-selected
                // listener that reports the current product to the presenter.
                setupPager();
                MaterialToolbar toolbar = getBinding().toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                setupToolbar(toolbar);
                final class AppBarSummaryComposable extends Lambda implements Function2 {
                    AppBarSummaryComposable() {
                        super(2);
                    }

                    public final void content(Composer $composer, int $changed) {
                        // The standard Compose skip check: skip when the change bits report no
                        // change and the composer allows skipping. Otherwise run the themed body.
                        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1838950193, $changed, -1,
                                        "com.melrinia.mobile.presentation.feature.products.feed.FeedFragment.onCreateView.<anonymous> (FeedFragment.kt:208)");
                            }
                            // AppTheme wraps the summary. composableLambda remembers the inner
                            // AppBarSummaryContent under its key, and that content reads the
                            // selection state.
                            ThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda($composer, 519967616, true, new AppBarSummaryContent(FeedFragment.this)), $composer, 6);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        content((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Both summary views render the same selection items. showAttachmentDocument
                // decides which one is visible.
                getBinding().selectedSummaryInAppBar.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1838950193, true, new AppBarSummaryComposable()));
                final class LandscapeSummaryComposable extends Lambda implements Function2 {
                    LandscapeSummaryComposable() {
                        super(2);
                    }

                    public final void content(Composer $composer, int $changed) {
                        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
                            $composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1448743930, $changed, -1,
                                        "com.melrinia.mobile.presentation.feature.products.feed.FeedFragment.onCreateView.<anonymous> (FeedFragment.kt:213)");
                            }
                            ThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda($composer, 2023505527, true, new LandscapeSummaryContent(FeedFragment.this)), $composer, 6);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        content((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Mirrors the app bar summary, but wraps LandscapeSummaryContent for the view used
                // outside tablets.
                getBinding().selectedSummaryInLandscape.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1448743930, true, new LandscapeSummaryComposable()));
                // Sets the starting header background. showAttachmentDocument sets it again on
                // every selection change.
                getBinding().layoutHeader.setBackground(getSelectionBackground());
                CoordinatorLayout root = getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Same message as in onViewCreated: the product argument is missing or is not a
        // FeedItemFormatter.
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PRODUCT").toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter stops calling into views that
        // are gone.
        getPresenter().detachView();
    }

    @Override
    public void removeAttachment(FeedItemFormatter product) {
        Intrinsics.checkNotNullParameter(product, "product");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The three colors come from the product's attributes: text color for the title and the
        // selected dot, background color for the header, and dot color for the other dots.
        int textColor = ColorResolver.resolve(context, product.getTextColorAttr());
        context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        int backgroundColor = ColorResolver.resolve(context, product.getBackgroundColorAttr());
        context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        int dotColor = ColorResolver.resolve(context, product.getDotColorAttr());
        ((FragmentFeedBinding) this.getBinding()).clContent.setTransitionName(product.id().toString());
        FragmentFeedBinding binding = (FragmentFeedBinding) this.getBinding();
        TextView amountView = binding.tvAmount;
        Context textContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(textContext, "requireContext(...)");
        // The formatter fills the parameters marked by mask 14 with their defaults and formats the
        // amount with the given context.
        amountView.setText(FeedItemFormatter.formatAmount$default(product, textContext, 0, 0, null, 14, null));
        TextView titleView = binding.tvTitle;
        textContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(textContext, "requireContext(...)");
        titleView.setText(product.getTitle(textContext));
        binding.tvTitle.setTextColor(textColor);
        binding.viewBackground.setBackgroundColor(backgroundColor);
        binding.pageIndicator.setSelectedDotColor(textColor);
        binding.pageIndicator.setDotColor(dotColor);
        // Only a LayerDrawable background that has an item_background layer gets tinted. Any other
        // background is left as it is.
        Drawable background = binding.clContent.getBackground();
        LayerDrawable layerDrawable;
        if (background instanceof LayerDrawable) {
            layerDrawable = (LayerDrawable) background;
        } else {
            layerDrawable = null;
        }

        if (layerDrawable != null) {
            Drawable itemBackground = layerDrawable.findDrawableByLayerId(R.id.item_background);
            if (itemBackground != null) {
                itemBackground.setTint(backgroundColor);
            }
        }

        // Refreshes the menu and overflow icon for this product before the screen becomes visible.
        this.updateMenuItems(product);
        // Releases the transition postponed in onViewCreated, now that texts and colors are in
        // place.
        this.startPostponedEnterTransition();
    }

    /**
     * Not an override. RestrictionsClickAction calls it from the account feed items.
     */
    public void openAccountRestrictions(ProductInvestmentItemBase product) {
        Intrinsics.checkNotNullParameter(product, "product");
        AccountRestrictionsActivity.Companion companion = AccountRestrictionsActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(companion.createIntent(context, product.getAccountNumber(), product.getAccountId(), product.getCurrency()));
    }

    @Override
    public void showProgress(boolean show) {
        // Each show creates a new progress dialog and stores it in progressDialog. A hide
        // dismisses the stored dialog, if there is one.
        if (show) {
            DialogFactory dialogFactory = DialogFactory.INSTANCE;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            Dialog dialog = DialogFactory.createProgressDialog$default(dialogFactory, context, null, 2, null);
            progressDialog = dialog;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void showActionSheet(int titleRes) {
        // Builds two rows: the first titled with titleRes, the second with sheet_secondary_action.
        // Each row calls the matching presenter method and then dismisses the sheet.
        List items = CollectionsKt.createListBuilder();
        String primaryTitle = requireContext().getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(primaryTitle, "getString(...)");
        final class PrimaryAction extends Lambda implements Function0 {
            PrimaryAction() {
                super(0);
            }

            public final void onClick() {
                FeedFragment.this.getPresenter().onPrimarySheetAction();
                FeedFragment.access$getSheetController(FeedFragment.this).dismiss();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        PrimaryAction primaryAction = new PrimaryAction();
        items.add(new ActionItem(primaryTitle, null, primaryAction));
        String secondaryTitle = requireContext().getString(R.string.sheet_secondary_action);
        Intrinsics.checkNotNullExpressionValue(secondaryTitle, "getString(...)");
        final class SecondaryAction extends Lambda implements Function0 {
            SecondaryAction() {
                super(0);
            }

            public final void onClick() {
                FeedFragment.this.getPresenter().onSecondarySheetAction();
                FeedFragment.access$getSheetController(FeedFragment.this).dismiss();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        SecondaryAction secondaryAction = new SecondaryAction();
        items.add(new ActionItem(secondaryTitle, null, secondaryAction));
        List builtItems = CollectionsKt.build(items);
        // Replaces the sheet's rows before showing, so rows from an earlier call never remain.
        productsAdapter.setItems(builtItems);
        // Shown in the child fragment manager, tagged after this fragment.
        sheetController.show(getChildFragmentManager(), FragmentUtils.tag(this));
    }

    @Override
    public void openRequisites(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        RequisitesActivity.Companion companion = RequisitesActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(companion.createIntent(context, accountId));
    }

    @Override
    public void openCreditDetails(GalraVexParams product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Takes the same route as openGalraVex, so the result launcher applies here as well.
        openGalraVex(product);
    }

    @Override
    public void showRenameDialog(int titleRes, ProductInvestmentItemBase product, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(callback, "callback");
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String title = getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // Prefilled with the product's current name and the input hint. callback is handed to the
        // dialog as its String callback, and the mask 488 leaves the remaining options to the
        // $default helper.
        DialogFragment dialog = DialogFactory.createInputDialog$default(dialogFactory, title, product.getName(), getString(R.string.input_hint), null, callback, false, false, null,
                null, 488, null);
        // Shown through the parent fragment manager, tagged after the dialog itself.
        dialog.show(getParentFragmentManager(), FragmentUtils.tag(dialog));
    }
}
