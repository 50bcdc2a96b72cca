package app.model.enums;

/**
 * How the user logs in: by phone number or by e-mail.
 */
public enum AuthType {
    PHONE,
    EMAIL;
}
