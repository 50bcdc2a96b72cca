/*
 * Carries either a numeric id or a date string for counting. Each of the companion's two factories
 * sets one value and leaves the other null, while the public constructor accepts any mix,
 * including both null.
 */
package api.payload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counts tax calendar records, either for one id or since a date (dd.MM.yyyy HH:mm:ss).
 */
public final class NotificationsCountRequest implements ApiRequest {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    private final Long id;
    private final String date;

    public NotificationsCountRequest(Long id, String date) {
        this.id = id;
        this.date = date;
    }

    public final String getDate() {
        return this.date;
    }

    public final Long getId() {
        return this.id;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NotificationsCountRequest forId(long id) {
            // The long is boxed so that it fits the nullable id field; forId(5) gives id 5 and
            // date null.
            return new NotificationsCountRequest(Long.valueOf(id), null);
        }

        public final NotificationsCountRequest forDate(String date) {
            // A null date is refused here, while the constructor accepts one.
            Intrinsics.checkNotNullParameter(date, "date");
            return new NotificationsCountRequest(null, date);
        }
    }
}
