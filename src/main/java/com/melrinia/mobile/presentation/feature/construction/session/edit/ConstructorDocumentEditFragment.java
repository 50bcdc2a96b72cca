/*
 * The edit form of a constructor document, working as the view of DocumentPresenter. send
 * validates the form through ConstructorPresenter, collects its content and hands it to the
 * presenter. A signed save then opens the key selection, whose result comes back through
 * selectSignKeyLauncher to saveWithSignKey, together with the content kept from the last send. The
 * presenter calls back to fill the form, show field errors, warnings and progress, and to replace
 * the screen with the read-only document after saving.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import actions.DocAction;

import app.construction.model.DocumentData;
import app.contractor2.ContractorAccountsView;
import app.contractor2.DocumentPresenter;
import app.di.AppComponent;
import app.document.model.EditMode;
import app.payment.warning.PaymentWarningItemModel;
import app.ui.base.BaseFragment;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentConstructorDocumentEditBinding;
import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewActivity;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import construction.presenter.ComponentType;
import construction.presenter.ConstructorPresenter;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import signkey.SignKeyParam;

import tasks.LoadTask;

/**
 * The form of a constructor document being edited: ConstructorPresenter.render adds one row per
 * component of the document into formRoot; DocumentPresenter loads, validates, saves and signs it.
 * Its screen component (EditSessionScreen) renders into it. The type, id and mode are the host
 * activity's.
 */
public final class ConstructorDocumentEditFragment extends BaseFragment<FragmentConstructorDocumentEditBinding> implements ContractorAccountsView {
    /**
     * Both fields are used without null checks from onViewCreated on, so they must be set before
     * the view is created.
     */
    public DocumentPresenter presenter;
    public ConstructorPresenter constructorPresenter;
    /** The content and comment of the last save, signed with the key the user then picks. */
    private Map<String, ?> pendingContent;
    /**
     * Sent unchanged with every save, every signed save and the stored baseline.
     */
    private final String clientComment = "";
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;

    public ConstructorDocumentEditFragment() {
        super(new Function1<LayoutInflater, FragmentConstructorDocumentEditBinding>() {
            @Override
            public FragmentConstructorDocumentEditBinding invoke(LayoutInflater inflater) {
                return FragmentConstructorDocumentEditBinding.inflate(inflater);
            }
        });
        // Registered in the constructor because AndroidX requires registration before the fragment
        // is created.
        this.selectSignKeyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSignKeySelected);
    }

    private ConstructorDocumentEditActivity host() {
        // Throws a ClassCastException if the fragment is hosted by any other activity.
        return (ConstructorDocumentEditActivity) requireActivity();
    }

    /**
     * EDIT edits the saved document; NEW with a saved document's id copies it; NEW without one is
     * a blank document.
     */
    public final DocAction getAction() {
        ConstructorDocumentEditActivity host = host();
        if (host.getEditMode() == EditMode.EDIT) {
            return DocAction.EDIT;
        }
        // For example, mode NEW with an id gives COPY, and mode NEW with a null id gives NEW.
        return host.getDocId() != null ? DocAction.COPY : DocAction.NEW;
    }

    @Override
    public void injectComponent(AppComponent component) {
        super.injectComponent(component);
        ConstructorDocumentEditActivity host = host();
        // The saved document's id becomes the session id and its type becomes the title.
        component.editSessionScreen().withFragmentManager(getChildFragmentManager()).withSessionId(host.getDocId())
                .withTitle(host.getDocType()).build().render(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().btnSave.setOnClickListener(v -> send(false));
        getBinding().btnSign.setOnClickListener(v -> send(true));
        // Attached after the buttons are wired, and detached in onDestroyView before the view goes
        // away.
        this.presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        this.presenter.detachView();
        super.onDestroyView();
    }

    /** The form's own checks first (each field shows its message), then the server's. */
    private void send(boolean signRequired) {
        // When the form's checks fail, nothing is sent and pendingContent keeps its earlier value.
        if (this.constructorPresenter.isValid(requireContext())) {
            this.constructorPresenter.collectDocumentData((content, formType) -> {
                // Kept for onSignKeySelected, because signing happens only after the key screen
                // returns.
                this.pendingContent = content;
                this.presenter.sendDocument(signRequired, content, this.clientComment, false);
                return Unit.INSTANCE;
            });
        }
    }

    private void onSignKeySelected(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled result, missing data or a missing extra yields null, and then nothing is
        // saved.
        Parcelable param = result.getResultCode() == Activity.RESULT_OK && data != null ? data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM") : null;
        // pendingContent stays null until a send has collected content.
        if (param instanceof SignKeyParam && this.pendingContent != null) {
            this.presenter.saveWithSignKey((SignKeyParam) param, this.pendingContent, this.clientComment);
        }
    }

    private ActionBar actionBar() {
        return ((AppCompatActivity) requireActivity()).getSupportActionBar();
    }

    @Override
    public void showFilter(DocumentData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The title from the document data replaces the type that the host activity set.
        this.constructorPresenter.render(requireContext(), data, getBinding().formRoot, false);
        ActionBar actionBar = actionBar();
        if (actionBar != null) {
            actionBar.setTitle(data.getTitle());
        }
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        // headers is handed to the form as field errors.
        this.constructorPresenter.applyFieldErrors(headers);
    }

    @Override
    public void showTitle(String title) {
        showMessage(title);
    }

    @Override
    public void setLoading17(boolean loading) {
        setLoading(loading);
    }

    @Override
    public void hideProgress() {
        setLoading(false);
    }

    /** A signed save waits for its key: the key selection opens here. */
    @Override
    public void showProgress() {
        // Opens the key selection; its result comes back through onSignKeySelected.
        this.selectSignKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(requireActivity()));
    }

    @Override
    public void showWarnings(List<PaymentWarningItemModel> warnings, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        StringBuilder text = new StringBuilder();
        for (PaymentWarningItemModel warning : warnings) {
            // Each warning ends with a newline and trim drops the last one, so warnings A and B
            // give A, a newline, then B.
            text.append(warning.getWarningText()).append('\n');
        }
        // onClick is handed to showConfirmation unchanged.
        showConfirmation(text.toString().trim(), onClick);
    }

    /** After a save: the saved document of this type opens read-only in place of the form. */
    @Override
    public void showDialog(String docType, String docId) {
        startActivity(ConstructorDocumentViewActivity.Companion.createIntent(requireContext(), docType, docId));
        // Finishing the host takes the form off the back stack, so Back does not return to it.
        requireActivity().finish();
    }

    @Override
    public void showDocument(ComponentType type, String componentName, Map<String, String> data) {
        // Only forwards to setComponentValues.
        setComponentValues(type, componentName, data);
    }

    @Override
    public boolean hasPendingChanges() {
        return this.constructorPresenter.hasPendingChanges();
    }

    @Override
    public void showNotice(String title, String message) {
        // The title and the message go on two lines of one message.
        showMessage(title + "\n" + message);
    }

    /** An edited document's number and date under its title. */
    @Override
    public void showMessage(String number, String date) {
        ActionBar actionBar = actionBar();
        if (actionBar != null) {
            // The number and date are joined by one space into the subtitle, replacing the
            // document id that the host set.
            actionBar.setSubtitle(number + " " + date);
        }
    }

    @Override
    public void dismiss() {
        // Closes the host activity and this form with it.
        requireActivity().finish();
    }

    /** The key signs with a stored password: the fingerprint password screen is offered. */
    @Override
    public void showFailure(SignKeyParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        startActivity(SetFingerprintEsPasswordActivity.Companion.createIntent(requireContext(), param));
    }

    /** The form's content as it stands, the baseline of the unsaved-changes check. */
    @Override
    public void showEmpty() {
        this.constructorPresenter.collectDocumentData((content, formType) -> {
            this.presenter.storePendingContent(content, this.clientComment);
            return Unit.INSTANCE;
        });
    }

    @Override
    public LoadTask loadItems(long id) {
        io.reactivex.rxjava3.core.Completable task = this.constructorPresenter.findValuesById(id);
        // The returned task subscribes to the Completable each time it runs; when there is no
        // Completable, the task is null.
        return task != null ? task::subscribe : null;
    }

    @Override
    public LoadTask loadDetails(long id) {
        io.reactivex.rxjava3.core.Completable task = this.constructorPresenter.findHintById(id);
        // Works like loadItems, but with the hint lookup.
        return task != null ? task::subscribe : null;
    }

    @Override
    public void observeSelection(Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Yes passes true and No passes false to callback; dismissing the dialog with Back calls
        // neither.
        new AlertDialog.Builder(requireContext()).setMessage(R.string.constructor_doc_save_changes)
                .setPositiveButton(R.string.yes, (dialog, which) -> callback.invoke(true))
                .setNegativeButton(R.string.no, (dialog, which) -> callback.invoke(false)).show();
    }

    @Override
    public void showNumberWarning(boolean show) {
        // GONE, so the warning takes no space while hidden.
        getBinding().tvNumberWarning.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setComponentValues(ComponentType type, String componentName, Map<String, String> values) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(values, "values");
        // One setFieldValue per entry, in the map's iteration order; an empty map changes nothing.
        for (Map.Entry<String, String> entry : values.entrySet()) {
            this.constructorPresenter.setFieldValue(type, componentName, entry.getKey(), entry.getValue());
        }
    }
}
