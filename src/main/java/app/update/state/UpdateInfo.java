package app.update.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank's view of app versions: the check mode and minimum version with the text shown to an
 * older app, the current version and the link to its APK, and the sources the update may come
 * from ("GOOGLE_PLAY", "APK").
 */
public final class UpdateInfo {
    private final MinVersionCheckMode checkMode;
    private final String minVersion;
    private final String errorText;
    private final String currentVersion;
    private final String apkUrl;
    private final List<String> updSource;

    public UpdateInfo(MinVersionCheckMode checkMode, String minVersion, String errorText, String currentVersion, String apkUrl, List<String> updSource) {
        Intrinsics.checkNotNullParameter(checkMode, "checkMode");
        Intrinsics.checkNotNullParameter(updSource, "updSource");
        this.checkMode = checkMode;
        this.minVersion = minVersion;
        this.errorText = errorText;
        this.currentVersion = currentVersion;
        this.apkUrl = apkUrl;
        this.updSource = updSource;
    }

    public final MinVersionCheckMode getCheckMode() {
        return this.checkMode;
    }

    public final String getMinVersion() {
        return this.minVersion;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    public final String getCurrentVersion() {
        return this.currentVersion;
    }

    public final String getApkUrl() {
        return this.apkUrl;
    }

    public final List<String> getUpdSource() {
        return this.updSource;
    }
}
