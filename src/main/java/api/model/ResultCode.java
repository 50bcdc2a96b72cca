package api.model;

/**
 * Result code of an SBP refund limit answer. Gson reads the code by name; a code the app does not
 * know is read as null, which callers treat as not OK.
 */
public enum ResultCode {
    OK
}
