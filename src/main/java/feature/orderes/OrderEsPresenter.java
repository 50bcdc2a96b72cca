package feature.orderes;

import android.content.Context;

import com.melrinia.mobile.R;

import app.api2.ExportService;
import app.attachment.AttachmentItemModel;
import app.attachment.mapper.CounterpartyMapper;
import app.base.BasePresenter;
import app.certificate.model.IssueResult;
import app.docstatus.DocStatus;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import app.model.ClientInfo;
import app.model.EmployeeCertIssueSettings;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import issue.PlainIssueResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import model.Order;

import signkey.SignKeyParam;

/**
 * The certificate order screen: loads the order document (its status, heading, branch, scans and the employee's
 * issue instructions), lets the branch be changed and saved while the order is editable, signs it with a key the
 * user picks, prints it, rejects and removes it. The screen closes with RESULT_OK once the order was signed, saved or
 * removed, RESULT_CANCELED when left untouched.
 */
public final class OrderEsPresenter extends BasePresenter<MessageView, ExportService> {
    private final Context context;
    private final DocStatus param;
    private DocModel order;
    private List<ClientInfo.BankInfo> branches = Collections.emptyList();
    /** The branch shown or picked; it goes into the order when saved. */
    private String branchName = "";
    private boolean editing;
    /** Something was done to the order (signed, saved): the caller reloads what it shows. */
    private boolean changed;
    /** The employee's issue settings ask for scans of the identity document. */
    private boolean scansRequired;

    public OrderEsPresenter(ExportService interactor, Context context, DocStatus param) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(param, "param");
        this.context = context;
        this.param = param;
        // a just created order is a change the caller has to show
        this.changed = param.isCreated();
    }

    @Override
    public void attachView(MessageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        load();
    }

    /** The loaded order with what the screen needs beside it. */
    private static final class Loaded {
        final DocModel order;
        final List<ClientInfo.BankInfo> branches;
        final boolean canSign;
        final boolean canSave;

        Loaded(DocModel order, List<ClientInfo.BankInfo> branches, boolean canSign, boolean canSave) {
            this.order = order;
            this.branches = branches;
            this.canSign = canSign;
            this.canSave = canSave;
        }
    }

    private void load() {
        String docType = this.param.getDocType();
        Single<Loaded> loading = Single.zip(getInteractor().loadDocument(docType, this.param.getDocId()),
                getInteractor().getClientBanks(),
                getInteractor().checkAccess(docType, DocAction.SIGN),
                getInteractor().checkAccess(docType, DocAction.SAVE),
                (order, branches, canSign, canSave) -> new Loaded(order, branches, canSign, canSave));
        Disposable disposable = ObservableUtils.wrap(loading)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(this::show, e -> {
                    MessageView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(e, R.string.errorLoading));
                    }
                });
        addDisposable(disposable);
    }

    private void setLoading(boolean loading) {
        MessageView view = getView();
        if (view != null) {
            view.setLoading(loading);
        }
    }

    private void show(Loaded loaded) {
        MessageView view = getView();
        if (view == null) {
            return;
        }
        DocModel order = loaded.order;
        this.order = order;
        this.branches = loaded.branches;
        this.editing = false;
        Map<String, String> content = order.getContent();
        OrderStatus status = order.getStatus();
        IssueResult statusItem = new PlainIssueResult(status.getLocalizedName(this.context), status.getCode(), this.context.getColor(status.getBadgeRes()));
        view.setFilter(statusItem);
        String statusDesc = order.getStatusDesc();
        view.showStatusInfo(statusDesc != null && statusDesc.length() != 0, statusDesc == null ? "" : statusDesc);
        String branch = content.get("BRANCH_NAME");
        this.branchName = branch == null ? "" : branch;
        view.showDetails(new Order(content.get("NUM_DOC"), content.get("DATE_DOC"), content.get("KEY_ALIAS"),
                content.get("EMPLOYEE_FIO"), this.branchName, order.getComment()));
        boolean editable = loaded.canSave && OrderStatus.factory.isEditable(status);
        view.setSignVisible(loaded.canSign && OrderStatus.factory.isSignAllowed(status));
        view.setChecked(editable);
        view.setCancelEnabled(OrderStatus.factory.isNotDraftOrArchive(status));
        view.setRefreshing(OrderStatus.factory.isDeletable(status));
        showBranchState();
        // the branch list, with the order's branch picked
        List<String> names = new ArrayList<>(loaded.branches.size());
        for (ClientInfo.BankInfo info : loaded.branches) {
            names.add(info.getName());
        }
        if (!names.isEmpty()) {
            view.showErrors(names, Math.max(names.indexOf(this.branchName), 0));
        }
        // the scans attached to the order; they can be removed while it is editable
        List<AttachmentItemModel> attachments = new ArrayList<>();
        for (DocModel.Attachment attachment : order.getAttachments()) {
            attachments.add(CounterpartyMapper.INSTANCE.map(attachment));
        }
        view.saveItems(docIdOf(), attachments);
        view.setProgressVisible(editable);
        view.setLoading20(editable || !attachments.isEmpty());
        view.showGlobalError(false, "");
        loadInstructions(content);
    }

    /** The read-only branch, or the branch field while it is being changed. */
    private void showBranchState() {
        MessageView view = getView();
        if (view == null) {
            return;
        }
        view.showBranch(!this.editing, this.branchName);
        // the field's text first: filling it shows it, setHasChanges then hides it again unless editing
        view.showBranchEnabledField(this.branchName, this.editing);
        view.setHasChanges(this.editing);
        view.setVisibleBranch(this.editing);
    }

    /** The employee's issue instructions: the scans to attach and the visit to the bank. */
    private void loadInstructions(Map<String, String> content) {
        Disposable disposable = ObservableUtils.wrap(getInteractor().loadCertSettings(this.param.getEmployeeId(), content))
                .subscribe(this::showInstructions, e -> showInstructions(null));
        addDisposable(disposable);
    }

    private void showInstructions(EmployeeCertIssueSettings settings) {
        MessageView view = getView();
        if (view == null) {
            return;
        }
        this.scansRequired = settings != null && settings.isScansRequired();
        String scans = this.scansRequired ? settings.getScansInstructionRu() : "";
        String visit = settings != null && !settings.isAllowRemoteIssue() ? settings.getVisitBankInstructionRu() : "";
        view.showScansInstruction(scans != null && scans.length() != 0, scans == null ? "" : scans);
        view.showVisitInstruction(visit != null && visit.length() != 0, visit == null ? "" : visit);
    }

    private long docIdOf() {
        try {
            return Long.parseLong(this.param.getDocId());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Signing starts with the choice of a key (the view's picker answers with startSigning). */
    public final void onSignClick() {
        MessageView view = getView();
        if (view == null) {
            return;
        }
        // the scans the employee's instructions ask for must be attached before the order is signed
        if (this.scansRequired && Boolean.TRUE.equals(view.isConfirmed())) {
            view.showGlobalError(true, this.context.getString(R.string.errorRequired));
            return;
        }
        view.showGlobalError(false, "");
        view.clearInput();
    }

    /**
     * Signs the order with the picked key. A key without a password of its own and none kept on this device first
     * gets one (the view's fingerprint password screen, after which the order loads again).
     */
    public final void startSigning(SignKeyParam key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String password = key.getPassword();
        if ((password == null || password.length() == 0) && !getInteractor().hasKey(key.getId())) {
            MessageView view = getView();
            if (view != null) {
                view.showItem(key);
            }
            return;
        }
        Single<Integer> signing = getInteractor().signDocument(this.param.getDocType(), this.param.getDocId(), key.getId(),
                key.getExternalId(), password == null ? "" : password, key.getStorageType(), key.getType() == null ? "" : key.getType().name());
        Disposable disposable = ObservableUtils.wrap(signing)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(signs -> {
                    this.changed = true;
                    load();
                }, e -> {
                    MessageView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(e, R.string.errorGeneral));
                    }
                });
        addDisposable(disposable);
    }

    /** After the key's password was set (or not), the message and the order loaded again. */
    public final void showErrorAndReload(int messageId) {
        MessageView view = getView();
        if (view != null) {
            view.showErrorById(messageId);
        }
        load();
    }

    /** The branch becomes editable. */
    public final void onEditClick() {
        this.editing = true;
        MessageView view = getView();
        if (view != null) {
            view.setChecked(false);
        }
        showBranchState();
    }

    public final void onBranchSelected(String branchName) {
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        this.branchName = branchName;
    }

    /** Saves the order with the picked branch, then loads it again. */
    public final void onSaveClick() {
        if (this.order == null) {
            return;
        }
        Map<String, String> fields = new HashMap<>(this.order.getContent());
        fields.put("BRANCH_NAME", this.branchName);
        for (ClientInfo.BankInfo info : this.branches) {
            if (Intrinsics.areEqual(info.getName(), this.branchName)) {
                fields.put("BRANCH_CODE", String.valueOf(info.getIBankCode()));
            }
        }
        Disposable disposable = ObservableUtils.wrap(getInteractor().saveOrder(this.param.getDocId(), this.param.getDocType(), fields))
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(id -> {
                    this.changed = true;
                    load();
                }, e -> {
                    MessageView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(e, R.string.errorSaving));
                    }
                });
        addDisposable(disposable);
    }

    /** The order's print form, opened by the view. */
    public final void onPrintClick() {
        Disposable disposable = ObservableUtils.wrap(getInteractor().getPrintFile(this.param.getDocId(), this.param.getDocType()))
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(file -> {
                    MessageView view = getView();
                    if (view != null) {
                        view.showFile(file);
                    }
                }, e -> {
                    MessageView view = getView();
                    if (view != null) {
                        view.showErrorById(R.string.errorDownloadFile);
                    }
                });
        addDisposable(disposable);
    }

    /** Once confirmed, the order is rejected and removed and the screen closes. */
    public final void onRejectAndRemoveClick() {
        MessageView view = getView();
        if (view == null) {
            return;
        }
        view.setOnCancel(() -> {
            removeOrder();
            return Unit.INSTANCE;
        });
    }

    private void removeOrder() {
        Disposable disposable = CompletableAdapter.adapt(getInteractor().deleteDocument(this.param.getDocId(), this.param.getDocType()))
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(() -> {
                    MessageView view = getView();
                    if (view != null) {
                        view.setEditable(true);
                    }
                }, e -> {
                    MessageView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(e, R.string.errorGeneral));
                    }
                });
        addDisposable(disposable);
    }

    /** Leaving while the branch is being changed asks first; the screen answers whether the order changed. */
    public final void onBackPressed() {
        MessageView view = getView();
        if (view == null) {
            return;
        }
        if (this.editing) {
            view.showConfirmDialog(() -> {
                MessageView current = getView();
                if (current != null) {
                    current.setEditable(this.changed);
                }
                return Unit.INSTANCE;
            });
        } else {
            view.setEditable(this.changed);
        }
    }
}
