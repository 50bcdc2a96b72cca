/*
 * Converts a list of mobile clients into short client infos, one per client and in order. map is
 * the untyped entry point, and mapAll is the typed one.
 */
package app.mapper4;

import api.response.MobileClient;
import app.mapper2.Mapper;
import app.model.ShortClientInfo;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Маппер MobileClient -> ShortClientInfo.
 *
 * @see MobileClient
 * @see ShortClientInfo
 */
public final class ItemListMapper implements Mapper {
  public static final ItemListMapper instance = new ItemListMapper();
  public static final ItemListMapper INSTANCE = instance;

  /** Constructor Mapper. */
  private ItemListMapper() {
  }

  @Override
  public Object map(final Object from) {
    // The argument must be a List of MobileClient. A non-list fails at this cast, while a wrong
    // element type fails only when mapAll reads that element.
    return mapAll((List<MobileClient>)from);
  }

  public List<ShortClientInfo> mapAll(List<MobileClient> from) {
    return from.stream()
      .map(item -> new ShortClientInfo(
        item.getClientId(),
        item.getClientName(),
        item.getEmployeeFio(),
        item.isBlocked(),
        item.getTermOfOfficeEndDate(),
        item.getTermOfOfficeLeftDays()))
      .collect(Collectors.toList());
  }
}
