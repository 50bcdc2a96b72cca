/*
 * Converts a recipient default-bank response into the fast-payment default-bank model, with
 * missing text replaced by empty strings.
 */
package app.mapper4;

import api.response.RecipientDefaultBank;
import app.mapper2.Mapper;
import app.model.SbpDefaultBank;

/**
 * Маппер RecipientDefaultBank -> SbpDefaultBank.
 *
 * @see SbpDefaultBank
 */
public final class AddressMapper implements Mapper<RecipientDefaultBank, SbpDefaultBank> {
  public static final AddressMapper instance = new AddressMapper();

  /** Constructor Mapper. */
  private AddressMapper() {
  }

  /** {@inheritDoc} */
  @Override
  public SbpDefaultBank map(RecipientDefaultBank from) {
    // Status passes through unchanged. The two response codes, the message and the nested bank id
    // each become an empty string when null.
    return new SbpDefaultBank(
      from.getStatus(),
      (from.getSbpResponseCode() == null) ? "" : from.getSbpResponseCode(),
      (from.getGateResponseCode() == null) ? "" : from.getGateResponseCode(),
      (from.getMessage() == null) ? "" : from.getMessage(),
      (from.getBank().getBankId() == null) ? "" : from.getBank().getBankId());
  }
}
