package dto;

/**
 * A payment link as the server sends it. The app reads none of its fields, so it declares none.
 */
public final class PaymentLinkDto {
}
