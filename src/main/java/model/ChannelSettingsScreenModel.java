/*
 * Holds the client's notification channels as an array of ChannelSettings. Each channel carries
 * its record, its address, four subscriptions grouped in ChannelFlags, a change permission and a
 * confirmation deadline. ChannelSettings and ChannelFlag have no setters: a changed value means a
 * new instance built through copy or copy$default. The array is handed out as is, so an updated
 * channel is stored by putting its new ChannelSettings into the same slot. Both value classes
 * compare and hash every field with null-safe helpers.
 */
package model;

import app.document.model.DocumentRecord;

import kotlin.jvm.internal.Intrinsics;

/**
 * The notification channels (e-mail addresses, phones) of the client as the settings screens show
 * them: per channel its record, address and subscription flags, whether the user may change them
 * and until when a pending confirmation of the address is valid.
 */
public final class ChannelSettingsScreenModel {
    /**
     * Not copied on construction or on read, so the caller and this model share one array; a write
     * through either side is seen by both.
     */
    private final ChannelSettings[] channelSettings;

    /**
     * A null array throws; null entries inside it are not checked.
     */
    public ChannelSettingsScreenModel(ChannelSettings[] channelSettings) {
        Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
        this.channelSettings = channelSettings;
    }

    /**
     * The array itself; the screens replace updated channels in it.
     */
    public final ChannelSettings[] getChannelSettings() {
        return this.channelSettings;
    }

    /**
     * Returns the same array as getChannelSettings.
     */
    public final ChannelSettings[] getChannels() {
        return this.channelSettings;
    }

    /**
     * One channel.
     */
    public static final class ChannelSettings {
        private final DocumentRecord documentRecord;
        private final String docId;
        private final String channelId;
        private final String docType;
        private final String title;
        private final String operType;
        private final String docNumber;
        private final String docDate;
        private final ChannelFlags flags;
        private final boolean canChange;
        private final String confirmExpirationTime;

        /**
         * No null checks here: every reference field, including flags and documentRecord, may be
         * null, and equals, hashCode and toString handle null.
         */
        public ChannelSettings(DocumentRecord documentRecord, String docId, String channelId, String docType, String title, String operType, String docNumber, String docDate, ChannelFlags flags, boolean canChange, String confirmExpirationTime) {
            this.documentRecord = documentRecord;
            this.docId = docId;
            this.channelId = channelId;
            this.docType = docType;
            this.title = title;
            this.operType = operType;
            this.docNumber = docNumber;
            this.docDate = docDate;
            this.flags = flags;
            this.canChange = canChange;
            this.confirmExpirationTime = confirmExpirationTime;
        }

        /**
         * Builds a new item from the arguments alone; this item's own fields are not read.
         */
        public final ChannelSettings copy(DocumentRecord documentRecord, String docId, String channelId, String docType, String title, String operType, String docNumber, String docDate, ChannelFlags flags, boolean canChange, String confirmExpirationTime) {
            return new ChannelSettings(documentRecord, docId, channelId, docType, title, operType, docNumber, docDate, flags, canChange, confirmExpirationTime);
        }

        /**
         * Bit n of the mask keeps this item's value of the n-th argument (counted from 0; the
         * instead of the one passed.
         */
        public static ChannelSettings copy$default(ChannelSettings item, DocumentRecord documentRecord, String docId, String channelId, String docType, String title, String operType, String docNumber, String docDate, ChannelFlags flags, boolean canChange, String confirmExpirationTime, int mask, Object marker) {
            // Worked example: all eleven bits set is 2047, which returns a field-for-field equal
            // copy. 2047 minus 256, that is 1791, keeps everything except flags and takes the
            // flags argument. 1024 alone keeps only confirmExpirationTime and takes every other
            // argument. The marker is not read.
            return item.copy((mask & 1) != 0 ? item.documentRecord : documentRecord,
                    (mask & 2) != 0 ? item.docId : docId,
                    (mask & 4) != 0 ? item.channelId : channelId,
                    (mask & 8) != 0 ? item.docType : docType,
                    (mask & 16) != 0 ? item.title : title,
                    (mask & 32) != 0 ? item.operType : operType,
                    (mask & 64) != 0 ? item.docNumber : docNumber,
                    (mask & 128) != 0 ? item.docDate : docDate,
                    (mask & 256) != 0 ? item.flags : flags,
                    (mask & 512) != 0 ? item.canChange : canChange,
                    (mask & 1024) != 0 ? item.confirmExpirationTime : confirmExpirationTime);
        }

        public final DocumentRecord getDocumentRecord() {
            return this.documentRecord;
        }

        public final String getDocId() {
            return this.docId;
        }

        /**
         * The channel's address (the e-mail or phone the notifications go to).
         */
        public final String getEmail() {
            return this.channelId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getOperType() {
            return this.operType;
        }

        public final String getDocNumber() {
            return this.docNumber;
        }

        public final String getDocDate() {
            return this.docDate;
        }

        public final ChannelFlags getFlags() {
            return this.flags;
        }

        /**
         * Reports canChange, whether the user may change this channel; each subscription has its
         * own permission in ChannelFlag.isEnabled.
         */
        public final boolean isEnabled() {
            return this.canChange;
        }

        /**
         * Kept as a string; nothing in this class parses it or compares it with the current time.
         */
        public final String getConfirmExpirationTime() {
            return this.confirmExpirationTime;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelSettings)) {
                return false;
            }
            ChannelSettings other = (ChannelSettings) obj;
            // Compares fields in declaration order and returns false at the first mismatch.
            // Intrinsics.areEqual treats two nulls as equal, and documentRecord relies on its own
            // equals.
            if (!Intrinsics.areEqual(this.documentRecord, other.documentRecord)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, other.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docType, other.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operType, other.operType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docNumber, other.docNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docDate, other.docDate)) {
                return false;
            }
            // ChannelFlags defines no equals, so this check passes only when both items hold the
            // same ChannelFlags instance. A copy with rebuilt but identical flags is therefore not
            // equal.
            if (!Intrinsics.areEqual(this.flags, other.flags)) {
                return false;
            }
            if (this.canChange != other.canChange) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmExpirationTime, other.confirmExpirationTime)) {
                return false;
            }
            // Reached only when all eleven fields matched.
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the same fields in the same order as equals, counting null as 0, so equal
            // items give equal hashes. The boolean adds 1231 or 1237.
            int result = (this.documentRecord == null ? 0 : this.documentRecord.hashCode());
            result = result * 31 + (this.docId == null ? 0 : this.docId.hashCode());
            result = result * 31 + (this.channelId == null ? 0 : this.channelId.hashCode());
            result = result * 31 + (this.docType == null ? 0 : this.docType.hashCode());
            result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
            result = result * 31 + (this.operType == null ? 0 : this.operType.hashCode());
            result = result * 31 + (this.docNumber == null ? 0 : this.docNumber.hashCode());
            result = result * 31 + (this.docDate == null ? 0 : this.docDate.hashCode());
            // ChannelFlags defines no hashCode either, so this term follows the flags instance,
            // not its contents.
            result = result * 31 + (this.flags == null ? 0 : this.flags.hashCode());
            result = result * 31 + Boolean.hashCode(this.canChange);
            result = result * 31 + (this.confirmExpirationTime == null ? 0 : this.confirmExpirationTime.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Flags print in Object's default form, since ChannelFlags defines no toString.
            return "ChannelSettings(" + "documentRecord=" + this.documentRecord
                    + ", docId=" + this.docId
                    + ", channelId=" + this.channelId
                    + ", docType=" + this.docType
                    + ", title=" + this.title
                    + ", operType=" + this.operType
                    + ", docNumber=" + this.docNumber
                    + ", docDate=" + this.docDate
                    + ", flags=" + this.flags
                    + ", canChange=" + this.canChange
                    + ", confirmExpirationTime=" + this.confirmExpirationTime + ")";
        }

        /**
         * The channel's own record.
         */
        public final DocumentRecord getChannel() {
            // Same record as getDocumentRecord.
            return this.documentRecord;
        }
    }

    /**
     * The subscriptions of a channel: logging in, debits, credits and new letters.
     */
    public static final class ChannelFlags {
        private final ChannelFlag enterSystem;
        private final ChannelFlag debit;
        private final ChannelFlag credit;
        private final ChannelFlag newLetter;

        /**
         * All four subscriptions are required, and a null one throws before any field is set.
         * There are no setters, so a changed subscription needs a new ChannelFlags.
         */
        public ChannelFlags(ChannelFlag enterSystem, ChannelFlag debit, ChannelFlag credit, ChannelFlag newLetter) {
            Intrinsics.checkNotNullParameter(enterSystem, "enterSystem");
            Intrinsics.checkNotNullParameter(debit, "debit");
            Intrinsics.checkNotNullParameter(credit, "credit");
            Intrinsics.checkNotNullParameter(newLetter, "newLetter");
            this.enterSystem = enterSystem;
            this.debit = debit;
            this.credit = credit;
            this.newLetter = newLetter;
        }

        public final ChannelFlag getEnterSystem() {
            return this.enterSystem;
        }

        public final ChannelFlag getDebit() {
            return this.debit;
        }

        public final ChannelFlag getCredit() {
            return this.credit;
        }

        public final ChannelFlag getNewLetter() {
            return this.newLetter;
        }
    }

    /**
     * One subscription of a channel: checked or not, and whether the user may change it.
     */
    public static final class ChannelFlag {
        private final String docId;
        private final String channelId;
        private final String docType;
        private final String title;
        private final boolean checked;
        private final String operType;
        private final boolean canChange;

        /**
         * No checks here: the five string fields may be null, and equals and hashCode treat null
         * as an ordinary value.
         */
        public ChannelFlag(String docId, String channelId, String docType, String title, boolean checked, String operType, boolean canChange) {
            this.docId = docId;
            this.channelId = channelId;
            this.docType = docType;
            this.title = title;
            this.checked = checked;
            this.operType = operType;
            this.canChange = canChange;
        }

        /**
         * Builds a fresh flag from the arguments alone.
         */
        public final ChannelFlag copy(String docId, String channelId, String docType, String title, boolean checked, String operType, boolean canChange) {
            return new ChannelFlag(docId, channelId, docType, title, checked, operType, canChange);
        }

        /**
         * Bit n of the mask keeps this item's value of the n-th argument (counted from 0; the
         * instead of the one passed.
         */
        public static ChannelFlag copy$default(ChannelFlag item, String docId, String channelId, String docType, String title, boolean checked, String operType, boolean canChange, int mask, Object marker) {
            // All seven bits set is 127, which gives an equal copy. 127 minus 16, that is 111,
            // with checked=true keeps everything else and only ticks the subscription. The marker
            // is not read.
            return item.copy((mask & 1) != 0 ? item.docId : docId,
                    (mask & 2) != 0 ? item.channelId : channelId,
                    (mask & 4) != 0 ? item.docType : docType,
                    (mask & 8) != 0 ? item.title : title,
                    (mask & 16) != 0 ? item.checked : checked,
                    (mask & 32) != 0 ? item.operType : operType,
                    (mask & 64) != 0 ? item.canChange : canChange);
        }

        public final String getDocId() {
            return this.docId;
        }

        /*
         * A flag's change goes to the channel repository as (getChannelId, getEventType, isChecked, getTitle,
         * getValue, getDescription), which it takes as (docId, docType, enabled, channelId, title, operType):
         * the flag's setting document, its kind, its state, its channel, its title and its direction.
         */
        public final String getChannelId() {
            return this.docId;
        }

        /**
         * The kind of event the flag subscribes to (the setting's document type).
         */
        public final String getEventType() {
            return this.docType;
        }

        /**
         * Returns the channelId field, not the title field; the title comes out through getValue.
         */
        public final String getTitle() {
            return this.channelId;
        }

        /**
         * isChecked and isActive return the same checked field, just as isEnabled and isEditable
         * both return canChange.
         */
        public final boolean isChecked() {
            return this.checked;
        }

        /**
         * Returns the title field.
         */
        public final String getValue() {
            return this.title;
        }

        public final boolean isEnabled() {
            return this.canChange;
        }

        /** The e-mail screen reads the checked state under this name. */
        public final boolean isActive() {
            return this.checked;
        }

        /** The e-mail screen reads whether the flag may be changed under this name. */
        public final boolean isEditable() {
            return this.canChange;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelFlag)) {
                return false;
            }
            ChannelFlag other = (ChannelFlag) obj;
            // Uses the same field-by-field check as ChannelSettings.equals: all seven fields must
            // match, with null matching null.
            if (!Intrinsics.areEqual(this.docId, other.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docType, other.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            // checked and canChange are compared as primitives; only the five strings go through
            // areEqual.
            if (this.checked != other.checked) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operType, other.operType)) {
                return false;
            }
            if (this.canChange != other.canChange) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Follows the field order of equals, with 0 for null and 1231 or 1237 for each
            // boolean.
            int result = (this.docId == null ? 0 : this.docId.hashCode());
            result = result * 31 + (this.channelId == null ? 0 : this.channelId.hashCode());
            result = result * 31 + (this.docType == null ? 0 : this.docType.hashCode());
            result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
            result = result * 31 + Boolean.hashCode(this.checked);
            result = result * 31 + (this.operType == null ? 0 : this.operType.hashCode());
            result = result * 31 + Boolean.hashCode(this.canChange);
            return result;
        }

        @Override
        public String toString() {
            // Prints the fields under their own names, not the getter names, so the value of
            // getTitle appears as channelId.
            return "ChannelFlag(" + "docId=" + this.docId
                    + ", channelId=" + this.channelId
                    + ", docType=" + this.docType
                    + ", title=" + this.title
                    + ", checked=" + this.checked
                    + ", operType=" + this.operType
                    + ", canChange=" + this.canChange + ")";
        }

        /** The direction of the funds the flag watches (debet or credit), sent with a change of the flag. */
        public final String getDescription() {
            return this.operType;
        }
    }
}
