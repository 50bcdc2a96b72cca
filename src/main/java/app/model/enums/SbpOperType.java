package app.model.enums;

/**
 * Type of a fast-payment (SBP) operation; C2BPL is a payment by a payment link.
 */
public enum SbpOperType {
    C2BPL;
}
