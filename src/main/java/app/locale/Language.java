package app.locale;

/**
 * The app's language. getValue() is the language code of a java.util.Locale; getRemoteValue() is the
 * language the server's print and export requests take.
 */
public enum Language {
    RU("ru", "RU"),
    EN("en", "EN");

    private final String value;

    private final String remoteValue;

    Language(String value, String remoteValue) {
        this.value = value;
        this.remoteValue = remoteValue;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getRemoteValue() {
        return this.remoteValue;
    }
}
