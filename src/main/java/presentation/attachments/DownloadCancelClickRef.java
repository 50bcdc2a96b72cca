/*
 * Callback reference bound to an AttachmentPresenter, which AttachmentListContent passes to the
 * screen as the cancel action; invoking it hands the item to the presenter's cancelUpload and
 * returns Unit.
 */
package presentation.attachments;

import app.attachment.AttachmentItemModel;
import app.attachment.edit.AttachmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DownloadCancelClickRef extends FunctionReferenceImpl implements Function1 {
   DownloadCancelClickRef(Object receiver) {
      super(1, receiver, AttachmentPresenter.class, "onDownloadCancelClick", "onDownloadCancelClick(Lcom/melrinia/mobile/presentation/feature/attachments/model/AttachmentItemModel;)V", 0);
   }

   /**
    * A null item is rejected before the presenter is called.
    */
   public final void cancelDownload(AttachmentItemModel p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((AttachmentPresenter) this.receiver).cancelUpload(p0);
   }

   @Override
   public Object invoke(Object p1) {
      this.cancelDownload((AttachmentItemModel) p1);
      return Unit.INSTANCE;
   }
}
