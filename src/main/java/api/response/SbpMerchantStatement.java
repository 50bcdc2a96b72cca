package api.response;

/**
 * Statement of an SBP merchant. The app reads none of its fields, so it declares none.
 */
public final class SbpMerchantStatement {
}
