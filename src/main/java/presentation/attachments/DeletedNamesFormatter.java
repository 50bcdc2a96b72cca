/*
 * Maps an attachment to its name for joinToString when validateAttachments lists empty files; one
 * shared instance is used, and a null item is rejected.
 */
package presentation.attachments;

import app.attachment.AttachmentItemModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeletedNamesFormatter extends Lambda<CharSequence> implements Function1<AttachmentItemModel, CharSequence> {
   public static final DeletedNamesFormatter FORMATTER = new DeletedNamesFormatter();

   DeletedNamesFormatter() {
      super(1);
   }

   @Override
   public final CharSequence invoke(AttachmentItemModel it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getName();
   }
}
