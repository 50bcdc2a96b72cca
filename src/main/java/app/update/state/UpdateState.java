package app.update.state;

import app.packages.PackagesManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * How the app is to be updated, decided from the bank's update sources in their order: Install
 * through Google Play when it is offered and the Play Store is on the device, Confirm to download
 * the APK when it is offered and linked; otherwise Message with the bank's text, or Error when
 * there is none.
 */
public abstract class UpdateState {
    public static final Companion COMPANION = new Companion(null);
    private static final String SOURCE_GOOGLE_PLAY = "GOOGLE_PLAY";
    private static final String SOURCE_APK = "APK";
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";
    private final UpdateInfo info;

    private UpdateState(UpdateInfo info) {
        this.info = info;
    }

    public final UpdateInfo getInfo() {
        return this.info;
    }

    public static final class Install extends UpdateState {
        public Install(UpdateInfo info) {
            super(info);
        }
    }

    public static final class Confirm extends UpdateState {
        public Confirm(UpdateInfo info) {
            super(info);
        }
    }

    public static final class Message extends UpdateState {
        private final String message;

        public Message(UpdateInfo info, String message) {
            super(info);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public static final class Error extends UpdateState {
        public Error(UpdateInfo info) {
            super(info);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UpdateState create(PackagesManager packagesManager, UpdateInfo info) {
            Intrinsics.checkNotNullParameter(packagesManager, "packagesManager");
            Intrinsics.checkNotNullParameter(info, "info");
            for (String source : info.getUpdSource()) {
                if (SOURCE_GOOGLE_PLAY.equalsIgnoreCase(source) && packagesManager.isInstalled(PLAY_STORE_PACKAGE)) {
                    return new Install(info);
                }
                String apkUrl = info.getApkUrl();
                if (SOURCE_APK.equalsIgnoreCase(source) && apkUrl != null && apkUrl.length() > 0) {
                    return new Confirm(info);
                }
            }
            String errorText = info.getErrorText();
            if (errorText != null && errorText.length() > 0) {
                return new Message(info, errorText);
            }
            return new Error(info);
        }
    }
}
