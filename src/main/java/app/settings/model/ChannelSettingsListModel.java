package app.settings.model;

import app.document.model.DocumentRecord;
import kotlin.jvm.internal.Intrinsics;

/**
 * The client's notification channels (documents "channels_settings"), one Channel a document. Each
 * channel's document id is the channel id its delivery_* settings name in CHANNEL_ID.
 */
public final class ChannelSettingsListModel {
    private final Channel[] channels;

    public ChannelSettingsListModel(Channel[] channels) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.channels = channels;
    }

    public final Channel[] getChannels() {
        return this.channels;
    }

    // The settings builder reads the channels as its items.
    public final Channel[] getItems() {
        return this.channels;
    }

    /**
     * One channel: its document's common part, the channel kind (TYPE), the address (PHONE_ADDRESS),
     * the document's type, number, date and title, and its confirmation status.
     */
    public static final class Channel {
        private final DocumentRecord document;
        private final String docId;
        private final String channel;
        private final String operType;
        private final String docType;
        private final String title;
        private final String docNumber;
        private final String docDate;
        private final String status;

        public Channel(DocumentRecord document, String docId, String channel, String operType, String docType, String title, String docNumber, String docDate, String status) {
            Intrinsics.checkNotNullParameter(document, "document");
            this.document = document;
            this.docId = docId;
            this.channel = channel;
            this.operType = operType;
            this.docType = docType;
            this.title = title;
            this.docNumber = docNumber;
            this.docDate = docDate;
            this.status = status;
        }

        public final DocumentRecord getDocument() {
            return this.document;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getChannel() {
            return this.channel;
        }

        public final String getOperType() {
            return this.operType;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getDocNumber() {
            return this.docNumber;
        }

        public final String getDocDate() {
            return this.docDate;
        }

        public final String getStatus() {
            return this.status;
        }
    }
}
