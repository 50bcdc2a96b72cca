package version;

import android.util.Patterns;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shared check of e-mail addresses entered in forms (contacts, employee settings). One instance
 * serves the app: Companion.getInstance().
 */
public final class BaseFieldController {
    public static final Companion Companion = new Companion(null);

    private static final BaseFieldController instance = new BaseFieldController();

    private BaseFieldController() {
    }

    /** True when the whole text is one e-mail address. */
    public final boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** The value check of the e-mail fields: the same as isEmailValid. */
    public final boolean isValid(String text) {
        return isEmailValid(text);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BaseFieldController getInstance() {
            return instance;
        }
    }
}
