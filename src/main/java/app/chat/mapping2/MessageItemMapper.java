/*
 * Converts a list of chat events into display items. The public map method reads each event's
 * message state and hands it to one of four private builders. New and history events read the
 * target message. Change events read the optional message. Remove events keep the target's
 * identity and flags but blank out its content. Each builder then switches on the SDK message
 * type, and all of them share the quote, content-type, delivery-status and error helpers at the
 * bottom. The mapper has no fields and holds nothing between calls, so one instance can serve
 * every caller.
 */
package app.chat.mapping2;

import model.ChatItem;
import app.chat.DeliveryStatus;
import app.mapper2.Mapper;
import app.model.ChatMellelorMessage;
import app.util.DateUtils;
import app.util.StringExtKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import ru.mellelor.android.sdk.Message;

/**
 * Stateless mapper that turns Mellelor chat events into UI chat items, one item per input element and
 * in the same order. Which builder runs depends only on the event's message state. Any unsupported
 * state, message type or missing required field throws, and the whole list conversion fails with
 * it.
 */
public final class MessageItemMapper implements Mapper<List<ChatMellelorMessage>, List<ChatItem>> {
    /**
     * Shared singleton that map also uses to call the builders. It is safe to reuse because the
     * class holds no mutable state.
     */
    public static final MessageItemMapper INSTANCE = new MessageItemMapper();

    /**
     * Private so that INSTANCE stays the only way to get a mapper.
     */
    private MessageItemMapper() {
    }

    /**
     * Builds the item for a NEW event from the event's target message. The optional message adds
     * only a second client-side id and the edited flag. The switch covers five types in four
     * branches; any other type, or a missing target, ends in throwUnsupportedType.
     */
    private final ChatItem buildNewItem(ChatMellelorMessage msg) {
        Message target = msg.getTargetMessage();
        // type is null both when there is no target message and when the target has no type, so
        // both cases reach the same error path.
        Message.Type type = target != null ? target.getType() : null;
        if (type == null) {
            throwUnsupportedType(msg.getTargetMessage());
            // throwUnsupportedType always throws
            throw new KotlinNothingValueException();
        }
        // After the null check, target is known to be non-null in every branch, so its getters are
        // called without further checks.
        switch (type) {
            case OPERATOR:
            // Contact requests are shown with the same operator bubble, so both types share this
            // branch and produce an OperatorMessage.
            case CONTACT_REQUEST: {
                // idV is the target's own client-side id. idO comes from the optional message and
                // is null when the event carries none.
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                String text = target.getText();
                String name = target.getSenderName();
                long time = target.getTime();
                // The raw long from getTime is wrapped in a Date and turned into display text by
                // DateUtils.date. The item stores only the formatted string.
                String formattedTime = DateUtils.date(new Date(time));
                String avatarUrl = target.getSenderAvatarUrl();
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Message.Quote quote = target.getQuote();
                // Quote fields are each read through a separate null-safe chain. A message without
                // a quote yields null text, null sender, null url and a false image flag.
                String quoteText = quote != null ? quoteText(quote) : null;
                Message.Quote quote2 = target.getQuote();
                String senderName = quote2 != null ? quote2.getSenderName() : null;
                Message.Quote quote3 = target.getQuote();
                Message.FileInfo fileInfo;
                // The quoted attachment's url is null when the quote has no attachment. So a
                // plain-text quote gives no preview link.
                String url = quote3 != null && (fileInfo = quote3.getMessageAttachment()) != null ? fileInfo.getUrl() : null;
                Message.Quote quote4 = target.getQuote();
                Message.FileInfo fileInfo2;
                String contentType = quote4 != null && (fileInfo2 = quote4.getMessageAttachment()) != null ? fileInfo2.getContentType() : null;
                // The image flag follows the quoted attachment's content type, not the target's
                // own. For example, a quote of "image/jpeg" gives true.
                boolean isImage = isImageContentType(contentType);
                Message.Quote quote5 = target.getQuote();
                // True only when the quoted message came from the visitor side (VISITOR or
                // FILE_FROM_VISITOR). With no quote, the list is searched for null and the result
                // is false.
                boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[]{Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR}), quote5 != null ? quote5.getMessageType() : null);
                Message optionalMessage2 = msg.getOptionalMessage();
                // The edited flag comes from the optional message, not the target. If there is no
                // optional message, it defaults to false.
                boolean edited = optionalMessage2 != null ? optionalMessage2.isEdited() : false;
                // These checks throw NullPointerException when the text, sender name or client id
                // is null. One such message makes the whole map call fail rather than produce a
                // partial list.
                Intrinsics.checkNotNull(text);
                Intrinsics.checkNotNull(name);
                Intrinsics.checkNotNull(idV);
                // The arguments are positional. The optional id goes first and the target's own id
                // and the target message come near the end. Keep this order in step with the
                // OperatorMessage constructor.
                return new ChatItem.OperatorMessage(idO, text, name, formattedTime, quoteText, senderName, url, isImage, avatarUrl, contains, edited, messageState, idV, target, canBeEdited, canBeReplied);
            }
            // The visitor branch matches the operator branch, minus sender name and avatar, plus a
            // delivery status taken from the target's send state.
            case VISITOR: {
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                String visitorText = target.getText();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Message.Quote quote = target.getQuote();
                String quoteText = quote != null ? quoteText(quote) : null;
                Message.Quote quote2 = target.getQuote();
                String senderName = quote2 != null ? quote2.getSenderName() : null;
                Message.Quote quote3 = target.getQuote();
                Message.FileInfo fileInfo;
                String url = quote3 != null && (fileInfo = quote3.getMessageAttachment()) != null ? fileInfo.getUrl() : null;
                Message.Quote quote4 = target.getQuote();
                Message.FileInfo fileInfo2;
                String contentType = quote4 != null && (fileInfo2 = quote4.getMessageAttachment()) != null ? fileInfo2.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                // The status is computed from the target message. See deliveryStatus for the order
                // in which SENDING, read and sent are chosen.
                DeliveryStatus deliveryStatus = deliveryStatus(target);
                Message.Quote quote5 = target.getQuote();
                boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[]{Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR}), quote5 != null ? quote5.getMessageType() : null);
                Message optionalMessage2 = msg.getOptionalMessage();
                boolean edited = optionalMessage2 != null ? optionalMessage2.isEdited() : false;
                // Only the text and the client id are required here. A visitor message with null
                // text aborts the mapping.
                Intrinsics.checkNotNull(visitorText);
                Intrinsics.checkNotNull(idV);
                return new ChatItem.TextMessageItem(idO, visitorText, formattedTime, quoteText, senderName, url, isImage, deliveryStatus, contains, edited, messageState, idV, target, canBeEdited, canBeReplied);
            }
            // Info messages carry no quote, sender or attachment. Only the text, time, ids, state
            // and the two capability flags are passed on.
            case INFO: {
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                String text = target.getText();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Intrinsics.checkNotNull(text);
                Intrinsics.checkNotNull(idV);
                return new ChatItem.InfoMessage(idO, text, formattedTime, messageState, idV, target, canBeEdited, canBeReplied);
            }
            // File messages take their data from the target's attachment FileInfo instead of its
            // text. Each field is read through its own null-safe chain, so a missing attachment
            // leaves the name, size and url null without failing.
            case FILE_FROM_OPERATOR: {
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                String senderName = target.getSenderName();
                Message.Attachment attachment = target.getAttachment();
                Message.FileInfo fileInfo;
                String fileName = attachment != null && (fileInfo = attachment.getFileInfo()) != null ? fileInfo.getFileName() : null;
                Message.Attachment attachment2 = target.getAttachment();
                Message.FileInfo fileInfo2;
                // fileSize is a boxed Long, so a missing attachment gives null here rather than
                // zero.
                Long fileSize = attachment2 != null && (fileInfo2 = attachment2.getFileInfo()) != null ? fileInfo2.getSize() : null;
                Message.Attachment attachment3 = target.getAttachment();
                Message.FileInfo fileInfo3;
                String fileUrl = attachment3 != null && (fileInfo3 = attachment3.getFileInfo()) != null ? fileInfo3.getUrl() : null;
                Message.Attachment attachment4 = target.getAttachment();
                Message.FileInfo fileInfo4;
                String contentType = attachment4 != null && (fileInfo4 = attachment4.getFileInfo()) != null ? fileInfo4.getContentType() : null;
                // Unlike the text branches, the image flag here follows the message's own
                // attachment. For example, "image/png" gives true and "application/pdf" gives
                // false.
                boolean isImage = isImageContentType(contentType);
                String avatarUrl = target.getSenderAvatarUrl();
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                // An operator file needs a sender name, but the file name and url may stay null.
                Intrinsics.checkNotNull(senderName);
                Intrinsics.checkNotNull(idV);
                return new ChatItem.FileFromOperatorMessage(idO, formattedTime, senderName, fileName, fileSize, fileUrl, isImage, avatarUrl, messageState, idV, target, canBeEdited, canBeReplied);
            }
            // The visitor file branch drops the sender and avatar and adds the delivery status.
            // Only the client id is required.
            case FILE_FROM_VISITOR: {
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                Message.Attachment attachment = target.getAttachment();
                Message.FileInfo fileInfo;
                String fileName = attachment != null && (fileInfo = attachment.getFileInfo()) != null ? fileInfo.getFileName() : null;
                Message.Attachment attachment2 = target.getAttachment();
                Message.FileInfo fileInfo2;
                Long fileSize = attachment2 != null && (fileInfo2 = attachment2.getFileInfo()) != null ? fileInfo2.getSize() : null;
                Message.Attachment attachment3 = target.getAttachment();
                Message.FileInfo fileInfo3;
                String fileUrl = attachment3 != null && (fileInfo3 = attachment3.getFileInfo()) != null ? fileInfo3.getUrl() : null;
                Message.Attachment attachment4 = target.getAttachment();
                Message.FileInfo fileInfo4;
                String contentType = attachment4 != null && (fileInfo4 = attachment4.getFileInfo()) != null ? fileInfo4.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                DeliveryStatus deliveryStatus = deliveryStatus(target);
                Intrinsics.checkNotNull(idV);
                return new ChatItem.FileFromVisitorMessage(idO, formattedTime, fileName, fileSize, fileUrl, isImage, deliveryStatus, messageState, idV, target, canBeEdited, canBeReplied);
            }
            // Every type without a case above, including OPERATOR_BUSY, reaches this path and
            // throws IllegalStateException, which aborts the list.
            default:
                throwUnsupportedType(msg.getTargetMessage());
                throw new KotlinNothingValueException();
        }
    }

    /**
     * Builds the item for a CHANGE event from the event's optional message rather than its target.
     * Every branch passes null as the first id argument, because the changed message itself
     * supplies both the id and the message object.
     */
    private final ChatItem buildChangedItem(ChatMellelorMessage msg) {
        // For change events, the optional message is read as the message being shown. A change
        // event without one fails with the unsupported-type error, which then names no type.
        Message target = msg.getOptionalMessage();
        Message.Type type = target != null ? target.getType() : null;
        if (type == null) {
            // The error reads the type from the same optional message, so the text names the type
            // that actually failed the switch.
            throwUnsupportedType(msg.getOptionalMessage());
            throw new KotlinNothingValueException();
        }
        // The branches are the same five types as buildNewItem. OPERATOR_BUSY is again unsupported
        // for change events.
        switch (type) {
            case OPERATOR:
            case CONTACT_REQUEST: {
                Message.Id idV = target.getClientSideId();
                String text = target.getText();
                String name = target.getSenderName();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                String avatarUrl = target.getSenderAvatarUrl();
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Message.Quote quote = target.getQuote();
                String quoteText = quote != null ? quoteText(quote) : null;
                Message.Quote quote2 = target.getQuote();
                String senderName = quote2 != null ? quote2.getSenderName() : null;
                Message.Quote quote3 = target.getQuote();
                Message.FileInfo fileInfo;
                String url = quote3 != null && (fileInfo = quote3.getMessageAttachment()) != null ? fileInfo.getUrl() : null;
                Message.Quote quote4 = target.getQuote();
                Message.FileInfo fileInfo2;
                String contentType = quote4 != null && (fileInfo2 = quote4.getMessageAttachment()) != null ? fileInfo2.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                Message.Quote quote5 = target.getQuote();
                boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[]{Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR}), quote5 != null ? quote5.getMessageType() : null);
                // The edited flag comes from the changed message's own isEdited.
                boolean edited = target.isEdited();
                Intrinsics.checkNotNull(text);
                Intrinsics.checkNotNull(name);
                Intrinsics.checkNotNull(idV);
                // null takes the place that holds the optional-message id in new and history
                // items.
                return new ChatItem.OperatorMessage(null, text, name, formattedTime, quoteText, senderName, url, isImage, avatarUrl, contains, edited, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case VISITOR: {
                Message.Id idV = target.getClientSideId();
                String text = target.getText();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Message.Quote quote = target.getQuote();
                String quoteText = quote != null ? quoteText(quote) : null;
                Message.Quote quote2 = target.getQuote();
                String senderName = quote2 != null ? quote2.getSenderName() : null;
                Message.Quote quote3 = target.getQuote();
                Message.FileInfo fileInfo;
                String url = quote3 != null && (fileInfo = quote3.getMessageAttachment()) != null ? fileInfo.getUrl() : null;
                Message.Quote quote4 = target.getQuote();
                Message.FileInfo fileInfo2;
                String contentType = quote4 != null && (fileInfo2 = quote4.getMessageAttachment()) != null ? fileInfo2.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                DeliveryStatus deliveryStatus = deliveryStatus(target);
                Message.Quote quote5 = target.getQuote();
                boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[]{Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR}), quote5 != null ? quote5.getMessageType() : null);
                // msg.getOptionalMessage() here is the same object as target, so this edited flag
                // equals target.isEdited(), just reached through a null-safe read.
                Message optionalMessage = msg.getOptionalMessage();
                boolean edited = optionalMessage != null ? optionalMessage.isEdited() : false;
                Intrinsics.checkNotNull(text);
                Intrinsics.checkNotNull(idV);
                // Like the operator case, the first id slot is null and the changed message is
                // passed as both its id source and its message.
                return new ChatItem.TextMessageItem(null, text, formattedTime, quoteText, senderName, url, isImage, deliveryStatus, contains, edited, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case INFO: {
                Message.Id idV = target.getClientSideId();
                String text = target.getText();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Intrinsics.checkNotNull(text);
                Intrinsics.checkNotNull(idV);
                // Info items from change events keep the new text and time but have no second id.
                return new ChatItem.InfoMessage(null, text, formattedTime, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case FILE_FROM_OPERATOR: {
                Message.Id idV = target.getClientSideId();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                String senderName = target.getSenderName();
                Message.Attachment attachment = target.getAttachment();
                Message.FileInfo fileInfo;
                String fileName = attachment != null && (fileInfo = attachment.getFileInfo()) != null ? fileInfo.getFileName() : null;
                Message.Attachment attachment2 = target.getAttachment();
                Message.FileInfo fileInfo2;
                Long fileSize = attachment2 != null && (fileInfo2 = attachment2.getFileInfo()) != null ? fileInfo2.getSize() : null;
                Message.Attachment attachment3 = target.getAttachment();
                Message.FileInfo fileInfo3;
                String fileUrl = attachment3 != null && (fileInfo3 = attachment3.getFileInfo()) != null ? fileInfo3.getUrl() : null;
                Message.Attachment attachment4 = target.getAttachment();
                Message.FileInfo fileInfo4;
                String contentType = attachment4 != null && (fileInfo4 = attachment4.getFileInfo()) != null ? fileInfo4.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                String avatarUrl = target.getSenderAvatarUrl();
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Intrinsics.checkNotNull(senderName);
                Intrinsics.checkNotNull(idV);
                // The file data is taken from the changed message's attachment. Replacing a file
                // therefore updates the name, size, url and image flag.
                return new ChatItem.FileFromOperatorMessage(null, formattedTime, senderName, fileName, fileSize, fileUrl, isImage, avatarUrl, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case FILE_FROM_VISITOR: {
                Message.Id idV = target.getClientSideId();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                Message.Attachment attachment = target.getAttachment();
                Message.FileInfo fileInfo;
                String fileName = attachment != null && (fileInfo = attachment.getFileInfo()) != null ? fileInfo.getFileName() : null;
                Message.Attachment attachment2 = target.getAttachment();
                Message.FileInfo fileInfo2;
                Long fileSize = attachment2 != null && (fileInfo2 = attachment2.getFileInfo()) != null ? fileInfo2.getSize() : null;
                Message.Attachment attachment3 = target.getAttachment();
                Message.FileInfo fileInfo3;
                String fileUrl = attachment3 != null && (fileInfo3 = attachment3.getFileInfo()) != null ? fileInfo3.getUrl() : null;
                Message.Attachment attachment4 = target.getAttachment();
                Message.FileInfo fileInfo4;
                String contentType = attachment4 != null && (fileInfo4 = attachment4.getFileInfo()) != null ? fileInfo4.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                DeliveryStatus deliveryStatus = deliveryStatus(target);
                Intrinsics.checkNotNull(idV);
                // The delivery status is recomputed from the changed message, so a change event
                // can move a visitor file from SENDING to SENT or DELIVERED.
                return new ChatItem.FileFromVisitorMessage(null, formattedTime, fileName, fileSize, fileUrl, isImage, deliveryStatus, messageState, idV, target, canBeEdited, canBeReplied);
            }
            // Types without a case throw here, naming the optional message's type.
            default:
                throwUnsupportedType(msg.getOptionalMessage());
                throw new KotlinNothingValueException();
        }
    }

    /**
     * Builds the item for a HISTORY event. It mirrors buildNewItem, reading the target and the
     * optional id and edited flag, but also accepts OPERATOR_BUSY. So loaded history can show that
     * type while live events cannot.
     */
    private final ChatItem buildHistoryItem(ChatMellelorMessage msg) {
        Message target = msg.getTargetMessage();
        Message.Type type = target != null ? target.getType() : null;
        if (type == null) {
            throwUnsupportedType(msg.getTargetMessage());
            throw new KotlinNothingValueException();
        }
        switch (type) {
            case OPERATOR:
            case CONTACT_REQUEST: {
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                String text = target.getText();
                String name = target.getSenderName();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                String avatarUrl = target.getSenderAvatarUrl();
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Message.Quote quote = target.getQuote();
                String quoteText = quote != null ? quoteText(quote) : null;
                Message.Quote quote2 = target.getQuote();
                String senderName = quote2 != null ? quote2.getSenderName() : null;
                Message.Quote quote3 = target.getQuote();
                Message.FileInfo fileInfo;
                String url = quote3 != null && (fileInfo = quote3.getMessageAttachment()) != null ? fileInfo.getUrl() : null;
                Message.Quote quote4 = target.getQuote();
                Message.FileInfo fileInfo2;
                String contentType = quote4 != null && (fileInfo2 = quote4.getMessageAttachment()) != null ? fileInfo2.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                Message.Quote quote5 = target.getQuote();
                boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[]{Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR}), quote5 != null ? quote5.getMessageType() : null);
                Message optionalMessage2 = msg.getOptionalMessage();
                boolean edited = optionalMessage2 != null ? optionalMessage2.isEdited() : false;
                Intrinsics.checkNotNull(text);
                Intrinsics.checkNotNull(name);
                Intrinsics.checkNotNull(idV);
                return new ChatItem.OperatorMessage(idO, text, name, formattedTime, quoteText, senderName, url, isImage, avatarUrl, contains, edited, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case VISITOR: {
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                String visitorText = target.getText();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Message.Quote quote = target.getQuote();
                String quoteText = quote != null ? quoteText(quote) : null;
                Message.Quote quote2 = target.getQuote();
                String senderName = quote2 != null ? quote2.getSenderName() : null;
                Message.Quote quote3 = target.getQuote();
                Message.FileInfo fileInfo;
                String url = quote3 != null && (fileInfo = quote3.getMessageAttachment()) != null ? fileInfo.getUrl() : null;
                Message.Quote quote4 = target.getQuote();
                Message.FileInfo fileInfo2;
                String contentType = quote4 != null && (fileInfo2 = quote4.getMessageAttachment()) != null ? fileInfo2.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                DeliveryStatus deliveryStatus = deliveryStatus(target);
                Message.Quote quote5 = target.getQuote();
                boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[]{Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR}), quote5 != null ? quote5.getMessageType() : null);
                Message optionalMessage2 = msg.getOptionalMessage();
                boolean edited = optionalMessage2 != null ? optionalMessage2.isEdited() : false;
                Intrinsics.checkNotNull(visitorText);
                Intrinsics.checkNotNull(idV);
                return new ChatItem.TextMessageItem(idO, visitorText, formattedTime, quoteText, senderName, url, isImage, deliveryStatus, contains, edited, messageState, idV, target, canBeEdited, canBeReplied);
            }
            // INFO and OPERATOR_BUSY share the same InfoMessage build. A busy notice is rendered
            // as a plain info line with its text and time.
            case INFO:
            case OPERATOR_BUSY: {
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                String text = target.getText();
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                // A busy notice with null text fails here just as an info message would.
                Intrinsics.checkNotNull(text);
                Intrinsics.checkNotNull(idV);
                return new ChatItem.InfoMessage(idO, text, formattedTime, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case FILE_FROM_OPERATOR: {
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                String senderName = target.getSenderName();
                Message.Attachment attachment = target.getAttachment();
                Message.FileInfo fileInfo;
                String fileName = attachment != null && (fileInfo = attachment.getFileInfo()) != null ? fileInfo.getFileName() : null;
                Message.Attachment attachment2 = target.getAttachment();
                Message.FileInfo fileInfo2;
                Long fileSize = attachment2 != null && (fileInfo2 = attachment2.getFileInfo()) != null ? fileInfo2.getSize() : null;
                Message.Attachment attachment3 = target.getAttachment();
                Message.FileInfo fileInfo3;
                String fileUrl = attachment3 != null && (fileInfo3 = attachment3.getFileInfo()) != null ? fileInfo3.getUrl() : null;
                Message.Attachment attachment4 = target.getAttachment();
                Message.FileInfo fileInfo4;
                String contentType = attachment4 != null && (fileInfo4 = attachment4.getFileInfo()) != null ? fileInfo4.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                String avatarUrl = target.getSenderAvatarUrl();
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Intrinsics.checkNotNull(senderName);
                Intrinsics.checkNotNull(idV);
                return new ChatItem.FileFromOperatorMessage(idO, formattedTime, senderName, fileName, fileSize, fileUrl, isImage, avatarUrl, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case FILE_FROM_VISITOR: {
                Message.Id idV = target.getClientSideId();
                Message optionalMessage = msg.getOptionalMessage();
                Message.Id idO = optionalMessage != null ? optionalMessage.getClientSideId() : null;
                long time = target.getTime();
                String formattedTime = DateUtils.date(new Date(time));
                Message.Attachment attachment = target.getAttachment();
                Message.FileInfo fileInfo;
                String fileName = attachment != null && (fileInfo = attachment.getFileInfo()) != null ? fileInfo.getFileName() : null;
                Message.Attachment attachment2 = target.getAttachment();
                Message.FileInfo fileInfo2;
                Long fileSize = attachment2 != null && (fileInfo2 = attachment2.getFileInfo()) != null ? fileInfo2.getSize() : null;
                Message.Attachment attachment3 = target.getAttachment();
                Message.FileInfo fileInfo3;
                String fileUrl = attachment3 != null && (fileInfo3 = attachment3.getFileInfo()) != null ? fileInfo3.getUrl() : null;
                Message.Attachment attachment4 = target.getAttachment();
                Message.FileInfo fileInfo4;
                String contentType = attachment4 != null && (fileInfo4 = attachment4.getFileInfo()) != null ? fileInfo4.getContentType() : null;
                boolean isImage = isImageContentType(contentType);
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                DeliveryStatus deliveryStatus = deliveryStatus(target);
                Intrinsics.checkNotNull(idV);
                return new ChatItem.FileFromVisitorMessage(idO, formattedTime, fileName, fileSize, fileUrl, isImage, deliveryStatus, messageState, idV, target, canBeEdited, canBeReplied);
            }
            // Any type not handled above still throws, and one bad history entry fails the whole
            // batch.
            default:
                throwUnsupportedType(msg.getTargetMessage());
                throw new KotlinNothingValueException();
        }
    }

    /**
     * Builds the item for a REMOVE event. It keeps the target's client id, state, flags and
     * message object but replaces every displayed text with the empty string from StringExtKt.
     * Quote, url and image data are dropped, and the first id argument is always null.
     */
    private final ChatItem buildRemovedItem(ChatMellelorMessage msg) {
        Message target = msg.getTargetMessage();
        // A remove event still needs a target with a type. A missing target throws like an unknown
        // type.
        Message.Type type = target != null ? target.getType() : null;
        if (type == null) {
            throwUnsupportedType(msg.getTargetMessage());
            throw new KotlinNothingValueException();
        }
        switch (type) {
            case OPERATOR:
            case CONTACT_REQUEST: {
                Message.Id idV = target.getClientSideId();
                // Each blank field gets its own call to the empty-string helper on Kotlin's String
                // companion. These calls replace the text, sender name and time positions.
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String empty = StringExtKt.getEmpty(stringCompanion);
                String empty2 = StringExtKt.getEmpty(stringCompanion);
                String empty3 = StringExtKt.getEmpty(stringCompanion);
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Message.Quote quote = target.getQuote();
                // The visitor-side flag is still computed from the quote, while the quote text,
                // sender and url are passed as null.
                boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[]{Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR}), quote != null ? quote.getMessageType() : null);
                Message optionalMessage = msg.getOptionalMessage();
                // The edited flag still comes from the optional message, defaulting to false.
                boolean edited = optionalMessage != null ? optionalMessage.isEdited() : false;
                Intrinsics.checkNotNull(idV);
                // Positionally, the blanked fields are the text, sender name and formatted time.
                // The quote text, quote sender and url are null, the image flag is false and the
                // avatar is null.
                return new ChatItem.OperatorMessage(null, empty, empty2, empty3, null, null, null, false, null, contains, edited, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case VISITOR: {
                Message.Id idV = target.getClientSideId();
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String empty = StringExtKt.getEmpty(stringCompanion);
                String empty2 = StringExtKt.getEmpty(stringCompanion);
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                // The delivery status is still derived from the removed target's send state and
                // read flag, so it is not forced to a fixed value.
                DeliveryStatus deliveryStatus = deliveryStatus(target);
                Message.Quote quote = target.getQuote();
                boolean contains = CollectionsKt.contains(CollectionsKt.listOf(new Message.Type[]{Message.Type.VISITOR, Message.Type.FILE_FROM_VISITOR}), quote != null ? quote.getMessageType() : null);
                Message optionalMessage = msg.getOptionalMessage();
                boolean edited = optionalMessage != null ? optionalMessage.isEdited() : false;
                Intrinsics.checkNotNull(idV);
                // The blanked fields are the text and time. All quote-related fields are null and
                // the image flag is false.
                return new ChatItem.TextMessageItem(null, empty, empty2, null, null, null, false, deliveryStatus, contains, edited, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case INFO: {
                Message.Id idV = target.getClientSideId();
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String empty = StringExtKt.getEmpty(stringCompanion);
                String empty2 = StringExtKt.getEmpty(stringCompanion);
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Intrinsics.checkNotNull(idV);
                // An info item from a remove event has blank text and time, but keeps its id and
                // capability flags.
                return new ChatItem.InfoMessage(null, empty, empty2, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case FILE_FROM_OPERATOR: {
                Message.Id idV = target.getClientSideId();
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String empty = StringExtKt.getEmpty(stringCompanion);
                String empty2 = StringExtKt.getEmpty(stringCompanion);
                String empty3 = StringExtKt.getEmpty(stringCompanion);
                String empty4 = StringExtKt.getEmpty(stringCompanion);
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                Intrinsics.checkNotNull(idV);
                // In the file-from-operator order, the time, sender name and file name are blank
                // and the size is null. The url slot gets the fourth empty string, the image flag
                // is false and the avatar is null.
                return new ChatItem.FileFromOperatorMessage(null, empty, empty2, empty3, null, empty4, false, null, messageState, idV, target, canBeEdited, canBeReplied);
            }
            case FILE_FROM_VISITOR: {
                Message.Id idV = target.getClientSideId();
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String empty = StringExtKt.getEmpty(stringCompanion);
                String empty2 = StringExtKt.getEmpty(stringCompanion);
                String empty3 = StringExtKt.getEmpty(stringCompanion);
                ChatMellelorMessage.MessageState messageState = msg.getMessageState();
                boolean canBeEdited = target.canBeEdited();
                boolean canBeReplied = target.canBeReplied();
                DeliveryStatus deliveryStatus = deliveryStatus(target);
                Intrinsics.checkNotNull(idV);
                // In the file-from-visitor order, the time and file name are blank, the size is
                // null and the url is the third empty string. The image flag is false and the
                // delivery status is kept.
                return new ChatItem.FileFromVisitorMessage(null, empty, empty2, null, empty3, false, deliveryStatus, messageState, idV, target, canBeEdited, canBeReplied);
            }
            // Types without a case, including OPERATOR_BUSY, throw here as in the other builders.
            default:
                throwUnsupportedType(msg.getTargetMessage());
                throw new KotlinNothingValueException();
        }
    }

    /**
     * Returns the text to show for a quote. File quotes hold JSON whose "filename" value is shown
     * instead. Any other quoted type returns its message text unchanged, which may be null.
     */
    private final String quoteText(Message.Quote quote) {
        if (CollectionsKt.contains(SetsKt.setOf(new Message.Type[]{Message.Type.FILE_FROM_VISITOR, Message.Type.FILE_FROM_OPERATOR}), quote.getMessageType())) {
            try {
                String messageText = quote.getMessageText();
                // A null text is parsed as "", which org.json rejects with JSONException. The
                // catch below then returns the original null.
                JSONObject jsonObject = new JSONObject(messageText == null ? "" : messageText);
                // get throws JSONException when the key is absent. A present value is shown via
                // toString, so {"filename":"a.pdf"} gives "a.pdf" and a number value gives its
                // digits.
                return jsonObject.get("filename").toString();
            } catch (JSONException e) {
                // Text that is not a JSON object, or that lacks "filename", is shown as it was
                // stored.
                return quote.getMessageText();
            }
        }
        return quote.getMessageText();
    }

    // true when the top-level part of the MIME type is "image"
    private final boolean isImageContentType(String contentType) {
        List parts;
        String mainType;
        // split on "/" with no limit. For example, "image/png" gives ["image","png"] and "image"
        // gives ["image"]. A null type skips the split and leaves mainType null.
        if (contentType != null && (parts = StringsKt.split(contentType, new String[]{"/"}, false, 0)) != null) {
            mainType = (String) CollectionsKt.firstOrNull(parts);
        } else {
            mainType = null;
        }
        // areEqual is null-safe and case-sensitive. "image/png" and "image" give true, while
        // "Image/png", "" and null all give false.
        return Intrinsics.areEqual(mainType, "image");
    }

    /**
     * SENDING wins first, whatever the read flag says. Otherwise a message read by the operator is
     * DELIVERED and any other one is SENT. This check never reports a failed send as its own
     * status.
     */
    private final DeliveryStatus deliveryStatus(Message message) {
        return message.getSendStatus() == Message.SendStatus.SENDING ? DeliveryStatus.SENDING : message.isReadByOperator() ? DeliveryStatus.DELIVERED : DeliveryStatus.SENT;
    }

    /**
     * Declared to return Void but always throws. So callers place an unreachable throw after it to
     * end the branch.
     */
    private final Void throwUnsupportedType(Message message) {
        Message.Type type;
        String typeName;
        // The name is taken only when both the message and its type exist. Otherwise the name part
        // of the error text is left empty.
        if (message != null && (type = message.getType()) != null) {
            typeName = type.name();
        } else {
            typeName = null;
        }
        String errorMessage = "Переданный тип сообщения " + (typeName == null ? "" : typeName) + " не поддерживается";
        // IllegalStateException is unchecked, so it passes out through map to the caller without
        // any declaration.
        throw new IllegalStateException(errorMessage.toString());
    }

    /**
     * Maps every event to exactly one item, in input order. An empty list gives an empty result.
     * The first event that cannot be mapped throws, and no partial list is returned.
     */
    @Override
    public List<ChatItem> map(List<ChatMellelorMessage> from) {
        // A null list fails here at once with Kotlin's parameter check, before any event is read.
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable<ChatMellelorMessage> items = from;
        // For a List, collectionSizeOrDefault returns its size, so the result list is allocated
        // once at the exact length. The default of 10 applies only to iterables without a known
        // size.
        ArrayList<ChatItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ChatMellelorMessage item : items) {
            ChatMellelorMessage.MessageState messageState = item.getMessageState();
            ChatItem chatItem;
            // A Java switch on a null enum throws NullPointerException, so an event without a
            // state fails before any builder runs.
            switch (messageState) {
                case NEW:
                    // The builders are called through INSTANCE, which is the same object as this,
                    // since the constructor is private.
                    chatItem = INSTANCE.buildNewItem(item);
                    break;
                case CHANGE:
                    chatItem = INSTANCE.buildChangedItem(item);
                    break;
                case REMOVE:
                    chatItem = INSTANCE.buildRemovedItem(item);
                    break;
                case HISTORY:
                    chatItem = INSTANCE.buildHistoryItem(item);
                    break;
                default:
                    // Unknown states throw IllegalStateException with the state's name.
                    throw new IllegalStateException(("Переданное состояние сообщения " + item.getMessageState() + " не поддерживается").toString());
            }
            // Items are appended in iteration order, so position i of the result always matches
            // event i of the input.
            destination.add(chatItem);
        }
        // The returned list is a new mutable ArrayList that the caller owns. The input list is not
        // changed.
        return destination;
    }
}
