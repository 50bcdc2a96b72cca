package app.update.state;

/**
 * How strictly the bank enforces its minimum app version: ERROR blocks an older app, WARNING only
 * advises to update.
 */
public enum MinVersionCheckMode {
    ERROR,
    WARNING
}
