/*
 * Shows one merchant's SBP QR codes in a swipe-to-refresh list and serves as the view that
 * QrCodeListPresenter drives. The merchant travels in the arguments bundle written by
 * Companion.newInstance. injectComponent reads it there to build the subcomponent that injects the
 * presenter. User actions are forwarded to the presenter: list row buttons, row clicks, refresh,
 * the create button and the search, category and period callbacks. The presenter calls back into
 * the view methods here, which either update the list and visibility or start other screens
 * through four result launchers registered in the constructor. Their handlers feed outcomes back
 * to the presenter or show a message. The presenter is attached in onViewCreated and detached in
 * onDestroyView.
 */
package merchant.qrcodes;

import dates.DateRange;

import app.payment.form.FragmentArgsKt;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.investment.AccountListProvider;
import app.adapter.header.SimpleHeaderAdapter;
import app.bottomsheet2.SelectAccountBottomSheet;
import app.bottomsheet2.SelectAccountBottomSheetParams;
import app.category.CategoryFragment;
import app.databinding.FragmentMerchantQrCodesBinding;
import app.dialog.confirm2.ConfirmationDialog;
import app.documents.attachments.AttachmentView;
import app.documents.attachments.QrCodeListPresenter;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import app.payments.list.PaymentListAdapter;
import app.resources.ResourceIds;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;
import app.ui.base.BaseFragment;
import utils.Document;
import app.util.FragmentUtils;
import app.util.IntentExtras;
import app.util.RecyclerViewKt;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;

import kotlin.collections.MapsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import documentbinding.PeriodFilterFragment;

import files.FileDownloader;
import files.FileShareUtils;

import qr.QrViewType;

import model.SbpQrCode;

import search.SearchFragment;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nj.TransferType;

import kotlin.jvm.functions.Function0;

import com.tbruyelle.rxpermissions3.RxPermissions;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import signkey.SignKeyParam;

import models.SbpQrCodeRef;

import ui.signkey.PasswordInputDialog;

import merchants.Merchant;

import qrcodes.QrCodesFilter;
import qrcodes.QrCodesFilterType;

import app.feed.adapter.FeedLoadingItemBinder;

import io.reactivex.rxjava3.core.Observable;

/**
 * Besides the presenter's view interface, it implements the search, category and period listeners,
 * and their callbacks hand the new value to the presenter.
 */
public final class MerchantQrCodesFragment extends BaseFragment<FragmentMerchantQrCodesBinding> implements AttachmentView, SearchFragment.SearchListener, CategoryFragment.CategoryListener, PeriodFilterFragment.PeriodSelectionListener {

    /**
     * Started only by showTitle; its result handler just shows the message the purchase screen
     * returned.
     */
    private final ActivityResultLauncher<Intent> newPurchaseLauncher;

    /**
     * Started only by showEmptyState; an OK result carrying a SignKeyParam goes to
     * presenter.changeAccount, anything else shows the signKeyNotSelected error.
     */
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;

    /**
     * Started only by showPreview; whatever comes back, its handler runs pendingAction and then
     * clears it.
     */
    private final ActivityResultLauncher<Intent> setFingerprintLauncher;

    /**
     * Deferred work for the moment the fingerprint screen returns; set in showPreview and reset to
     * a no-op after each run, so a stored action fires at most once.
     */
    private Function0<Unit> pendingAction;

    /**
     * Shared by showAttachment and showDocument, so an OK result from either the registration
     * wizard or the QR viewer reloads the list.
     */
    private final ActivityResultLauncher<Intent> wizardLauncher;

    /**
     * Built on the first getAdapter call, in onViewCreated; the same adapter instance outlives
     * each view and is set on every newly created RecyclerView.
     */
    private final Lazy<CompositeItemSource> adapterLazy;

    public static final int SPAN_COUNT = 8;

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * RxPermissions bound to this fragment, created on the first observeEnabled call.
     */
    private final Lazy<RxPermissions> sbpComponentLazy;

    /**
     * Filled by inject in injectComponent and read through getPresenter, which fails fast while it
     * is still unset.
     */
    @Inject
    public QrCodeListPresenter presenter;

    /**
     * All four launchers are registered here because the Activity Result API only allows
     * registration before the fragment reaches the created state; registering them at launch time
     * would throw.
     */
    public MerchantQrCodesFragment() {
        super(FragmentMerchantQrCodesBinding::inflate);
        this.sbpComponentLazy = LazyKt.lazy(new RxPermissionsInitializer());
        final MerchantQrCodesFragment fragment = this;
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> newPurchaseLauncher$lambda$0(fragment, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(...)");
        this.newPurchaseLauncher = activityResultLauncher;
        ActivityResultLauncher<Intent> activityResultLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> selectSignKeyLauncher$lambda$1(fragment, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher2, "registerForActivityResult(...)");
        this.selectSignKeyLauncher = activityResultLauncher2;
        ActivityResultLauncher<Intent> activityResultLauncher3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> setFingerprintLauncher$lambda$2(fragment, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher3, "registerForActivityResult(...)");
        this.setFingerprintLauncher = activityResultLauncher3;
        // Starts as a no-op so the fingerprint result handler can invoke it even if showPreview
        // never ran.
        this.pendingAction = () -> Unit.INSTANCE;
        ActivityResultLauncher<Intent> activityResultLauncher4 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> wizardLauncher$lambda$3(fragment, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher4, "registerForActivityResult(...)");
        this.wizardLauncher = activityResultLauncher4;
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());

    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) this.adapterLazy.getValue();
    }

    private final RxPermissions getSbpComponent() {
        return (RxPermissions) this.sbpComponentLazy.getValue();
    }

    /**
     * Connects each row action and the plain row click to a presenter call; it runs once, inside
     * AdapterFactory, so the presenter must already be injected when the adapter is first built.
     */
    private final void setupAdapterListeners(PaymentListAdapter paymentListAdapter) {
        paymentListAdapter.setListener(new PaymentListAdapter.PaymentActionListener() {
            @Override
            public void onGetPaymentClick(ThesaurusSbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                MerchantQrCodesFragment.this.getPresenter().copyQrId(item);
            }

            @Override
            public void onChangeAccountClick(ThesaurusSbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                MerchantQrCodesFragment.this.getPresenter().selectQrCode(item);
            }

            @Override
            public void onSendEmailClick(ThesaurusSbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                MerchantQrCodesFragment.this.getPresenter().onQrCodeDetails(item);
            }

            @Override
            public void onShareClick(ThesaurusSbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                MerchantQrCodesFragment.this.getPresenter().onChangeAccount(item);
            }

            @Override
            public void onDeleteClick(ThesaurusSbpQrCodeItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                MerchantQrCodesFragment.this.getPresenter().onItemClick(item);
            }
        });
        // The presenter is read once and captured, so the click handler keeps using the instance
        // that existed when the adapter was built.
        QrCodeListPresenter qrCodeListPresenter = getPresenter();
        paymentListAdapter.setClickHandler(item -> {
            qrCodeListPresenter.onShareQrCode(item);
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows KEY_RESULT_MESSAGE whenever the screen returned a data intent, regardless of result
     * code; with no data intent nothing is shown.
     */
    private static final void newPurchaseLauncher$lambda$0(MerchantQrCodesFragment merchantQrCodesFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(merchantQrCodesFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent data = activityResult.getData();
        if (data != null) {
            FragmentArgsKt.showToastText(merchantQrCodesFragment, IntentExtras.getString(data, "KEY_RESULT_MESSAGE"), 1);
        }
    }

    /**
     * Swipe-to-refresh handler: asks the presenter to reload and hides the spinner as soon as
     * reloadAfterDelete returns, without waiting for any later result the presenter delivers.
     */
    private static final void onRefreshed(MerchantQrCodesFragment merchantQrCodesFragment, FragmentMerchantQrCodesBinding binding) {
        Intrinsics.checkNotNullParameter(merchantQrCodesFragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        merchantQrCodesFragment.getPresenter().reloadAfterDelete();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only an OK result with a data intent reaches the presenter; a cancel, another code or a
     * missing intent shows signKeyNotSelected instead.
     */
    private static final void selectSignKeyLauncher$lambda$1(MerchantQrCodesFragment merchantQrCodesFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(merchantQrCodesFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent data = activityResult.getData();
        if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                Intent resultData = activityResult.getData();
                if (resultData != null) {
                    Parcelable parcelableExtra;
                    // From API 33 the typed getParcelableExtra is used; older versions use the
                    // untyped call plus an instanceof check, so a value of another type counts as
                    // missing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelableExtra = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                    } else {
                        Parcelable extra = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                        parcelableExtra = extra instanceof SignKeyParam ? extra : null;
                    }
                    // An OK result that lacks the SignKeyParam extra is treated as a broken
                    // contract and throws, rather than showing the not-selected error.
                    if (parcelableExtra == null) {
                        throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM").toString());
                    }
                    merchantQrCodesFragment.getPresenter().changeAccount((SignKeyParam) parcelableExtra);
                }
            }
        } else {
            merchantQrCodesFragment.showErrorById(ResourceIds.signKeyNotSelected);
        }
    }

    /**
     * The result code is not checked, so the stored action runs on cancel as well as on success,
     * and is reset afterwards so a later return does not repeat it.
     */
    private static final void setFingerprintLauncher$lambda$2(MerchantQrCodesFragment merchantQrCodesFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(merchantQrCodesFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        merchantQrCodesFragment.pendingAction.invoke();
        merchantQrCodesFragment.pendingAction = () -> Unit.INSTANCE;
    }

    /**
     * Reload happens only on RESULT_OK; a cancelled wizard or viewer leaves the list unchanged.
     */
    private static final void wizardLauncher$lambda$3(MerchantQrCodesFragment merchantQrCodesFragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(merchantQrCodesFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            merchantQrCodesFragment.getPresenter().reloadAfterDelete();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
        final FragmentMerchantQrCodesBinding binding = getBinding();
        RecyclerView rvQrDocList = binding.rvQrDocList;
        Intrinsics.checkNotNullExpressionValue(rvQrDocList, "rvQrDocList");
        RecyclerViewKt.addDivider(rvQrDocList);
        RecyclerView recyclerView = binding.rvQrDocList;
        // getAdapter builds the adapter on first use, and building it needs the presenter injected
        // earlier.
        recyclerView.setAdapter(getAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefreshed(this, binding));
        Button btnQrCreate = binding.btnQrCreate;
        Intrinsics.checkNotNullExpressionValue(btnQrCreate, "btnQrCreate");
        QrCodeListPresenter qrCodeListPresenter = getPresenter();
        ViewUtilsKt.setOnClickAction(btnQrCreate, () -> {
            qrCodeListPresenter.registerQrCode();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable;
            // From API 33 the typed getParcelable is used; older versions fall back to the untyped
            // call with an instanceof check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = arguments.getParcelable("EXTRA_KEY_MERCHANT", Merchant.class);
            } else {
                Parcelable argument = arguments.getParcelable("EXTRA_KEY_MERCHANT");
                parcelable = argument instanceof Merchant ? argument : null;
            }
            if (parcelable != null) {
                component.getSbpComponentBuilder().setMerchant((Merchant) parcelable).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом EXTRA_KEY_MERCHANT").toString());
    }

    /**
     * Returns the injected presenter; before injection throwUninitializedPropertyAccessException
     * always throws, so the trailing return null is never reached.
     */
    public final QrCodeListPresenter getPresenter() {
        QrCodeListPresenter qrCodeListPresenter = this.presenter;
        if (qrCodeListPresenter != null) {
            return qrCodeListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void attachFile(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        FileShareUtils fileShareUtils = FileShareUtils.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        fileShareUtils.shareFile(requireContext, uri);
    }

    @Override
    public void onDatesChanged(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        getPresenter().onDatesChanged(dates);
    }

    @Override
    public void onCategorySelected(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (category instanceof QrCodesFilterType) {
            getPresenter().onCategorySelected((QrCodesFilterType) category);
        }
    }

    @Override
    public void onQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        getPresenter().onQueryChanged(query);
    }

    @Override
    public Uri saveFile(InputStream stream, String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String cacheDir = requireContext().getCacheDir().toString();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "toString(...)");
        File saveToFile = FileDownloader.saveToFile$default(FileDownloader.INSTANCE, cacheDir, stream, fileName, false, 8, null);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return Document.toUri(saveToFile, requireContext);
    }

    @Override
    public void showAttachment(Merchant merchantModel) {
        Intrinsics.checkNotNullParameter(merchantModel, "merchantModel");
        HashMap<String, String> hashMapOf = MapsKt.hashMapOf(TuplesKt.to("MERCHANT_ID", merchantModel.getId()), TuplesKt.to("MERCHANT_NAME", merchantModel.getName()));
        ActivityResultLauncher<Intent> activityResultLauncher = this.wizardLauncher;
        WizardActivity.Companion companion2 = WizardActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        activityResultLauncher.launch(WizardActivity.Companion.createIntentWithContent$default(companion2, requireContext, TransferType.SBP_QR, hashMapOf, new HashMap<>(), "sbp_qr_code_reg", false, 32, null));
    }

    @Override
    public void showEmptyState() {
        this.selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(requireContext()));
    }

    @Override
    public void showDocument(String docId, QrViewType qrViewType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
        ActivityResultLauncher<Intent> activityResultLauncher = this.wizardLauncher;
        SbpQrCodeViewHostActivity.IntentFactory intentFactory = SbpQrCodeViewHostActivity.intentFactory;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        activityResultLauncher.launch(intentFactory.createIntent(requireContext, docId, qrViewType));
    }

    @Override
    public void showItems(List<? extends ContentItem> sbpQrCodes) {
        Intrinsics.checkNotNullParameter(sbpQrCodes, "sbpQrCodes");
        getAdapter().setItems((List) sbpQrCodes);
    }

    @Override
    public void showQrCodeDialog(String qrCodeId) {
        Intrinsics.checkNotNullParameter(qrCodeId, "qrCodeId");
        DialogFragment newInstance = PasswordInputDialog.factory.newInstance(new SbpQrCodeRef(qrCodeId));
        newInstance.show(getParentFragmentManager(), FragmentUtils.tagOf(newInstance));
    }

    @Override
    public void showPreview(SignKeyParam signKeyParam, final app.qr.model.QrViewType qrCode) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        this.pendingAction = () -> showPreview$lambda$17(this, qrCode);
        SetFingerprintEsPasswordActivity.Companion companion2 = SetFingerprintEsPasswordActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        this.setFingerprintLauncher.launch(companion2.createIntent(requireContext, signKeyParam));
    }

    @Override
    public void showSignature(final QrCodesFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        FragmentTransactionKt.inTransaction(getChildFragmentManager(), transaction -> showSignature$lambda$18(this, transaction));
        FragmentTransactionKt.inTransaction(getChildFragmentManager(), transaction -> showSignature$lambda$19(this, transaction));
        FragmentTransactionKt.inTransaction(getChildFragmentManager(), transaction -> showSignature$lambda$20(this, filter, transaction));
    }

    @Override
    public void showSuggestions(final ThesaurusSbpQrCodeItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ConfirmationDialog newInstance$default = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, getString(ResourceIds.confirmDeleteTitle), null, getString(ResourceIds.confirmDeleteMessage), getString(ResourceIds.confirmDeleteButton), false, false, false, 114, null);
        newInstance$default.setOnOkAction(() -> showSuggestions$lambda$23$lambda$22(this, item));
        newInstance$default.show(requireActivity().getSupportFragmentManager(), FragmentUtils.tagOf(newInstance$default));
    }

    @Override
    public void showTitle(String qrCodeId) {
        Intrinsics.checkNotNullParameter(qrCodeId, "qrCodeId");
        ActivityResultLauncher<Intent> activityResultLauncher = this.newPurchaseLauncher;
        SbpNewPurchaseActivity.Companion companion2 = SbpNewPurchaseActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        activityResultLauncher.launch(companion2.createIntent(requireContext, qrCodeId));
    }

    @Override
    public void showAccountSelection() {
        SelectAccountBottomSheet bottomSheet = SelectAccountBottomSheet.Companion.newInstance(new SelectAccountBottomSheetParams(new AccountListProvider.AccountSelection.SbpQrChangeSelection("")));
        QrCodeListPresenter qrCodeListPresenter = getPresenter();
        bottomSheet.setOnItemSelected(account -> {
            qrCodeListPresenter.onAccountSelected(account);
            return Unit.INSTANCE;
        });
        bottomSheet.show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        Observable<Boolean> request = getSbpComponent().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    @Override
    public void setEditable(boolean isEditable) {
        Button btnQrCreate = getBinding().btnQrCreate;
        Intrinsics.checkNotNullExpressionValue(btnQrCreate, "btnQrCreate");
        ViewUtilsKt.setVisibleIf(btnQrCreate, isEditable);
    }

    @Override
    public void setEmptyListVisible(boolean isEmpty) {
        LinearLayout lnEmptyCodesList = getBinding().lnEmptyCodesList;
        Intrinsics.checkNotNullExpressionValue(lnEmptyCodesList, "lnEmptyCodesList");
        ViewUtilsKt.setVisibleIf(lnEmptyCodesList, isEmpty);
        RecyclerView rvQrDocList = getBinding().rvQrDocList;
        Intrinsics.checkNotNullExpressionValue(rvQrDocList, "rvQrDocList");
        ViewUtilsKt.setVisibleIf(rvQrDocList, !isEmpty);
    }

    @Override
    public void onDestroyView() {
        getBinding().rvQrDocList.setAdapter(null);
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * Lazy initializer for adapterLazy: builds the composite source from a loading-row binder, a
     * header adapter and the QR code list, in that order, hooking the list's listeners before the
     * build.
     */
    private final class AdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final CompositeItemSource invoke() {
            CompositeItemSource.Builder builder = new CompositeItemSource.Builder().addSource(new FeedLoadingItemBinder()).addSource(new SimpleHeaderAdapter());
            PaymentListAdapter paymentListAdapter = new PaymentListAdapter();
            setupAdapterListeners(paymentListAdapter);
            return builder.addSource(paymentListAdapter).build();
        }
    }

    /**
     * Action stored by showPreview; it runs only once the fingerprint screen has returned.
     */
    private static final Unit showPreview$lambda$17(MerchantQrCodesFragment merchantQrCodesFragment, app.qr.model.QrViewType qrCode) {
        merchantQrCodesFragment.getPresenter().showQrCodeError(qrCode);
        return Unit.INSTANCE;
    }

    /**
     * Puts a new search fragment, created with default arguments, into the search container.
     */
    private static final FragmentTransaction showSignature$lambda$18(MerchantQrCodesFragment merchantQrCodesFragment, FragmentTransaction fragmentTransaction) {
        Intrinsics.checkNotNullParameter(fragmentTransaction, "$this$inTransaction");
        int id = merchantQrCodesFragment.getBinding().filterPanel.searchContainer.getId();
        SearchFragment.Factory factory = SearchFragment.FACTORY;
        FragmentTransaction replace = fragmentTransaction.replace(id, SearchFragment.Factory.create$default(factory, null, 1, null));
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }

    private static final FragmentTransaction showSignature$lambda$19(MerchantQrCodesFragment merchantQrCodesFragment, FragmentTransaction fragmentTransaction) {
        Intrinsics.checkNotNullParameter(fragmentTransaction, "$this$inTransaction");
        int id = merchantQrCodesFragment.getBinding().filterPanel.categoryContainer.getId();
        // The category list always starts from the default filter's category, not the passed filter
        FragmentTransaction replace = fragmentTransaction.replace(id, CategoryFragment.Companion.newInstance(QrCodesFilter.Companion.getDefault().getCategory()));
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }

    /**
     * The period filter is seeded with the filter that showSignature received.
     */
    private static final FragmentTransaction showSignature$lambda$20(MerchantQrCodesFragment merchantQrCodesFragment, QrCodesFilter qrCodesFilter, FragmentTransaction fragmentTransaction) {
        Intrinsics.checkNotNullParameter(fragmentTransaction, "$this$inTransaction");
        int id = merchantQrCodesFragment.getBinding().filterPanel.periodContainer.getId();
        FragmentTransaction replace = fragmentTransaction.replace(id, PeriodFilterFragment.Companion.newInstance(qrCodesFilter));
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        return replace;
    }

    /**
     * OK action of the delete confirmation; passes the confirmed item to presenter.deleteQrCode.
     */
    private static final Unit showSuggestions$lambda$23$lambda$22(MerchantQrCodesFragment merchantQrCodesFragment, ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel) {
        merchantQrCodesFragment.getPresenter().deleteQrCode(thesaurusSbpQrCodeItemModel);
        return Unit.INSTANCE;
    }

    /**
     * newInstance stores the merchant under EXTRA_KEY_MERCHANT, the same key injectComponent
     * reads, so a fragment created without that argument fails at injection.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MerchantQrCodesFragment newInstance(Merchant merchant) {
            Intrinsics.checkNotNullParameter(merchant, "merchant");
            MerchantQrCodesFragment merchantQrCodesFragment = new MerchantQrCodesFragment();
            merchantQrCodesFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_MERCHANT", merchant)));
            return merchantQrCodesFragment;
        }

        private Companion() {
        }
    }

    /**
     * Lazy initializer for sbpComponentLazy; binds RxPermissions to this fragment.
     */
    private final class RxPermissionsInitializer extends Lambda<RxPermissions> implements Function0<RxPermissions> {
        RxPermissionsInitializer() {
            super(0);
        }

        @Override
        public final RxPermissions invoke() {
            return new RxPermissions(MerchantQrCodesFragment.this);
        }
    }
}
