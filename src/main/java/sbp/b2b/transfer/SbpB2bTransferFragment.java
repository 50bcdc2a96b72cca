/*
 * Fragment that shows one DocModel (amount, status, payer account, NDS line and signer info) and
 * serves as the DocumentActionView for a DocumentActionPresenter. Companion.newInstance stores the
 * DocModel and DocumentViewAddParams in the arguments Bundle; injectComponent reads them back and
 * builds the component that injects into this fragment. The presenter is bound in onViewCreated
 * and detached in onDestroyView. showDocument fills the layout binding, then runs renderAmount,
 * renderStatus and renderInfo in that order; the last two share the tvStatusInfo popup button, so
 * the later call can override the earlier one.
 */
package sbp.b2b.transfer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentSbpB2bTransferViewBinding;
import app.di.AppComponent;
import app.document.action.DocumentActionPresenter;
import app.document.action.DocumentActionView;
import documents.DocItem;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.document.params.DocumentViewAddParams;
import app.keypassword.KeyPasswordCallback;
import money.MoneyFormatter;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.ui.base.BaseFragment;
import app.util.StringExtKt;

import kotlin.TuplesKt;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

/**
 * СБП ЮЛ - Перевод
 * Фрагмент.
 */
public final class SbpB2bTransferFragment
        extends BaseFragment<FragmentSbpB2bTransferViewBinding>
        implements DocumentActionView {


    /**
     * Throws UninitializedPropertyAccessException while presenter is still unassigned, for example
     * before PresenterBinder.bindPresenter has run; every presenter use in this class goes through
     * here.
     */
    public final DocumentActionPresenter getPresenter() {
        DocumentActionPresenter documentActionPresenter = this.presenter;
        if (documentActionPresenter != null ) {
            return documentActionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(@NonNull AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Both arguments are required: a missing Bundle, or a missing value for either key, ends
        // in IllegalStateException with a message naming the absent key.
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + KEY_DOC_MODEL).toString());
        }
        Intrinsics.checkNotNull(bundle);

            Parcelable parcelable;
            String string = KEY_DOC_MODEL;

            // From Android 13 (TIRAMISU) the class-checked getParcelable is used. Older versions
            // read an untyped Parcelable and set it to null unless it is a DocModel, so a wrong
            // type fails the same way as a missing value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = bundle.getParcelable(string, DocModel.class);
            } else {
                Parcelable parcelable2 = bundle.getParcelable(string);
                if (!(parcelable2 instanceof DocModel)) {
                    parcelable2 = null;
                }
                parcelable = (DocModel) parcelable2;
            }
        DocModel model = (DocModel) parcelable;
        if (model == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + KEY_DOC_MODEL).toString());
        }
        DocModel docModel = model;
        // getArguments() is read again for the second key, and the same checks repeat for
        // DocumentViewAddParams.
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + KEY_DOC_ACTION_PARAMS).toString());
        }
        Intrinsics.checkNotNull(arguments);

            Parcelable paramsParcelable;
            String string2 = KEY_DOC_ACTION_PARAMS;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                paramsParcelable = arguments.getParcelable(string2, DocumentViewAddParams.class);
            } else {
                Parcelable parcelable2 = arguments.getParcelable(string2);
                if (!(parcelable2 instanceof DocumentViewAddParams)) {
                    parcelable2 = null;
                }
                paramsParcelable = (DocumentViewAddParams) parcelable2;
            }
        DocumentViewAddParams fillerPreccessor = (DocumentViewAddParams) paramsParcelable;
        if (fillerPreccessor == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + KEY_DOC_ACTION_PARAMS).toString());
        }
        DocumentViewAddParams fillerPreccessor2 = fillerPreccessor;
        // A component is built for this instance from the two argument values, then injects into
        // this fragment.
        component.documentActionBuilder()
                .document(docModel)
                .actionParams(fillerPreccessor2)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The presenter is bound here and detached in onDestroyView(), so each bind is paired with one
        // detach.
        getPresenter().bindView(this);
        // Only a host activity that implements KeyPasswordCallback receives anything: the
        // screenTitle string, passed through its showError; other hosts get no call.
        KeyPasswordCallback host = getHostCallback();
        if (host != null) {
            String str = getString(ResourceIds.screenTitle);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            host.showError(str);
        }
    }

    private final KeyPasswordCallback getHostCallback() {
        // requireActivity throws when the fragment is not attached to an activity, so this lookup
        // works only while attached.
        FragmentActivity requireActivity = requireActivity();
        if ((requireActivity instanceof KeyPasswordCallback)) {
            return (KeyPasswordCallback) requireActivity;
        } else {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        // The base view teardown runs first, and the presenter is detached after it.
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void showDocument(@NonNull DocModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        // The whole model goes to the data binding; the calls below set the fields that are filled
        // in code.
        getBinding().setDocument(document);

        TextView textView = getBinding().infoBlock.tvStatus;
        OrderStatus status = document.getStatus();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // The status text is localized with the fragment's context, so it follows the current
        // locale resources.
        String string = status.getLocalizedName(context);
        textView.setText(string);

        // Content values are looked up by string key, and the PAYER_ACCOUNT value is shown as it
        // is stored.
        CharSequence charSequence = (CharSequence) document.getContent().get("PAYER_ACCOUNT");

        getBinding().infoBlock.tvPayerAccount.setText(charSequence);

        renderAmount(document);
        renderStatus(document);
        renderInfo(document);

        String hasNds = document.getContent().get("HAS_NDS");

        // Only the exact value "1" counts as having NDS: then the NDS_AMOUNT text is shown as
        // stored, while "0", any other value or null shows the withoutNds string.
        if (Intrinsics.areEqual(hasNds, "1")) {
            String str = document.getContent().get("NDS_AMOUNT");
            getBinding().ndsView.setValue(str);
        } else {
            getBinding().ndsView.setValue(getString(ResourceIds.withoutNds));
        }
    }

    private final void renderAmount(DocModel docModel) {
        MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // AMOUNT is parsed as a decimal string; a null or non-numeric value makes the BigDecimal
        // constructor throw, and with it the whole showDocument call.
        BigDecimal bigDecimal = new BigDecimal(docModel.getContent().get("AMOUNT"));

        String str = docModel.getContent().get("AMOUNT_CURRENCY");
        // A missing AMOUNT_CURRENCY falls back to "RUB".
        String currency = str == null ? "RUB" : str;
        // Every status except Rejected passes "-" to the formatter; a Rejected document passes
        // StringExtKt.getEmpty instead. Example: AMOUNT "1500.00", no AMOUNT_CURRENCY and status
        // Executed are formatted with "RUB" and "-".
        String minus = !Intrinsics.areEqual(docModel.getStatus(), OrderStatus.Rejected.INSTANCE) ? "-" : StringExtKt.getEmpty(StringCompanionObject.INSTANCE);
        // the two zero arguments are left to their defaults (mask 24)
        Spannable format = MoneyFormatter.format$default(moneyFormatter, context, bigDecimal, currency, 0, 0, minus, 24, null);

        getBinding().infoBlock.tvAmount.setText(format);
    }

    private final void renderStatus(DocModel docModel) {
        OrderStatus status = docModel.getStatus();
        int resolve;
        // Rejected and Executed each get their own colour attribute; every other status uses
        // statusDefaultColor, and each is resolved against the activity.
        if (Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE)) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            resolve = ColorResolver.resolve(requireActivity, StringIds.statusRejectedColor);
        } else if (Intrinsics.areEqual(status, OrderStatus.Executed.INSTANCE)) {
            FragmentActivity requireActivity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            resolve = ColorResolver.resolve(requireActivity2, StringIds.statusExecutedColor);
        } else {
            FragmentActivity requireActivity3 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
            resolve = ColorResolver.resolve(requireActivity3, StringIds.statusDefaultColor);
        }

        getBinding().infoBlock.tvStatus.setTextColor(resolve);

        // With a null or empty status description the method returns without touching
        // tvStatusInfo, so its visibility stays as it was.
        if (docModel.getStatusDesc() == null || docModel.getStatusDesc().length() == 0) {
            return;
        }

        PopupImageButton popupImageButton = getBinding().infoBlock.tvStatusInfo;
        Intrinsics.checkNotNullExpressionValue(popupImageButton, "tvStatusInfo");
        // Shows the info button, whose popup then holds the status description; renderInfo runs
        // next and may replace that text or hide the button.
        ViewUtilsKt.setVisibleIf(popupImageButton, true);
        getBinding().infoBlock.tvStatusInfo.setPopupText(docModel.getStatusDesc());
    }

    private final void renderInfo(DocModel docModel) {
        int requiredSignsCount = docModel.getRequiredSignsCount();
        // The signer list is used only when more than one signature is required and the collected
        // count differs from the required count. Example: required 3, signed 1, signers A and B
        // gives a popup of the header line followed by A and B, each on its own line.
        if (requiredSignsCount != docModel.getSignsCount() && requiredSignsCount > 1) {
            // With no signers the method returns early, leaving tvStatusInfo exactly as
            // renderStatus set it.
            if (!docModel.getSigners().isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append(getString(ResourceIds.signersHeader)).append("\n");

                List superNaschion = docModel.getSigners();

                for ( Object signer: superNaschion ) {
                    // Each element is cast to DocItem; an element of any other type throws
                    // ClassCastException.
                    sb.append(((DocItem ) signer).getName()).append("\n");
                }
                PopupImageButton popupImageButton = getBinding().infoBlock.tvStatusInfo;
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                // trim removes the newline appended after the last name.
                String obj = StringsKt.trim(sb2).toString();
                popupImageButton.setPopupText(obj);

                PopupImageButton popupImageButton2 = getBinding().infoBlock.tvStatusInfo;
                Intrinsics.checkNotNullExpressionValue(popupImageButton2, "tvStatusInfo");
                ViewUtilsKt.setVisibleIf(popupImageButton2, true);
                return;
            }
            return;
        }
        // Reached when the signature counts match or at most one signature is required; the button
        // is hidden even if renderStatus has just shown it for a status description.
        PopupImageButton popupImageButton3 = getBinding().infoBlock.tvStatusInfo;
        Intrinsics.checkNotNullExpressionValue(popupImageButton3, "tvStatusInfo");
        ViewUtilsKt.setVisibleIf(popupImageButton3, false);
    }

    @Override
    public void setChecked(boolean z) {
        TextView textView = getBinding().tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(textView, "tvConfirmationDisallow");
        // The disallow notice is visible exactly when z is true and hidden otherwise.
        ViewUtilsKt.setVisibleIf(textView, z);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Pairs each value with its key so injectComponent can read both back; both must be
         * non-null, or the Intrinsics checks throw before the fragment is created.
         */
        public final SbpB2bTransferFragment newInstance(
                DocModel docModel,
                DocumentViewAddParams actionParams
        ) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            SbpB2bTransferFragment transferFragment = new SbpB2bTransferFragment();
            transferFragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(KEY_DOC_MODEL, docModel),
                    TuplesKt.to(KEY_DOC_ACTION_PARAMS, actionParams)));

            return transferFragment;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Each key is used to store a value in newInstance, to read it in injectComponent and to name
     * it in that method's error messages, so changing one changes all three uses.
     */
    private static final String KEY_DOC_ACTION_PARAMS = "KEY_DOC_ACTION_PARAMS";
    private static final String KEY_DOC_MODEL = "KEY_DOC_MODEL";
    public static final int SPAN_SIZE = 8;
    /**
     * Public so PresenterBinder in this package can assign it; other code reads it through
     * getPresenter.
     */
    public DocumentActionPresenter presenter;
    public SbpB2bTransferFragment() {
        // BaseFragment receives the BindingInflater singleton, which builds this screen's binding
        // from a LayoutInflater.
        super(BindingInflater.INSTANCE);
    }

}
