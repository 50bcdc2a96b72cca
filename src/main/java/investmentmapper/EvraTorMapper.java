package investmentmapper;

import app.attachment.AttachmentItemModel;
import app.model.EvraTorModel;
import investmentmodel.EvraTorScreenModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Turns an investment into its information screen's model. An attachment's id and length are
 * numbers sent as text; a value that is not a number counts as 0.
 */
public final class EvraTorMapper {
    public static final EvraTorMapper INSTANCE = new EvraTorMapper();

    private EvraTorMapper() {
    }

    public final EvraTorScreenModel map(EvraTorModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new EvraTorScreenModel(from.getName(), from.getContractNumber(), attachments(from.getAttachments()));
    }

    /**
     * The files as the attachment list shows them (a credit's too).
     */
    public static List<AttachmentItemModel> attachments(List<EvraTorModel.Attachment> source) {
        List<AttachmentItemModel> attachments = new ArrayList<>(source != null ? source.size() : 0);
        if (source != null) {
            for (EvraTorModel.Attachment attachment : source) {
                Long id = StringsKt.toLongOrNull(attachment.getId());
                Long size = StringsKt.toLongOrNull(attachment.getLen());
                attachments.add(new AttachmentItemModel(id != null ? id.longValue() : 0L, attachment.getName(), size != null ? size.longValue() : 0L, "", null, null, null, 112, null));
            }
        }
        return attachments;
    }
}
