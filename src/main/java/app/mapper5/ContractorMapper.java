/*
 * Converts an attachment list item into a document attachment. It copies the id, name, size, type,
 * view type and MIME value, and adds a URI only for items whose view type is a UriSource.
 */
package app.mapper5;

import app.attachment.AttachmentItemModel;
import app.document.model.DocModel;
import app.mapper2.Mapper;
import app.model.enums.AttachmentViewType;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorMapper implements Mapper<AttachmentItemModel, DocModel.Attachment> {
    public static final ContractorMapper INSTANCE = new ContractorMapper();

    private ContractorMapper() {
    }

    @Override
    public DocModel.Attachment map(AttachmentItemModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        AttachmentViewType $this$map$iv = from.getViewType();
        // Any other view type, or a null one, yields a null uri rather than a cast failure.
        boolean isUriSource = $this$map$iv instanceof AttachmentViewType.UriSource;
        AttachmentViewType $this$filterIsInstance$iv$iv = isUriSource ? $this$map$iv : null;
        AttachmentViewType.UriSource uriSource = (AttachmentViewType.UriSource) $this$filterIsInstance$iv$iv;
         // The view type is passed both whole and as the source of the uri.
         return new DocModel.Attachment(
                from.getId(),
                from.getName(),
                from.getSize(),
                from.getType(),
                from.getViewType(),
                from.getMime(),
                uriSource != null ? uriSource.getUri() : null);
    }
}
