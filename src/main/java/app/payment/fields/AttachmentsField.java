/*
 * Decides whether the charge's attachment list is shown, and keeps the charge's attachments in
 * step with a child fragment. bindFragment either hides the container or, on its first visible
 * call, creates the fragment, adds it to the container and subscribes to its attachments subject.
 * Each emission is moved to the main thread and copied into the charge, so the charge holds the
 * list the fragment emitted last. The fragment reference is the only state, and it limits creation
 * and subscription to one per instance.
 */
package app.payment.fields;

import io.reactivex.rxjava3.functions.Consumer;

import app.attachment.AttachmentItemModel;
import app.deps.FeatureDependencies;
import app.model.client.SystemProperties;
import app.payment.form.ViewUtilsKt;
import app.payment.model.PaymentModel;
import app.rx.ObservableExtKt;

import io.reactivex.rxjava3.disposables.Disposable;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import presentation.attachments.AttachmentListFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.core.Observable;

public final class AttachmentsField extends FieldPresenter {

    private final SystemProperties systemProperties;
    /**
     * Null until the first bindFragment call that does not hide the container; once set, later
     * calls neither create another fragment nor subscribe again.
     */
    private AttachmentListFragment attachmentsFragment;

    public AttachmentsField(@NotNull FeatureDependencies featureDependencies, @NotNull SystemProperties systemProperties) {
        super(featureDependencies);
        this.systemProperties = systemProperties;
    }

    /**
     * Boolean.parseBoolean gives false for a missing property or for any value other than "true"
     * in any letter case.
     */
    private final boolean isAttachmentsEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.ATTACHMENTS.ENABLE"));
    }

    public final void bindFragment(@NotNull FrameLayout frameLayout, @NotNull FragmentManager fm) {
        // With the property off but attachments already present, the list is still shown, and
        // setFlags receives the property's false value.
        if (getCharge().isReadOnly() || (!isAttachmentsEnabled() && getCharge().getAttachments().isEmpty())) {
            ViewUtilsKt.setVisibleIf(frameLayout, false);
        } else if (this.attachmentsFragment == null) {
            // The field must be set before subscribeToAttachments runs, because that method reads
            // it and does nothing while it is null.
            this.attachmentsFragment = AttachmentListFragment.Companion.newInstance(0L, getCharge().getDocumentType(), getCharge().getAttachments());
            AttachmentListFragment attachmentListFragment = this.attachmentsFragment;
            if (attachmentListFragment != null) {
                attachmentListFragment.setFlags(true, isAttachmentsEnabled());
                // commitAllowingStateLoss lets the add go through even after the activity state
                // has been saved, at the risk of the transaction being lost on restore.
                fm.beginTransaction().add(frameLayout.getId(), attachmentListFragment).commitAllowingStateLoss();
            }
            subscribeToAttachments();
        }
    }

    private final void subscribeToAttachments() {
        AttachmentListFragment attachmentListFragment = this.attachmentsFragment;
        if (attachmentListFragment != null) {
            Observable attachmentsOnMain = ObservableExtKt.observeOnMain(attachmentListFragment.getAttachmentsSubject());
            Consumer consumer = new Consumer() {
                @Override
                public final void accept(Object obj) {
                    AttachmentsField.onAttachmentsChanged(AttachmentsField.this, (List) obj);
                }
            };
            // The second consumer receives stream errors, so an error from the fragment's subject
            // does not reach RxJava's global error handler.
            Disposable disposable = attachmentsOnMain.subscribe(consumer, new Consumer() {
                @Override
                public final void accept(Object obj) {
                    // Errors from the attachment list are ignored.
                }
            });
            addSubscription(disposable);
        }
    }

    private static final void onAttachmentsChanged(AttachmentsField attachmentsField, List list) {
        // toMutableList builds a new list, so the charge does not share the list object the
        // fragment emitted.
        List<AttachmentItemModel> attachments = CollectionsKt.toMutableList(list);
        PaymentModel charge = attachmentsField.getCharge();
        charge.setAttachments(attachments);
    }
}
