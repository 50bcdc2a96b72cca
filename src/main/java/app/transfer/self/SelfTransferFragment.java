/*
 * Displays one self-transfer document as the DocumentView for a DocumentPresenter.
 * Factory.newInstance stores the DocModel and DocumentViewAddParams in the arguments.
 * injectComponent reads both back and has the built component inject the fragment. onViewCreated
 * attaches the presenter and onDestroyView detaches it. In between, the presenter drives the
 * screen through showDocument, showPayments, setChecked and showLoadError, which fill the bound
 * layout's header, status, signer popup, sum and attachment list.
 */
package app.transfer.self;

import app.attachment.AttachmentItemModel;
import app.databinding.FragmentSelfTransferViewBinding;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.document.params.DocumentViewAddParams;
import app.keypassword.KeyPasswordCallback;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.resources.ColorIds;
import app.resources.IdRes;
import app.resources.ResourceIds;
import app.ui.base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.TuplesKt;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import app.di.AppComponent;

import brilarel.DocumentPresenter;
import brilarel.DocumentView;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import money.MoneyFormatter;

import presentation.attachments.AttachmentListFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import documents.DocItem;

import kotlin.text.StringsKt;

public final class SelfTransferFragment extends BaseFragment<FragmentSelfTransferViewBinding> implements DocumentView {
    /**
     * Companion-style holder for newInstance; it keeps no state.
     */
    public static final Factory factory = new Factory(null);
    public static final int DEFAULT_SPACING = 8;
    /**
     * Set from outside, for example by PresenterInjector.injectPresenter; getPresenter throws
     * while it is null.
     */
    public DocumentPresenter presenter;

    public SelfTransferFragment() {
        // The shared BindingInflater lets the base class create FragmentSelfTransferViewBinding.
        super(BindingInflater.INSTANCE);
    }

    /**
     * Builds a one-line description of the document and passes it to the activity's showError when
     * the activity implements KeyPasswordCallback. With Pattern2 status the text is the client
     * comment, or empty when that is null. Otherwise it is a resource string formatted from the
     * type title, NUM_DOC when present, and DATE_DOC.
     */
    private void bindMessage(DocModel docModel) {
        String numDoc = docModel.getContent().get("NUM_DOC");
        String dateDoc = docModel.getContent().get("DATE_DOC");
        String localDocType = getDocTypeTitle(docModel.getType());
        String description;

        // Status is checked first, so a Pattern2 document uses its comment even when it has a
        // number.
        if (Intrinsics.areEqual(docModel.getStatus(), OrderStatus.Pattern2.INSTANCE)) {
            description = docModel.getClientComment();
            if (description == null) {
                description = "";
            }
        } else if (numDoc == null) {
            // Without NUM_DOC the format gets two arguments, the type title and DATE_DOC; with it,
            // three.
            description = getString(ResourceIds.doc_title_without_number, new Object[]{localDocType, dateDoc});
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        } else {
            description = getString(ResourceIds.doc_title_with_number, new Object[]{localDocType, numDoc, dateDoc});
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        }

        KeyPasswordCallback callback = getParentListener();
        if (callback != null) callback.showError(description);
    }

    /**
     * Null unless requireActivity() yields a KeyPasswordCallback.
     */
    private KeyPasswordCallback getParentListener() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // callers must run while attached.
        FragmentActivity parent = requireActivity();
        if (parent instanceof KeyPasswordCallback) {
            return (KeyPasswordCallback) parent;
        } else {
            return null;
        }
    }

    private String getDocTypeTitle(String type) {
        int titleId;
        // The three listed types get their own titles and every other string gets doc_type_other;
        // a null type throws NullPointerException from the string switch.
        switch (type) {
            case "payment":
                titleId = ResourceIds.doc_type_payment;
                break;
            case "investment_withdrawal":
                titleId = ResourceIds.doc_type_investment_withdrawal;
                break;
            case "investment_replenishment":
                titleId = ResourceIds.doc_type_investment_replenishment;
                break;
            default:
                titleId = ResourceIds.doc_type_other;
                break;
        }
        String t = getString(titleId);
        Intrinsics.checkNotNullExpressionValue(t, "getString(...)");
        return t;
    }

    private int getStatusColor(DocModel docModel) {
        // areEqual is null-safe, so only Rejected gets status_rejected; every other status,
        // including null, gets status_default.
        if (Intrinsics.areEqual(docModel.getStatus(), OrderStatus.Rejected.INSTANCE)) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            return ColorResolver.resolveColor(context, ColorIds.status_rejected);
        } else {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            return ColorResolver.resolveColor(context, ColorIds.status_default);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Attached once the view exists; it is detached again in onDestroyView().
        getPresenter().attachView(this);
    }

    @Override
    public void showDocument(DocModel docModel, String docType, boolean isFullReturnEnabled) {
        Intrinsics.checkNotNullParameter(docModel, "selfTransfer");
        Intrinsics.checkNotNullParameter(docType, "docType");
        bindMessage(docModel);
        // Hands the document to the binding's selfTransfer variable for the layout's bound fields.
        getBinding().setSelfTransfer(docModel);
        CheckBox checkbox = getBinding().checkboxFullReturn;
        Intrinsics.checkNotNullExpressionValue(checkbox, "checkboxFullReturn");
        // Exactly one of the full-return checkbox and the header sum is visible, chosen by
        // isFullReturnEnabled.
        ViewUtilsKt.setVisibleIf(checkbox, isFullReturnEnabled);
        TextView amount = getBinding().docHeader.tvPaymentSum;
        Intrinsics.checkNotNullExpressionValue(amount, "tvPaymentSum");
        ViewUtilsKt.setVisibleIf(amount, !isFullReturnEnabled);

        int requiredSigns = docModel.getRequiredSignsCount();
        // The signer popup is hidden when all required signs are present or at most one is
        // required. For example, 3 required and 1 given, with signers listed, shows signers_header
        // and then one name per line. With no signers listed, the button keeps its current
        // visibility.
        if (requiredSigns == docModel.getSignsCount() || requiredSigns <= 1) {
            PopupImageButton infoButton = getBinding().docHeader.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(infoButton, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(infoButton, false);
        } else if (!((Collection) docModel.getSigners()).isEmpty()) {
            StringBuilder builder = new StringBuilder();
            String info = getString(ResourceIds.signers_header);

            builder.append(info).append("\n");
            // Each signer adds its name and a newline, so the popup text ends with a newline.
            for (DocItem signer : docModel.getSigners()) {
                builder.append(signer.getName()).append("\n");
            }

            PopupImageButton infoButton = getBinding().docHeader.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(infoButton, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(infoButton, true);

            getBinding().docHeader.tvStatusInfo.setPopupText(builder.toString());
        }

        TextView statusView = getBinding().docHeader.tvStatus;
        OrderStatus status = docModel.getStatus();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The status text is localized through requireContext, so this must run while attached.
        statusView.setText(status.getLocalizedName(context));

        getBinding().docHeader.tvStatus.setTextColor(getStatusColor(docModel));

        CharSequence statusDesc = docModel.getStatusDesc();
        // This runs after the signer block, so a non-empty status description shows the button and
        // replaces any signer text set above.
        if (statusDesc != null && statusDesc.length() != 0) {
            PopupImageButton infoButton = getBinding().docHeader.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(infoButton, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(infoButton, true);
            getBinding().docHeader.tvStatusInfo.setPopupText(docModel.getStatusDesc());
        }

        CharSequence amount2 = (CharSequence) docModel.getContent().get("ABSTRACT_AMOUNT");
        // Skipped when ABSTRACT_AMOUNT is missing or empty, which leaves the sum text as it was.
        if (amount2 != null && amount2.length() != 0) {
            MoneyFormatter formatter = MoneyFormatter.INSTANCE;
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
            // The value is parsed with new BigDecimal, so a non-numeric string throws
            // NumberFormatException, and it is always formatted as RUB.
            Spannable formattedAmount = MoneyFormatter.format$default(formatter, context2, new BigDecimal(docModel.getContent().get("ABSTRACT_AMOUNT")), "RUB", 0, 0, (String) null, 56, (Object) null);
            getBinding().docHeader.tvPaymentSum.setText(formattedAmount);
        }
    }

    /**
     * Both arguments are required; a missing bundle or entry throws IllegalStateException naming
     * its key. On TIRAMISU and later the typed getParcelable is used. Below that, the untyped call
     * plus an instanceof check turns a value of the wrong type into null, which is then reported
     * as missing.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle bundle = getArguments();
        if (bundle != null) {
            Intrinsics.checkNotNull(bundle);
            Parcelable docModelParcelable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Class<DocModel> docModelClass = DocModel.class;
                docModelParcelable = bundle.getParcelable("KEY_DOC_MODEL", docModelClass);
            } else {
                Parcelable generic = bundle.getParcelable("KEY_DOC_MODEL");
                if (!(generic instanceof DocModel)) generic = null;
                docModelParcelable = (Parcelable) ((DocModel) generic);
            }

            if (docModelParcelable != null) {
                DocModel docModel = (DocModel) docModelParcelable;
                // The arguments are read again for the second key, with the same checks.
                Bundle actionBundle = getArguments();
                if (actionBundle != null) {
                    Intrinsics.checkNotNull(actionBundle);
                    Parcelable actionParcelable;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Class<DocumentViewAddParams> paramClass = DocumentViewAddParams.class;
                        actionParcelable = actionBundle.getParcelable("KEY_DOC_ACTION_PARAMS", paramClass);
                    } else {
                        Parcelable generic = actionBundle.getParcelable("KEY_DOC_ACTION_PARAMS");
                        if (!(generic instanceof DocumentViewAddParams)) generic = null;
                        actionParcelable = (Parcelable) ((DocumentViewAddParams) generic);
                    }
                    if (actionParcelable != null) {
                        DocumentViewAddParams params = (DocumentViewAddParams) actionParcelable;
                        // The component's inject is what makes presenter available, so this must
                        // complete before onViewCreated calls getPresenter.
                        component.selfTransferBuilder()
                                .docModel(docModel)
                                .params(params)
                                .build()
                                .inject(SelfTransferFragment.this);
                    } else {
                        throw new IllegalStateException(("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS").toString());
                    }
                } else {
                    throw new IllegalStateException(("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS").toString());
                }
            } else {
                throw new IllegalStateException(("Не передан обязательный параметр с ключом KEY_DOC_MODEL").toString());
            }
        } else {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом KEY_DOC_MODEL").toString());
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until the presenter field is set.
     */
    public final DocumentPresenter getPresenter() {
        DocumentPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attachView call in onViewCreated and runs before the base class's
        // onDestroyView.
        getPresenter().detachView();
        super.onDestroyView();
    }

    /**
     * The confirmation-disallowed text is visible only while checked is true, as in the other
     * document views.
     */
    @Override
    public void setChecked(boolean checked) {
        TextView confirmationDisallow = getBinding().tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(confirmationDisallow, "tvConfirmationDisallow");
        ViewUtilsKt.setVisibleIf(confirmationDisallow, checked);
    }

    @Override
    public void showLoadError() {
        // A load failure shows nothing on screen; it finishes the hosting activity when there is
        // one.
        Activity activity = getActivity();
        if (activity != null) activity.finish();
    }

    @Override
    public void showPayments(String docId, List<AttachmentItemModel> list) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(list, "list");
        // The attachment list is added only when StringsKt.toLongOrNull returns a non-null id.
        Long validId = StringsKt.toLongOrNull(docId);
        if (validId != null) {
            // The parsed id and the type "payment" go to the child list fragment.
            AttachmentListFragment fragment =
                    AttachmentListFragment.Companion.newInstance(validId, "payment", list);
            // Uses add rather than replace, so every call with a numeric id adds another fragment
            // to attachments_container.
            getChildFragmentManager().beginTransaction()
                    .add(IdRes.attachments_container, fragment)
                    .commit();
        }

        FrameLayout container = getBinding().attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(container, "attachmentContainer");
        // The container is visible whenever the list is non-empty, even if docId was not numeric
        // and no fragment was added.
        ViewUtilsKt.setVisibleIf(container, true ^ ((Collection) list).isEmpty());
    }

    public static final class Factory {
        /**
         * Ignores the marker and delegates to the private constructor; the static factory field
         * passes null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        public final SelfTransferFragment newInstance(DocModel docModel, DocumentViewAddParams params) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(params, "actionParams");
            SelfTransferFragment fragment = new SelfTransferFragment();
            // These keys must match the ones injectComponent reads, or it throws.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", params)));
            return fragment;
        }
    }
}
