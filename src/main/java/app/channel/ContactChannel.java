/*
 * Models the channels a contact can be reached through: a fixed SMS and email pair exposed as a
 * shared list, plus custom channels built per call with their own label. Each channel stores a
 * title resource id, and getTitle turns it into text through a lookup function the caller passes,
 * so this code never reads resources itself. The companion only reads the same static list the
 * class builds once when it is loaded.
 */
package app.channel;

import app.resources.ResourceIds;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactChannel {
    public static final ContactChannelCompanion companion = new ContactChannelCompanion(null);
    // The same companion under the name the instruction list reads.
    public static final ContactChannelCompanion Companion = companion;
    private static final List channels;
    /**
     * Resource id handed to the lookup in getTitle; each subclass fixes it in its constructor.
     */
    private final int titleRes;

    /**
     * Lets the nested subclasses reach the private constructor; the marker argument is ignored and
     * callers pass null.
     */
    public ContactChannel(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    private ContactChannel(int i) {
        this.titleRes = i;
    }

    /**
     * Passes the stored resource id to the caller's function, so the title is whatever that
     * function maps the id to.
     */
    public String getTitle(Function1<? super Integer, String> getStringFunc) {
        Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
        return getStringFunc.invoke(Integer.valueOf(this.titleRes));
    }

    static {
        // Built once at class load with SMS first and email second; custom channels are never in
        // this list.
        List listOf = CollectionsKt.listOf(new ContactChannel[]{SmsChannel.INSTANCE, EmailChannel.INSTANCE});
        channels = listOf;
    }

    public static final class SmsChannel extends ContactChannel {
        public static final SmsChannel INSTANCE = new SmsChannel();

        @Override
        public boolean equals(Object other) {
            // Equality is by type, so any SmsChannel equals INSTANCE, and hashCode returns a
            // constant to stay consistent with that.
            return this == other || (other instanceof SmsChannel);
        }

        @Override
        public int hashCode() {
            return -652069779;
        }

        @Override
        public String toString() {
            return "Sms";
        }

        private SmsChannel() {
            super(ResourceIds.smsChannelTitle, null);
        }
    }

    public static final class EmailChannel extends ContactChannel {
        public static final EmailChannel INSTANCE = new EmailChannel();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof EmailChannel);
        }

        @Override
        public int hashCode() {
            return 413224368;
        }

        @Override
        public String toString() {
            return "Email";
        }

        private EmailChannel() {
            super(ResourceIds.emailChannelTitle, null);
        }
    }

    public static final class CustomChannel extends ContactChannel {
        private final String label;

        public CustomChannel(String vskAppName) {
            super(ResourceIds.vskChannelTitle, null);
            Intrinsics.checkNotNullParameter(vskAppName, "vskAppName");
            this.label = vskAppName;
        }

        @Override // app.channel.ContactChannel
        public String getTitle(Function1<? super Integer, String> getStringFunc) {
            Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
            return this.label;
        }
    }

    public static final List getChannels() {
        return channels;
    }

    public static final class ContactChannelCompanion {
        public ContactChannelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ContactChannelCompanion() {
        }

        /**
         * Both companion getters return the same static list built at class load.
         */
        public final List<ContactChannel> getChannelList() {
            return ContactChannel.getChannels();
        }

        public final List<ContactChannel> getChannels() {
            return getChannelList();
        }
    }
}
