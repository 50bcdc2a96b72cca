/*
 * Builds a business payment link from a topic response by reading seventeen named keys from its
 * values map.
 */
package app.mapper4;

import api.response.ThesaurusTopicResponse;
import app.mapper2.Mapper;
import app.model.SbpB2bPaymentLink;

/**
 * Маппер ThesaurusTopicResponse -> SbpB2bPaymentLink.
 *
 * @see SbpB2bPaymentLink
 */
public final class QrCodeMapper implements Mapper<ThesaurusTopicResponse, SbpB2bPaymentLink> {
  /**
   * Sole instance. The constructor is private, so callers reach the mapper through instance or
   * INSTANCE.
   */
  public static final QrCodeMapper instance = new QrCodeMapper();
  // The name Kotlin callers use for the object.
  public static final QrCodeMapper INSTANCE = instance;

  /** Constructor Mapper. */
  private QrCodeMapper() {
  }

  @Override
  public SbpB2bPaymentLink map(ThesaurusTopicResponse from) {
    // Each key is looked up twice, once to test it and once to read it. A missing key or a null
    // value gives an empty string. Every value stays text, so amount, has_nds and expiration_date
    // are not parsed here. All arguments are strings and bind by position, so the key order must
    // match the model constructor's parameters. A swap still compiles and silently moves data into
    // the wrong field.
    return new SbpB2bPaymentLink(
          (from.getValues().get("id") == null) ? "" : from.getValues().get("id"),
          (from.getValues().get("qr_id") == null) ? "" : from.getValues().get("qr_id"),
          (from.getValues().get("qr_type") == null) ? "" : from.getValues().get("qr_type"),
          (from.getValues().get("merchant_id") == null) ? "" : from.getValues().get("merchant_id"),
          (from.getValues().get("merchant_name") == null) ? "" : from.getValues().get("merchant_name"),
          (from.getValues().get("account") == null) ? "" : from.getValues().get("account"),
          (from.getValues().get("amount") == null) ? "" : from.getValues().get("amount"),
          (from.getValues().get("payment_purpose") == null) ? "" : from.getValues().get("payment_purpose"),
          (from.getValues().get("payload")== null) ? "" : from.getValues().get("payload"),
          (from.getValues().get("content") == null) ? "" : from.getValues().get("content"),
          (from.getValues().get("has_nds") == null) ? "" : from.getValues().get("has_nds"),
          (from.getValues().get("nds_amount") == null) ? "" : from.getValues().get("nds_amount"),
          (from.getValues().get("expiration_date") == null) ? "" : from.getValues().get("expiration_date"),
          (from.getValues().get("uip") == null) ? "" : from.getValues().get("uip"),
          (from.getValues().get("redirect_url") == null) ? "" : from.getValues().get("redirect_url"),
          (from.getValues().get("status") == null) ? "" : from.getValues().get("status"),
          (from.getValues().get("date_reg") == null) ? "" : from.getValues().get("date_reg"));
  }
}
