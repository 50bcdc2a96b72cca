/*
 * Converts an account restriction list into a restrictions model with one item per restriction,
 * kept in source order.
 */
package app.mapper4;

import api.response.AccountRestrictionList;
import app.mapper2.Mapper;
import app.model.RestrictionsModel;

import java.math.BigDecimal;
import java.util.stream.Collectors;

/**
 * <p>AmountListMapper class.</p>
 *
 * @see AccountRestrictionList
 * @see RestrictionsModel.RestrictionItem
 */
public final class AmountListMapper implements Mapper<AccountRestrictionList, RestrictionsModel> {
  public static final AmountListMapper instance = new AmountListMapper();

  /** Constructor Mapper. */
  private AmountListMapper() {
  }

  /** {@inheritDoc} */
  @Override
  public RestrictionsModel map(AccountRestrictionList from) {
    // A null amount is read as "0", so it becomes BigDecimal zero. Other amounts are parsed as
    // text, e.g. "150.50" gives 150.50, and non-numeric text throws NumberFormatException.
    return new RestrictionsModel(from.getRestrictions()
        .stream()
        .map(item -> new RestrictionsModel.RestrictionItem(item.getCurrency(), new BigDecimal(item.getAmount()==null ? "0" : item.getAmount())))
        .collect(Collectors.toList()));
  }
}
