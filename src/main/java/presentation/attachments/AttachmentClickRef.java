/*
 * Adapts an AttachmentPresenter into a one-argument Kotlin callback that forwards a clicked
 * AttachmentItemModel to the presenter's onAttachmentClick and returns Unit, for use by the
 * attachment screen.
 */
package presentation.attachments;

import app.attachment.AttachmentItemModel;
import app.attachment.edit.AttachmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AttachmentClickRef extends FunctionReferenceImpl implements Function1 {
   AttachmentClickRef(Object receiver) {
      super(1, receiver, AttachmentPresenter.class, "onAttachmentClick", "onAttachmentClick(Lcom/melrinia/mobile/presentation/feature/attachments/model/AttachmentItemModel;)V", 0);
   }

   public final void attachmentClick(AttachmentItemModel p0) {
      // A null item is rejected with an exception naming p0 before the presenter is reached.
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((AttachmentPresenter) this.receiver).onAttachmentClick(p0);
   }

   @Override
   public Object invoke(Object p1) {
      this.attachmentClick((AttachmentItemModel) p1);
      return Unit.INSTANCE;
   }
}
