/*
 * Shows a document form whose content a DocumentFormPresenter pushes in through the
 * DocumentFormView methods, each writing text, colour or visibility into the view binding.
 * Instances come from Companion.newInstance, which stores a DocModel and DocumentViewAddParams in
 * the arguments. injectComponent reads both back and builds a component from them to inject this
 * fragment, and getPresenter throws until the presenter field is set. onViewCreated then attaches
 * the fragment to the presenter and wires the payment orders field so that a tap calls back into
 * it, and onResume forwards to the presenter each time.
 */
package weldaVo;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.attachment.AttachmentItemModel;
import app.databinding.FragmentWeldaVoViewBinding;
import app.di.AppComponent;
import app.document.form.DocumentFormPresenter;
import app.document.form.DocumentFormView;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.keypassword.KeyPasswordCallback;
import app.payment.form.ViewUtilsKt;
import app.resources.IdRes;
import app.resources.ResourceIds;
import app.ui.base.BaseFragment;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderActivity;
import field.account.action.ActionListenerAction;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import presentation.attachments.AttachmentListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WeldaVoFragment
        extends BaseFragment<FragmentWeldaVoViewBinding>
        implements DocumentFormView {

    /**
     * Returns the host activity only when it implements KeyPasswordCallback, otherwise null, so every
     * caller must check for null.
     */
    private final KeyPasswordCallback getListener() {
        Object parent = requireActivity();
        return parent instanceof KeyPasswordCallback
                ? (KeyPasswordCallback) parent
                : null;
    }

    /**
     * BaseFragment receives FragmentInflater.INSTANCE, a function from LayoutInflater to the
     * binding, and every view access below goes through getBinding.
     */
    public WeldaVoFragment() {
        super(FragmentInflater.INSTANCE);
    }

    @Override
    public void showDocument(DocModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setModel(model);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The fragment is attached only after super.onViewCreated has returned, and every show
        // method the presenter calls reads its views through getBinding.
        getPresenter().attachView((DocumentFormView) this);
        // The trailing mask and marker make the first constructor argument take its default value
        ((FragmentWeldaVoViewBinding) this.getBinding())
                        .efPaymentOrders.addActions(new ActionListenerAction(
                        false,
                        (Function0<Unit>) (new Function0() {
                            @Override
                            public Object invoke() {
                                // A tap on the payment orders action runs invoke, which delegates
                                // to retry and then returns Unit as the Function0 contract
                                // requires.
                                this.retry();
                                return Unit.INSTANCE;
                            }

                            public final void retry() {
                                // The action only forwards the click; the presenter decides what
                                // follows, such as calling showAccountSelection.
                                getPresenter().onPaymentOrdersClick();
                            }
                        }),
                        1,
                        null
                ));
        this.getBinding().setContext(this.requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is notified on every resume, including a return from the payment order
        // selection screen.
        this.getPresenter().onResume();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Both arguments are required. If the arguments or KEY_DOC_MODEL are missing, the
        // exception names KEY_DOC_MODEL; if the model is present but the params are missing, it
        // names KEY_DOC_ACTION_PARAMS.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Object docModelValue;
            // On API 33 and later the typed getParcelable is used. Older releases read the value
            // untyped and keep it only if it is an instance of the expected class, so a value of
            // the wrong type counts as missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                docModelValue = arguments.getParcelable("KEY_DOC_MODEL", DocModel.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("KEY_DOC_MODEL");
                docModelValue = parcelable instanceof DocModel ? (DocModel) parcelable : null;
            }

            DocModel docModel = (DocModel) docModelValue;
            if (docModel != null) {
                arguments = this.getArguments();
                if (arguments != null) {
                    Object paramsValue;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        paramsValue = arguments.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
                    } else {
                        Parcelable parcelable = arguments.getParcelable("KEY_DOC_ACTION_PARAMS");
                        paramsValue = parcelable instanceof DocumentViewAddParams ? (DocumentViewAddParams) parcelable : null;
                    }

                    DocumentViewAddParams params = (DocumentViewAddParams) paramsValue;
                    if (params != null) {
                        // The early return is the only way out of the method that does not throw;
                        // getPresenter fails while the presenter field is still null.
                        component.documentViewComponent().docModel(docModel).actionParams(params).build().inject(this);
                        return;
                    }
                }

                throw new IllegalStateException(new StringBuilder()
                        .append("Не передан обязательный параметр с ключом ")
                        .append("KEY_DOC_ACTION_PARAMS").toString().toString());
            }
        }

        throw new IllegalStateException(new StringBuilder()
                .append("Не передан обязательный параметр с ключом ")
                .append("KEY_DOC_MODEL").toString().toString());
    }

    public final DocumentFormPresenter getPresenter() {
        // The field is copied into a local before the check. A null presenter means injection has
        // not happened, and the helper then throws an uninitialized-property exception naming
        // presenter instead of returning null.
        DocumentFormPresenter currentPresenter = presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return currentPresenter;
    }

    @Override
    public void showContractNumber(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        ((FragmentWeldaVoViewBinding) this.getBinding()).infoLayout.tvAccount.setText((CharSequence) account);
    }

    @Override
    public void showAccountSelection(ArrayList<String> selectedPaymentIds, String account, long productAmount, boolean isAutoWithdrawal) {
        Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
        Intrinsics.checkNotNullParameter(account, "account");
        SelectPaymentOrderActivity.IntentBuilder launcher = SelectPaymentOrderActivity.launcher;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Passes the current selection ids, account, amount and auto-withdrawal flag to the
        // selection screen. The activity is started without asking for a result, so nothing is
        // delivered back to this fragment through this call.
        this.startActivity(launcher.createIntent(context, account, productAmount, selectedPaymentIds, isAutoWithdrawal));
    }

    @Override
    public void setChecked(boolean checked) {
        TextView confirmationDisallowView = ((FragmentWeldaVoViewBinding) this.getBinding()).tvConfirmationDisallow;
        Intrinsics.checkNotNullExpressionValue(confirmationDisallowView, "tvConfirmationDisallow");
        // Visibility follows the flag directly: true shows the disallow notice and false hides it.
        ViewUtilsKt.setVisibleIf((View) confirmationDisallowView, checked);
    }

    @Override
    public void setPaymentAvailable(boolean visible) {
        EditFieldView paymentOrdersView = ((FragmentWeldaVoViewBinding) this.getBinding()).efPaymentOrders;
        Intrinsics.checkNotNullExpressionValue(paymentOrdersView, "efPaymentOrders");
        // A hidden field also hides its click action, so the presenter controls whether payment
        // orders can be picked.
        ViewUtilsKt.setVisibleIf((View) paymentOrdersView, visible);
    }

    @Override
    public void showAmount(Spannable amount) {
        ((FragmentWeldaVoViewBinding) this.getBinding()).infoLayout.tvAmount.setText((CharSequence) amount);
    }

    @Override
    public void showTotal(int size, String allAmount) {
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");
        EditFieldView paymentOrdersView = ((FragmentWeldaVoViewBinding) this.getBinding()).efPaymentOrders;
        // The field shows two lines: the count formatted from payment_orders_count, then the total
        // from payment_orders_amount. For size 3 and allAmount "1500", line one is formatted with
        // 3 and line two with "1500", and the exact wording comes from the resources.
        String countText = this.getString(ResourceIds.payment_orders_count, size);
        paymentOrdersView.setText(countText + "\n" + this.getString(ResourceIds.payment_orders_amount, allAmount));
    }

    @Override
    public void showDocumentItems(String docId, List<AttachmentItemModel> list) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(list, "list");
        // The id must parse as a long. For "42" an attachment fragment is created; for "abc" none
        // is created, yet the container's visibility below is still set from the list.
        Long parsedId = StringsKt.toLongOrNull(docId);
        if (parsedId != null) {
            long docLongId = parsedId.longValue();
            AttachmentListFragment attachmentFragment = AttachmentListFragment.Companion.newInstance(docLongId, "credit_tranche", list);
            // replace, not add, so that repeated calls swap the child fragment in the container
            // instead of stacking copies.
            this
                    .getChildFragmentManager()
                    .beginTransaction()
                    .replace(IdRes.attachment_container, attachmentFragment)
                    .commit();
        }

        FrameLayout attachmentContainer = ((FragmentWeldaVoViewBinding) this.getBinding()).attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(attachmentContainer, "attachmentContainer");
        // The container is visible only when the list has items. With docId "42" and an empty list
        // the child fragment is still replaced, but the container stays hidden.
        ViewUtilsKt.setVisibleIf((View) attachmentContainer, !((Collection) list).isEmpty());
    }

    @Override
    public void showSourceInfo(int color, String statusDescription, String info) {
        Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
        ((FragmentWeldaVoViewBinding) this.getBinding()).infoLayout.tvStatus.setText((CharSequence) statusDescription);
        ((FragmentWeldaVoViewBinding) this.getBinding()).infoLayout.tvStatus.setTextColor(color);
        PopupImageButton statusInfoButton = ((FragmentWeldaVoViewBinding) this.getBinding()).infoLayout.tvStatusInfo;
        Intrinsics.checkNotNullExpressionValue(statusInfoButton, "tvStatusInfo");
        // The info button is shown only for non-null, non-empty info. The popup text is set on the
        // next line in every case, null included.
        ViewUtilsKt.setVisibleIf((View) statusInfoButton, !(info == null || info.length() == 0));
        ((FragmentWeldaVoViewBinding) this.getBinding()).infoLayout.tvStatusInfo.setPopupText(info);
    }

    /**
     * The title reaches the user only when the host activity implements KeyPasswordCallback. Otherwise it
     * is silently dropped.
     */
    @Override
    public void showDocumentTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        KeyPasswordCallback listener = this.getListener();
        if (listener != null) {
            listener.showError(title);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The bundle keys here must match the keys read in injectComponent; if either side is
         * renamed, injection throws IllegalStateException.
         */
        public final WeldaVoFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
            Intrinsics.checkNotNullParameter(docModel, "docModel");
            Intrinsics.checkNotNullParameter(actionParams, "actionParams");
            WeldaVoFragment fragment = new WeldaVoFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)}));
            return fragment;
        }

        /**
         * The marker-taking constructor only delegates to the private one; it is how the single
         * Companion instance is built.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Wraps FragmentWeldaVoViewBinding.inflate as a one-argument function object, and the
     * descriptor string passed to the superclass identifies that method.
     */
    static final class FragmentInflater extends FunctionReferenceImpl implements Function1 {
        public static final WeldaVoFragment.FragmentInflater INSTANCE = new WeldaVoFragment.FragmentInflater();

        FragmentInflater() {
            super(1, FragmentWeldaVoViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentWeldaVoViewBinding;", 0);
        }

        public final FragmentWeldaVoViewBinding invoke(LayoutInflater inflater) {
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return FragmentWeldaVoViewBinding.inflate(inflater);
        }

        @Override
        public Object invoke(Object p0) {
                // The untyped entry point casts its argument, so any argument other than a
                // LayoutInflater throws ClassCastException.
                return invoke((LayoutInflater) p0);
        }
    }
    /**
     * The field is public and mutable. PresenterInjector.setPresenter assigns it, and it stays
     * null until then.
     */
    public DocumentFormPresenter presenter;
    public static final int SPACING_DP = 8;
    /**
     * Shared factory reached as WeldaVoFragment.Companion; callers use its newInstance rather than
     * the bare constructor so that the required arguments are present.
     */
    public static final WeldaVoFragment.Factory Companion = new WeldaVoFragment.Factory((DefaultConstructorMarker) null);

}
