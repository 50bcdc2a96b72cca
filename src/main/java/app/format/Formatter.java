package app.format;

/**
 * Formats the values of a constructor document session for display; the edit screen is built with
 * one.
 */
public interface Formatter {
}
