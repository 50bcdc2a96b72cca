package investmentmodel;

import app.attachment.AttachmentItemModel;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * An investment (deposit) as its information screen shows it: its name, its contract number, and
 * the documents attached to it.
 */
public final class EvraTorScreenModel {
    private final String name;
    private final String number;
    private final List<AttachmentItemModel> attachments;

    public EvraTorScreenModel(String name, String number, List<AttachmentItemModel> attachments) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.name = name;
        this.number = number;
        this.attachments = attachments;
    }

    /** The investment's own name; null or empty when it has none. */
    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final List<AttachmentItemModel> getAttachments() {
        return this.attachments;
    }
}
