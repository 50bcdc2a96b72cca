/*
 * Answers per-status permission checks from a cached map of status name to flag string, combined
 * with the MOBILE_ACCOUNT_TYPE system property. Each check looks up a flag string and reads one
 * character by position. It then compares that character with a fixed letter, and the checks other
 * than isRejected also require the account type to start with BASE. For isExpired, isEditable and
 * isSignable, the status "not_document" skips the map and depends only on the account type. The
 * cache starts empty and is replaced as a whole by updateStatuses or setPermissions. Until then,
 * every status other than "not_document" checks false.
 */
package app.model.client;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DocFlagChecker {
    private final SystemProperties systemProperties;

    // Status name -> flag string; each position of the string holds one flag character.
    private final Map<String, String> propsCache;

    private final boolean hasBaseAccount() {
        // The check ignores case, and an absent property arrives from SystemProperties as an empty
        // string rather than null.
        return StringExtKt.startsWithIgnoreCase(systemProperties.getProperty("MOBILE_ACCOUNT_TYPE"), "BASE");
    }

    public final boolean isExpired(String statusCode) {
        if (Intrinsics.areEqual(statusCode, "not_document")) {
            return hasBaseAccount();
        }

        String code = propsCache.get(statusCode);
        if (code == null) {
            return false;
        }

        // getOrNull yields null for strings shorter than five characters, so they check false; for
        // example "rw--e" is expired only with a BASE account.
        Character expireCode = StringsKt.getOrNull(code, 4);
        char char1 = 'e';

        return expireCode != null && expireCode == char1 && hasBaseAccount();
    }

    public final boolean isRejected(String statusCode) {
        Intrinsics.checkNotNullParameter(statusCode, "name");

        String code = propsCache.get(statusCode);
        if (code == null) {
            return false;
        }

        // Reads position 0 for 'r', with no account-type condition and no "not_document" case.
        Character directionCode = StringsKt.getOrNull(code, 0);
        char char1 = 'r';

        return directionCode != null && directionCode == char1;
    }

    public final boolean isEditable(String statusCode) {
        if (Intrinsics.areEqual(statusCode, "not_document")) {
            return hasBaseAccount();
        }

        String code = propsCache.get(statusCode);
        if (code == null) {
            return false;
        }

        Character actionCode = StringsKt.getOrNull(code, 1);
        char char1 = 'w';
        char char2 = 'd';

        // 'w' or 'd' at position 1; together with isSignable, 'w' allows both editing and signing,
        // 'd' only editing, and 's' only signing.
        return (
                ((actionCode != null && actionCode == char1) ||
                        (actionCode != null && actionCode == char2)) &&
                        hasBaseAccount()
        );
    }

    public final boolean isSignable(String statusCode) {
        if (Intrinsics.areEqual(statusCode, "not_document")) {
            return hasBaseAccount();
        } else {
            String code = propsCache.get(statusCode);
            if (code == null) {
                return false;
            }

            Character actionCode = StringsKt.getOrNull(code, 1);
            char char1 = 's';
            char char2 = 'w';

            return (
                    ((actionCode != null && actionCode == char1) ||
                            (actionCode != null && actionCode == char2)) &&
                            hasBaseAccount()
            );
        }
    }

    /**
     * The rights of a document type read from its flag string: read at position 0, save and sign
     * at position 1, delete at position 4 (the same positions the checks above read).
     */
    public final boolean canRead(String rightName) {
        return isRejected(rightName);
    }

    public final boolean canSave(String rightName) {
        return isEditable(rightName);
    }

    public final boolean canSign(String rightName) {
        return isSignable(rightName);
    }

    public final boolean canDelete(String rightName) {
        return isExpired(rightName);
    }

    public final void updateStatuses(Map<String, String> newStatuses) {
        Intrinsics.checkNotNullParameter(newStatuses, "props");

        // Clear then copy: statuses missing from the new map are dropped, and later changes to the
        // caller's map do not reach the cache.
        propsCache.clear();
        propsCache.putAll(newStatuses);
    }

    /**
     * The client's permissions from the client info: the flag string of each status.
     */
    public final void setPermissions(Map<String, String> permissions) {
        updateStatuses(permissions);
    }

    public DocFlagChecker(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
        this.propsCache = new LinkedHashMap();
    }
}
