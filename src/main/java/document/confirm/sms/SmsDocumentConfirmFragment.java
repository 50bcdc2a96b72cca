/*
 * Fragment for confirming documents with a one-time SMS code, acting as the view of a
 * DocSignPresenter. Companion.newInstance builds the argument bundle: the document ids and type
 * needed for injection, the flag that shows the change-type button, and an optional documents map.
 * The presenter is captured by click actions in onCreateView, attached in onViewCreated and
 * detached in onDestroyView. The presenter calls back into methods here that toggle the OTP and
 * resend views, open the confirmation or document screens, and set or finish the host activity's
 * result. It must be injected before the view is created.
 */
package document.confirm.sms;

import app.payment.form.FragmentArgsKt;
import app.payment.form.ViewUtilsKt;

import app.docsign3.DocSignPresenter;
import app.docsign3.DocSignView;

import app.databinding.FragmentSmsDocumentConfirmBinding;

import app.model.ConfirmResultModel;

import app.ui.base.BaseFragment;

import app.util.BundleKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.AppComponent;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class SmsDocumentConfirmFragment extends BaseFragment<FragmentSmsDocumentConfirmBinding> implements DocSignView {

    /**
     * Registered as a field initializer, so it exists before the fragment is created, which
     * AndroidX requires. Whatever result comes back, the presenter is told to open the documents.
     */
    private final ActivityResultLauncher<Intent> confirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), it -> getPresenter().openDocuments());

    public static final int DEFAULT_VALUE = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Filled during injection and read through getPresenter, which throws while it is still null.
     */
    public DocSignPresenter presenter;
    public SessionManager router;

    public SmsDocumentConfirmFragment() {
        super(BindingInflater.INSTANCE);
    }

    public static final FragmentSmsDocumentConfirmBinding bindingOf(SmsDocumentConfirmFragment smsDocumentConfirmFragment) {
        return smsDocumentConfirmFragment.getBinding();
    }

    /**
     * Each action captures the presenter when it is built here, so injection must already be done.
     */
    private final void bindClickListeners() {
        FragmentSmsDocumentConfirmBinding binding = getBinding();
        Button btnConfirm = binding.btnConfirm;
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        ViewUtilsKt.setOnClickAction(btnConfirm, new ConfirmAction());
        Button btnResendOtp = binding.btnResendOtp;
        Intrinsics.checkNotNullExpressionValue(btnResendOtp, "btnResendOtp");
        ViewUtilsKt.setOnClickAction(btnResendOtp, new ResendOtpAction(getPresenter()));
        Button btnCancelConfirmation = binding.btnCancelConfirmation;
        Intrinsics.checkNotNullExpressionValue(btnCancelConfirmation, "btnCancelConfirmation");
        ViewUtilsKt.setOnClickAction(btnCancelConfirmation, new CancelConfirmAction(getPresenter()));
        Button btnChangeConfirmType = binding.btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(btnChangeConfirmType, "btnChangeConfirmType");
        ViewUtilsKt.setOnClickAction(btnChangeConfirmType, new ChangeConfirmTypeAction(getPresenter()));
        Button btnChangeConfirmType2 = binding.btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(btnChangeConfirmType2, "btnChangeConfirmType");
        // The change-type button is shown only when the arguments carried
        // EXTRA_MULTIPLE_CONFIRM_TYPES as true.
        ViewUtilsKt.setVisibleIf(btnChangeConfirmType2, BundleKt.getBoolean(getArguments(), "EXTRA_MULTIPLE_CONFIRM_TYPES"));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getPresenter().attach(this);
    }

    /**
     * Reports through the host activity's result rather than a return value. The code is RESULT_OK
     * (-1) when z is true and RESULT_CANCELED (0) otherwise, and the Intent always carries the
     * document type.
     */
    @Override
    public void showDocsInfo(
            boolean z,
            ArrayList<String> docIds,
            String docType,
            List<ConfirmResultModel> result
    ) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(result, "result");
        // The map stays null when there are no arguments, no value under the key, or a value that
        // is not a HashMap.
        Bundle bundle = getArguments();
        HashMap<String, List<String>> documentsMap = null;
        if (bundle != null) {
            // API 33 and later use the typed getSerializable overload; older releases read the
            // untyped value and check its class before casting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                documentsMap = bundle.getSerializable("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class);
            } else {
                Serializable serializable = bundle.getSerializable("EXTRA_KEY_DOCUMENTS_MAP");
                documentsMap = serializable instanceof HashMap ? (HashMap<String, List<String>>) serializable : null;
            }
        }
        Intent data = new Intent();
        // singleOrNull is non-null only for a list of exactly one non-null id. So ["a"] with no
        // map sends EXTRA_KEY_DOCUMENT_ID "a", while ["a", "b"], an empty list or any present map
        // take the list branch.
        if (CollectionsKt.singleOrNull(docIds) != null && documentsMap == null) {
            data.putExtra("EXTRA_KEY_DOCUMENT_ID", CollectionsKt.first(docIds));
        } else {
            data.putExtra("EXTRA_KEY_DOCUMENT_IDS", docIds);
            data.putParcelableArrayListExtra("EXTRA_KEY_CONFIRM_RESULT", new ArrayList(result));
            data.putExtra("EXTRA_KEY_DOCUMENTS_MAP", documentsMap);
        }
        data.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
        Activity activity = getActivity();
        int resultCode = z ? -1 : 0;
        // With no attached activity, no result is set.
        if (activity != null) {
            activity.setResult(resultCode, data);
        }
    }

    @Override
    public void setOtpRequired(boolean z) {
        getBinding().setIsOtpRequired(z);
    }

    @Override
    public void setResendEnabled(boolean z) {
        // The timer text and the resend button get opposite flags, so one call switches both.
        TextView textView = getBinding().tvResendTimer;
        Intrinsics.checkNotNullExpressionValue(textView, "tvResendTimer");
        ViewUtilsKt.setInvisibleIf(textView, !z);
        Button button = getBinding().btnResendOtp;
        Intrinsics.checkNotNullExpressionValue(button, "btnResendOtp");
        ViewUtilsKt.setInvisibleIf(button, z);
    }

    /**
     * Builds the document-signing component from the ids and type stored by newInstance, then
     * injects this fragment through it.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.docSignComponentBuilder()
                .documentIds(FragmentArgsKt.requireStringListArg(this, "EXTRA_KEY_DOCUMENT_IDS"))
                .documentType(FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_DOCUMENT_TYPE"))
                .build()
                .inject(this);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the trailing return null is
     * never reached.
     */
    public final DocSignPresenter getPresenter() {
        DocSignPresenter docSignPresenter = this.presenter;
        if (docSignPresenter != null) {
            return docSignPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Finishes the host activity when one is attached; otherwise it does nothing.
     */
    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showOtpInput() {
        confirmLauncher.launch(new Intent(requireContext(), SettingsDocumentConfirmationActivity.class));
    }

    @Override
    public void showResendTimerText(String timerText) {
        Intrinsics.checkNotNullParameter(timerText, "timerText");
        getBinding().tvResendTimer.setText(timerText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The super call comes first because bindClickListeners and getRoot read the binding right
        // after it.
        super.onCreateView(inflater, container, savedInstanceState);
        bindClickListeners();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void openDocumentList(ArrayList<String> docIds, String docType) {

        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The map is read the same way as in showDocsInfo, so a missing or non-HashMap value is
        // passed on as null.
        Bundle bundle = getArguments();
        HashMap<String, List<String>> documentsMap = null;
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                documentsMap = bundle.getSerializable("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class);
            } else {
                Serializable serializable = bundle.getSerializable("EXTRA_KEY_DOCUMENTS_MAP");
                documentsMap = serializable instanceof HashMap ? (HashMap<String, List<String>>) serializable : null;
            }
        }
        Intent intent = DocumentConfirmActivity.Companion.createIntentForDocuments(
                requireContext(), docIds, docType, documentsMap
        );
        // REORDER_TO_FRONT brings an existing instance of that activity in the task to the front
        // instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    public static final class Companion {
        /**
         * The marker is ignored; it only routes to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Writes each value under the key that the other methods read back. documentsMap is not
         * null-checked, and a null map is read back as absent.
         */
        public final SmsDocumentConfirmFragment newInstance(ArrayList<String> docIds,
                                                            String docType,
                                                            boolean multipleConfirmTypes,
                                                            HashMap<String, List<String>> documentsMap) {
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            Intrinsics.checkNotNullParameter(docType, "docType");
            SmsDocumentConfirmFragment fragment = new SmsDocumentConfirmFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("EXTRA_KEY_DOCUMENT_IDS", docIds);
            bundle.putString("EXTRA_KEY_DOCUMENT_TYPE", docType);
            bundle.putBoolean("EXTRA_MULTIPLE_CONFIRM_TYPES", multipleConfirmTypes);
            bundle.putSerializable("EXTRA_KEY_DOCUMENTS_MAP", documentsMap);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Confirm-button action that reads the OTP field text at click time, not when the listener is
     * bound.
     */
    private final class ConfirmAction extends Lambda implements Function0 {
        ConfirmAction() {
            super(0);
        }

        public final void trigger() {
            SmsDocumentConfirmFragment.this.getPresenter()
                    .confirmOtp(SmsDocumentConfirmFragment.bindingOf(SmsDocumentConfirmFragment.this).otpInput.getText());
        }

        @Override
        public Object invoke() {
            trigger();
            return Unit.INSTANCE;
        }
    }
}
