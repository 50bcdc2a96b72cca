/*
 * Screen through which DocumentConfirmPresenter confirms one or more documents.
 * Factory.newInstance packs the ids, type and flags into arguments, and injectComponent reads them
 * to build the presenter. onViewCreated attaches the presenter, which then calls the show methods,
 * each setting which message, phone line and buttons are visible. Button clicks, a broadcast
 * handled between onStart and onStop, and the settings screen's result all call back into the
 * presenter, often behind a modal progress dialog and a three-second delay. Outcomes leave as an
 * Activity result in onConfirmed or as a fragment result in onSequentialResult.
 */
package ui.vskconfirm;

import app.databinding.FragmentVskDocumentConfirmBinding;
import app.di.AppComponent;
import app.errors.AppException;
import app.model.ConfirmResultModel;
import app.payment.form.FragmentArgsKt;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.ui.base.BaseFragment;
import app.util.BundleUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmationActivity;

import document.confirm.DocumentConfirmPresenter;
import document.confirm.DocumentConfirmView;

import fragment.bridge.FragmentResultKt;

import android.text.Spanned;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements DocumentConfirmView, so the presenter decides which state is shown; its binding is
 * created by BindingInflater through the BaseFragment constructor.
 */
public final class DocumentConfirmFragment extends BaseFragment<FragmentVskDocumentConfirmBinding> implements DocumentConfirmView {
    /**
     * Shared factory set in the static block; newInstance writes the arguments that
     * injectComponent and the other readers require.
     */
    public static final Factory FACTORY;
    public static final int MAX_ATTEMPTS = 8;
    /**
     * Set through PresenterBinder and public so that binder can assign it; read through
     * getDocumentConfirmPresenter, which throws while it is unset.
     */
    public DocumentConfirmPresenter documentConfirmPresenter;
    /**
     * Last dialog created by setProgressVisible(true); it may already be dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Created lazily by getConfirmReceiver, so onStart registers and onStop unregisters the same
     * object.
     */
    private BroadcastReceiver confirmReceiver;
    /**
     * Registered in the constructor because AndroidX requires activity-result launchers to be
     * registered before the fragment is created; openSettings uses it.
     */
    private final ActivityResultLauncher<Intent> confirmLauncher;

    public final DocumentConfirmPresenter getDocumentConfirmPresenter() {
        DocumentConfirmPresenter documentConfirmPresenter = this.documentConfirmPresenter;
        if (documentConfirmPresenter != null) {
            return documentConfirmPresenter;
        }
        // This call throws UninitializedPropertyAccessException, so the null return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("documentConfirmPresenter");
        return null;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * multipleConfirmTypes shows the change-type button, sequentialConfirmation marks sequential confirmation, and the map may be
         * null. injectComponent later requires ids, type and the sequential flag, so build
         * instances here.
         */
        public final DocumentConfirmFragment newInstance(ArrayList<String> docIds, String docType, boolean multipleConfirmTypes, HashMap<String, List<String>> hashMap, boolean sequentialConfirmation) {
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            Intrinsics.checkNotNullParameter(docType, "docType");
            DocumentConfirmFragment documentConfirmFragment = new DocumentConfirmFragment();
            Bundle bundle = new Bundle();
            // These keys must match those read by injectComponent, onViewCreated, onConfirmed and
            // openDocumentConfirm.
            bundle.putStringArrayList("EXTRA_KEY_DOCUMENT_IDS", docIds);
            bundle.putString("EXTRA_KEY_DOCUMENT_TYPE", docType);
            bundle.putBoolean("EXTRA_MULTIPLE_CONFIRM_TYPES", multipleConfirmTypes);
            // A null map is stored as null, and the later readers then treat it as no map.
            bundle.putSerializable("EXTRA_KEY_DOCUMENTS_MAP", hashMap);
            bundle.putBoolean("EXTRA_KEY_SEQUENTIAL_CONFIRMATION", sequentialConfirmation);
            documentConfirmFragment.setArguments(bundle);
            return documentConfirmFragment;
        }

        /**
         * Takes an unused marker argument; the static block calls it with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DocumentConfirmFragment() {
        // Gives the base class BindingInflater so it can inflate
        // FragmentVskDocumentConfirmBinding.
        super(BindingInflater.INSTANCE);
        // Whatever the launched screen returns, the presenter is asked to show the documents
        // again; the result code and data are not read.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> onFragmentResult(this, activityResult));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.confirmLauncher = registerForActivityResult;
    }

    private static void onFragmentResult(DocumentConfirmFragment fragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        fragment.getDocumentConfirmPresenter().onShowDocuments();
    }

    private final BroadcastReceiver getConfirmReceiver() {
        if (this.confirmReceiver == null) {
            // On each broadcast matching the filter set in onStart, it shows progress and asks the
            // presenter to retry confirmation three seconds later.
            this.confirmReceiver = new BroadcastReceiver() {
                private static void retryConfirm(DocumentConfirmFragment fragment) {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getDocumentConfirmPresenter().onRetryConfirm();
                }

                @Override
                public void onReceive(Context context, Intent intent) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    DocumentConfirmFragment.this.setProgressVisible(true);
                    final DocumentConfirmFragment documentConfirmFragment = DocumentConfirmFragment.this;
                    // A main-looper Handler makes the delayed presenter call run on the UI thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    Runnable runnable = () -> retryConfirm(documentConfirmFragment);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // TimeUnit.SECONDS.toMillis(3) is 3000 ms, shorter than the seven-second
                    // progress timeout, so the dialog is normally still up when the retry starts.
                    handler.postDelayed(runnable, timeUnit.toMillis(3L));
                }
            };
        }
        return this.confirmReceiver;
    }

    static {
        // The factory is created once, when the class loads.
        DefaultConstructorMarker defaultConstructorMarker = null;
        FACTORY = new Factory(defaultConstructorMarker);
    }

    /**
     * Wires every button's click action; onCreateView calls it once the binding exists.
     */
    private final void bindButtons() {
        FragmentVskDocumentConfirmBinding binding = getBinding();
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        // Check-confirm shows progress first and calls onConfirm 3000 ms later, the same delay the
        // broadcast retry uses.
        ViewUtilsKt.setOnClickAction(btnCheckConfirm, () -> {
            setProgressVisible(true);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> getDocumentConfirmPresenter().onConfirm(), TimeUnit.SECONDS.toMillis(3L));
            return Unit.INSTANCE;
        });
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        // App-installed asks the presenter to reload its info, with no progress dialog or delay.
        ViewUtilsKt.setOnClickAction(btnAppInstalled, () -> {
            getDocumentConfirmPresenter().reloadVskInfo();
            return Unit.INSTANCE;
        });
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        // Both retry-send buttons go through startCountdown, which refreshes and locks them.
        ViewUtilsKt.setOnClickAction(btnRetrySendAdditional, () -> {
            startCountdown();
            return Unit.INSTANCE;
        });
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewUtilsKt.setOnClickAction(btnRetrySend, () -> {
            startCountdown();
            return Unit.INSTANCE;
        });
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        // Cancel calls the presenter's onRetry; it does not close the screen here.
        ViewUtilsKt.setOnClickAction(btnCancel, () -> {
            getDocumentConfirmPresenter().onRetry();
            return Unit.INSTANCE;
        });
        Button btnChangeConfirmType = binding.btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(btnChangeConfirmType, "btnChangeConfirmType");
        // Reading the presenter here throws if injection has not finished by the time onCreateView
        // runs.
        ViewUtilsKt.setOnClickAction(btnChangeConfirmType, new ChangeConfirmTypeRef(getDocumentConfirmPresenter()));
    }

    /**
     * Inserts vskName into the message and makes the link label inside it clickable.
     */
    private final void setLinkText(String vskName, String appLink) {
        SpannableString spannableString = new SpannableString(getString(ResourceIds.vsk_app_link_message, vskName));
        // Opens the given link, or the default one when it is blank
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                DocumentConfirmFragment documentConfirmFragment = DocumentConfirmFragment.this;
                String link = appLink;
                if (link == null || StringsKt.isBlank(link)) {
                    link = DocumentConfirmFragment.this.getString(ResourceIds.vsk_app_default_link);
                }
                // ACTION_VIEW with the parsed URI lets the system pick the app that opens the
                // link.
                documentConfirmFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
            }
        };
        String string = getString(ResourceIds.vsk_app_link_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Case-sensitive search from index 0 for the label inside the formatted message. For
        // example, in "Install App now" with label "App", the search gives 8 and the span covers 8
        // to 11. When the label is absent, the result is -1, no span is set and the text stays
        // plain.
        int indexOf = StringsKt.indexOf(spannableString, string, 0, false);
        if (indexOf >= 0) {
            // EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at its edges.
            spannableString.setSpan(clickableSpan, indexOf, string.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        getBinding().textMessage.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        getBinding().textMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Asks the presenter to refresh, then locks both retry-send buttons; RetryCountDownTimer keeps
     * the binding and restores them in onFinish.
     */
    private final void startCountdown() {
        FragmentVskDocumentConfirmBinding binding = getBinding();
        getDocumentConfirmPresenter().onRefresh();
        // Both enabled and clickable are cleared, and onFinish sets both back.
        binding.btnRetrySend.setEnabled(false);
        binding.btnRetrySend.setClickable(false);
        binding.btnRetrySendAdditional.setEnabled(false);
        binding.btnRetrySendAdditional.setClickable(false);
        // Retry buttons stay disabled for one minute
        new RetryCountDownTimer(binding, TimeUnit.MINUTES.toMillis(1L)).start();
    }

    /**
     * true replaces any current dialog with a new modal one and schedules a dismissal seven
     * seconds later; false dismisses the current dialog if there is one.
     */
    public final void setProgressVisible(boolean z) {
        if (z) {
            // Dismissing first keeps dialogs from stacking when progress is shown twice in a row.
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(ResourceIds.vsk_confirm_progress));
            // Neither back nor a touch outside closes it, so only a dismiss call removes it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog = progressDialog;
            progressDialog.show();
            final DocumentConfirmFragment documentConfirmFragment = this;
            // Timeout that hides the dialog even if no later call to setProgressVisible(false)
            // arrives.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    DocumentConfirmFragment.dismissProgress(documentConfirmFragment);
                }
            }, TimeUnit.SECONDS.toMillis(7L));
            return;
        }
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
    }

    /**
     * Runs from the seven-second timeout and does nothing when no dialog was ever created.
     */
    private static void dismissProgress(DocumentConfirmFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProgressDialog progressDialog = fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shared by showCheckConfirmState and showRetrySend: it sets the confirm message, picks the
     * alternative attention text when z is true and shows the phone line.
     */
    private final void bindVskInfo(FragmentVskDocumentConfirmBinding fragmentVskDocumentConfirmBinding, String vskName, boolean z, String phone) {
        fragmentVskDocumentConfirmBinding.textMessage.setText(getString(ResourceIds.vsk_confirm_message, vskName));
        fragmentVskDocumentConfirmBinding.textAttention.setText(z ? getString(ResourceIds.vsk_attention_alternative, vskName) : getString(ResourceIds.vsk_attention, vskName));
        TextView textAttention = fragmentVskDocumentConfirmBinding.textAttention;
        Intrinsics.checkNotNullExpressionValue(textAttention, "textAttention");
        ViewUtilsKt.setVisibleIf(textAttention, true);
        TextView textView = fragmentVskDocumentConfirmBinding.phoneNumber;
        // A null phone is shown as empty text, but the line is still made visible.
        if (phone == null) {
            phone = "";
        }
        textView.setText(phone);
        TextView phoneNumber = fragmentVskDocumentConfirmBinding.phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
        ViewUtilsKt.setVisibleIf(phoneNumber, true);
    }

    @Override
    public void showCheckConfirmState(String vskName, String str, boolean z) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = getBinding();
        bindVskInfo(binding, vskName, z, str);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewUtilsKt.setVisibleIf(btnCheckConfirm, true);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewUtilsKt.setVisibleIf(btnAppInstalled, false);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewUtilsKt.setVisibleIf(btnRetrySend, false);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewUtilsKt.setVisibleIf(btnRetrySendAdditional, true);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtilsKt.setVisibleIf(btnCancel, false);
    }

    @Override
    public void showWaitingState(String vskName) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = getBinding();
        binding.textMessage.setText(getString(ResourceIds.vsk_waiting_message, vskName));
        TextView textAttention = binding.textAttention;
        Intrinsics.checkNotNullExpressionValue(textAttention, "textAttention");
        ViewUtilsKt.setVisibleIf(textAttention, false);
        TextView phoneNumber = binding.phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
        ViewUtilsKt.setVisibleIf(phoneNumber, false);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewUtilsKt.setVisibleIf(btnCheckConfirm, false);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewUtilsKt.setVisibleIf(btnAppInstalled, false);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewUtilsKt.setVisibleIf(btnRetrySend, false);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewUtilsKt.setVisibleIf(btnRetrySendAdditional, false);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtilsKt.setVisibleIf(btnCancel, true);
        Button btnChangeConfirmType = binding.btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(btnChangeConfirmType, "btnChangeConfirmType");
        // This shows change-type whether or not the multiple-types argument was set.
        ViewUtilsKt.setVisibleIf(btnChangeConfirmType, true);
    }

    @Override
    public void showRetrySend(String vskName, String str, boolean z) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = getBinding();
        bindVskInfo(binding, vskName, z, str);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewUtilsKt.setVisibleIf(btnCheckConfirm, false);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewUtilsKt.setVisibleIf(btnAppInstalled, false);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewUtilsKt.setVisibleIf(btnRetrySend, true);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewUtilsKt.setVisibleIf(btnRetrySendAdditional, false);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtilsKt.setVisibleIf(btnCancel, false);
    }

    @Override
    public void showAppConfirmation(String vskName, String ownerName, String appLink) {
        Intrinsics.checkNotNullParameter(vskName, "vskName");
        FragmentVskDocumentConfirmBinding binding = getBinding();
        setLinkText(vskName, appLink);
        TextView textAttention = binding.textAttention;
        Intrinsics.checkNotNullExpressionValue(textAttention, "textAttention");
        ViewUtilsKt.setVisibleIf(textAttention, false);
        TextView textView = binding.phoneNumber;
        if (ownerName == null) {
            ownerName = "";
        }
        textView.setText(ownerName);
        TextView phoneNumber = binding.phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
        ViewUtilsKt.setVisibleIf(phoneNumber, true);
        Button btnCheckConfirm = binding.btnCheckConfirm;
        Intrinsics.checkNotNullExpressionValue(btnCheckConfirm, "btnCheckConfirm");
        ViewUtilsKt.setVisibleIf(btnCheckConfirm, false);
        Button btnAppInstalled = binding.btnAppInstalled;
        Intrinsics.checkNotNullExpressionValue(btnAppInstalled, "btnAppInstalled");
        ViewUtilsKt.setVisibleIf(btnAppInstalled, true);
        Button btnRetrySend = binding.btnRetrySend;
        Intrinsics.checkNotNullExpressionValue(btnRetrySend, "btnRetrySend");
        ViewUtilsKt.setVisibleIf(btnRetrySend, false);
        Button btnRetrySendAdditional = binding.btnRetrySendAdditional;
        Intrinsics.checkNotNullExpressionValue(btnRetrySendAdditional, "btnRetrySendAdditional");
        ViewUtilsKt.setVisibleIf(btnRetrySendAdditional, false);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtilsKt.setVisibleIf(btnCancel, true);
    }

    @Override
    public void openSettings() {
        // Started through confirmLauncher, so returning from settings triggers onFragmentResult
        // and the presenter's onShowDocuments.
        this.confirmLauncher.launch(new Intent(requireContext(), SettingsDocumentConfirmationActivity.class));
    }

    @Override
    public void hideLoading() {
        setProgressVisible(false);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Feeds the ids, type and sequential flag that Factory.newInstance wrote into the
        // component builder, then injects this fragment.
        component.documentConfirmComponentBuilder().documentIds(FragmentArgsKt.requireStringListArg(this, "EXTRA_KEY_DOCUMENT_IDS")).documentType(FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_DOCUMENT_TYPE")).sequentialConfirmation(FragmentArgsKt.requireBoolArg(this, "EXTRA_KEY_SEQUENTIAL_CONFIRMATION")).build().inject(this);
    }

    @Override
    public void onSequentialResult(ConfirmResultModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        setProgressVisible(false);
        FragmentResultKt.setFragmentResult(this, "KEY_FRAGMENT_SEQUENTIAL_CONFIRMATION_RESULT", BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CONFIRM_RESULT", result)));
    }

    @Override
    public void close() {
        // Progress is hidden before finishing so no dialog stays attached to the closing activity.
        setProgressVisible(false);
        Activity activity = getActivity();
        if (activity != null) {
            // Nothing happens when the fragment is no longer attached.
            activity.finish();
        }
    }

    @Override
    public void showError(AppException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        super.showError(exception);
        // The base class shows the error, and any progress still visible is then hidden.
        setProgressVisible(false);
    }

    @Override
    public void onConfirmed(boolean z, ArrayList<String> docIds, String docType, List<ConfirmResultModel> result) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(result, "result");
        setProgressVisible(false);
        Bundle arguments = getArguments();
        HashMap<String, List<String>> hashMap = null;
        if (arguments != null) {
            // The typed getSerializable exists from API 33 (TIRAMISU); older versions use the
            // untyped call.
            Object serializable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? arguments.getSerializable("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class) : arguments.getSerializable("EXTRA_KEY_DOCUMENTS_MAP");
            // Anything that is not a HashMap, a missing key included, is treated as no map.
            if (!(serializable instanceof HashMap)) {
                serializable = null;
            }
            hashMap = (HashMap) serializable;
        }
        Intent intent = new Intent();
        // The batch form (ids, results, map) is used unless there is exactly one id and no map;
        // then only that id is sent and the results are left out.
        if (CollectionsKt.singleOrNull((List<? extends Object>) docIds) == null || hashMap != null) {
            intent.putStringArrayListExtra("EXTRA_KEY_DOCUMENT_IDS", docIds);
            intent.putParcelableArrayListExtra("EXTRA_KEY_CONFIRM_RESULT", new ArrayList<>(result));
            intent.putExtra("EXTRA_KEY_DOCUMENTS_MAP", hashMap);
        } else {
            // For example, docIds ["a"] with no map sends only EXTRA_KEY_DOCUMENT_ID "a", while
            // ["a","b"], or any list with a map, takes the batch branch.
            intent.putExtra("EXTRA_KEY_DOCUMENT_ID", CollectionsKt.first(docIds));
        }
        // The document type is sent in both forms.
        intent.putExtra("EXTRA_KEY_DOCUMENT_TYPE", docType);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(z ? -1 : 0, intent);
        }
    }

    @Override
    public void openDocumentConfirm(ArrayList<String> docIds, String docType) {
        HashMap<String, List<String>> hashMap;
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Bundle arguments = getArguments();
        if (arguments != null) {
            Object serializable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? arguments.getSerializable("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class) : arguments.getSerializable("EXTRA_KEY_DOCUMENTS_MAP");
            if (!(serializable instanceof HashMap)) {
                serializable = null;
            }
            hashMap = (HashMap) serializable;
        } else {
            hashMap = null;
        }
        DocumentConfirmActivity.IntentFactory intentFactory = DocumentConfirmActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Intent createIntentForDocuments = intentFactory.createIntentForDocuments(requireContext, docIds, docType, hashMap);
        // REORDER_TO_FRONT brings an existing DocumentConfirmActivity forward instead of starting
        // another one.
        createIntentForDocuments.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(createIntentForDocuments);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onViewCreated.
        getDocumentConfirmPresenter().detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Attached only once the view exists, since the show methods read the binding.
        getDocumentConfirmPresenter().attachView(this);
        Button btnChangeConfirmType = getBinding().btnChangeConfirmType;
        Intrinsics.checkNotNullExpressionValue(btnChangeConfirmType, "btnChangeConfirmType");
        // Change-type starts visible only when newInstance was given multipleConfirmTypes true.
        ViewUtilsKt.setVisibleIf(btnChangeConfirmType, BundleUtils.getBoolean(getArguments(), "EXTRA_MULTIPLE_CONFIRM_TYPES"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // super creates the binding that bindButtons then uses; the view it returns is ignored in
        // favour of the binding root.
        super.onCreateView(inflater, viewGroup, bundle);
        bindButtons();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // Registered as not exported, so broadcasts from other apps are not delivered;
            // registration is skipped while detached.
            ContextCompat.registerReceiver(requireContext(), getConfirmReceiver(), new IntentFilter("com.melrinia.mobile.CONFIRM_FROM_VSK"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onStop() {
        Context activity;
        super.onStop();
        // Skipped while detached; otherwise it removes the same receiver object that onStart
        // registered.
        if (getActivity() == null || (activity = getActivity()) == null) {
            return;
        }
        activity.unregisterReceiver(getConfirmReceiver());
    }
}
