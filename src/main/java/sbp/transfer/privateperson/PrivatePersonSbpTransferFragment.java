/*
 * Shows one private-person SBP transfer document. It reads a DocModel and DocumentViewAddParams
 * from its arguments, hands both to a DI subcomponent that injects this fragment, and stays
 * attached to the presenter from onViewCreated until onDestroyView. The SbpTransferHostListener
 * overrides fill the header amount, status text and colour, and the info popup, and they toggle
 * the warning, error and confirmation views. Arguments are expected to come from
 * Companion.newInstance, since injectComponent throws when either key is absent. Document updates
 * and each showDocument call are passed to the activity only when it implements
 * KeyPasswordCallback.
 */
package sbp.transfer.privateperson;

import app.docsign.SbpTransferHostListener;
import app.docsign.SignTimerPresenter;

import app.document.model.DocModel;
import app.document.model.OrderStatus;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import app.keypassword.KeyPasswordCallback;

import app.document.params.DocumentViewAddParams;

import app.resources.ResourceIds;
import app.resources.ResourceIdsN;
import app.resources.StringIds;

import app.ui.base.BaseFragment;

import app.util.StringExtKt;

import money.MoneyFormatter;

import java.math.BigDecimal;

import documents.DocItem;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import app.databinding.FragmentPrivatePersonSbpTransferViewBinding;

public final class PrivatePersonSbpTransferFragment extends BaseFragment<FragmentPrivatePersonSbpTransferViewBinding> implements SbpTransferHostListener {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Set during injection and read only through getPresenter, which throws while it is still
     * null.
     */
    public SignTimerPresenter presenter;

    public PrivatePersonSbpTransferFragment() {
        super(BindingInflaterFunction.INSTANCE);
    }

    /**
     * AMOUNT goes through new BigDecimal, so a missing value throws NullPointerException and
     * non-numeric text throws NumberFormatException. Currency falls back to RUB when
     * AMOUNT_CURRENCY is absent. Rejected documents get an empty prefix; every other status gets a
     * minus sign.
     */
    private void showAmount(DocModel docModel) {
        String currency = docModel.getFields().get("AMOUNT_CURRENCY");
        // mask 24: the two zero arguments fall back to their default values
        var spannable = MoneyFormatter.format$default(MoneyFormatter.INSTANCE, requireContext(),
                new BigDecimal(docModel.getFields().get("AMOUNT")),
                currency == null ? "RUB" : currency,
                0,
                0,
                docModel.getStatus().equals(OrderStatus.Rejected.INSTANCE) ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : "-",
                24,
                null
        );

        getBinding().layoutHeader.tvAmount.setText(spannable);
    }

    /**
     * Rejected and Executed each have their own status colour; every other status uses the default
     * colour.
     */
    private void showStatus(DocModel docModel) {
        var status = docModel.getStatus();
        int colorId;
        if (status.equals(OrderStatus.Rejected.INSTANCE)) {
            colorId = ColorResolver.resolve(requireActivity(), StringIds.colorStatusRejected);
        } else if (status.equals(OrderStatus.Executed.INSTANCE)) {
            colorId = ColorResolver.resolve(requireActivity(), StringIds.colorStatusExecuted);
        } else {
            colorId = ColorResolver.resolve(requireActivity(), StringIds.colorStatusDefault);
        }
        getBinding().layoutHeader.tvStatus.setTextColor(colorId);

        // A non-empty statusInfo shows the info button with that text; otherwise the button's
        // visibility is left unchanged here.
        var statusInfo = docModel.getStatusInfo();
        if (statusInfo != null && statusInfo.length() != 0) {
            var ivInfo = getBinding().layoutHeader.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(ivInfo, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(ivInfo, true);
            getBinding().layoutHeader.tvStatusInfo.setPopupText(docModel.getStatusInfo());
        }
    }

    /**
     * Returns the activity cast to KeyPasswordCallback, or null when it doesn't implement it;
     * requireActivity throws if the fragment is detached.
     */
    private KeyPasswordCallback getHostListener() {
        var activity = requireActivity();
        if (activity instanceof KeyPasswordCallback) {
            return (KeyPasswordCallback) activity;
        }
        return null;
    }

    /**
     * Hides the info button when all required signatures are present or at most one is required.
     * Otherwise, if signatures exist, it shows a header line followed by one title per line,
     * trimmed so no trailing newline remains. For example, 3 required, 1 signed and two signatures
     * give the header plus two titles. If the signature list is empty, visibility stays as it was.
     */
    private void showDocItems(DocModel docModel) {
        int requiredSignsCount = docModel.getRequiredSignsCount();
        if (requiredSignsCount == docModel.getSignsCount() || requiredSignsCount <= 1) {
            PopupImageButton ivInfo = getBinding().layoutHeader.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(ivInfo, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(ivInfo, false);
        } else if (!docModel.getSignatures().isEmpty()) {
            var docTextListBuilder = new StringBuilder();
            docTextListBuilder.append(getString(ResourceIds.signaturesHeader));
            docTextListBuilder.append("\n");
            for (DocItem docItem : docModel.getSignatures()) {
                docTextListBuilder.append(docItem.getTitle());
                docTextListBuilder.append("\n");
            }

            String text = docTextListBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");

            getBinding().layoutHeader.tvStatusInfo.setPopupText(StringsKt.trim(text).toString());
            PopupImageButton ivInfo = getBinding().layoutHeader.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(ivInfo, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(ivInfo, true);
        }

        // Runs after the signature branch, so a non-empty statusInfo replaces the signature list
        // and shows the button again, even if the first branch just hid it.
        var statusInfo = docModel.getStatusInfo();
        if (statusInfo != null && statusInfo.length() != 0) {
            var ivInfo = getBinding().layoutHeader.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(ivInfo, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(ivInfo, true);
            getBinding().layoutHeader.tvStatusInfo.setPopupText(docModel.getStatusInfo());
        }
    }

    /**
     * Only reveals tvError; nothing here hides it again.
     */
    @Override
    public void showError() {
        var tvError = getBinding().tvError;
        Intrinsics.checkNotNullExpressionValue(tvError, "tvError");
        ViewUtilsKt.setVisibleIf(tvError, true);
    }

    /**
     * Attaches after super has set up the view; this is paired with detachView in onDestroyView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
    }

    /**
     * Forwards the updated document to the activity's onKeyPassword; does nothing when the
     * activity is not a KeyPasswordCallback.
     */
    @Override
    public void onDocumentUpdated(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        var activity = requireActivity();
        var hostListener = activity instanceof KeyPasswordCallback ? (KeyPasswordCallback) activity : null;

        if (hostListener != null) {
            hostListener.onKeyPassword(docModel);
        }
    }

    /**
     * API 33 and above use the typed getParcelable; older versions use the untyped call plus an
     * instanceof check, so a value of the wrong type counts as missing. Each failure throws
     * IllegalStateException, whose Russian message says that the required parameter with the named
     * key was not passed.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        var bundle = getArguments();
        if (bundle == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString());
        }

        DocModel but;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            but = bundle.getParcelable("KEY_DOC_MODEL", DocModel.class);
        } else {
            var parcelable = bundle.getParcelable("KEY_DOC_MODEL");
            but = parcelable instanceof DocModel ? (DocModel) parcelable : null;
        }

        if (but == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString());
        }

        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_ACTION_PARAMS").toString());
        }

        DocumentViewAddParams dvvp = null;
        DocumentViewAddParams documentViewAddParams;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            documentViewAddParams = arguments.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
        } else {
            Object parcelable = arguments.getParcelable("KEY_DOC_ACTION_PARAMS");
            if (parcelable instanceof DocumentViewAddParams) {
                dvvp = (DocumentViewAddParams) parcelable;
            }

            documentViewAddParams = dvvp;
        }

        if (documentViewAddParams != null) {
            DocumentViewAddParams actionParams = documentViewAddParams;
            // Both values go into the subcomponent builder before build, and inject(this) then
            // runs on this fragment.
            component.privatePersonSbpTransferBuilder().docModel(but).actionParams(actionParams).build().inject(this);

        } else {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_ACTION_PARAMS").toString());
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while presenter is null, so the return null that
     * follows is never reached.
     */
    public SignTimerPresenter getPresenter() {
        var presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }

        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void hideWarning() {
        var tvWarning = getBinding().tvWarning;
        Intrinsics.checkNotNullExpressionValue(tvWarning, "tvWarning");
        ViewUtilsKt.setVisibleIf(tvWarning, false);
    }

    /**
     * Visibility of the notice follows the flag directly, so false hides it.
     */
    @Override
    public void setConfirmationDisallowed(boolean isDisallowed) {
        var tv = getBinding().tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(tv, "tvConfirmationDisallow");
        ViewUtilsKt.setVisibleIf(tv, isDisallowed);
    }

    /**
     * Order matters: showStatus and showDocItems both write the info popup, and the statusInfo
     * block at the end of showDocItems decides the final text. After that the activity, if it is a
     * KeyPasswordCallback, gets the callbackMessage string through showError.
     */
    @Override
    public void showDocument(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        getBinding().setDocModel(docModel);

        getBinding().layoutHeader.tvStatus.setText(docModel.getStatus().getLocalizedName(requireContext()));
        getBinding().layoutHeader.tvPayerAccount.setText(docModel.getFields().get("PAYER_ACCOUNT"));

        showAmount(docModel);
        showStatus(docModel);
        showDocItems(docModel);

        var hostListener = getHostListener();
        if (hostListener != null) {
            var callbackMessage = getString(ResourceIds.callbackMessage);
            Intrinsics.checkNotNullExpressionValue(callbackMessage, "getString(...)");
            hostListener.showError(callbackMessage);

        }
    }

    /**
     * getPresenter throws here if injection never happened.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * count selects the plural form and is also the format argument, so 3 both picks the matching
     * quantity string and is inserted into it.
     */
    @Override
    public void showWarning(int count) {
        var message = requireContext().getResources().getQuantityString(ResourceIdsN.resourceIdR, count, count);
        Intrinsics.checkNotNullExpressionValue(message, "getQuantityString(...)");
        getBinding().tvWarning.setText(message);

        var tvWarning = getBinding().tvWarning;
        Intrinsics.checkNotNullExpressionValue(tvWarning, "tvWarning");
        ViewUtilsKt.setVisibleIf(tvWarning, true);
    }

    /**
     * The constructor taking DefaultConstructorMarker lets the static Companion field be created
     * with a null marker while the no-argument constructor stays private.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Stores both values under the same keys that injectComponent reads back, so a key renamed
         * here must be renamed there too.
         */
        public final PrivatePersonSbpTransferFragment newInstance(DocModel model, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(model, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            var screen = new PrivatePersonSbpTransferFragment();

            var bundle = BundleKt.bundleOf(
                    TuplesKt.to("KEY_DOC_MODEL", model),
                    TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)
            );

            screen.setArguments(bundle);
            return screen;
        }
    }
}
