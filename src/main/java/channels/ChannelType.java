/*
 * Each constant fixes the string the server names the channel by and four string resource ids, so
 * a screen can pick a message by channel and outcome without branching on the channel itself.
 */
package channels;

import com.melrinia.mobile.R;

/**
 * A notification channel the client can subscribe addresses to, with the value the server names it by
 * and the messages shown when an address is added or removed.
 */
public enum ChannelType {
    EMAIL("EMAIL", R.string.channel_email_add_success, R.string.channel_email_add_error, R.string.channel_email_delete_success,
            R.string.channel_email_delete_error),
    SMS("SMS", R.string.channel_sms_add_success, R.string.channel_sms_add_error, R.string.channel_sms_delete_success,
            R.string.channel_sms_delete_error),
    LANLETIA("LANLETIA", R.string.channel_lanletia_add_success, R.string.channel_lanletia_add_error, R.string.channel_lanletia_delete_success,
            R.string.channel_lanletia_delete_error);

    /**
     * For all three constants this equals the constant's name, e.g. SMS holds "SMS".
     */
    private final String value;
    private final int successAddChannelMessageId;
    private final int errorAddChannelMessageId;
    private final int successDeleteChannelMessageId;
    private final int errorDeleteChannelMessageId;

    /**
     * Arguments run add success, add error, delete success, delete error; all four are ints, so
     * swapping two in a constant still compiles and shows the wrong message.
     */
    ChannelType(String value, int successAddChannelMessageId, int errorAddChannelMessageId, int successDeleteChannelMessageId,
                int errorDeleteChannelMessageId) {
        this.value = value;
        this.successAddChannelMessageId = successAddChannelMessageId;
        this.errorAddChannelMessageId = errorAddChannelMessageId;
        this.successDeleteChannelMessageId = successDeleteChannelMessageId;
        this.errorDeleteChannelMessageId = errorDeleteChannelMessageId;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getSuccessAddChannelMessageId() {
        return this.successAddChannelMessageId;
    }

    public final int getErrorAddChannelMessageId() {
        return this.errorAddChannelMessageId;
    }

    public final int getSuccessDeleteChannelMessageId() {
        return this.successDeleteChannelMessageId;
    }

    public final int getErrorDeleteChannelMessageId() {
        return this.errorDeleteChannelMessageId;
    }
}
