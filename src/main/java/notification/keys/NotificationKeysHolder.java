/*
 * Provides three constant string keys, for channel id, state and title, through one shared
 * NotificationKeys instance reachable as NotificationKeysHolder.keys.
 */
package notification.keys;

public interface NotificationKeysHolder {
    public static final NotificationKeys keys = NotificationKeys.INSTANCE;

    final class NotificationKeys {
        private static final String channelIdKey;
        static final NotificationKeys INSTANCE = new NotificationKeys();
        private static final String stateKey;
        private static final String titleKey;

        static {
            // The getters read these static fields when they are called, so creating INSTANCE
            // earlier in field order does not change what they return.
            channelIdKey = "CHANNEL_ID";
            stateKey = "STATE";
            titleKey = "TITLE";
        }

        private NotificationKeys() {
        }

        public final String getChannelIdKey() {
            return channelIdKey;
        }

        public final String getStateKey() {
            return stateKey;
        }

        public final String getTitleKey() {
            return titleKey;
        }
    }
}
