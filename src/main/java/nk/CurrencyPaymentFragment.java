/*
 * Shows a currency payment document read-only. The presenter pushes header fields, contracts,
 * cargo declarations, countries of origin, attachments and status through the CurrencyPaymentView
 * calls. The fragment writes each into bound views and hides a section when its data is empty. The
 * companion's newInstance stores the document and action params as arguments, which
 * injectComponent reads back to build the screen's component. onViewCreated attaches the view to
 * the presenter and sets the three lazily built list adapters, and onDestroyView detaches it. A
 * tap on a contract reaches the presenter through ContractClickFunction.
 */
package nk;

import Do.ViewMode;

import app.attachment.AttachmentItemModel;
import app.contract.ContractBottomSheet;
import app.databinding.FragmentCurrencyPaymentViewBinding;
import app.declarations.list.CurrencyControlContractAdapter;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.itemsource.CompositeItemSource;
import app.keypassword.KeyPasswordCallback;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.resources.IdRes;
import app.ui.base.BaseFragment;
import app.util.FragmentUtils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import presentation.attachments.AttachmentListFragment;

import kotlin.jvm.functions.Function0;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import items.CargoDeclarationItem;
import items.CountryOfOriginItem;
import currencycontrol.Contract;

import sk.CurrencyPaymentPresenter;
import sk.CurrencyPaymentView;

import kotlin.text.StringsKt;

import java.util.List;

public final class CurrencyPaymentFragment extends BaseFragment<FragmentCurrencyPaymentViewBinding> implements CurrencyPaymentView {
    public static final Companion companion;
    public static final int SPAN_COUNT = 8;

    /**
     * Assigned from outside, for example by FragmentPresenterBinder; read it through getPresenter,
     * which throws while it is still unset.
     */
    public CurrencyPaymentPresenter presenter;

    /**
     * Each adapter is built on first access and then reused, so the lists set up in onViewCreated
     * and the later setItems calls share one instance.
     */
    private final Lazy contractsAdapter;
    private final Lazy declarationsAdapter;
    private final Lazy countryAdapter;

    static {
        companion = new Companion(null);
    }

    public CurrencyPaymentFragment() {
        super(InflaterFunction.INSTANCE);
        // Building this adapter calls getPresenter, so its first access must come after the
        // presenter is assigned; the click handler keeps the presenter captured at that moment.
        contractsAdapter = LazyKt.lazy(new Function0<CompositeItemSource>() {
            @Override
            public final CompositeItemSource invoke() {
                CurrencyControlContractAdapter contractAdapter =
                        new CurrencyControlContractAdapter();
                contractAdapter.setOnItemClick(
                        new ContractClickFunction(CurrencyPaymentFragment.this.getPresenter())
                );
                return new CompositeItemSource.Builder().addSource(contractAdapter).build();
            }
        });
        // The declarations list gets the cargo declarations adapter from ContractsAdapterFactory,
        // and the country list gets the country-of-origin adapter from DeclarationsAdapterFactory.
        declarationsAdapter = LazyKt.lazy(ContractsAdapterFactory.INSTANCE);
        countryAdapter = LazyKt.lazy(DeclarationsAdapterFactory.INSTANCE);
    }

    /**
     * Returns the value of requireActivity() only when it implements KeyPasswordCallback, otherwise null.
     */
    private KeyPasswordCallback getParentListener() {
        FragmentActivity parent = requireActivity();
        if (parent instanceof KeyPasswordCallback) {
            return (KeyPasswordCallback) parent;
        }
        return null;
    }

    private final CompositeItemSource getDeclarationsAdapter() {
        return (CompositeItemSource) declarationsAdapter.getValue();
    }

    private final CompositeItemSource getCountryAdapter() {
        return (CompositeItemSource) countryAdapter.getValue();
    }

    private final CompositeItemSource getContractsAdapter() {
        return (CompositeItemSource) contractsAdapter.getValue();
    }

    @Override
    public void showDocument(DocModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        getBinding().setDocument(document);
        getBinding().setViewMode(ViewMode.Companion.readOnly());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the adapters are set on the lists; since each lazy
        // adapter is built once, items pushed at any point land in the instance the list shows.
        getPresenter().attachView(this);
        FragmentCurrencyPaymentViewBinding binding = getBinding();
        binding.rvContracts.setAdapter(getContractsAdapter());
        binding.rvCargoDeclarations.setAdapter(getDeclarationsAdapter());
        binding.rvCountryOfOrigins.setAdapter(getCountryAdapter());
    }

    @Override
    public void showCargoDeclarations(List<CargoDeclarationItem> declarations) {
        Intrinsics.checkNotNullParameter(declarations, "declarations");
        ExpandableListFrameLayout expListCargoDeclarations = getBinding().expListCargoDeclarations;
        Intrinsics.checkNotNullExpressionValue(expListCargoDeclarations, "expListCargoDeclarations");
        ViewUtilsKt.setVisibleIf(expListCargoDeclarations, !declarations.isEmpty());
        getDeclarationsAdapter().setItems((List) declarations);
    }

    @Override
    public void showContract(Contract contract) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        ContractBottomSheet.FACTORY.newInstance(contract).show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle bundle = getArguments();
        if (bundle != null) {
            Intrinsics.checkNotNull(bundle);
            DocModel docModel = null;
            // From API 33 on, the typed getParcelable overload is used and older releases use the
            // untyped one; both results then pass the same type check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Parcelable docParcelable = bundle.getParcelable("KEY_DOC_MODEL", DocModel.class);
                if (docParcelable instanceof DocModel) {
                    docModel = (DocModel) docParcelable;
                }
            } else {
                Parcelable docParcelable = bundle.getParcelable("KEY_DOC_MODEL");
                if (docParcelable instanceof DocModel) {
                    docModel = (DocModel) docParcelable;
                }
            }

            if (docModel != null) {
                // The bundle is fetched a second time for the action params, and this read is
                // checked for null on its own.
                Bundle arguments = getArguments();
                if (arguments != null) {
                    Intrinsics.checkNotNull(arguments);
                    DocumentViewAddParams documentViewAddParams = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Parcelable paramsParcelable = arguments.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
                        if (paramsParcelable instanceof DocumentViewAddParams) {
                            documentViewAddParams = (DocumentViewAddParams) paramsParcelable;
                        }
                    } else {
                        Parcelable paramsParcelable = arguments.getParcelable("KEY_DOC_ACTION_PARAMS");
                        if (paramsParcelable instanceof DocumentViewAddParams) {
                            documentViewAddParams = (DocumentViewAddParams) paramsParcelable;
                        }
                    }

                    if (documentViewAddParams != null) {
                        // This point is reached only when both values are present; they go to the
                        // builder before the built component injects this fragment.
                        component.currencyPaymentBuilder().docModel(docModel).actionParams(documentViewAddParams).build().inject(this);
                        return;
                    } else {
                        throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS".toString());
                    }
                } else {
                    throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS".toString());
                }
            } else {
                throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_MODEL".toString());
            }
        } else {
            throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_MODEL".toString());
        }
    }

    @Override
    public void showRestrictionConfirmation(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        FragmentCurrencyPaymentViewBinding binding = getBinding();
        TextView tvRestrictionConfirmation = binding.tvRestrictionConfirmation;
        Intrinsics.checkNotNullExpressionValue(tvRestrictionConfirmation, "tvRestrictionConfirmation");
        ViewUtilsKt.setVisibleIf(tvRestrictionConfirmation, text.length() > 0);
        binding.tvRestrictionConfirmation.setText(text);
    }

    @Override
    public void showContracts(List<Contract> contracts) {
        Intrinsics.checkNotNullParameter(contracts, "contracts");
        LinearLayout llOperations = getBinding().llOperations;
        Intrinsics.checkNotNullExpressionValue(llOperations, "llOperations");
        ViewUtilsKt.setVisibleIf(llOperations, !contracts.isEmpty());
        getContractsAdapter().setItems((List) contracts);
    }

    /**
     * Returns the assigned presenter; while it is unset, throwUninitializedPropertyAccessException
     * throws, so the null return after it is never reached.
     */
    public final CurrencyPaymentPresenter getPresenter() {
        CurrencyPaymentPresenter current = this.presenter;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public void showAccount(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        getBinding().documentHeader.tvAccount.setText(account);
    }

    @Override
    public void setConfirmationDisallowVisible(boolean visible) {
        TextView tvConfirmationDisallow = getBinding().tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(tvConfirmationDisallow, "tvConfirmationDisallow");
        ViewUtilsKt.setVisibleIf(tvConfirmationDisallow, visible);
    }

    @Override
    public void showCountriesOfOrigin(List<CountryOfOriginItem> country, boolean visibleNotRequired, boolean visibleOriginUnknown) {
        Intrinsics.checkNotNullParameter(country, "country");
        FragmentCurrencyPaymentViewBinding binding = getBinding();
        ExpandableListFrameLayout expListCountryOfOrigins = binding.expListCountryOfOrigins;
        Intrinsics.checkNotNullExpressionValue(expListCountryOfOrigins, "expListCountryOfOrigins");
        // The section stays visible when the list is empty if either flag is set. Each
        // checkbox shows only for an empty list when its own flag is set.
        ViewUtilsKt.setVisibleIf(expListCountryOfOrigins, !country.isEmpty() || visibleNotRequired || visibleOriginUnknown);
        MaterialCheckBox cbOriginCountryNotRequired = binding.cbOriginCountryNotRequired;
        Intrinsics.checkNotNullExpressionValue(cbOriginCountryNotRequired, "cbOriginCountryNotRequired");
        ViewUtilsKt.setVisibleIf(cbOriginCountryNotRequired, country.isEmpty() && visibleNotRequired);
        MaterialCheckBox cbOriginCountryUnknown = binding.cbOriginCountryUnknown;
        Intrinsics.checkNotNullExpressionValue(cbOriginCountryUnknown, "cbOriginCountryUnknown");
        ViewUtilsKt.setVisibleIf(cbOriginCountryUnknown, country.isEmpty() && visibleOriginUnknown);
        // The list is replaced even when it is empty, so earlier countries do not stay under the
        // checkboxes.
        getCountryAdapter().setItems((List) country);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Object parentListener = getParentListener();
        if (parentListener != null) {
            ((KeyPasswordCallback) parentListener).showError(title);
        }

    }

    @Override
    public void showPaymentSum(Spannable paymentSum) {
        TextView tvPaymentSum = getBinding().documentHeader.tvPaymentSum;
        Intrinsics.checkNotNullExpressionValue(tvPaymentSum, "tvPaymentSum");
        ViewUtilsKt.setVisibleIf(tvPaymentSum, paymentSum != null && paymentSum.length() > 0);
        getBinding().documentHeader.tvPaymentSum.setText(paymentSum);
    }

    @Override
    public void showAttachments(String docId, List<AttachmentItemModel> list) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(list, "list");
        Number docNumber = StringsKt.toLongOrNull(docId);
        if (docNumber != null) {
            long key = docNumber.longValue();
            getChildFragmentManager().beginTransaction().add(IdRes.attachmentContainer,
                    AttachmentListFragment.Companion.newInstance(key, "currency_payment", list)).commit();
        }

        FrameLayout attachmentContainer = getBinding().attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(attachmentContainer, "attachmentContainer");
        ViewUtilsKt.setVisibleIf(attachmentContainer, !list.isEmpty());
    }

    @Override
    public void showStatus(int colorRes, String statusDescription, String info) {
        Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
        FragmentCurrencyPaymentViewBinding binding = getBinding();
        binding.documentHeader.tvStatus.setText(statusDescription);
        TextView tvStatus = binding.documentHeader.tvStatus;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        tvStatus.setTextColor(ColorResolver.getColor(context, colorRes));
        PopupImageButton tvStatusInfo = binding.documentHeader.tvStatusInfo;
        Intrinsics.checkNotNullExpressionValue(tvStatusInfo, "tvStatusInfo");
        ViewUtilsKt.setVisibleIf(tvStatusInfo, !(info == null || info.length() == 0));
        binding.documentHeader.tvStatusInfo.setPopupText(info);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        /**
         * Stores the document and action params under the keys that injectComponent reads; a
         * fragment created without both of them fails there with IllegalStateException.
         */
        public final CurrencyPaymentFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            CurrencyPaymentFragment fragment = new CurrencyPaymentFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }
}
