package app.sender;

import kotlin.jvm.internal.Intrinsics;

/**
 * What is stored with a notification sender when a notification is shared with it: the
 * communication id the sender is reached by and the hash computed for the sender.
 */
public final class SenderRecord {
    private final long communicationId;
    private final String senderHash;

    public SenderRecord(long communicationId, String senderHash) {
        Intrinsics.checkNotNullParameter(senderHash, "senderHash");
        this.communicationId = communicationId;
        this.senderHash = senderHash;
    }

    public final long getCommunicationId() {
        return this.communicationId;
    }

    public final String getSenderHash() {
        return this.senderHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderRecord)) {
            return false;
        }
        SenderRecord that = (SenderRecord) other;
        return this.communicationId == that.communicationId && this.senderHash.equals(that.senderHash);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.communicationId) * 31 + this.senderHash.hashCode();
    }

    @Override
    public String toString() {
        return "SenderRecord(communicationId=" + this.communicationId + ", senderHash=" + this.senderHash + ")";
    }
}
