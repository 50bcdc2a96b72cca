package mb;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Whether an employee's login and phone are already in use, as the credentials check answers:
 * FREE, USED, USED_WITH_DIFFERENT_PHONE (the login with another phone) or USED_BY_ANOTHER_EMPLOYEE.
 */
public enum UsageStatus {
    FREE,
    USED,
    USED_WITH_DIFFERENT_PHONE,
    USED_BY_ANOTHER_EMPLOYEE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The status the reply names, in any case; FREE when it names none. */
        public final UsageStatus fromValue(String value) {
            for (UsageStatus status : UsageStatus.values()) {
                if (status.name().equalsIgnoreCase(value)) {
                    return status;
                }
            }
            return FREE;
        }
    }
}
