/*
 * Hosts the main screen, where a bottom navigation bar switches tabs by tag and a presenter calls
 * back through the DocumentsView methods. Those callbacks swap the fragment in one container, open
 * other activities, show dialogs or toggle overlays. Injection supplies the presenter, the
 * view-model factory and the deep-link parameters read from the launching intent. The presenter is
 * attached in onPostCreate and detached in onDestroy. A Compose state object holds the bottom
 * action panel's actions: showDocument writes it, and the panel composed in onCreate redraws from
 * it and forwards clicks to the first listening fragment.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import app.common.DpConverter;

import app.payment.form.ActivityUtils;
import app.payment.form.FragmentLayoutKt;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import products.list.ProductListPresenter;
import app.products.ProductListState;

import app.document.view.DocumentsView;
import app.document.view.HomePresenter;

import ui.bottomaction.BottomActionPanelKt;

import app.actions.BottomAction;

import kotlinx.collections.immutable.ExtensionsKt;

import blocks.BlockListItem;

import selection.args.SelectionArgs;

import letters.folder.LettersFolder;

import model.CloudKey;

import app.deeplink2.SbpCreateB2bTransferDeepLinkParam;

import app.result.parcel.ResultFlag;

import app.parcel.ParcelableFlag;

import chatlink.ChatDeepLinkParam;

import letterslink.DeepLinkLetters;

import listeners.BottomActionListener;

import app.dialog.confirm2.ConfirmationDialog;

import app.warning.dialog.WarningListDialogFragment;

import app.more.MoreFragment;

import closing.CloseFragment;

import app.injection3.PaymentFragment;

import products.ui.ProductsFragment;

import feed.FeedFragment;

import app.archive.products.ArchiveProductsFragment;

import app.util.FragmentUtils;

import common.result.ErrorState;

import app.steps.StepFlow;

import app.di.AppComponent;

import notifications.NotificationsPermissionState;

import ui.compose.ThemeKt;

import viewmodel.ViewModelFactory;

import store.NavigationStore;

import app.toggle.ToggleCallbacks;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import com.melrinia.mobile.databinding.ActivityNavigationBinding;

import app.resources.IdRes;
import app.resources.ResourceIds;

import app.deeplink.di.FlagParcelable;

import app.contractor.list.ContractorListFragment;

import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;
import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;
import com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;
import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsActivity;
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.StartVskActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;
import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.base.BaseActivity;

/**
 * Экран навигации. Основной экран, в котором происходит отображение каркаса и навигация по основным вкладкам
 */
public final class NavigationActivity extends BaseActivity<ActivityNavigationBinding> implements DocumentsView, ToggleCallbacks,
        BottomActionListener {

    /**
     * Shared instance through which callers build the start intent, as in
     * NavigationActivity.launcher.createIntent(context, params).
     */
    public static final Launcher launcher = new Launcher(null);

    public static final int screenLimit;

    public static final class Launcher {

        /**
         * Accepts and ignores the marker, so the instance can be built from outside while the
         * no-argument constructor stays private.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Intent для создания NavigationActivity
         */
        public static /* synthetic */ Intent createIntent$default(Launcher launcher, Context context, SelectionArgs deepLinkParam, int i, Object obj) {
            // Bit value 2 of the mask marks the deep-link argument as omitted, so a call with mask
            // 2 builds an intent with a null parameter; other bits change nothing here.
            if ((i & 2) != 0) {
                deepLinkParam = null;
            }
            return launcher.createIntent(context, deepLinkParam);
        }

        public final Intent createIntent(Context context, SelectionArgs deepLinkParams) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, NavigationActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Stored under the same key that injectComponent reads back; a null value leaves the
            // activity with no deep link to process.
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", deepLinkParams);
            return intent;
        }
    }

    /**
     * Nothing in this class writes this field, so it must be set from outside; it is read only
     * through getPresenter, which throws while it is still null.
     */
    public HomePresenter presenter;

    /**
     * Must be set before the view model is first requested, because ViewModelFactoryProducer hands
     * it to ViewModelLazy at that moment.
     */
    public ViewModelFactory viewModelFactory;

    public NavigationStore navigationStore;

    /**
     * Any call before the presenter is set, including from the back-press condition or
     * onPostCreate, ends in an uninitialized-property exception instead of returning null.
     */
    public final HomePresenter getPresenter() {
        HomePresenter homePresenter = this.presenter;
        if (homePresenter != null) {
            return homePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }
    /**
     * Resolves the ProductListPresenter on first access from this activity's ViewModelStore, so
     * the same instance is returned across configuration changes.
     */
    private final Lazy viewModelLazy;



    private final ProductListPresenter getViewModel() {
        return (ProductListPresenter) viewModelLazy.getValue();
    }
    /**
     * String resource id of the tab to select; null means none was chosen and the secondary tab is
     * used. onSaveInstanceState and onCreate carry it across recreation.
     */
    private Integer initialScreen;
    /**
     * Compose state read by the bottom action panel; structural equality means that storing a
     * state equal to the current one does not trigger recomposition.
     */
    private final MutableState<NavigationScreenState> navigationScreen;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches the started state; showDocumentInfo uses it to open the cloud key
     * screen.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Supplies the factory lazily, so viewModelFactory is read only when the view model is first
     * created and not during construction, when it is still unset.
     */
    final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return NavigationActivity.this.getViewModelFactory();
        }
    }

    public NavigationActivity() {
        super(ActivityNavigationBinding::inflate);
        final ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();

        viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ProductListPresenter.class),
            () -> this.getViewModelStore(),
            factoryProducer,
            () -> {
                // With no extras producer given, the activity's default creation extras are used
                // for the view model.
                Function0<CreationExtras> function0 = null;
                CreationExtras extras;
                if (function0 != null && (extras = function0.invoke()) != null) {
                    return extras;
                }
                extras = this.getDefaultViewModelCreationExtras();
                return extras;
            }
        );
        // Starts from the default screen state, which the panel composes with until the first
        // showDocument call replaces it.
        this.navigationScreen = SnapshotStateKt.mutableStateOf(NavigationScreenState.Companion.defaultState(), SnapshotStateKt.structuralEqualityPolicy());
        final NavigationActivity activity = this;
        // The callback runs onEnterKeyResult for every result, which throws if the returned intent
        // is missing or lacks the key.
        final ActivityResultLauncher<Intent> registerForActivityResult =
                this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> onEnterKeyResult(activity, result)
                );

        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public void hideProgress() {
        // Replaces whatever fragment is in the main container with a new ContractorListFragment
        // tagged by its simple class name. commitAllowingStateLoss lets this run even after state
        // was saved, but the change is lost if the activity is then recreated.
        final int replaceId = IdRes.fragmentContainer;
        final ContractorListFragment contractorFragment = new ContractorListFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.commitAllowingStateLoss(supportFragmentManager, transaction -> {
            Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
            FragmentTransaction s = transaction.replace(
                    replaceId,
                    contractorFragment,
                    ContractorListFragment.class.getSimpleName()
            );
            Intrinsics.checkNotNullExpressionValue(s, "replace(...)");
            return s;
        });
    }

    @Override
    public void setChecked(boolean z) {
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // Shows or hides the notification marker on the tab whose tag equals the primary tag
        // string.
        BottomNavigation notificationByTag = binding().bottomNavigation;
        String string = getResources().getString(ResourceIds.tagPrimary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        notificationByTag.setNotificationByTag(string, enabled);
    }

    @Override
    public void showDocumentInfo(CloudKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        ConfirmCloudKeyActivity.Companion companion = ConfirmCloudKeyActivity.Companion;
        // The result comes back through resultLauncher to onEnterKeyResult, which passes the key
        // value and a success flag to the presenter.
        resultLauncher.launch(companion.createIntent(this, key));
    }

    @Override
    public void showDocumentError(SelectionArgs deepLinkParam) {
        Intrinsics.checkNotNullParameter(deepLinkParam, "deepLinkParam");
        // Chooses the target screen by the parameter's runtime type. FlagParcelable is accepted
        // without opening anything, and any other unlisted type throws IllegalStateException.
        if (deepLinkParam instanceof SbpCreateB2bTransferDeepLinkParam) {
            final var intent = SbpCreateB2bTransferActivity.launcher.createIntent(
                    this,
                    ((SbpCreateB2bTransferDeepLinkParam) deepLinkParam).getQrId()
            );
            startActivity(intent);
        } else if (deepLinkParam instanceof ChatDeepLinkParam) {
            final var intent = ChatMellelorActivity.Companion.createIntent(this);
            startActivity(intent);
        } else if (deepLinkParam instanceof ResultFlag) {
            final var intent =             StdNotificationsListActivity.launcher.createIntent(this);
            startActivity(intent);
        } else if (deepLinkParam instanceof DeepLinkLetters) {
                // Exactly one letter id opens that letter in the INBOX folder; zero or several ids
                // open the letters list instead, so an empty id list never reaches first().
                final var intent = ((DeepLinkLetters) deepLinkParam).getIds().size() == 1
                        ? LetterViewActivity.Companion.createIntent$default(LetterViewActivity.Companion,
                        ActivityUtils.getContext(this),
                        CollectionsKt.first(((DeepLinkLetters) deepLinkParam).getIds()),
                        LettersFolder.INBOX, null, 8, null)
                        : new Intent(this, LettersActivity.class);
                startActivity(intent);
        } else if (deepLinkParam instanceof ParcelableFlag) {
            final var intent = StartVskActivity.Companion.createIntent(this);
            startActivity(intent);
        } else if (deepLinkParam instanceof FlagParcelable) {

        } else {
            throw new IllegalStateException("Не задан экран для перехода по deeplink-у".toString());
        }
    }

    @Override
    public void openStepManager(ErrorState param, StepFlow owner) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The step manager intent is built from the activity context plus both arguments, which
        // the checks above require to be non-null.
        startActivity(StepManagerActivity.launcher.createIntent(ActivityUtils.getContext(this), param, owner));
    }

    @Override
    public void showEmptyState() {
        final int replaceId = IdRes.fragmentContainer;
        // Same replacement pattern as hideProgress, here putting a new PaymentFragment into the
        // main container.
        final PaymentFragment paymentFragment = new PaymentFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.commitAllowingStateLoss(supportFragmentManager, t -> {
            Intrinsics.checkNotNullParameter(t, "$this$inTransactionAllowingStateLoss");
            FragmentTransaction s = t.replace(
                    replaceId,
                    paymentFragment,
                    PaymentFragment.class.getSimpleName()
            );
            Intrinsics.checkNotNullExpressionValue(s, "replace(...)");
            return s;
        });
    }

    @Override
    public void showMessage(int message) {
        // Only records the tab resource id. It takes effect when hideKeyboard next selects a tab,
        // and it is saved with the instance state.
        this.initialScreen = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored bundle without the key yields 0, which the next check turns into null, so 0
        // cannot serve as a saved tab id. With no bundle, initialScreen is reset to null, which
        // drops any value set before onCreate.
        initialScreen = savedInstanceState != null
                ? savedInstanceState.getInt("OPEN_NAVIGATION_SCREEN_KEY", 0)
                : null;
        if (initialScreen != null && initialScreen == 0) {
            initialScreen = null;
        }
        // On back press, if the first fragment is a FeedFragment or ArchiveProductsFragment, the
        // presenter's showOperationFailed runs; otherwise the presenter is asked to confirm
        // logout.
        setBackPressCondition(() -> {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            Object fragment = CollectionsKt.firstOrNull(fragments);
            if (fragment instanceof FeedFragment || fragment instanceof ArchiveProductsFragment) {
                getPresenter().showOperationFailed();
                return Boolean.TRUE;
            }
            getPresenter().confirmLogout();
            return Unit.INSTANCE;
        });
        // Composes the bottom action panel inside the corporate theme. The panel reads
        // navigationScreen, so each setNavigationScreen call from showDocument redraws it.
        binding().bottomActionPanel.setContent((Function2) ComposableLambdaKt
                .composableLambdaInstance(
                        -667520836,
                        true,
                        (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                            // When the composer reports that nothing changed and allows skipping,
                            // the group is skipped and the previous output is kept.
                            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                                return Unit.INSTANCE;
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-667520836, changed, -1, "com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.onCreate.<anonymous> (NavigationActivity.kt:157)");
                                }
                                ThemeKt.CorporateTheme(
                                        (Function2) ComposableLambdaKt.composableLambda(
                                                composer,
                                                -1781912083,
                                                true,
                                                (Function2<Composer, Integer, Unit>) (composer2, changed2) -> {
                                                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                                                        composer2.skipToGroupEnd();
                                                        return Unit.INSTANCE;
                                                    } else {
                                                        if (ComposerKt.isTraceInProgress()) {
                                                            ComposerKt.traceEventStart(-1781912083, changed2, -1, "com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.onCreate.<anonymous>.<anonymous> (NavigationActivity.kt:158)");
                                                        }
                                                        NavigationScreenState navigationScreenState = provideNavigationScreen(this);
                                                        // The click callback is remembered once, so
                                                        // renderPanel gets the same function instance on
                                                        // every recomposition; it only routes the action to
                                                        // onBottomActionClick.
                                                        composer2.startReplaceableGroup(413671598);
                                                        Object objF = composer2.rememberedValue();
                                                        if (objF == Composer.Companion.getEmpty()) {
                                                            objF = (Function1<BottomAction, Unit>) actionType -> {
                                                                onBottomActionClick(actionType);
                                                                return Unit.INSTANCE;
                                                            };
                                                            composer2.updateRememberedValue(objF);
                                                        }
                                                        Function1 function1 = (Function1) objF;
                                                        composer2.endReplaceableGroup();
                                                        // Renders the actions held in the current screen
                                                        // state; the composer stays balanced because the
                                                        // remembered group above was ended first.
                                                        BottomActionPanelKt.renderPanel(navigationScreenState.getBottomPanelActions(), function1, null, composer2, 48, 4);
                                                        if (ComposerKt.isTraceInProgress()) {
                                                            ComposerKt.traceEventEnd();
                                                        }
                                                    }
                                                    return Unit.INSTANCE;
                                                }
                                        ),
                                        composer,
                                        6
                                );
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                )
        );
    }

    /**
     * Компонент был внедрен
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the navigation component with a view-model producer, the current notification
        // permission state and the deep-link parameters from the launch intent, then injects into
        // this activity.
        Intrinsics.checkNotNullParameter(appComponent, "component");
        NotificationsPermissionState of = NotificationsPermissionState.Companion.of(this);
        var builder = appComponent.navigationComponentBuilder()
                        .viewModelProducer(new Function0<ProductListPresenter>() {
                            @Override
                            public final ProductListPresenter invoke() {
                                return provideViewModel(NavigationActivity.this);
                            }
                        })
                        .permissionState(of);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        SelectionArgs params;
        // From Android 13 the typed getParcelableExtra is used. Older versions read the untyped
        // extra and keep it only if it is a SelectionArgs, so a missing or foreign value becomes
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", SelectionArgs.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
            params = parcelableExtra instanceof SelectionArgs ? (SelectionArgs) parcelableExtra : null;
        }

        builder
                .deepLinkParams(params)
                .build()
                .inject(this);
    }

    @Override
    public void showDocument(ProductListState param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // Publishes the new action list to the Compose state; the panel content is updated even
        // when the panel ends up hidden.
        setNavigationScreen(getNavigationScreen().copy(ExtensionsKt.toPersistentList(param.getActions())));
        // The action panel and the bottom navigation are exclusive. The panel shows only when it
        // is enabled with at least one action, and the navigation bar shows in every other case;
        // for example, enabled with an empty list shows navigation.
        boolean isBottomActionPanelVisible = param.isActionPanelEnabled() && !param.getActions().isEmpty();

        ActivityNavigationBinding binding = binding();
        ComposeView bottomActionPanel = binding().bottomActionPanel;
        Intrinsics.checkNotNullExpressionValue(bottomActionPanel, "bottomActionPanel");
        ViewUtilsKt.setVisibleIf(bottomActionPanel, isBottomActionPanelVisible);
        BottomNavigation bottomNavigation = binding().bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigation, "bottomNavigation");
        ViewUtilsKt.setVisibleIf(bottomNavigation, !param.isActionPanelEnabled() || param.getActions().isEmpty());
        View contentHost = binding.contentContainer;
        FrameLayout.LayoutParams params = null;
        FrameLayout.LayoutParams changedParams;
        // With the panel visible, the content sits above it by the panel's height. Otherwise a 56
        // dp margin, converted to pixels, stays under the content while the navigation bar shows.
        if (isBottomActionPanelVisible) {
            ViewGroup.LayoutParams  panelParams = contentHost.getLayoutParams();
            changedParams = panelParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) panelParams : null;
            if (changedParams != null) {
                // getHeight is 0 until the panel has been laid out, so the margin is set again
                // once it has been.
                changedParams.bottomMargin = binding.bottomActionPanel.getHeight();
                params = changedParams;
                FragmentLayoutKt.setBottomMarginAfterLayout(contentHost, bottomActionPanel);
            }
        } else {
            ViewGroup.LayoutParams  panelParams = contentHost.getLayoutParams();
            changedParams = panelParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) panelParams : null;
            if (changedParams != null) {
                changedParams.bottomMargin = DpConverter.converter.toPx(56);
                params = changedParams;
            }
        }
        contentHost.setLayoutParams(params);
    }

    @Override
    public void onSelected(boolean z) {
    }

    @Override
    public void showConfirmation(Function0<Unit> okListener) {
        Intrinsics.checkNotNullParameter(okListener, "okListener");
        ConfirmationDialog newInstance = ConfirmationDialog.Companion.newInstance$default(
                ConfirmationDialog.Companion,
                getString(ResourceIds.confirmationTitle),
                null,
                getString(ResourceIds.confirmationOk),
                getString(ResourceIds.confirmationCancel),
                false,
                false,
                false,
                114,
                null
        );
        // Pressing OK runs the supplied listener; no cancel action is set on the dialog here.
        newInstance.setOnOkAction(okListener);
        newInstance.show(getSupportFragmentManager(), FragmentUtils.tagOf(newInstance));
    }

    @Override
    public void onDeselected(boolean mode) {
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onPostCreate, so the presenter holds this view only between
        // those two callbacks.
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Attached after onCreate has set up the views and the panel, so presenter callbacks that
        // touch the binding find it ready.
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Only a chosen tab is saved; with none, the key is absent and onCreate restores null.
        Integer num = initialScreen;
        if (num != null) {
            outState.putInt("OPEN_NAVIGATION_SCREEN_KEY", num.intValue());
        }

    }




    /**
     * Диалог с предупреждениями.
     */
    @Override
    public void showDocuments(List<? extends BlockListItem> items) {
        // Shows at most one warning dialog: if a WarningListDialogFragment is already among the
        // fragments, the new items are dropped, not merged.
        Intrinsics.checkNotNullParameter(items, "items");
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterable fragmentList = fragments;
        Collection warningDialogs = new ArrayList();

        for (Object fragment : fragmentList) {
            if (fragment instanceof WarningListDialogFragment) {
                warningDialogs.add(fragment);
            }
        }

        if (((java.util.List) warningDialogs).isEmpty()) {
            WarningListDialogFragment newInstance = WarningListDialogFragment.Companion.newInstance(items);
            final HomePresenter homePresenter = getPresenter();
            // The item the user picks goes to the presenter's onWarningDialogResult as a deep-link
            // parameter.
            newInstance.setWarningListener((Function1<SelectionArgs, Unit>) deepLinkParam -> {
                homePresenter.onWarningDialogResult(deepLinkParam);
                return Unit.INSTANCE;
            });
            // Added at once, so a second call finds it (show would add it only on a later pass).
            newInstance.showNow(getSupportFragmentManager(), FragmentUtils.tagOf(newInstance));
        }
    }

    @Override
    public void showContent() {
        // Shows the overlay and disables the bottom navigation items. hideKeyboard re-enables them
        // with the same first argument, and setLoading supplies the button that hides the overlay
        // again.
        binding().overlay.setVisibility(View.VISIBLE);
        BottomNavigation bottomNavigation = binding().bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigation, "bottomNavigation");
        bottomNavigation.setItemsEnabled(0, false);
    }


    @Override
    public void close() {
        final int replaceId = IdRes.fragmentContainer;
        // Puts a new CloseFragment into the main container, using the same state-loss-tolerant
        // commit as the other fragment switches.
        final CloseFragment closeFragment = new CloseFragment();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.commitAllowingStateLoss(supportFragmentManager, transaction -> {
            Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
            FragmentTransaction s = transaction.replace(replaceId, closeFragment, CloseFragment.class.getSimpleName());
            Intrinsics.checkNotNullExpressionValue(s, "replace(...)");
            return s;
        });
    }


    @Override
    public void showSuccess() {
        final int replaceId = IdRes.fragmentContainer;
        // Puts a new MoreFragment into the main container, replacing the current one, and tags it
        // by its simple class name.
        final MoreFragment moreFragment = new MoreFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.commitAllowingStateLoss(supportFragmentManager, transaction -> {
            Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
            FragmentTransaction s = transaction.replace(
                    replaceId,
                    moreFragment,
                    MoreFragment.class.getSimpleName()
            );
            Intrinsics.checkNotNullExpressionValue(s, "replace(...)");
            return s;
        });
    }

    @Override
    public void showRetry() {
        final int replaceId = IdRes.fragmentContainer;
        // Gets the products fragment from its factory and swaps it into the main container the
        // same way.
        final ProductsFragment productsFragment = ProductsFragment.factory.create();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransactionKt.commitAllowingStateLoss(supportFragmentManager, transaction -> {
            Intrinsics.checkNotNullParameter(transaction, "$this$inTransactionAllowingStateLoss");
            FragmentTransaction s = transaction.replace(
                    replaceId,
                    productsFragment,
                    ProductsFragment.class.getSimpleName()
            );
            Intrinsics.checkNotNullExpressionValue(s, "replace(...)");
            return s;
        });
    }

    @Override
    public void hideKeyboard() {
        // Enables the navigation items and routes every tab click through dispatchTag to
        // handleBottomTag. It then selects the saved tab or, if none was saved, the secondary tab.
        BottomNavigation notificationByTag = this.binding().bottomNavigation;
        Intrinsics.checkNotNull(notificationByTag);
        notificationByTag.setItemsEnabled(0, true);
        var clickListener = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String tag) {
                Intrinsics.checkNotNullParameter(tag, "tag");
                dispatchTag(NavigationActivity.this, tag);
                return Unit.INSTANCE;
            }
        };
        notificationByTag.setClickListener(clickListener);
        Integer num = this.initialScreen;
        // initialScreen holds a string resource id. If showMessage stored the payments tag id, for
        // example, the payments tag string is looked up and that tab is selected.
        String string = this.getString(num != null ? num : ResourceIds.tagSecondary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        notificationByTag.selectByTag(string);
    }

    /**
     * Закрывает приложение.
     */
    @Override
    public void exitApplication() {
        // Removes the task from recents and ends the process; the throw after System.exit is
        // reached only if exit returns instead of halting.
        finishAndRemoveTask();
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the overlay close container is shown and its button hides the overlay and
        // tells the presenter. When loading ends only the container is hidden; the listener stays
        // set.
        if (loading) {
            binding().overlayCloseContainer.setVisibility(View.VISIBLE);
            binding().overlayCloseButton.setOnClickListener(v ->onHideClick(this,v));
        } else {
            binding().overlayCloseContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public NavigationActivity getViewContext() {
        return this;
    }

    /**
     * Открывает экран для включения уведомлений.
     */
    @Override
    public void navigateBack() {
        // Opens the enable-notifications screen from this activity's context.
        final Intent intent = EnableNotificationsActivity.launcher.createIntent(ActivityUtils.getContext(this));
        startActivity(intent);
    }

    /**
     * Диспатч действий нижней панели во фрагмент
     */
    @Override
    public void onBottomActionClick(BottomAction actionType) {
        // Forwards the action to the first fragment that implements BottomActionListener; with
        // none, the click is dropped. Only fragments are searched, so this activity never receives
        // its own call back.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        java.lang.Iterable fragmentList = fragments;
        java.util.Collection listeners = new ArrayList();

        for (Object fragment : fragmentList) {
            if (fragment instanceof BottomActionListener) {
                listeners.add(fragment);
            }
        }

        BottomActionListener dispatchFragment = (BottomActionListener) CollectionsKt.firstOrNull(
                (java.util.List) listeners
        );
        BottomActionListener bottomActionListener = dispatchFragment;
        if (bottomActionListener != null) {
            bottomActionListener.onBottomActionClick(actionType);
        }
    }

    private final NavigationScreenState getNavigationScreen() {
        return this.navigationScreen.getValue();
    }

    private final void setNavigationScreen(NavigationScreenState state) {
        this.navigationScreen.setValue(state);
    }

    /**
     * Hides the overlay shown by showContent and reports this through showBottomTagsHidden; the
     * close container stays visible until setLoading(false).
     */
    private static final void onHideClick(NavigationActivity navigationActivity, View view) {
        Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
        navigationActivity.binding().overlay.setVisibility(View.GONE);
        navigationActivity.getPresenter().showBottomTagsHidden();
    }

    /**
     * Static bridge used by the component's view-model producer; the first call creates the view
     * model through ViewModelLazy.
     */
    public static final ProductListPresenter provideViewModel(NavigationActivity navigationActivity) {
        return navigationActivity.getViewModel();
    }

    /**
     * Read during composition, so the panel recomposes whenever navigationScreen changes.
     */
    public static final NavigationScreenState provideNavigationScreen(NavigationActivity navigationActivity) {
        return navigationActivity.getNavigationScreen();
    }

    public static final void dispatchTag(
            NavigationActivity navigationActivity,
            String tag
    ) {
        navigationActivity.handleBottomTag(tag);
    }

    /**
     * Every tab click hides the keyboard and reloads letters, then matches the tag against the
     * five tag strings. An unmatched tag gets only those two steps, while a tag equal to the
     * refresh string also calls showFailureAndRefresh.
     */
    private final void handleBottomTag(String tag) {
        ActivityUtils.hideKeyboard(this);
        this.getPresenter().reloadLetters();
        if (Intrinsics.areEqual(tag, this.getString(ResourceIds.tagSecondary))) {
            this.getPresenter().showSecondaryAction();
        } else if (Intrinsics.areEqual(tag, this.getString(ResourceIds.tagRefresh))) {
            this.getPresenter().showFailureAndRefresh();
        } else if (Intrinsics.areEqual(tag, this.getString(ResourceIds.tagPayments))) {
            this.getPresenter().checkPaymentAvailability();
        } else if (Intrinsics.areEqual(tag, this.getString(ResourceIds.tagTertiary))) {
            this.getPresenter().showTertiaryAction();
        } else if (Intrinsics.areEqual(tag, this.getString(ResourceIds.tagPrimary))) {
            this.getPresenter().showPrimaryAction();
        }
    }

    /**
     * A missing result intent and a result without a CloudKey under EXTRA_KEY both throw
     * IllegalStateException, so the opened screen must always return the key.
     */
    private static final void onEnterKeyResult(
            NavigationActivity activity,
            ActivityResult it
    ) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = it.getData();
        if (intent == null) {
            throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY".toString());
        } else {
            CloudKey cloudKey;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                cloudKey = intent.getParcelableExtra("EXTRA_KEY", CloudKey.class);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY");
                cloudKey = parcelableExtra instanceof CloudKey ? (CloudKey) parcelableExtra : null;
            }
            if (cloudKey == null) {
                throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY").toString());
            } else {
                // Only result code 14317 counts as success; any other code, even with the key
                // present, passes false along with the key value.
                boolean isAuthSuccessful = it.getResultCode() == 14317;
                activity.getPresenter().onLetterKeyChanged(isAuthSuccessful, cloudKey.getValue());
            }
        }
    }

    static {
        screenLimit = 8;
    }
}
