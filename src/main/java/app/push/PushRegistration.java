package app.push;

/**
 * The bank's answer to a push registration (no part of it is read by the app).
 */
public final class PushRegistration {
}
