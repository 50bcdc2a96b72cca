/*
 * Names the ways of connecting to a server, each holding a lowercase string value;
 * Companion.byMode resolves text to a mode without regard to case and returns null when nothing
 * matches. fromValue, fromString, of and the static byProperty all forward to byMode, so they
 * share its matching rules and its rejection of a null argument.
 */
package app.model.enums;

import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Способы подключения к серверу
 */
public enum ConnectionMode {
    /**
     * Соединение с сервером
     */
    SERVER("server"),

    /**
     * Соединение с облачным сервером
     */
    CLOUD("cloud"),

    /**
     * Соединение по токену
     */
    TOKEN("token");

    private static final EnumEntries<ConnectionMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion();

    @NotNull
    public static EnumEntries<ConnectionMode> getEntries() {
        return ENTRIES;
    }

    /**
     * Текстовое значение режима
     */
    @NotNull
    private final String value;

    ConnectionMode(@NotNull String value) {
        this.value = value;
    }

    /**
     * @return возвращает строковое значение режима подключения
     */
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Получить режим по его текстовому значению
         */
        public final ConnectionMode byMode(@NotNull String mode) {
            // A null mode is rejected here with an exception before any comparison is made.
            Intrinsics.checkNotNullParameter(mode, "mode");

            for (ConnectionMode connectionMode : ConnectionMode.values()) {
                String value = connectionMode.getValue();
                // Lowered with Locale.ROOT so matching does not depend on the device locale; for
                // example "Cloud" becomes "cloud" and returns CLOUD, while "web" matches nothing
                // and the loop ends with null.
                String lowercaseMode = mode.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercaseMode, "toLowerCase(...)");
                if (Intrinsics.areEqual(value, lowercaseMode)) {
                    return connectionMode;
                }
            }
            return null;
        }

        /**
         * byMode under the name the sign and channel use cases call it.
         */
        public final ConnectionMode fromValue(@NotNull String mode) {
            return byMode(mode);
        }

        public final ConnectionMode fromString(@NotNull String mode) {
            return byMode(mode);
        }

        public final ConnectionMode of(@NotNull String mode) {
            return byMode(mode);
        }
    }

    /**
     * Static entry point that goes through the Companion instance; it returns null in the same
     * cases byMode does.
     */
    public static final ConnectionMode byProperty(final String mode) {
        return Companion.byMode(mode);
    }
}
