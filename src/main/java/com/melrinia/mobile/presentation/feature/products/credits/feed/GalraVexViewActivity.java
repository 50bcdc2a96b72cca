/*
 * Hosts the feed screen for one product passed in the launch intent under EXTRA_KEY_PRODUCT:
 * injectComponent reads that extra and builds the injection graph, onPostCreate attaches the
 * DocumentPresenter, and onDestroy detaches it and reapplies the system bar style. The presenter
 * then calls back through the DocumentView methods. showActions paints the collapsing header,
 * status bar and menu from the item's colour resources and type, and showPopup puts the matching
 * feed fragment into the container. The other callbacks open the analytics or repayment screens,
 * broadcast a result, or show an input dialog. Toolbar menu, navigation and app bar offset events
 * are forwarded to small static helpers.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import helpers.AccessibilityUtils;
import display.DpConverter;
import money.MoneyFormatter;

import app.payment.form.ActivityUtils;
import app.payment.form.ColorResolver;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.analytics.AnalyticsActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.databinding.ActivityProductFeedViewBinding;

import app.resources.ColorIds;
import app.resources.IdRes;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.StyleIds2;

import product.items.CalviRiaProductItem;
import product.items.GalraVexParams;
import product.items.CreditLineFeedItem;
import product.items.FeedItemFormatter;
import product.items.OverdraftFeedItem;
import product.items.AllAccountProductItem;
import product.items.ProductInvestmentItemBase;
import product.items.ProductInvestmentItemModel;
import product.items.ProductItem;

import app.model.enums.LoanStatus;
import app.wizard.binding.ProductEventsFeedFragment;
import app.credit.feed.GalraVexFragment;
import app.dialogs.DialogFactory;
import app.util.DrawableUtils;
import app.util.FragmentUtils;
import app.util.StringExtKt;
import app.ui.base.BaseActivity;
import app.di.AppComponent;
import document.view.DocumentPresenter;
import document.view.DocumentView;
import products.ui.ProductsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalraVexViewActivity extends BaseActivity<ActivityProductFeedViewBinding> implements DocumentView {
    /**
     * Holds the intent factory; the DefaultConstructorMarker constructor below only delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Public and not final so the injected component can set it; read it through getPresenter,
     * which rejects a null value.
     */
    public DocumentPresenter presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The extra key must stay the same as the one injectComponent reads, or the screen throws
         * on start.
         */
        public final Intent createIntent(Context context, GalraVexParams product) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(product, "product");
            Intent intent = new Intent(context, GalraVexViewActivity.class);
            intent.putExtra("EXTRA_KEY_PRODUCT", product);
            return intent;
        }
    }

    public GalraVexViewActivity() {
        // The binding is produced by the ViewBindingInflater singleton, which forwards to
        // ActivityProductFeedViewBinding.inflate.
        super(ViewBindingInflater.INSTANCE);
    }

    /**
     * Target of the toolbar menu listener set in onCreate; the item is asserted non-null before it
     * is routed.
     */
    private static final boolean handleMenuItemClick(GalraVexViewActivity activity, MenuItem item) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(item);
        return activity.handleMenuItem(item);
    }

    private static final void handleNavigationClick(GalraVexViewActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Goes through the back dispatcher instead of finishing directly, so any registered back
        // callbacks get the press first.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Rename and analytics are consumed here and reported as handled; any other id falls through
     * to the default options handling, whose result is returned.
     */
    private final boolean handleMenuItem(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == IdRes.menuRename) {
            getPresenter().onRenameClick();
            return true;
        } else if (id != IdRes.menuAnalytics) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            getPresenter().onAnalyticsClick();
            return true;
        }
    }

    /**
     * Hides or shows the two menu items for the current item. Rename needs three things: the
     * presenter allows it, the item is a ProductInvestmentItemBase, and it has the rename right.
     * Analytics needs only the type and the analytics right. For any other item type both are
     * hidden.
     */
    private final void updateMenuVisibility(FeedItemFormatter product) {
        ActivityProductFeedViewBinding $this$updateMenuVisibility_u24lambda_u244 = getBinding();
        MenuItem findItem = $this$updateMenuVisibility_u24lambda_u244.toolbar.getMenu().findItem(IdRes.menuRename);
        // findItem returns null when the inflated menu lacks the id, so each item is skipped
        // rather than dereferenced.
        if (findItem != null) {
            boolean z = false;
            if (getPresenter().canRename() && (product instanceof ProductInvestmentItemBase) && ((ProductInvestmentItemBase) product).getHasRenameRight()) {
                z = true;
            }
            findItem.setVisible(z);
        }
        MenuItem findItem2 = $this$updateMenuVisibility_u24lambda_u244.toolbar.getMenu().findItem(IdRes.menuAnalytics);
        if (findItem2 != null) {
            findItem2.setVisible((product instanceof ProductInvestmentItemBase) && ((ProductInvestmentItemBase) product).getHasAnalyticsRight());
        }
    }

    /**
     * Called from onDestroy to put the window back to the shared system bar style after
     * showActions recoloured it.
     */
    private final void restoreSystemBars() {
        DpConverter dpConverter = DpConverter.INSTANCE;
        Context contextOf = ActivityUtils.contextOf(this);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        dpConverter.applyStyle(contextOf, window, StyleIds2.systemBarsStyle);
    }

    /**
     * The status bar takes the header background colour, while the text colour goes to
     * DpConverter.setNavigationBarColor.
     */
    private final void setStatusBarColors(int backgroundColor, int textColor) {
        Window window = getWindow();
        window.setStatusBarColor(backgroundColor);
        DpConverter dpConverter = DpConverter.INSTANCE;
        Intrinsics.checkNotNull(window);
        dpConverter.setNavigationBarColor(window, textColor);
    }

    /**
     * Each app bar offset is passed to two views: the toolbar content and the client layout. Both
     * receive the same offset so they move together while the header collapses.
     */
    private static final void onToolbarOffsetChanged(GalraVexViewActivity activity, AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AccessibilityUtils accessibilityUtils = AccessibilityUtils.INSTANCE;
        LinearLayout linearLayout = activity.getBinding().toolbarContent;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "toolbarContent");
        Intrinsics.checkNotNull(appBarLayout);
        accessibilityUtils.applyToolbarOffset(linearLayout, appBarLayout, verticalOffset);
        FrameLayout frameLayout = activity.getBinding().layoutClient;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutClient");
        accessibilityUtils.applyClientOffset(frameLayout, appBarLayout, verticalOffset);
    }

    @Override
    public void showError(String accountId, String accountName, String accountCurrency) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        Context ctx = ActivityUtils.contextOf(this);
        startActivity(AnalyticsActivity.intentFactory.createIntent(ctx, accountId, accountName, accountCurrency));
    }

    @Override
    public void showDocument(ProductInvestmentItemBase product) {
        Intrinsics.checkNotNullParameter(product, "product");
        sendBroadcast(ProductsFragment.factory.createResultIntent(product));
        setResult(RESULT_OK);
    }

    @Override
    public void showDialog(GalraVexParams creditModel) {
        Intrinsics.checkNotNullParameter(creditModel, "creditModel");
        startActivity(CreditRepaymentActivity.factory.createIntent(creditModel.getId(), ActivityUtils.contextOf(this)));
    }

    /**
     * Chooses the feed fragment by product type. Plain feed, corporate card and investment model
     * items get the events feed, and GalraVexParams items get the credit feed. Any other type
     * adds nothing. A fragment is added only when none with its tag exists, so repeated calls do
     * not stack a second copy.
     */
    @Override
    public void showPopup(FeedItemFormatter product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // The three events-feed types are tested first, so an item that is one of them and also
        // GalraVexParams gets the events feed.
        if (!(product instanceof AllAccountProductItem) && !(product instanceof CalviRiaProductItem) && !(product instanceof ProductInvestmentItemModel)) {
            if (product instanceof GalraVexParams) {
                String tagOf = FragmentUtils.tagOf(GalraVexFragment.companion);
                if (getSupportFragmentManager().findFragmentByTag(tagOf) == null) {
                    FragmentManager $this$inline$findFragmentContainer$iv = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue($this$inline$findFragmentContainer$iv, "getSupportFragmentManager(...)");
                    // Puts the credit feed into the fragment container
                    final class GalraVexTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
                        GalraVexTransaction() {
                            super(1);
                        }

                        @Override
                        public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                            Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                            // The container id is read when the transaction runs, from the binding
                            // of the enclosing activity.
                            int id = GalraVexViewActivity.this.getBinding().fragmentContainer.getId();
                            GalraVexFragment.Companion companion = GalraVexFragment.companion;
                            FeedItemFormatter item = product;
                            // The flag tells the fragment whether the item is a credit line. The
                            // other values come from the same item read as GalraVexParams.
                            FragmentTransaction transaction = $this$inTransaction.replace(id,
                                    companion.newInstance(item instanceof CreditLineFeedItem, ((GalraVexParams) item).getId(),
                                            ((GalraVexParams) product).getBankId(), ((GalraVexParams) product).getContractNumber(),
                                            ((GalraVexParams) product).getStatus(), product.getCurrency(),
                                            product.getTertiaryTextRes(), product.getStatusTextRes()), tagOf);
                            Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                            return transaction;
                        }
                    }
                    // The replace is tagged with tagOf, so the findFragmentByTag check above finds
                    // this fragment on later calls.
                    FragmentTransactionKt.inTransaction($this$inline$findFragmentContainer$iv, new GalraVexTransaction());
                    return;
                }
                return;
            }
            // Reached for item types that neither branch handles.
            return;
        }
        // The events feed uses its own tag, so it is checked separately from the credit feed.
        String tagOf2 = FragmentUtils.tagOf(ProductEventsFeedFragment.Companion);
        if (getSupportFragmentManager().findFragmentByTag(tagOf2) == null) {
            FragmentManager $this$inline$findFragmentContainer$iv2 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue($this$inline$findFragmentContainer$iv2, "getSupportFragmentManager(...)");
            // Puts the product events feed into the fragment container
            final class EventsFeedTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
                EventsFeedTransaction() {
                    super(1);
                }

                @Override
                public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                    Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                    FragmentTransaction transaction = $this$inTransaction.replace(GalraVexViewActivity.this.getBinding().fragmentContainer.getId(),
                            ProductEventsFeedFragment.Companion.newInstance(product), tagOf2);
                    Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                    return transaction;
                }
            }
            FragmentTransactionKt.inTransaction($this$inline$findFragmentContainer$iv2, new EventsFeedTransaction());
        }
    }

    @Override
    public void showActions(FeedItemFormatter product) {
        Intrinsics.checkNotNullParameter(product, "product");
        int resolvedTextColor = ColorResolver.resolve(ActivityUtils.contextOf(this), product.getStatusTextRes());
        int resolvedBackgroundColor = ColorResolver.resolve(ActivityUtils.contextOf(this), product.getTertiaryTextRes());
        ActivityProductFeedViewBinding $this$showActions_u24lambda_u246 = getBinding();
        // The mask 14 sets bits 1 to 3, so the three placeholder arguments after the context are
        // replaced by the formatter's own defaults.
        $this$showActions_u24lambda_u246.tvAmount.setText(FeedItemFormatter.format$default(product, ActivityUtils.contextOf(this), 0, 0, null, 14, null));
        $this$showActions_u24lambda_u246.tvTitle.setText(product.getTitle(ActivityUtils.contextOf(this)));
        $this$showActions_u24lambda_u246.tvTitle.setTextColor(resolvedTextColor);
        $this$showActions_u24lambda_u246.tvInfo.setTextColor(resolvedTextColor);
        $this$showActions_u24lambda_u246.toolbarBackground.setBackgroundColor(resolvedBackgroundColor);
        // Navigation and overflow icons can be absent, so each is tinted only when present.
        Drawable it = $this$showActions_u24lambda_u246.toolbar.getNavigationIcon();
        if (it != null) {
            DrawableUtils.tint(it, resolvedTextColor);
        }
        Drawable it2 = $this$showActions_u24lambda_u246.toolbar.getOverflowIcon();
        if (it2 != null) {
            DrawableUtils.tint(it2, resolvedTextColor);
        }
        // ProductItem and OverdraftFeedItem are tested independently. An item of both types runs
        // both branches, and the overdraft branch, which runs second, wins for the shared views
        // and hides the left button.
        if (product instanceof ProductItem) {
            // Passes the repay click to the presenter
            final class RepayClickAction extends Lambda<Unit> implements Function0<Unit> {
                RepayClickAction() {
                    super(0);
                }

                public final void repay() {
                    GalraVexViewActivity.this.getPresenter().onRepayClick((ProductItem) product);
                }

                @Override
                public Unit invoke() {
                    repay();
                    return Unit.INSTANCE;
                }
            }
            $this$showActions_u24lambda_u246.feedButton.setOnLeftBtnClicked(new RepayClickAction());
            ProductItem productItem = (ProductItem) product;
            // The repay button shows only when the item allows repayment and its loan status is
            // not CLOSED; the click is still wired either way.
            $this$showActions_u24lambda_u246.feedButton.setLeftBtnVisible(productItem.canRepay() && productItem.getStatus() != LoanStatus.CLOSED);
            $this$showActions_u24lambda_u246.tvName.setText(StringExtKt.ifNullOrEmpty(productItem.getNumber(), productItem.getName()));
            $this$showActions_u24lambda_u246.tvName.setTextColor(resolvedTextColor);
            // Mask 32 sets bit 5 only, so the trailing null is replaced by the formatter's default
            // while balance, currency, colour resource and label are used as given.
            $this$showActions_u24lambda_u246.tvBalance.setText(MoneyFormatter.format$default(MoneyFormatter.INSTANCE, ActivityUtils.contextOf(this), product.getBalance(), product.getCurrency(), product.getStatusTextRes(), StringIds.balanceLabel, null, 32, null));
            $this$showActions_u24lambda_u246.tvInfo.setText(productItem.getInfoText(ActivityUtils.contextOf(this)));
            TextView textView2 = $this$showActions_u24lambda_u246.tvInfo;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvInfo");
            // For a ProductItem the info line is hidden while the item is overdue, even when it
            // has text, since the overdue card shows instead.
            ViewUtilsKt.setVisibleIf(textView2, productItem.getInfoText(ActivityUtils.contextOf(this)).length() > 0 && !productItem.isOverdue());
            MaterialCardView materialCardView = $this$showActions_u24lambda_u246.cvOverdue;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "cvOverdue");
            ViewUtilsKt.setVisibleIf(materialCardView, productItem.isOverdue());
            Context contextOf = ActivityUtils.contextOf(this);
            TextView textView3 = $this$showActions_u24lambda_u246.tvOverdue;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvOverdue");
            // The item formats its overdue debt and passes the results through the callback, which
            // writes them into tvOverdue.
            productItem.formatOverdueDebt(contextOf, new OverdueDebtPrimary(textView3));
        }
        if (product instanceof OverdraftFeedItem) {
            TextView textView4 = $this$showActions_u24lambda_u246.tvName;
            textView4.setText(StringExtKt.ifNullOrEmpty(((OverdraftFeedItem) product).getNumber(), ((OverdraftFeedItem) product).getName()));
            $this$showActions_u24lambda_u246.tvName.setTextColor(resolvedTextColor);
            $this$showActions_u24lambda_u246.tvBalance.setText(MoneyFormatter.format$default(MoneyFormatter.INSTANCE, ActivityUtils.contextOf(this), product.getBalance(), product.getCurrency(), product.getStatusTextRes(), StringIds.balanceLabel, null, 32, null));
            $this$showActions_u24lambda_u246.tvInfo.setText(((OverdraftFeedItem) product).getInfoText(ActivityUtils.contextOf(this)));
            TextView textView5 = $this$showActions_u24lambda_u246.tvInfo;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvInfo");
            // Unlike the ProductItem branch, the overdraft info line depends only on non-empty
            // text, so it can appear next to the overdue card.
            ViewUtilsKt.setVisibleIf(textView5, ((OverdraftFeedItem) product).getInfoText(ActivityUtils.contextOf(this)).length() > 0);
            MaterialCardView materialCardView2 = $this$showActions_u24lambda_u246.cvOverdue;
            Intrinsics.checkNotNullExpressionValue(materialCardView2, "cvOverdue");
            ViewUtilsKt.setVisibleIf(materialCardView2, ((OverdraftFeedItem) product).isOverdue());
            Context contextOf2 = ActivityUtils.contextOf(this);
            TextView textView6 = $this$showActions_u24lambda_u246.tvOverdue;
            Intrinsics.checkNotNullExpressionValue(textView6, "tvOverdue");
            ((OverdraftFeedItem) product).formatOverdueDebt(contextOf2, new OverdueDebtSecondary(textView6));
            // Overdraft items never show the left button.
            $this$showActions_u24lambda_u246.feedButton.setLeftBtnVisible(false);
        }
        setStatusBarColors(resolvedBackgroundColor, resolvedTextColor);
        updateMenuVisibility(product);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelableExtra;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PRODUCT", GalraVexParams.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_PRODUCT");
            parcelableExtra = extra instanceof GalraVexParams ? extra : null;
        }
        GalraVexParams creditModel$defaultParam$iv = (GalraVexParams) parcelableExtra;
        if (creditModel$defaultParam$iv != null) {
            component.galraVexBuilder().product(creditModel$defaultParam$iv).build().inject(this);
            return;
        }
        throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_PRODUCT").toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getBinding().toolbar.setNavigationIcon(ColorIds.backIcon);
        GalraVexViewActivity activity = this;
        // The lambdas capture the activity and call the static helpers, which null-check it first.
        getBinding().appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> onToolbarOffsetChanged(activity, layout, verticalOffset));
        getBinding().toolbar.setOnMenuItemClickListener(item -> handleMenuItemClick(activity, item));
        getBinding().toolbar.setNavigationOnClickListener(view -> handleNavigationClick(activity, view));
    }

    /**
     * Detaching happens after super.onDestroy, and the system bar style is restored last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detach();
        restoreSystemBars();
    }

    /**
     * The presenter is attached here, after onCreate has set up the toolbar listeners, so
     * callbacks such as showActions find the views ready.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attach(this);
    }

    @Override
    public void showAccounts(int messageRes, ProductInvestmentItemBase product, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(callback, "callback");
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String string = getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Mask 488 covers bits 3, 5, 6, 7 and 8, so only the message, display name, OK label and
        // callback are passed; every other argument takes the factory's default.
        DialogFragment dialog = DialogFactory.createInputDialog$default(dialogFactory, string, product.getDisplayName(), getString(ResourceIds.okButton), null, callback, false, false, null, null, 488, null);
        dialog.show(getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    /**
     * Throws the uninitialized-property exception while the field is null; that helper throws, so
     * the trailing return null is never reached.
     */
    public final DocumentPresenter getPresenter() {
        DocumentPresenter documentPresenter = this.presenter;
        if (documentPresenter != null) {
            return documentPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
