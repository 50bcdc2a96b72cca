/*
 * Screen contract the attachment presenter drives: rows, file picker, size limit, local Uri lookup
 * and storage permission.
 */
package app.attachment.edit;

import app.attachment.AttachmentItemModel;

import android.net.Uri;

import app.base.BaseView;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface AttachmentView extends BaseView {
  void showAttachments(List<AttachmentItemModel> models);
  void setAttachmentUri(Uri uri);
  void removeAttachmentView(AttachmentItemModel model);
  void updateAttachmentInView(AttachmentItemModel model);
  void setMaxAttachmentSize(long bytes);
  void showFilePicker();
  Uri getUriForName(String finalName);
  /**
   * The presenter runs its pending action on each true value emitted.
   */
  Observable<Boolean> checkStoragePermission();
}
