/*
 * Kotlin callback reference bound to an AttachmentListFragment. It forwards a clicked item through
 * the static deleteAttachment bridge to the fragment's private delete handler, which removes the
 * item from the list and republishes it.
 */
package presentation.attachments;

import app.attachment.AttachmentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeleteAttachClickRef extends FunctionReferenceImpl implements Function1 {
   DeleteAttachClickRef(Object receiver) {
      super(1, receiver, AttachmentListFragment.class, "onDeleteAttachClick", "onDeleteAttachClick(Lcom/melrinia/mobile/presentation/feature/attachments/model/AttachmentItemModel;)V", 0);
   }

   public final void deleteAttachment(AttachmentItemModel p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The receiver must be the fragment, not the presenter, unlike the other click references.
      AttachmentListFragment.deleteAttachment((AttachmentListFragment) this.receiver, p0);
   }

   @Override
   public Object invoke(Object p1) {
      this.deleteAttachment((AttachmentItemModel) p1);
      return Unit.INSTANCE;
   }
}
