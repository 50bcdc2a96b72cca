/*
 * Adapts an AttachmentPresenter into a no-argument Kotlin callback that AttachmentListContent
 * passes to the screen as the add action; invoking it calls the presenter's refreshView and
 * returns Unit.
 */
package presentation.attachments;

import app.attachment.edit.AttachmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AddAttachmentClickRef extends FunctionReferenceImpl implements Function0 {
   AddAttachmentClickRef(Object receiver) {
      super(0, receiver, AttachmentPresenter.class, "onAddAttachmentClick", "onAddAttachmentClick()V", 0);
   }

   public final void addAttachment() {
      ((AttachmentPresenter) this.receiver).refreshView();
   }

   @Override
   public Object invoke() {
      this.addAttachment();
      return Unit.INSTANCE;
   }
}
