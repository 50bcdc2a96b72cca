/*
 * Models each chat row as one of five final classes nested in an abstract base. The base holds the
 * fields every row shares: position, time, state, id, chat message and the edit and reply
 * permissions. Each subclass answers text(), name(), fileId(), fileName() and isOperator() from
 * its own fields, so callers can handle any row through the base type. Each subclass's equals and
 * hashCode combine the base's sameAs and baseHashCode with its own fields, and content() returns
 * that hash boxed.
 */
package model;

import app.chat.DeliveryStatus;
import app.keys.ContentItem;
import app.model.ChatMellelorMessage;

import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.Message;

/**
 * A row of the chat with the bank: an operator's or the client's text, a service message, or a
 * file sent by either side. Every row knows its chat message (and its client-side id), the message
 * it is to be shown before (null to append), its time as text, its state in the chat and whether
 * the client may edit it or reply to it.
 */
public abstract class ChatItem implements ContentItem {
    private final Message.Id beforeId;
    private final String time;
    private final ChatMellelorMessage.MessageState messageState;
    private final Message.Id id;
    private final Message message;
    private final boolean canModify;
    private final boolean canReply;

    /**
     * Private, so only the five classes nested here can extend ChatItem. No argument is checked,
     * and every reference field may be null.
     */
    private ChatItem(Message.Id beforeId, String time, ChatMellelorMessage.MessageState messageState, Message.Id id, Message message, boolean canModify, boolean canReply) {
        this.beforeId = beforeId;
        this.time = time;
        this.messageState = messageState;
        this.id = id;
        this.message = message;
        this.canModify = canModify;
        this.canReply = canReply;
    }

    /**
     * The client-side id of the message, which identifies the row.
     */
    @Override
    public Message.Id id() {
        // Rows are identified by the client-side id alone, while content() reflects every field,
        // so an edited message keeps its id and changes its content.
        return this.id;
    }

    public final Message.Id getId() {
        return this.id;
    }

    /**
     * getId and messageId return the same id as id().
     */
    public final Message.Id messageId() {
        return this.id;
    }

    /**
     * The id of the message this one is to be inserted before; null appends it.
     */
    public final Message.Id beforeId() {
        return this.beforeId;
    }

    public final String getTime() {
        return this.time;
    }

    public final ChatMellelorMessage.MessageState messageState() {
        return this.messageState;
    }

    /**
     * Same field as messageState(), under another name.
     */
    public final ChatMellelorMessage.MessageState getMessageState() {
        return this.messageState;
    }

    public final Message message() {
        return this.message;
    }

    public final boolean canModify() {
        return this.canModify;
    }

    public final boolean canReply() {
        return this.canReply;
    }

    @Override
    public Object content() {
        // Boxes the subclass's hashCode, which covers both the shared and the subclass's own
        // fields, so a change to any field gives a different content value for the same id, hash
        // collisions aside.
        return Integer.valueOf(hashCode());
    }

    /**
     * The text to copy, edit or quote; null for a file.
     */
    public abstract String text();

    /**
     * The author shown for the message; null when it is the client's or the chat's own.
     */
    public abstract String name();

    /**
     * The address of the message's file, null without a file.
     */
    public abstract String fileId();

    /**
     * The name of the message's file; the three text and service kinds return null.
     */
    public abstract String fileName();

    /**
     * Whether the operator wrote the message; null for a service message.
     */
    public abstract Boolean isOperator();

    /**
     * Compares the seven shared fields. Subclasses call it after their own instanceof check, so
     * both sides are already the same kind. areEqual treats two nulls as equal, and messageState
     * is compared by reference.
     */
    protected final boolean sameAs(ChatItem other) {
        return Intrinsics.areEqual(this.beforeId, other.beforeId) && Intrinsics.areEqual(this.time, other.time) && this.messageState == other.messageState
                && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.message, other.message) && this.canModify == other.canModify && this.canReply == other.canReply;
    }

    /**
     * Start of every subclass's hash: nulls count as 0, booleans as 1231 or 1237, and each step
     * multiplies by 31. For example, with all five references null and both flags false the result
     * is 1237 * 31 + 1237 = 39584. Subclasses keep multiplying by 31 over their own fields, in the
     * order their equals compares them.
     */
    protected final int baseHashCode() {
        int result = this.beforeId == null ? 0 : this.beforeId.hashCode();
        result = result * 31 + (this.time == null ? 0 : this.time.hashCode());
        result = result * 31 + (this.messageState == null ? 0 : this.messageState.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + Boolean.hashCode(this.canModify);
        return result * 31 + Boolean.hashCode(this.canReply);
    }

    /**
     * A text message from the bank's operator, possibly quoting another message.
     */
    public static final class OperatorMessage extends ChatItem {
        private final String text;
        private final String operatorName;
        private final String quoteText;
        private final String quoteAuthor;
        private final String quoteImageUrl;
        private final boolean quoteImage;
        private final String avatarUrl;
        private final boolean quoteFromVisitor;
        private final boolean edited;

        /**
         * Takes beforeId first and time fourth, then the operator's own fields, with the remaining
         * shared fields last. Only the seven shared values go to ChatItem.
         */
        public OperatorMessage(Message.Id beforeId, String text, String operatorName, String time, String quoteText, String quoteAuthor, String quoteImageUrl, boolean quoteImage, String avatarUrl, boolean quoteFromVisitor, boolean edited, ChatMellelorMessage.MessageState messageState, Message.Id id, Message message, boolean canModify, boolean canReply) {
            super(beforeId, time, messageState, id, message, canModify, canReply);
            this.text = text;
            this.operatorName = operatorName;
            this.quoteText = quoteText;
            this.quoteAuthor = quoteAuthor;
            this.quoteImageUrl = quoteImageUrl;
            this.quoteImage = quoteImage;
            this.avatarUrl = avatarUrl;
            this.quoteFromVisitor = quoteFromVisitor;
            this.edited = edited;
        }

        public final String getText() {
            return this.text;
        }

        public final String getOperatorName() {
            return this.operatorName;
        }

        public final String getQuoteText() {
            return this.quoteText;
        }

        public final String getQuoteAuthor() {
            return this.quoteAuthor;
        }

        public final String getQuoteImageUrl() {
            return this.quoteImageUrl;
        }

        public final boolean isQuoteImage() {
            return this.quoteImage;
        }

        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        public final boolean isQuoteFromVisitor() {
            return this.quoteFromVisitor;
        }

        public final boolean isEdited() {
            return this.edited;
        }

        @Override
        public String text() {
            return this.text;
        }

        @Override
        public String name() {
            // The operator's name, so this row has an author, unlike the client's rows.
            return this.operatorName;
        }

        @Override
        public String fileId() {
            // An operator's text row has no file, so both file hooks return null.
            return null;
        }

        @Override
        public String fileName() {
            return null;
        }

        @Override
        public Boolean isOperator() {
            // TRUE for this kind; FileFromOperatorMessage returns the same, the client's two kinds
            // return FALSE and InfoMessage returns null.
            return Boolean.TRUE;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OperatorMessage)) {
                return false;
            }
            OperatorMessage that = (OperatorMessage) other;
            // sameAs checks the shared fields first, then the nine operator fields follow, and all
            // must match. Since the class is final, an instance never equals a row of another
            // kind, even when the shared fields are identical.
            return sameAs(that)
                    && Intrinsics.areEqual(this.text, that.text)
                    && Intrinsics.areEqual(this.operatorName, that.operatorName)
                    && Intrinsics.areEqual(this.quoteText, that.quoteText)
                    && Intrinsics.areEqual(this.quoteAuthor, that.quoteAuthor)
                    && Intrinsics.areEqual(this.quoteImageUrl, that.quoteImageUrl)
                    && this.quoteImage == that.quoteImage
                    && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)
                    && this.quoteFromVisitor == that.quoteFromVisitor
                    && this.edited == that.edited;
        }

        @Override
        public int hashCode() {
            // Continues baseHashCode over the nine own fields, in the order equals compares them.
            int result = baseHashCode();
            result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
            result = result * 31 + (this.operatorName == null ? 0 : this.operatorName.hashCode());
            result = result * 31 + (this.quoteText == null ? 0 : this.quoteText.hashCode());
            result = result * 31 + (this.quoteAuthor == null ? 0 : this.quoteAuthor.hashCode());
            result = result * 31 + (this.quoteImageUrl == null ? 0 : this.quoteImageUrl.hashCode());
            result = result * 31 + Boolean.hashCode(this.quoteImage);
            result = result * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
            result = result * 31 + Boolean.hashCode(this.quoteFromVisitor);
            result = result * 31 + Boolean.hashCode(this.edited);
            return result;
        }
    }

    /**
     * A text message of the client, possibly quoting another message, with its delivery status.
     */
    public static final class TextMessageItem extends ChatItem {
        private final String text;
        private final String quoteText;
        private final String quoteAuthor;
        private final String quoteImageUrl;
        private final boolean quoteImage;
        private final DeliveryStatus deliveryStatus;
        private final boolean quoteFromVisitor;
        private final boolean edited;

        /**
         * Same argument shape as OperatorMessage, without operatorName and avatarUrl and with a
         * deliveryStatus instead.
         */
        public TextMessageItem(Message.Id beforeId, String text, String time, String quoteText, String quoteAuthor, String quoteImageUrl, boolean quoteImage, DeliveryStatus deliveryStatus, boolean quoteFromVisitor, boolean edited, ChatMellelorMessage.MessageState messageState, Message.Id id, Message message, boolean canModify, boolean canReply) {
            super(beforeId, time, messageState, id, message, canModify, canReply);
            this.text = text;
            this.quoteText = quoteText;
            this.quoteAuthor = quoteAuthor;
            this.quoteImageUrl = quoteImageUrl;
            this.quoteImage = quoteImage;
            this.deliveryStatus = deliveryStatus;
            this.quoteFromVisitor = quoteFromVisitor;
            this.edited = edited;
        }

        public final String getText() {
            return this.text;
        }

        public final String getQuoteText() {
            return this.quoteText;
        }

        public final String getQuoteAuthor() {
            return this.quoteAuthor;
        }

        public final String getQuoteImageUrl() {
            return this.quoteImageUrl;
        }

        public final boolean isQuoteImage() {
            return this.quoteImage;
        }

        public final DeliveryStatus getDeliveryStatus() {
            return this.deliveryStatus;
        }

        public final boolean isQuoteFromVisitor() {
            return this.quoteFromVisitor;
        }

        public final boolean isEdited() {
            return this.edited;
        }

        @Override
        public String text() {
            return this.text;
        }

        @Override
        public String name() {
            // Returns null because the client's own messages carry no author name.
            return null;
        }

        @Override
        public String fileId() {
            return null;
        }

        @Override
        public String fileName() {
            return null;
        }

        @Override
        public Boolean isOperator() {
            // FALSE marks the client's text.
            return Boolean.FALSE;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextMessageItem)) {
                return false;
            }
            TextMessageItem that = (TextMessageItem) other;
            // Compares eight own fields after sameAs. deliveryStatus goes through its own equals,
            // so a status change makes the row unequal to its previous version.
            return sameAs(that)
                    && Intrinsics.areEqual(this.text, that.text)
                    && Intrinsics.areEqual(this.quoteText, that.quoteText)
                    && Intrinsics.areEqual(this.quoteAuthor, that.quoteAuthor)
                    && Intrinsics.areEqual(this.quoteImageUrl, that.quoteImageUrl)
                    && this.quoteImage == that.quoteImage
                    && Intrinsics.areEqual(this.deliveryStatus, that.deliveryStatus)
                    && this.quoteFromVisitor == that.quoteFromVisitor
                    && this.edited == that.edited;
        }

        @Override
        public int hashCode() {
            // Hashes in the same order as equals, so equal rows hash equally.
            int result = baseHashCode();
            result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
            result = result * 31 + (this.quoteText == null ? 0 : this.quoteText.hashCode());
            result = result * 31 + (this.quoteAuthor == null ? 0 : this.quoteAuthor.hashCode());
            result = result * 31 + (this.quoteImageUrl == null ? 0 : this.quoteImageUrl.hashCode());
            result = result * 31 + Boolean.hashCode(this.quoteImage);
            result = result * 31 + (this.deliveryStatus == null ? 0 : this.deliveryStatus.hashCode());
            result = result * 31 + Boolean.hashCode(this.quoteFromVisitor);
            result = result * 31 + Boolean.hashCode(this.edited);
            return result;
        }
    }

    /**
     * A service message of the chat (an operator joined, the chat was closed...).
     */
    public static final class InfoMessage extends ChatItem {
        private final String text;

        /**
         * Takes canModify and canReply like every other row; nothing in this class restricts them
         * for service messages.
         */
        public InfoMessage(Message.Id beforeId, String text, String time, ChatMellelorMessage.MessageState messageState, Message.Id id, Message message, boolean canModify, boolean canReply) {
            super(beforeId, time, messageState, id, message, canModify, canReply);
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        public final String getDate() {
            // Returns the base time string; no separate date is stored.
            return getTime();
        }

        @Override
        public String text() {
            return this.text;
        }

        @Override
        public String name() {
            return null;
        }

        @Override
        public String fileId() {
            return null;
        }

        @Override
        public String fileName() {
            return null;
        }

        @Override
        public Boolean isOperator() {
            // Returns null, neither operator nor client, which lets callers tell a service row
            // from the others through the base type.
            return null;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InfoMessage)) {
                return false;
            }
            InfoMessage that = (InfoMessage) other;
            // Only the text is compared beyond the shared fields.
            return sameAs(that)
                    && Intrinsics.areEqual(this.text, that.text);
        }

        @Override
        public int hashCode() {
            int result = baseHashCode();
            // Adds the text to baseHashCode, with 0 when the text is null, so a null text gives
            // baseHashCode times 31.
            result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
            return result;
        }
    }

    /**
     * A file the operator sent: its name, size, address and whether it is an image.
     */
    public static final class FileFromOperatorMessage extends ChatItem {
        private final String operatorName;
        private final String fileName;
        /**
         * Boxed and nullable: a missing size is null rather than 0, and areEqual compares two Long
         * values by value.
         */
        private final Long fileSize;
        private final String previewUrl;
        private final boolean image;
        private final String avatarUrl;

        /**
         * The shared beforeId and time come first, the file's data next, and the remaining shared
         * fields last.
         */
        public FileFromOperatorMessage(Message.Id beforeId, String time, String operatorName, String fileName, Long fileSize, String previewUrl, boolean image, String avatarUrl, ChatMellelorMessage.MessageState messageState, Message.Id id, Message message, boolean canModify, boolean canReply) {
            super(beforeId, time, messageState, id, message, canModify, canReply);
            this.operatorName = operatorName;
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.previewUrl = previewUrl;
            this.image = image;
            this.avatarUrl = avatarUrl;
        }

        public final String getOperatorName() {
            return this.operatorName;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final Long getFileSize() {
            return this.fileSize;
        }

        public final String getPreviewUrl() {
            return this.previewUrl;
        }

        public final boolean isImage() {
            return this.image;
        }

        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        @Override
        public String text() {
            return null;
        }

        @Override
        public String name() {
            // The operator's name, as for OperatorMessage.
            return this.operatorName;
        }

        @Override
        public String fileId() {
            // The preview URL serves as the file's address; no separate file id is stored.
            return this.previewUrl;
        }

        @Override
        public String fileName() {
            return this.fileName;
        }

        @Override
        public Boolean isOperator() {
            // TRUE, the same answer as OperatorMessage.
            return Boolean.TRUE;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FileFromOperatorMessage)) {
                return false;
            }
            FileFromOperatorMessage that = (FileFromOperatorMessage) other;
            // Compares six own fields after sameAs; fileSize is compared as Long values, so two
            // separate Long objects of the same size match.
            return sameAs(that)
                    && Intrinsics.areEqual(this.operatorName, that.operatorName)
                    && Intrinsics.areEqual(this.fileName, that.fileName)
                    && Intrinsics.areEqual(this.fileSize, that.fileSize)
                    && Intrinsics.areEqual(this.previewUrl, that.previewUrl)
                    && this.image == that.image
                    && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl);
        }

        @Override
        public int hashCode() {
            // Hashes in the same order as equals; a null fileSize adds 0.
            int result = baseHashCode();
            result = result * 31 + (this.operatorName == null ? 0 : this.operatorName.hashCode());
            result = result * 31 + (this.fileName == null ? 0 : this.fileName.hashCode());
            result = result * 31 + (this.fileSize == null ? 0 : this.fileSize.hashCode());
            result = result * 31 + (this.previewUrl == null ? 0 : this.previewUrl.hashCode());
            result = result * 31 + Boolean.hashCode(this.image);
            result = result * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
            return result;
        }
    }

    /**
     * A file the client sent, with its delivery status.
     */
    public static final class FileFromVisitorMessage extends ChatItem {
        private final String fileName;
        private final Long fileSize;
        private final String previewUrl;
        private final boolean image;
        private final DeliveryStatus deliveryStatus;

        /**
         * Like FileFromOperatorMessage without operatorName and avatarUrl, plus a deliveryStatus.
         */
        public FileFromVisitorMessage(Message.Id beforeId, String time, String fileName, Long fileSize, String previewUrl, boolean image, DeliveryStatus deliveryStatus, ChatMellelorMessage.MessageState messageState, Message.Id id, Message message, boolean canModify, boolean canReply) {
            super(beforeId, time, messageState, id, message, canModify, canReply);
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.previewUrl = previewUrl;
            this.image = image;
            this.deliveryStatus = deliveryStatus;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final Long getFileSize() {
            return this.fileSize;
        }

        public final String getPreviewUrl() {
            return this.previewUrl;
        }

        public final boolean isImage() {
            return this.image;
        }

        public final DeliveryStatus getDeliveryStatus() {
            return this.deliveryStatus;
        }

        public final DeliveryStatus getStatus() {
            // Same field as getDeliveryStatus.
            return this.deliveryStatus;
        }

        @Override
        public String text() {
            return null;
        }

        @Override
        public String name() {
            // Returns null because the client's files carry no author name, like its text
            // messages.
            return null;
        }

        @Override
        public String fileId() {
            // The preview URL again serves as the file's address.
            return this.previewUrl;
        }

        @Override
        public String fileName() {
            return this.fileName;
        }

        @Override
        public Boolean isOperator() {
            // FALSE, matching TextMessageItem.
            return Boolean.FALSE;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FileFromVisitorMessage)) {
                return false;
            }
            FileFromVisitorMessage that = (FileFromVisitorMessage) other;
            // Compares five own fields after sameAs. An instance never equals a
            // FileFromOperatorMessage, even for the same file.
            return sameAs(that)
                    && Intrinsics.areEqual(this.fileName, that.fileName)
                    && Intrinsics.areEqual(this.fileSize, that.fileSize)
                    && Intrinsics.areEqual(this.previewUrl, that.previewUrl)
                    && this.image == that.image
                    && Intrinsics.areEqual(this.deliveryStatus, that.deliveryStatus);
        }

        @Override
        public int hashCode() {
            // Hashes in the same field order as equals, with 0 for each null.
            int result = baseHashCode();
            result = result * 31 + (this.fileName == null ? 0 : this.fileName.hashCode());
            result = result * 31 + (this.fileSize == null ? 0 : this.fileSize.hashCode());
            result = result * 31 + (this.previewUrl == null ? 0 : this.previewUrl.hashCode());
            result = result * 31 + Boolean.hashCode(this.image);
            result = result * 31 + (this.deliveryStatus == null ? 0 : this.deliveryStatus.hashCode());
            return result;
        }
    }
}
