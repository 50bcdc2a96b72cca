/*
 * Presents an attachment list as a form field. showAttachments builds an attachment fragment,
 * marks every given attachment as selected and adds it to the field's view container. The other
 * public methods pass loading, opening, change checks, status reset and upload cancelling on to
 * that fragment. The stored fragment is the state they share, and only showAttachments sets it, so
 * calling any other method first throws an uninitialized-property exception. validate always
 * returns true.
 */
package attachments;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.attachment.AttachmentItemModel;

import app.cards.ViewIdProvider;

import app.core.listener.StateListener;

import app.form.base.FieldPresenter;

import construction.presenter.ConstructorContract;

import kotlin.collections.CollectionsKt;

import form.AccountFormModel;

import presentation.attachments.AttachmentListFragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentListPresenter extends FieldPresenter<AccountFormModel, StateListener<AccountFormModel>> {
    private final ViewIdProvider<AccountFormModel> view;
    private final FragmentManager fragmentManager;
    /**
     * Null until showAttachments runs; every accessor below throws rather than continue while it
     * is null.
     */
    private AttachmentListFragment attachmentListFragment;

    public AttachmentListPresenter(ConstructorContract root, AccountFormModel model, ViewIdProvider<AccountFormModel> view, FragmentManager fragmentManager) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.view = view;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns true for any context, so this field adds no validation of its own.
     */
    @Override
    public boolean validate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }

    public final Completable loadAttachments(long docId) {
        AttachmentListFragment attachmentListFragment = this.attachmentListFragment;
        // Reading the fragment before showAttachments has run throws
        // UninitializedPropertyAccessException; the assignment after the throw is never reached.
        if (attachmentListFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
            attachmentListFragment = null;
        }
        return attachmentListFragment.loadDocument(docId);
    }

    /**
     * Like loadAttachments, but asks the fragment to open the document instead of loading it; the
     * fragment's Completable is returned as is.
     */
    public final Completable loadAttachmentsByDoc(long docId) {
        AttachmentListFragment attachmentListFragment = this.attachmentListFragment;
        if (attachmentListFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
            attachmentListFragment = null;
        }
        return attachmentListFragment.openDocument(docId);
    }

    public final void showAttachments(long docId, String docType, List<AttachmentItemModel> attachmentList, boolean editable) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(attachmentList, "attachmentList");
        AttachmentListFragment attachmentListFragment = AttachmentListFragment.Companion.newInstance(docId, docType, attachmentList);
        // Mask 2 marks the second flag as defaulted, so the false passed here is replaced by that
        // flag's declared default and only editable takes effect.
        AttachmentListFragment.setFlags$default(attachmentListFragment, editable, false, 2, null);
        // Each call replaces the stored fragment; any fragment added by an earlier call is not
        // removed here.
        this.attachmentListFragment = attachmentListFragment;
        if (attachmentListFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
            attachmentListFragment = null;
        }
        List<AttachmentItemModel> list2 = attachmentList;
        // Sizes the id list to the attachment count; for example, three attachments give three
        // ids, all of them marked selected.
        ArrayList<Long> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (AttachmentItemModel attachmentItemModel : list2) {
            arrayList.add(attachmentItemModel.getId());
        }
        attachmentListFragment.setSelectedIds(arrayList);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // though the change can then be lost on restore.
        FragmentTransaction b = this.fragmentManager.beginTransaction();
        int viewId = this.view.getViewId();
        AttachmentListFragment attachmentListFragment2 = this.attachmentListFragment;
        if (attachmentListFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
            attachmentListFragment2 = null;
        }
        b.add(viewId, attachmentListFragment2).commitAllowingStateLoss();
    }

    /**
     * Reports the fragment's own change flag and throws if no fragment has been shown.
     */
    public final boolean hasUnsavedChanges() {
        AttachmentListFragment attachmentListFragment = null;
        AttachmentListFragment attachmentListFragment2 = this.attachmentListFragment;
        if (attachmentListFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
        } else {
            attachmentListFragment = attachmentListFragment2;
        }
        return attachmentListFragment.hasChanges();
    }

    /**
     * Only delegates to the fragment's resetAttachmentStatus and does nothing else here.
     */
    public final void saveAttachments() {
        AttachmentListFragment attachmentListFragment = null;
        AttachmentListFragment attachmentListFragment2 = this.attachmentListFragment;
        if (attachmentListFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
        } else {
            attachmentListFragment = attachmentListFragment2;
        }
        attachmentListFragment.resetAttachmentStatus();
    }

    /**
     * Only cancels the fragment's uploads; nothing is reloaded here.
     */
    public final void refreshAttachments() {
        AttachmentListFragment attachmentListFragment = null;
        AttachmentListFragment attachmentListFragment2 = this.attachmentListFragment;
        if (attachmentListFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentListFragment");
        } else {
            attachmentListFragment = attachmentListFragment2;
        }
        attachmentListFragment.cancelAllUploads();
    }
}
