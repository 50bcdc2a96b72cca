package attachments;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.attachment.AttachmentItemModel;

import app.cards.ViewIdProvider;

import app.core.listener.StateListener;

import app.form.base.FieldPresenter;

import construction.presenter.ConstructorContract;

import ct.CollectionsKt;

import accountform.AccountFormModel;

import presentation.attachments.AttachmentListFragment;

import qt.Intrinsics;

import ws.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Form field that hosts an attachment list fragment inside the view's container. Every method
 * except validate and showAttachments reads the fragment field, so those methods need
 * showAttachments to have run first.
 */
public final class AttachmentListPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {
    private final ViewIdProvider<AccountFormModel> view;
    private final FragmentManager fragmentManager;
    private AttachmentListFragment attachmentListFragment;

    public AttachmentListPresenter(ConstructorContract root, AccountFormModel model, ViewIdProvider<AccountFormModel> view, FragmentManager fragmentManager) {
        super(model, view, root);
        Intrinsics.f(root, "root");
        Intrinsics.f(model, "model");
        Intrinsics.f(view, "view");
        Intrinsics.f(fragmentManager, "fragmentManager");
        this.view = view;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public boolean validate(Context context) {
        Intrinsics.f(context, "context");
        return true;
    }

    /**
     * Needs showAttachments to have run first; until then the fragment field is null.
     */
    public final b_2 loadAttachments(long docId) {
        AttachmentListFragment attachmentListFragment = this.attachmentListFragment;
        if (attachmentListFragment == null) {
            Intrinsics.r("attachmentListFragment");
            attachmentListFragment = null;
        }
        return attachmentListFragment.loadDocument(docId);
    }

    /**
     * Same precondition as loadAttachments. This variant calls openDocument rather than
     * loadDocument.
     */
    public final b_2 loadAttachmentsByDoc(long docId) {
        AttachmentListFragment attachmentListFragment = this.attachmentListFragment;
        if (attachmentListFragment == null) {
            Intrinsics.r("attachmentListFragment");
            attachmentListFragment = null;
        }
        return attachmentListFragment.openDocument(docId);
    }

    /**
     * Creates a new fragment on every call and overwrites the field, so later calls act only on
     * the latest fragment. The fragment, together with the container id from the view, goes into a
     * transaction on fragmentManager.
     */
    public final void showAttachments(long docId, String docType, List<AttachmentItemModel> attachmentList, boolean editable) {
        Intrinsics.f(docType, "docType");
        Intrinsics.f(attachmentList, "attachmentList");
        AttachmentListFragment attachmentListFragment = AttachmentListFragment.Companion.newInstance(docId, docType, attachmentList);
        AttachmentListFragment.setFlagsWithDefaults(attachmentListFragment, editable, false, 2, null);
        this.attachmentListFragment = attachmentListFragment;
        if (attachmentListFragment == null) {
            Intrinsics.r("attachmentListFragment");
            attachmentListFragment = null;
        }
        // Every attachment passed in starts out selected. Ids are gathered in list order, and an
        // empty list selects none.
        List<AttachmentItemModel> list2 = attachmentList;
        ArrayList<Long> arrayList = new ArrayList<>(CollectionsKt.v(list2, 10));
        for (AttachmentItemModel attachmentItemModel : list2) {
            arrayList.add(attachmentItemModel.getId());
        }
        attachmentListFragment.setSelectedIds(arrayList);
        FragmentTransaction b = this.fragmentManager.r();
        int viewId = this.view.getViewId();
        AttachmentListFragment attachmentListFragment2 = this.attachmentListFragment;
        if (attachmentListFragment2 == null) {
            Intrinsics.r("attachmentListFragment");
            attachmentListFragment2 = null;
        }
        b.b(viewId, attachmentListFragment2).k();
    }

    /**
     * Needs showAttachments first. The answer comes entirely from the fragment.
     */
    public final boolean hasUnsavedChanges() {
        AttachmentListFragment attachmentListFragment = null;
        AttachmentListFragment attachmentListFragment2 = this.attachmentListFragment;
        if (attachmentListFragment2 == null) {
            Intrinsics.r("attachmentListFragment");
        } else {
            attachmentListFragment = attachmentListFragment2;
        }
        return attachmentListFragment.hasChanges();
    }

    /**
     * Needs showAttachments first. This only resets the fragment's attachment status and stores
     * nothing here.
     */
    public final void saveAttachments() {
        AttachmentListFragment attachmentListFragment = null;
        AttachmentListFragment attachmentListFragment2 = this.attachmentListFragment;
        if (attachmentListFragment2 == null) {
            Intrinsics.r("attachmentListFragment");
        } else {
            attachmentListFragment = attachmentListFragment2;
        }
        attachmentListFragment.resetAttachmentStatus();
    }

    /**
     * Needs showAttachments first. This cancels every upload the fragment has in progress.
     */
    public final void refreshAttachments() {
        AttachmentListFragment attachmentListFragment = null;
        AttachmentListFragment attachmentListFragment2 = this.attachmentListFragment;
        if (attachmentListFragment2 == null) {
            Intrinsics.r("attachmentListFragment");
        } else {
            attachmentListFragment = attachmentListFragment2;
        }
        attachmentListFragment.cancelAllUploads();
    }
}
