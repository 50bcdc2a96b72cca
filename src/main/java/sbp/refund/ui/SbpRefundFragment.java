/*
 * Shows an SBP refund document and hands it to the hosting activity. Factory.newInstance stores a
 * DocModel and DocumentViewAddParams in the arguments, and injectComponent reads them back,
 * throwing if either is absent, then builds the component that injects the presenter.
 * onViewCreated binds this view to the presenter, which calls back through the SbpRefundView
 * methods. showDocument fills the header through bindAmount, bindStatus and bindDetails, and
 * forwardDocument passes the document on. The warning and error methods toggle text views. The
 * status info popup is shared state that bindStatus and bindDetails both write, so their order
 * decides its final text.
 */
package sbp.refund.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentSbpRefundViewBinding;
import app.di.AppComponent;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.document.params.DocumentViewAddParams;
import documents.DocItem;
import app.keypassword.KeyPasswordCallback;
import money.MoneyFormatter;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.resources.ResourceIdsN;
import app.resources.StringIds;
import app.ui.base.BaseFragment;
import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import java.math.BigDecimal;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import sbp.refund.presenter.SbpRefundPresenter;
import sbp.refund.presenter.SbpRefundView;

public final class SbpRefundFragment extends BaseFragment<FragmentSbpRefundViewBinding> implements SbpRefundView {
    /**
     * Holder whose newInstance is how callers create the fragment with its required arguments.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Argument keys written by Factory.newInstance and read by injectComponent. The two sides must
     * agree, or injection throws.
     */
    private static final String KEY_DOC_ACTION_PARAMS = "KEY_DOC_ACTION_PARAMS";
    private static final String KEY_DOC_MODEL = "KEY_DOC_MODEL";
    public static final int SPAN_COUNT = 8;

    /**
     * Set by the component built in injectComponent, or by PresenterInjector. It stays null until
     * then, and getPresenter turns that into an exception.
     */
    @Inject
    public SbpRefundPresenter presenter;

    /**
     * Inflater.INSTANCE gives BaseFragment the function that creates the
     * FragmentSbpRefundViewBinding returned by getBinding.
     */
    public SbpRefundFragment() {
        super(Inflater.INSTANCE);
    }

    /**
     * Returns the hosting activity as a KeyPasswordCallback, or null when the activity does not
     * implement it, so callers must null-check the result.
     */
    private final KeyPasswordCallback getCallback() {

        KeyPasswordCallback callback;
        FragmentActivity requireActivity = requireActivity();
        if (requireActivity instanceof KeyPasswordCallback) {
            callback = (KeyPasswordCallback) requireActivity;
        } else {
            callback = null;
        }

        return callback;
    }

    /**
     * Decides whether the status info popup is shown and what it says. It is hidden when one or
     * fewer signatures are required, or when all are collected (for example 2 of 2). With 3
     * required, 1 collected and a non-empty signer list, it shows the signers header followed by
     * one name per line.
     */
    private final void bindDetails(DocModel docModel) {

        CharSequence statusDesc;
        if (docModel.getRequiredSignsCount() == docModel.getSignsCount() || docModel.getRequiredSignsCount() <= 1) {
            PopupImageButton popup = getBinding().header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(popup, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(popup, false);
        } else if (!docModel.getSigners().isEmpty()) {
            StringBuilder items = new StringBuilder();
            items.append(getString(ResourceIds.signersHeader)).append("\n");

            for (DocItem signer : docModel.getSigners()) {
                items.append(signer.getName()).append("\n");
            }

            PopupImageButton popup2 = getBinding().header.tvStatusInfo;
            String string = items.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

            // Trimming drops the trailing newline after the last name: "Header\nA\nB\n" becomes
            // "Header\nA\nB".
            Object obj = StringsKt.trim(string).toString();
            popup2.setPopupText((String) obj);
            PopupImageButton visibleIf = getBinding().header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(visibleIf, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(visibleIf, true);
        }

        // Runs after either branch above. A non-empty status description therefore replaces the
        // signer list and can re-show a popup hidden above.
        statusDesc = docModel.getStatusDesc();
        if (statusDesc != null && statusDesc.length() != 0) {
            PopupImageButton popup3 = getBinding().header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(popup3, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(popup3, true);
            getBinding().header.tvStatusInfo.setPopupText(docModel.getStatusDesc());
        }
    }

    /**
     * Chooses the status text colour by comparing the status with the Rejected and Executed
     * singletons; any other status gets the default colour. Then, when the status description is
     * non-empty, it shows that description in the popup, the same step bindDetails repeats
     * afterwards.
     */
    private final void bindStatus(DocModel docModel) {
        int color;
        OrderStatus status = docModel.getStatus();
        if (Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE)) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            color = ColorResolver.resolveColor(activity, StringIds.statusRejectedColor);
        } else if (Intrinsics.areEqual(status, OrderStatus.Executed.INSTANCE)) {
            FragmentActivity activity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
            color = ColorResolver.resolveColor(activity2, StringIds.statusExecutedColor);
        } else {
            FragmentActivity activity3 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity(...)");
            color = ColorResolver.resolveColor(activity3, StringIds.statusDefaultColor);
        }
        getBinding().header.tvStatus.setTextColor(color);


        CharSequence statusDesc = docModel.getStatusDesc();
        if (statusDesc != null && statusDesc.length() != 0) {
            PopupImageButton popup = getBinding().header.tvStatusInfo;
            Intrinsics.checkNotNullExpressionValue(popup, "tvStatusInfo");
            ViewUtilsKt.setVisibleIf(popup, true);
            getBinding().header.tvStatusInfo.setPopupText(docModel.getStatusDesc());
        }
    }

    /**
     * Formats the AMOUNT content entry into the header. The value is parsed with new BigDecimal,
     * so a missing or non-numeric entry throws here. The currency falls back to "RUB" when
     * AMOUNT_CURRENCY is absent. The sign is "-" unless the status is Rejected, where
     * StringExtKt.empty is passed instead. So an executed amount of 150.00 is formatted with "-",
     * while a rejected one is not.
     */
    private final void bindAmount(DocModel docModel) {
        MoneyFormatter formatter = MoneyFormatter.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String currency = docModel.getContent().get("AMOUNT_CURRENCY");
        CharSequence sign = "-";
        if (Intrinsics.areEqual(docModel.getStatus(), OrderStatus.Rejected.INSTANCE)) {
            sign = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        // The two zeros are placeholders for arguments left at their defaults (mask 24)
        Spannable format = MoneyFormatter.format$default(formatter, requireContext, new BigDecimal(docModel.getContent().get("AMOUNT")), currency == null ? "RUB" : currency, 0, 0, sign, 24, null);
        getBinding().header.tvAmount.setText(format);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        // The presenter is bound after super has run, and getPresenter throws if injectComponent
        // has not yet set the field.
        super.onViewCreated(view, bundle);
        getPresenter().bindView(this);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {

        // Reads both required arguments, builds the refund component with them and injects this
        // fragment. A null bundle or a missing doc model throws an IllegalStateException whose
        // message names KEY_DOC_MODEL; a model present without action params gets one naming
        // KEY_DOC_ACTION_PARAMS.
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Bundle rawDocumentModel = this.getArguments();
        if (rawDocumentModel != null) {

            Parcelable docParcelable;
            // From API 33 the typed getParcelable is used. Older releases read the value untyped
            // and keep it only if it is a DocModel, so a value of the wrong type counts as
            // missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                docParcelable = rawDocumentModel.getParcelable("KEY_DOC_MODEL", DocModel.class);
            } else {
                Parcelable legacyDoc = rawDocumentModel.getParcelable("KEY_DOC_MODEL");
                docParcelable = legacyDoc instanceof DocModel ? legacyDoc : null;
            }

            if (docParcelable != null) {
                DocModel docModel = (DocModel) docParcelable;

                // The arguments are read a second time. If they are null here, control falls
                // through to the action-params exception.
                Bundle rawDocumentAction = this.getArguments();
                if (rawDocumentAction != null) {

                    Parcelable paramsParcelable;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        paramsParcelable = rawDocumentAction.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
                    } else {
                        Parcelable legacyParams = rawDocumentAction.getParcelable("KEY_DOC_ACTION_PARAMS");
                        paramsParcelable = legacyParams instanceof DocumentViewAddParams ? legacyParams : null;
                    }

                    if (paramsParcelable != null) {
                        DocumentViewAddParams actionParams = (DocumentViewAddParams) paramsParcelable;
                        // Hands both values to sbpTalreVanBuilder before inject fills the
                        // presenter field. Returning here skips both throws below.
                        appComponent.sbpTalreVanBuilder().docModel(docModel).actionParams(actionParams).build().inject(this);
                        return;
                    }
                }
                throw new IllegalStateException(("Не передан обязательный параметр с ключом " + KEY_DOC_ACTION_PARAMS).toString());
            }
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "KEY_DOC_MODEL").toString());
    }

    /**
     * Fills the screen in order: the binding variable, the localized status name, ACCOUNT, then
     * the amount. bindStatus runs before bindDetails, so bindDetails has the last word on the
     * popup. If the activity implements KeyPasswordCallback, it then shows the sbpRefundMessage
     * string through that callback's showError.
     */
    @Override
    public void showDocument(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");

        getBinding().setDocModel(docModel);


        TextView textView = this.getBinding().header.tvStatus;
        OrderStatus status = docModel.getStatus();
        Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        textView.setText(status.getLocalizedName(requireContext));

        this.getBinding().header.tvAccount.setText((CharSequence) docModel.getContent().get("ACCOUNT"));
        this.bindAmount(docModel);
        this.bindStatus(docModel);
        this.bindDetails(docModel);

        KeyPasswordCallback callback = this.getCallback();
        if (callback != null) {

            String string = this.getString(ResourceIds.sbpRefundMessage);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            callback.showError(string);
        }
    }


    /**
     * Passes the document to the hosting activity's onKeyPassword. If the activity does not
     * implement KeyPasswordCallback, nothing happens.
     */
    @Override
    public void forwardDocument(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");

        FragmentActivity activity = requireActivity();
        KeyPasswordCallback callback;
        if (activity instanceof KeyPasswordCallback) {
            callback = (KeyPasswordCallback) activity;
        } else {
            callback = null;
        }
        if (callback != null) {
            callback.onKeyPassword(docModel);
        }
    }

    /**
     * Only makes tvError visible; no method in this class hides it again.
     */
    @Override
    public void showError() {
        TextView textView = this.getBinding().tvError;
        Intrinsics.checkNotNullExpressionValue(textView, "tvError");
        TextView showError = textView;
        ViewUtilsKt.setVisibleIf(showError, true);
    }

    @Override
    public void hideWarning() {
        TextView textView = this.getBinding().tvWarning;
        Intrinsics.checkNotNullExpressionValue(textView, "tvWarning");
        TextView hideWarning = textView;
        ViewUtilsKt.setVisibleIf(hideWarning, false);
    }

    /**
     * countLeft both selects the plural form and fills the format argument, so 3 picks the
     * resource's form for 3 and inserts 3. The warning is then made visible.
     */
    @Override
    public void showWarningCount(int countLeft) {
        String integerValue = this.requireContext().getResources().getQuantityString(ResourceIdsN.resourceIdR, countLeft, countLeft);
        Intrinsics.checkNotNullExpressionValue(integerValue, "getQuantityString(...)");
        this.getBinding().tvWarning.setText(integerValue);
        TextView textView = this.getBinding().tvWarning;
        Intrinsics.checkNotNullExpressionValue(textView, "tvWarning");
        TextView showWarningCount = textView;
        ViewUtilsKt.setVisibleIf(showWarningCount, true);
    }

    @Override
    public void setConfirmationDisallowVisible(boolean isVisible) {
        TextView textView = this.getBinding().tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(textView, "tvConfirmationDisallow");
        TextView setConfirmationDisallowVisible = textView;
        ViewUtilsKt.setVisibleIf(setConfirmationDisallowVisible, isVisible);
    }

    /**
     * Asks the presenter to refresh once the view is destroyed, after super has run. getPresenter
     * throws here if injection never happened.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().refresh();
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException when the
     * field is still null. The return null after that call is never reached.
     */
    public final SbpRefundPresenter getPresenter() {
        SbpRefundPresenter sbpRefundPresenter = this.presenter;
        if (sbpRefundPresenter != null) {
            return sbpRefundPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }


    /**
     * FACTORY is built through the public DefaultConstructorMarker constructor, passing null.
     */
    public static final class Factory {

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {

        }

        private Factory() {

        }

        /**
         * Stores both values under the keys injectComponent reads. Each must be non-null, or the
         * checks throw before a fragment is created.
         */
        public final SbpRefundFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            SbpRefundFragment fragment = new SbpRefundFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return fragment;
        }
    }
}
