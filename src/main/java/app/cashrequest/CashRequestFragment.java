/*
 * Shows a cash-request document as an MVP view. injectComponent reads a DocModel and a
 * DocumentViewAddParams from the fragment arguments and builds the component that supplies the
 * presenter. onViewCreated attaches this view to the presenter, and onDestroy detaches it. The
 * presenter fills the screen through the view methods, which write into the binding's header,
 * status, full-name block and a growing list of purpose rows. Companion.newInstance stores both
 * arguments under the keys that injectComponent reads.
 */
package app.cashrequest;

import app.format.FormatSettings;
import money.MoneyFormatter;

import app.cashrequest.mvp.CashRequestPresenter;
import app.cashrequest.mvp.CashRequestView;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.databinding.FragmentCashRequsetViewBinding;
import app.keypassword.KeyPasswordCallback;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.resources.IdIds;
import app.resources.IdRes;
import app.resources.StyleIds2;
import app.ui.base.BaseFragment;
import app.di.AppComponent;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.TuplesKt;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CashRequestFragment extends BaseFragment<FragmentCashRequsetViewBinding> implements CashRequestView {

    /**
     * Shared factory; newInstance creates this fragment with both required arguments in place.
     */
    public static final Companion factory = new Companion(null);

    /**
     * Public so CashRequestFragmentInjector can assign it; stays null until injectComponent has
     * run.
     */
    public CashRequestPresenter presenter;

    public CashRequestFragment() {
        // Hands BaseFragment the function that inflates FragmentCashRequsetViewBinding.
        super(CashRequestBindingInflater.instance);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getPresenter throws here if injectComponent has not set the presenter yet.
        getPresenter().attachView(this);
    }

    @Override
    public void showDocument(DocModel docModel, boolean isConfirmAllowed) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        getBinding().setDocModel(docModel);
        // The account comes from the document's fields map under "ACCOUNT"; if the key is absent,
        // the TextView gets null and shows nothing.
        getBinding().layoutHeader.tvAccount.setText((CharSequence) docModel.getFields().get("ACCOUNT"));
        getBinding().setConfirmAllowed(isConfirmAllowed);
        getBinding().setFormatSettings(FormatSettings.INSTANCE.current());
    }

    private final KeyPasswordCallback getHostCallback() {
        FragmentActivity activity = requireActivity();
        // Null when the hosting activity does not implement KeyPasswordCallback.
        return activity instanceof KeyPasswordCallback ? (KeyPasswordCallback) activity : null;
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The title is passed to the host's showError; without such a host the call does nothing.
        KeyPasswordCallback callback = getHostCallback();
        if (callback != null) {
            callback.showError(title);
        }
    }

    @Override
    public void showAmount(Spannable amount) {
        getBinding().layoutHeader.tvAmount.setText(amount);
    }

    @Override
    public void showStatus(int statusColor, String statusDescription, String popupText) {
        Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
        TextView view = getBinding().layoutHeader.tvStatus;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        view.setTextColor(ColorResolver.resolveColor(activity, statusColor));
        getBinding().layoutHeader.tvStatus.setText(statusDescription);
        PopupImageButton view2 = getBinding().layoutHeader.tvStatusInfo;
        Intrinsics.checkNotNullExpressionValue(view2, "tvStatusInfo");
        // The info button shows only for non-empty popup text: null or "" hides it, while " "
        // still shows it.
        ViewUtilsKt.setVisibleIf(view2, !(popupText == null || popupText.length() == 0));
        getBinding().layoutHeader.tvStatusInfo.setPopupText(popupText);
    }

    @Override
    public void showFullName(String fullName) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        LinearLayout view = getBinding().llCashRequestFio;
        Intrinsics.checkNotNullExpressionValue(view, "llCashRequestFio");
        // Unlike the status popup, blank names also hide the row: "   " hides it just as "" does.
        ViewUtilsKt.setVisibleIf(view, !StringsKt.isBlank(fullName));
        getBinding().tvFullName.setText(fullName);
    }

    @Override
    public void setConfirmationDisallowVisible(boolean isVisible) {
        TextView view = getBinding().tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(view, "tvConfirmationDisallow");
        ViewUtilsKt.setVisibleIf(view, isVisible);
    }

    private final void addRow(View row) {
        // Each row gets a freshly generated id and full-width, wrap-content layout params before
        // it is added to both rowsContainer and flowRows; the flow is then laid out again.
        row.setId(View.generateViewId());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getBinding().rowsContainer.addView(row);
        getBinding().flowRows.addView(row);
        getBinding().flowRows.requestLayout();
    }

    @Override
    public void addPurpose(String purpose) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        // Plain purpose rows are built in code and styled with the purpose text appearance.
        TextView view = new TextView(requireContext());
        view.setText(purpose);
        view.setTextAppearance(StyleIds2.purposeTextAppearance);
        addRow(view);
    }

    @Override
    public void addPurposeWithAmount(String purpose, String amount, String currency) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Inflated against rowsContainer without attaching, because addRow adds the view itself;
        // attaching here as well would give the view a parent and make the later addView throw
        // IllegalStateException.
        View view = LayoutInflater.from(requireContext()).inflate(IdIds.itemCashRequestPurpose, getBinding().rowsContainer, false);
        ((TextView) view.findViewById(IdRes.tvPurpose)).setText(purpose);
        ((TextView) view.findViewById(IdRes.tvAmount)).setText(MoneyFormatter.INSTANCE.format(StringsKt.toBigDecimalOrNull(amount), currency));
        // The amount was parsed with toBigDecimalOrNull, so a string such as "12,50" reaches the
        // formatter as null instead of throwing.
        Intrinsics.checkNotNull(view);
        addRow(view);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Both arguments are required. With no arguments, or no usable doc model, it throws naming
        // KEY_DOC_MODEL; with a doc model but no usable action params, it throws naming
        // KEY_DOC_ACTION_PARAMS.
        Bundle argumentsOrNull = getArguments();
        if (argumentsOrNull != null) {
            Intrinsics.checkNotNull(argumentsOrNull);
            Parcelable docModelParcelable;
            // From API 33 the typed getParcelable is used. Earlier versions read the value untyped
            // and keep it only if it is a DocModel, so a value of another type counts as missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                docModelParcelable = argumentsOrNull.getParcelable("KEY_DOC_MODEL", DocModel.class);
            } else {
                Parcelable rawDocModel = argumentsOrNull.getParcelable("KEY_DOC_MODEL");
                docModelParcelable = rawDocModel instanceof DocModel ? rawDocModel : null;
            }
            if (docModelParcelable != null) {
                DocModel docModel = (DocModel) docModelParcelable;
                Bundle extras = getArguments();
                if (extras != null) {
                    Intrinsics.checkNotNull(extras);
                    Parcelable paramsParcelable;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        paramsParcelable = extras.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
                    } else {
                        Parcelable rawParams = extras.getParcelable("KEY_DOC_ACTION_PARAMS");
                        paramsParcelable = rawParams instanceof DocumentViewAddParams ? rawParams : null;
                    }
                    if (paramsParcelable != null) {
                        DocumentViewAddParams actionParams = (DocumentViewAddParams) paramsParcelable;
                        // The subcomponent is built from both values and injects the presenter
                        // into this fragment; the return skips the two throws below.
                        component.cashRequestComponentBuilder().docModel(docModel).actionParams(actionParams).build().inject(this);
                        return;
                    }
                }
                throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_ACTION_PARAMS".toString());
            }
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом KEY_DOC_MODEL".toString());
    }

    public final CashRequestPresenter getPresenter() {
        CashRequestPresenter cashRequestPresenter = this.presenter;
        if (cashRequestPresenter != null) {
            return cashRequestPresenter;
        }
        // Throws UninitializedPropertyAccessException, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching runs in onDestroy, after the base class's own teardown.
        getPresenter().detachView();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final CashRequestFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            CashRequestFragment instance = new CashRequestFragment();
            // Arguments go under the exact keys injectComponent looks up; renaming a key on only
            // one side makes injection throw.
            instance.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
            return instance;
        }
    }

    static {
        STABILITY = 8;
    }

    public static final int STABILITY;
}
