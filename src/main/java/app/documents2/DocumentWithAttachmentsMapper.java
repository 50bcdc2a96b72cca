/*
 * Converts a loaded DocModel into the form state that loadOrCreateDocument returns: the content
 * with extra fields laid over it, the client comment, the order status and attachment models. Only
 * in EDIT mode are the comment, status and attachments carried over. In any other mode, including
 * null, the stored content is kept but the comment is blank, the status is null and the attachment
 * list is empty.
 */
package app.documents2;

import app.attachment.AttachmentItemModel;
import app.attachment.LoadableFile;

import app.document.model.DocModel;
import app.document.model.EditMode;
import app.document.model.OrderStatus;

import app.model.enums.AttachmentViewType;

import app.attachment.mapper.CounterpartyMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tuples.Quadruple;

final class DocumentWithAttachmentsMapper
        extends Lambda<Quadruple<Map<String, String>, String, OrderStatus, List<AttachmentItemModel>>>
        implements Function1<DocModel, Quadruple<Map<String, String>, String, OrderStatus, List<AttachmentItemModel>>> {

  final HashMap<String, String> extraFields;
  final EditMode editMode;

  DocumentWithAttachmentsMapper(HashMap<String, String> extraFields, EditMode editMode) {
    super(1);
    this.extraFields = extraFields;
    this.editMode = editMode;
  }

  @Override
  public final Quadruple<Map<String, String>, String, OrderStatus, List<AttachmentItemModel>> invoke(DocModel doc) {
    Intrinsics.checkNotNullParameter(doc, "doc");
    // A mutable copy is taken so extraFields can override stored values without touching the
    // DocModel; on a duplicate key, the extra field wins.
    Map docContent = MapsKt.toMutableMap(doc.getContent());
    if (this.extraFields != null) {
      docContent.putAll(this.extraFields);
    }

    String clientComment = doc.getClientComment();
    if (this.editMode != EditMode.EDIT) {
      clientComment = null;
    }

    // A missing comment and a non-edit mode both yield an empty string, never null.
    String comment = clientComment != null ? clientComment : "";
    OrderStatus status = doc.getStatus();
    if (this.editMode != EditMode.EDIT) {
      status = null;
    }
    List attachments = doc.getAttachments();
    if (this.editMode != EditMode.EDIT) {
      attachments = null;
    }
    List attachmentModels;
    // Each file is converted by CounterpartyMapper and then copied with a new UriSource view type
    // built from null, in the original order.
    if (attachments != null) {
      Iterable files = (Iterable)attachments;
      CounterpartyMapper fileMapper = CounterpartyMapper.INSTANCE;
      List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
      for(Object item : files) {
        mapped.add(fileMapper.map((LoadableFile)item));
      }

      List copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(mapped, 10));
      Iterator iterator = mapped.iterator();
      while (iterator.hasNext()) {
        copies.add(AttachmentItemModel.copyWithDefaults((AttachmentItemModel)iterator.next(), 0L, (String)null, 0L, (String)null, new AttachmentViewType.UriSource(null), (List)null, (List)null, 111));
      }

      attachmentModels = copies;
    } else {
      attachmentModels = null;
    }

    // Null attachments, whether absent in the document or dropped in a non-edit mode, become an
    // empty list, so the attachment slot is never null, although the status may be.
    if (attachmentModels == null) {
      attachmentModels = CollectionsKt.emptyList();
    }

    return new Quadruple(docContent, comment, status, attachmentModels);
  }

}
