package app.model;

/**
 * A binding of an account to a screen. Its one implementation, NoopAccountBinding, adds nothing, and
 * no caller asks it for anything, so it names no members.
 */
public interface AccountBinding {
}
