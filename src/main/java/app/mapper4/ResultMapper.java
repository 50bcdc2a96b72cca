/*
 * Converts a not-yet-confirmed key into a cloud key info model that keeps only the key id and the
 * alias, both unchanged.
 */
package app.mapper4;

import api.response.NotConfirmedKey;
import app.mapper2.ListMapper;
import app.model.CloudKeyInfoModel;

/**
 * Маппер NotConfirmedKey -> CloudKeyInfoModel.
 *
 * @see app.model.CloudKeyInfoModel
 * @see NotConfirmedKey
 */
public final class ResultMapper extends ListMapper<NotConfirmedKey, CloudKeyInfoModel> {
  /**
   * Sole instance; the constructor is private.
   */
  public static final ResultMapper instance = new ResultMapper();

  /** Constructor Mapper. */
  private ResultMapper() {
  }

  @Override
  public CloudKeyInfoModel map(NotConfirmedKey from) {
    return new CloudKeyInfoModel(from.getKeyId(), from.getAlias());
 }
}
