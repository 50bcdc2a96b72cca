/*
 * Shows an account statement: a list of operations with a status filter, a period filter fragment,
 * balance totals, and export and import menu actions. The activity is the passive view of an
 * AccountOperationsPresenter. injectComponent reads the account id from the intent and injects the
 * presenter and RxPermissions, onCreate attaches the view and wires up the list, and onDestroy
 * detaches it. The presenter drives the screen through the DocumentFormView methods, while row
 * taps, radio changes, period changes and menu items flow back to it. getPresenter throws until
 * injection has run, so injection must finish before onCreate reaches attachView.
 */
package com.melrinia.mobile.presentation.feature.statement.account;

import app.payment.form.ActivityUtils;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import app.util.FragmentUtils;
import app.util.RecyclerViewKt;

import app.feed.adapter.FeedHeaderItemBinder;
import app.feed.adapter.FeedLoadingItemBinder;
import app.feed.adapter.PaymentFeedDelegate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.dialogs.DialogFactory;
import app.documents.form.AccountOperationsPresenter;
import app.documents.form.DocumentFormView;
import databinding.ActivityStatementBinding;
import app.filetypes.sheet.FileTypeSheet;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import app.model.enums.PaymentRequest;
import app.payments.chooser.PaymentTypeChooserDialog;
import app.resources.ArrayIds;
import app.resources.IdRes;
import app.resources.ResourceIds;
import app.ui.base.BaseActivity;
import documentbinding.PeriodFilterFragment;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import dates.DateRange;
import files.FileShareUtils;
import money.MoneyFormatter;
import feeditems.AccountOperation;
import paging.PagingLoadUtils;
import filters.DocumentFilter;
import format.FileFormat;
import model.OperationsPage;
import files.FileType;
import nj.TransferType;

import com.tbruyelle.rxpermissions3.RxPermissions;
import app.di.AppComponent;
import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class StatementActivity extends BaseActivity<ActivityStatementBinding> implements DocumentFormView, PeriodFilterFragment.PeriodSelectionListener {
    public static final Companion companion = new Companion(null);
    // Kotlin-style callers (the feed screen) name the companion by its field Companion: both hold the one instance.
    public static final Companion Companion = companion;
    public static final int $stable = 8;
    /**
     * Set by the injector in injectComponent and read through getPresenter, which throws while the
     * field is still null.
     */
    @Inject
    public AccountOperationsPresenter presenter;
    /**
     * Comes from the RxPermissions instance that injectComponent creates for this activity;
     * observeEnabled reads it.
     */
    @Inject
    public RxPermissions rxPermissions;
    /**
     * Built on first access by AdapterFactory, so its row handlers bind the presenter only after
     * injection.
     */
    private final Lazy<CompositeItemSource> adapter;

    public StatementActivity() {
        super(BindingInflater.INSTANCE);
        // Builds the feed adapter from three sources in this order: the header binder, the payment
        // operation delegate and the loading row binder.
        final class AdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder().addSource(new FeedHeaderItemBinder());
                PaymentFeedDelegate paymentFeedDelegate = new PaymentFeedDelegate();
                final StatementActivity statementActivity = StatementActivity.this;
                // Each handler binds the presenter instance that exists when the adapter is first
                // built; all four row actions call presenter methods directly.
                paymentFeedDelegate.setOnFrontClick(new AdapterItemClickHandler(statementActivity.getPresenter()));
                paymentFeedDelegate.setOnReplyClick(new ReplyClickHandler(statementActivity.getPresenter()));
                paymentFeedDelegate.setOnPrintClick(new PrintClickHandler(statementActivity.getPresenter()));
                paymentFeedDelegate.setOnRestoreClick(new RestoreClickHandler(statementActivity.getPresenter()));
                return builder.addSource(paymentFeedDelegate).addSource(new FeedLoadingItemBinder()).build();
            }
        }
        // This has to be lazy because the constructor runs before injection, and calling
        // getPresenter here would throw UninitializedPropertyAccessException while presenter is
        // null.
        this.adapter = LazyKt.lazy(new AdapterFactory());
    }

    /**
     * Static accessor that lets the local ReplaceFilterFragment class reach the binding of its
     * enclosing activity.
     */
    public static final ActivityStatementBinding getBinding(StatementActivity statementActivity) {
        return statementActivity.getBinding();
    }

    /**
     * The first call runs AdapterFactory; later calls return the same adapter.
     */
    private final CompositeItemSource getAdapter() {
        return this.adapter.getValue();
    }

    /**
     * The null check skips only the up arrow; the title is set even when there is no action bar.
     */
    private final void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(ResourceIds.statement_title);
    }

    /**
     * Forwards the view id of the newly checked radio button to setStatusFilter unchanged. A
     * cleared group reports -1, and that value is forwarded too.
     */
    private static final void onStatusFilterChanged(StatementActivity statementActivity, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(statementActivity, "this$0");
        statementActivity.getPresenter().setStatusFilter(i);
    }

    /**
     * Updates the period filter fragment that is already attached instead of replacing it. The
     * loop picks the first PeriodFilterFragment among the manager's fragments, and if there is
     * none the call does nothing. The type index is applied before the title, preset and range are
     * shown.
     */
    @Override
    public void showRecord(DocumentFilter filter) {
        Object obj;
        Intrinsics.checkNotNullParameter(filter, "filter");
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator<Fragment> it = fragments.iterator();
        // Stops at the first match; obj ends up null when the list runs out without one.
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((Fragment) obj) instanceof PeriodFilterFragment) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Fragment fragment = (Fragment) obj;
        if (fragment != null) {
            PeriodFilterFragment periodFilterFragment = (PeriodFilterFragment) fragment;
            periodFilterFragment.onTypeSelected(filter.getTypeIndex());
            periodFilterFragment.showPeriodInfo(filter.getTitle(this), filter.getPreset(), filter.getDateRange());
        }
    }

    /**
     * The period filter fragment calls this through PeriodSelectionListener, and the chosen range
     * goes straight to the presenter's date filter.
     */
    @Override
    public void onDatesChanged(DateRange dateRange) {
        Intrinsics.checkNotNullParameter(dateRange, "dates");
        getPresenter().setDateFilter(dateRange);
    }

    /**
     * Shows whatever dialog DialogFactory builds for this document type, tagged by
     * FragmentUtils.tagOf. When the factory returns null, nothing is shown. accountId may be null.
     */
    @Override
    public void saveRecord(String docId, String accountId, PaymentRequest paymentRequest, Date date) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(paymentRequest, "type");
        Intrinsics.checkNotNullParameter(date, "docDate");
        DialogFragment buildItemForType = DialogFactory.INSTANCE.buildItemForType(docId, accountId, paymentRequest, date);
        if (buildItemForType != null) {
            buildItemForType.show(getSupportFragmentManager(), FragmentUtils.tagOf(buildItemForType));
        }
    }

    /**
     * Starts the payment wizard for transferType, prefilled with the content map, and passes the
     * flag z through to it.
     */
    @Override
    public void submitForm(String str, TransferType transferType, String str2, HashMap<String, String> hashMap, boolean z) {
        Intrinsics.checkNotNullParameter(transferType, "wizardType");
        Intrinsics.checkNotNullParameter(hashMap, "content");
        // 24 is the bit mask of the arguments left at their defaults
        startActivity(WizardActivity.Companion.createIntentWithContentDefaults(WizardActivity.companion, ActivityUtils.contextOf(this), transferType, hashMap, null, null, z, 24, null));
    }

    /**
     * Shares the given uri through FileShareUtils, with this activity as the context.
     */
    @Override
    public void attachImage(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        FileShareUtils.INSTANCE.shareUri(this, uri);
    }

    /**
     * Shows a sheet listing the available file types. The sheet is created before its listener
     * because FileTypeCallback needs that same sheet in order to dismiss it after forwarding the
     * chosen format to callback.
     */
    @Override
    public void showSelection(List<FileType> list, Function1<? super FileFormat, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "availableFileTypes");
        Intrinsics.checkNotNullParameter(function1, "callback");
        FileTypeSheet fileTypeSheet = new FileTypeSheet(list);
        fileTypeSheet.setOnSelected(new FileTypeCallback(function1, fileTypeSheet));
        fileTypeSheet.show(getSupportFragmentManager(), FragmentUtils.tagOf(fileTypeSheet));
    }

    /**
     * Opens the operation detail screen, identifying the operation by the id, account id, event
     * type and date taken from the item.
     */
    @Override
    public void showDetails(AccountOperation item) {
        Intrinsics.checkNotNullParameter(item, "item");
        startActivity(OperationDetailActivity.companion.createIntent(item.getId(), item.getAccountId(), item.getEventType(), item.getDate(), ActivityUtils.contextOf(this)));
    }

    /**
     * Passes the presenter's items to the adapter; if the adapter has not been built yet, this
     * call builds it first.
     */
    @Override
    public void showList(List<? extends ContentItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        getAdapter().setItems((List) list);
    }

    @Override
    public void shareFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileShareUtils.INSTANCE.shareFile(file, this);
    }

    /**
     * Shows the payment type chooser for the given types. PaymentTypeCallback forwards the pick to
     * onPaymentChoose and does not dismiss the dialog itself.
     */
    @Override
    public void pickItem(List<? extends TransferType> list, Function1<? super TransferType, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "paymentTypes");
        Intrinsics.checkNotNullParameter(function1, "onPaymentChoose");
        DialogFragment newInstance = PaymentTypeChooserDialog.companion.newInstance(list, new PaymentTypeCallback(function1));
        newInstance.show(getSupportFragmentManager(), FragmentUtils.tagOf(newInstance));
    }

    /**
     * Asks for write and read external storage permissions through RxPermissions. The Observable
     * emits true only when every requested permission is granted.
     */
    @Override
    public Observable<Boolean> observeEnabled() {
        Observable<Boolean> request = getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    /**
     * Attaches the presenter's paging helper to the operations list; the activity keeps no
     * reference to the helper.
     */
    @Override
    public void showPage(PagingLoadUtils<ContentItem> pagingLoadUtils) {
        Intrinsics.checkNotNullParameter(pagingLoadUtils, "pagingLoadUtils");
        RecyclerView recyclerView = getBinding().rvOperations;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOperations");
        pagingLoadUtils.attachTo(recyclerView);
    }

    /**
     * The presenter's name for setEmptyListVisible.
     */
    @Override
    public void setVisible(boolean gone) {
        setEmptyListVisible(gone);
    }

    /**
     * Switches between the list and the empty state. true hides the RecyclerView and shows both
     * the empty image and the empty text; false does the reverse. Every view is set on each call,
     * so only one state is visible at a time.
     */
    @Override
    public void setEmptyListVisible(boolean z) {
        RecyclerView recyclerView = getBinding().rvOperations;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOperations");
        ViewUtilsKt.setVisibleIf(recyclerView, !z);
        ImageView imageView = getBinding().ivEmptyList;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivEmptyList");
        ViewUtilsKt.setVisibleIf(imageView, z);
        TextView textView = getBinding().tvEmptyList;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmptyList");
        ViewUtilsKt.setVisibleIf(textView, z);
    }

    /**
     * Reads ACCOUNT_ID, the extra that Companion.createIntent writes, and builds the injection
     * graph with a new RxPermissions bound to this activity. The inject call fills presenter and
     * rxPermissions.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Intent intent = getIntent();
        BaseBundle extras;
        String string;
        // Each assignment happens inside the condition, so the first null ends the chain and the
        // fallback "0" applies. For example, an intent that has extras but no ACCOUNT_ID gives
        // "0".
        if (intent == null || (extras = intent.getExtras()) == null || (string = extras.getString("ACCOUNT_ID")) == null) {
            string = "0";
        }
        appComponent.getStatementBuilder().accountId(string).rxPermissions(new RxPermissions(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needs injection to have run already: getPresenter throws while presenter is null.
        getPresenter().attachView(this);
        setupToolbar();
        // Reading the adapter here builds it through AdapterFactory, which binds the four row
        // handlers to the injected presenter.
        getBinding().rvOperations.setAdapter(getAdapter());
        RecyclerView recyclerView = getBinding().rvOperations;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOperations");
        RecyclerViewKt.addDivider(recyclerView);
        // allRadio is checked before the listener is set, so this initial check does not reach
        // setStatusFilter.
        getBinding().allRadio.setChecked(true);
        getBinding().filterGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                StatementActivity.onStatusFilterChanged(StatementActivity.this, radioGroup, i);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Inflates the statement menu whose export and import items onOptionsItemSelected handles.
        getMenuInflater().inflate(ArrayIds.statement_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the presenter stops holding this activity as its
        // view.
        getPresenter().detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == IdRes.action_export) {
            getPresenter().chooseExportFileType();
            return true;
        } else if (itemId != IdRes.action_import) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            getPresenter().chooseImportFileType();
            return true;
        }
    }

    /**
     * Replaces whatever is in the container view with a new PeriodFilterFragment built from the
     * filter, using inTransaction. showRecord, by contrast, updates an existing instance in place.
     */
    @Override
    public void updateRecord(DocumentFilter documentFilter) {
        Intrinsics.checkNotNullParameter(documentFilter, "filter");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        final class ReplaceFilterFragment extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ReplaceFilterFragment() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
                FragmentTransaction replace = transaction.replace(StatementActivity.getBinding(StatementActivity.this).container.getId(), PeriodFilterFragment.Companion.newInstance(documentFilter));
                Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
                return replace;
            }
        }
        FragmentTransactionKt.inTransaction(supportFragmentManager, new ReplaceFilterFragment());
    }

    /**
     * Formats the balance, debit, credit and closing balance in the summary's currency. Debit gets
     * a leading minus and credit a leading plus unless the amount is zero.
     */
    @Override
    public void showStatus(OperationsPage.Summary summary) {
        Intrinsics.checkNotNullParameter(summary, "model");
        ActivityStatementBinding binding = getBinding();
        // BigDecimal equality also compares scale, so zero is tested both as 0 and as 0.00. A
        // debit of 0.00 gets no sign, 12.50 gets "-", and 0.000 matches neither test and still
        // gets "-".
        String debitSign = (Intrinsics.areEqual(summary.getDebit(), BigDecimal.ZERO) || Intrinsics.areEqual(summary.getDebit(), BigDecimal.ZERO.setScale(2))) ? "" : "-";
        String creditSign = (Intrinsics.areEqual(summary.getCredit(), BigDecimal.ZERO) || Intrinsics.areEqual(summary.getCredit(), BigDecimal.ZERO.setScale(2))) ? "" : "+";
        TextView textView = binding.balance;
        MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
        // 56 and 24 are bit masks of the arguments left at their defaults
        textView.setText(MoneyFormatter.formatAmount$default(moneyFormatter, ActivityUtils.contextOf(this), summary.getBalance(), summary.getCurrency(), 0, 0, null, 56, null));
        // Unlike the two balance lines, which leave the sign argument at its default, debit and
        // credit pass their computed sign, so their mask leaves out that argument's bit.
        binding.debit.setText(MoneyFormatter.formatAmount$default(moneyFormatter, ActivityUtils.contextOf(this), summary.getDebit(), summary.getCurrency(), 0, 0, debitSign, 24, null));
        binding.credit.setText(MoneyFormatter.formatAmount$default(moneyFormatter, ActivityUtils.contextOf(this), summary.getCredit(), summary.getCurrency(), 0, 0, creditSign, 24, null));
        binding.closingBalance.setText(MoneyFormatter.formatAmount$default(moneyFormatter, ActivityUtils.contextOf(this), summary.getClosingBalance(), summary.getCurrency(), 0, 0, null, 56, null));
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set presenter; the return
     * null after it is never reached.
     */
    public final AccountOperationsPresenter getPresenter() {
        AccountOperationsPresenter accountOperationsPresenter = this.presenter;
        if (accountOperationsPresenter != null) {
            return accountOperationsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Same guard as getPresenter, for the field that injectComponent fills.
     */
    public final RxPermissions getRxPermissions() {
        RxPermissions rxPermissions = this.rxPermissions;
        if (rxPermissions != null) {
            return rxPermissions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    /**
     * Holds the factory for this screen's launch intent and keeps no state.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Writes the account id under ACCOUNT_ID, the key that injectComponent reads back; both
         * arguments must be non-null.
         */
        public final Intent createIntent(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(str, "accountId");
            Intent intent = new Intent(context, StatementActivity.class);
            intent.putExtra("ACCOUNT_ID", str);
            return intent;
        }
    }
}
