/*
 * Shows a payment document and the counterparty check results as a CounterpartyCheckView.
 * Factory.newInstance stores the document model and action parameters in the arguments, and
 * injectComponent reads them back to build the component that injects into the fragment.
 * onViewCreated attaches the fragment to the presenter and wires the star checkbox, and
 * onDestroyView detaches it. The view methods, such as showDocument, showCheckResult and
 * showSignatories, write into the binding or open other screens. Click handlers carry user actions
 * back to the same presenter.
 */
package app.payment.view;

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

import app.attachment.AttachmentItemModel;
import app.counterparty.CounterpartyCheckPresenter;
import app.counterparty.CounterpartyCheckView;
import app.databinding.IndicatorBinding;
import app.databinding.PaymentDocumentBindingBase;
import app.di.AppComponent;
import documents.DocItem;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.document.params.DocumentViewAddParams;
import app.indicator.IndicatorCheckResultScreenModel;
import app.keypassword.KeyPasswordCallback;
import app.model.ClientInfo;
import money.MoneyFormatter;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.resources.IdRes;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.ui.base.BaseFragment;
import payment.services.rights.PaymentAddServicesRight;
import presentation.attachments.AttachmentListFragment;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import java.math.BigDecimal;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentViewFragment extends BaseFragment<PaymentDocumentBindingBase> implements CounterpartyCheckView {
    public static final Factory companion = new Factory(null);
    public static final int DEFAULT_SPAN = 8;

    /**
     * Filled by PaymentViewPresenterInjector and read through getPresenter, which rejects a
     * missing value.
     */
    public CounterpartyCheckPresenter presenter;

    public PaymentViewFragment() {
        // The inflater reference lets the base class create the binding.
        super(PaymentViewInflater.INSTANCE);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both keys must match the ones injectComponent reads, or injection throws
         * IllegalStateException.
         */
        public final PaymentViewFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            PaymentViewFragment paymentViewFragment = new PaymentViewFragment();
            paymentViewFragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("KEY_DOC_MODEL", docModel),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)
            ));
            return paymentViewFragment;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaches before wiring the star, whose handler calls into the presenter when the box is
        // clicked.
        getPresenter().attachView(this);
        CheckBox star = getBinding().star;
        Intrinsics.checkNotNullExpressionValue(star, "star");
        ViewUtilsKt.setOnClickAction(star, new FavoriteClickHandler(getPresenter()));
    }

    /**
     * Throws an uninitialized-property exception when injection has not set the field; the
     * trailing return null is never reached.
     */
    public final CounterpartyCheckPresenter getPresenter() {
        CounterpartyCheckPresenter counterpartyCheckPresenter = this.presenter;
        if (counterpartyCheckPresenter != null) {
            return counterpartyCheckPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches after the base teardown, pairing with attachView in onViewCreated.
        getPresenter().detachView();
    }

    /**
     * Needs arguments made by Factory.newInstance; each missing or wrongly typed value stops with
     * an IllegalStateException naming its key.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        DocModel docModel;
        DocumentViewAddParams documentViewAddParams;
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString());
        }
        Intrinsics.checkNotNull(bundle);
        // From API 33 the typed getParcelable is used; older releases get an untyped value, and
        // the instanceof test turns a wrong type into null, which the next check rejects.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            docModel = bundle.getParcelable("KEY_DOC_MODEL", DocModel.class);
        } else {
            Parcelable parcelable = bundle.getParcelable("KEY_DOC_MODEL");
            docModel = (DocModel) (parcelable instanceof DocModel ? parcelable : null);
        }
        if (docModel == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString());
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_ACTION_PARAMS").toString());
        }
        Intrinsics.checkNotNull(arguments);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            documentViewAddParams = arguments.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
        } else {
            Parcelable parcelable2 = arguments.getParcelable("KEY_DOC_ACTION_PARAMS");
            documentViewAddParams = (DocumentViewAddParams) (parcelable2 instanceof DocumentViewAddParams ? parcelable2 : null);
        }
        if (documentViewAddParams == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_ACTION_PARAMS").toString());
        }
        // The component is built from the two values read above and then injects its dependencies
        // into this fragment.
        appComponent.paymentViewBuilder().docModel(docModel).actionParams(documentViewAddParams).build().inject(this);
    }

    /**
     * Fills the binding with the document and rights, then sets the header: account, recipient,
     * signer popup, status text and colour, and amount.
     */
    @Override
    public void showDocument(DocModel payment, PaymentAddServicesRight addServicesRight) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(addServicesRight, "addServicesRight");
        updateTitle(payment);
        getBinding().setContext(requireContext());
        getBinding().setPayment(payment);
        getBinding().setAddServicesRight(addServicesRight);
        TextView accountView = getBinding().header.tvAccount;
        ClientInfo.BankInfo.BankAccountInfo paymentAccount = payment.getPaymentAccount();
        // An empty comment counts as missing, so the header falls back to the account number; for
        // example, a comment of "" with account number 40702 shows 40702, and with no account at
        // all the text is empty.
        CharSequence clientComments = paymentAccount != null ? paymentAccount.getClientComments() : null;
        if (clientComments != null && clientComments.length() <= 0) {
            clientComments = null;
        }
        if (clientComments == null) {
            // Falls back to the account number when there is no comment
            ClientInfo.BankInfo.BankAccountInfo account = payment.getPaymentAccount();
            CharSequence accountNumber = account != null ? account.getAccountNumber() : null;
            clientComments = accountNumber == null ? "" : accountNumber;
        }
        accountView.setText(clientComments);
        // The text may be null when the RCPT_NAME key is absent.
        getBinding().tvRecipientName.setText((CharSequence) payment.getFormattedData().get("RCPT_NAME"));
        int requiredSignsCount = payment.getRequiredSignsCount();
        // The info button is hidden once all required signatures are present or at most one is
        // needed. Otherwise, if the signer list is non-empty, its popup lists a title line and one
        // signer name per line, trimmed of the final newline. For example, required 2, signed 1
        // and signers A and B give the title, A and B on three lines. With no signers, its
        // visibility is left as it was.
        if (requiredSignsCount == payment.getSignsCount() || requiredSignsCount <= 1) {
            PopupImageButton popupImageButton2 = getBinding().header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(popupImageButton2, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(popupImageButton2, false);
        } else if (!payment.getSigners().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(getString(ResourceIds.signersTitle));
            sb.append("\n");
            for (DocItem signer : payment.getSigners()) {
                sb.append(signer.getName());
                sb.append("\n");
            }
            PopupImageButton popupImageButton3 = getBinding().header.tvStatusInfo;
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            popupImageButton3.setPopupText(StringsKt.trim((CharSequence) string).toString());
            PopupImageButton popupImageButton4 = getBinding().header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(popupImageButton4, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(popupImageButton4, true);
        }
        // The status name is localized with the current context and coloured by getStatusColor.
        TextView textView = getBinding().header.tvStatus;
        OrderStatus status = payment.getStatus();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        textView.setText(status.getLocalizedName(context));
        getBinding().header.tvStatus.setTextColor(getStatusColor(payment));
        // Runs after the signer block, so a non-empty status description shows the button even
        // when signing is complete and replaces any signer popup text.
        CharSequence statusDesc = payment.getStatusDesc();
        if (statusDesc != null && statusDesc.length() != 0) {
            PopupImageButton popupImageButton5 = getBinding().header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(popupImageButton5, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(popupImageButton5, true);
            getBinding().header.tvStatusInfo.setPopupText(payment.getStatusDesc());
        }
        // Without an amount the method returns here; this is the last step, so nothing else is
        // skipped.
        CharSequence charSequence = (CharSequence) payment.getFormattedData().get("AMOUNT");
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        // The amount text is parsed into a BigDecimal, so a non-numeric value throws
        // NumberFormatException; it is formatted as rubles.
        Spannable spannable = MoneyFormatter.formatAmount(moneyFormatter, context2,
                new BigDecimal(payment.getFormattedData().get("AMOUNT")), "RUB", 0, 0, null, 56, null);
        getBinding().header.tvAmount.setText(spannable);
    }

    private final void updateTitle(DocModel document) {
        String title;
        // When the status is Pattern2, the title is the client comment, or empty when that is
        // null; other statuses use a format of the document number and date.
        if (Intrinsics.areEqual(document.getStatus(), OrderStatus.Pattern2.INSTANCE)) {
            String clientComment = document.getClientComment();
            title = clientComment == null ? "" : clientComment;
        } else {
            title = getString(ResourceIds.paymentTitleFormat, document.getFormattedData().get("NUM_DOC"),
                    document.getFormattedData().get("DATE_DOC"));
            Intrinsics.checkNotNull(title);
        }
        // The title reaches the host's showError only when the activity implements
        // KeyPasswordCallback; otherwise it is dropped.
        KeyPasswordCallback parentCallback = getParentCallback();
        if (parentCallback != null) {
            parentCallback.showError(title);
        }
    }

    /**
     * Returns null when the activity is not a KeyPasswordCallback, so callers must check.
     */
    private final KeyPasswordCallback getParentCallback() {
        Object host = requireActivity();
        return host instanceof KeyPasswordCallback ? (KeyPasswordCallback) host : null;
    }

    /**
     * Only the Rejected status gets the rejected colour; every other status gets the default one.
     */
    private final int getStatusColor(DocModel payment) {
        if (Intrinsics.areEqual(payment.getStatus(), OrderStatus.Rejected.INSTANCE)) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            return ColorResolver.resolveColor(context, StringIds.statusRejectedColor);
        }
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        return ColorResolver.resolveColor(context2, StringIds.statusDefaultColor);
    }

    /**
     * Sets the star checkbox's checked state from the flag.
     */
    @Override
    public void setProgressVisible(boolean checked) {
        getBinding().star.setChecked(checked);
    }

    /**
     * Shows the confirmation-disallowed text when the flag is true and hides it otherwise.
     */
    @Override
    public void setChecked(boolean visible) {
        TextView textView = getBinding().tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(textView, "tvConfirmationDisallow");
        ViewUtilsKt.setVisibleIf(textView, visible);
    }

    /**
     * Opens a web view activity with the given HTML, titled with a page-title string formatted
     * with inn.
     */
    @Override
    public void showIndicatorName(String html, String inn) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(inn, "inn");
        WebViewActivity.Companion webViewCompanion = WebViewActivity.factory;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String title = getString(ResourceIds.indicatorPageTitle, inn);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        startActivity(webViewCompanion.createIntent(context, html, title));
    }

    /**
     * Reveals the indicator status text, the divider and the result block, and fills four fact
     * fields. Both the status text and the block root send clicks to the presenter's
     * onIndicatorClicked.
     */
    @Override
    public void showCheckResult(IndicatorCheckResultScreenModel indicatorCheckModel) {
        Intrinsics.checkNotNullParameter(indicatorCheckModel, "indicatorCheckModel");
        PaymentDocumentBindingBase binding = getBinding();
        TextView textView = binding.tvIndicator;
        textView.setVisibility(View.VISIBLE);
        textView.setText(indicatorCheckModel.getStatus());
        Intrinsics.checkNotNull(textView);
        ViewUtilsKt.setOnClickAction(textView, new IndicatorClickHandler(getPresenter()));
        View indicatorDivider = binding.indicatorDivider;
        Intrinsics.checkNotNullExpressionValue(indicatorDivider, "indicatorDivider");
        ViewUtilsKt.setVisibleIf(indicatorDivider, true);
        IndicatorBinding indicatorResult = binding.indicatorResult;
        indicatorResult.tvCriticalFacts.setText(indicatorCheckModel.getCriticalFacts());
        indicatorResult.tvPayAttentionFacts.setText(indicatorCheckModel.getPayAttentionFacts());
        indicatorResult.tvActivityFacts.setText(indicatorCheckModel.getActivityFacts());
        indicatorResult.tvAchievements.setText(indicatorCheckModel.getAchievements());
        View root = indicatorResult.getRoot();
        root.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNull(root);
        ViewUtilsKt.setOnClickAction(root, new IndicatorRootClickHandler(getPresenter()));
    }

    /**
     * Adds the attachment list as a child fragment only when docId parses as a long, such as "42";
     * a value such as "A-1" adds nothing. The container is then shown only when the list is
     * non-empty, whatever docId held.
     */
    @Override
    public void showSignatories(String docId, List<AttachmentItemModel> list) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(list, "list");
        Long longOrNull = StringsKt.toLongOrNull(docId);
        if (longOrNull != null) {
            long longValue = longOrNull.longValue();
            // Each call adds a new fragment to the container rather than replacing one.
            getChildFragmentManager().beginTransaction().add(IdRes.attachmentListContainer, AttachmentListFragment.Companion.newInstance(longValue, "payment", list)).commit();
        }
        FrameLayout attachmentContainer = getBinding().attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(attachmentContainer, "attachmentContainer");
        ViewUtilsKt.setVisibleIf(attachmentContainer, !list.isEmpty());
    }
}
