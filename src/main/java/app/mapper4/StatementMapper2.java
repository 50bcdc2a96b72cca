/*
 * Converts a full client information response into the ClientInfo model. The model groups base
 * data, settings, permissions, the employee, contact details, banks with their accounts and
 * parameters, and two warning messages. Most optional text fields are normalised so that null
 * becomes an empty string, while identifiers, names and flags mostly pass through unchanged. Each
 * bank's accounts go to a fresh AccountOperationMapper built from that bank's BIC and IBank code,
 * so every account model carries its bank's identifiers. The phone list and the bank parameter
 * list are replaced with empty lists when null, before they are streamed.
 */
package app.mapper4;

import api.response.ClientInfoResponse;
import app.mapper2.Mapper;
import app.model.ClientInfo;
import app.model.client.ClientType;
import app.model.enums.UserRole;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Маппер ClientInfoResponse -> ClientInfo.
 *
 * @see ClientInfoResponse
 * @see ClientInfo
 */
public final class StatementMapper2 implements Mapper<ClientInfoResponse, ClientInfo> {
  /**
   * Sole instance. The class has no fields and a private constructor, so this one mapper is reused
   * for every call.
   */
  public static final StatementMapper2 instance = new StatementMapper2();

  /** Constructor Mapper. */
  private StatementMapper2() {
  }

  /**
   * Every part of the response is read directly, so baseInfo, employeeInfo, contactInfo, banks,
   * and each bank's contact info and account list must be present. Only the phone and bank
   * parameter lists have a null fallback. Client properties and both warning messages go to the
   * model exactly as their getters return them. In base info, only the OGRN date gets an
   * empty-string default, and the client type is resolved through ClientType.fromCode. Permission
   * values are turned into strings with toString and collected into a LinkedHashMap, which keeps
   * the source's iteration order.
   */
  @Override
  public ClientInfo map(ClientInfoResponse from) {
    // UserRole.valueOf needs the role text to match a constant name exactly; any other text throws
    // IllegalArgumentException. For each account, AccountOperationMapper puts the BIC
    // (StringExtKt.empty when null) in the first field and the IBank code (0 when null) in the
    // last. The closed flag takes the first bank parameter named CLOSED and applies
    // Boolean.parseBoolean to its raw value. "true" in any letter case gives true, "1" gives
    // false, and a missing parameter or null value gives false. The parameter list is null-checked
    // twice, once for the list and once for the flag.
    return new ClientInfo(
        // описание клиента
      new ClientInfo.ClientBaseInfo(
        from.getBaseInfo().getId(),
        from.getBaseInfo().getExternalId(),
        from.getBaseInfo().getName(),
        from.getBaseInfo().getNameLatin(),
        from.getBaseInfo().getOkpo(),
        from.getBaseInfo().getOktmo(),
        from.getBaseInfo().getKpp(),
        from.getBaseInfo().getInn(),
        from.getBaseInfo().getOgrn(),
        (from.getBaseInfo().getOgrnDate() == null) ? "" : from.getBaseInfo().getOgrnDate(),
        ClientType.Companion.fromCode(from.getBaseInfo().getType()),
        from.getBaseInfo().getLastName(),
        from.getBaseInfo().getFirstName(),
        from.getBaseInfo().getMiddleName(),
        from.getBaseInfo().getFullOrganizationName(),
        from.getBaseInfo().getAdditionalKpp(),
        from.getBaseInfo().getDepartmentId(),
        from.getBaseInfo().getSbpLegalId(),
        from.getBaseInfo().getClientBranchId(),
        from.getBaseInfo().isActive()),
        // настройки
       from.getClientProperties(),
       // права клиента
       from.getClientPermissions().entrySet().stream()
         .collect(Collectors.toMap(Map.Entry::getKey, elem -> elem.getValue().toString(),
             (first, second) -> second, LinkedHashMap::new)),
       // описание сотрудника
      new ClientInfo.EmployeeInfo(
        from.getEmployeeInfo().getId(),
        from.getEmployeeInfo().getFio(),
        UserRole.valueOf(from.getEmployeeInfo().getRole()),
        from.getEmployeeInfo().isActive()),
       // контактная информация клиента
      new ClientInfo.ContactInfo(
        (from.getContactInfo().getCountryCode() == null) ? "" : from.getContactInfo().getCountryCode(),
        (from.getContactInfo().getCountry() == null) ? "" : from.getContactInfo().getCountry(),
        (from.getContactInfo().getCountryLatin() == null) ? "" : from.getContactInfo().getCountryLatin(),
        (from.getContactInfo().getCity() == null) ? "" : from.getContactInfo().getCity(),
        (from.getContactInfo().getAddrPostalIndex() == null) ? "" : from.getContactInfo().getAddrPostalIndex(),
        (from.getContactInfo().getAddrRegion() == null) ? "" : from.getContactInfo().getAddrRegion(),
        (from.getContactInfo().getAddrDistrict() == null) ? "" : from.getContactInfo().getAddrDistrict(),
        (from.getContactInfo().getAddrSettlement() == null) ? "" : from.getContactInfo().getAddrSettlement(),
        (from.getContactInfo().getAddrStreet() == null) ? "" : from.getContactInfo().getAddrStreet(),
        (from.getContactInfo().getAddrHouse() == null) ? "" : from.getContactInfo().getAddrHouse(),
        (from.getContactInfo().getAddrBuilding() == null) ? "" : from.getContactInfo().getAddrBuilding(),
        (from.getContactInfo().getAddrOffice() == null) ? "" : from.getContactInfo().getAddrOffice(),
        (from.getContactInfo().getCityLatin() == null) ? "" : from.getContactInfo().getCityLatin(),
        (from.getContactInfo().getAddr() == null) ? "" : from.getContactInfo().getAddr(),
        (from.getContactInfo().getFactAddr() == null) ? "" : from.getContactInfo().getFactAddr(),
        (from.getContactInfo().getAddrLatin() == null) ? "" : from.getContactInfo().getAddrLatin(),
        (from.getContactInfo().getCombinedAddr() == null) ? "" : from.getContactInfo().getCombinedAddr(),
        (from.getContactInfo().getTelephone() == null) ? "" : from.getContactInfo().getTelephone(),
        (from.getContactInfo().getTelephoneSms() == null) ? "" : from.getContactInfo().getTelephoneSms(),
        (from.getContactInfo().getSbpTransferMobile() == null) ? "" : from.getContactInfo().getSbpTransferMobile(),
        (from.getContactInfo().getFio() == null) ? "" : from.getContactInfo().getFio(),
        (from.getContactInfo().getFax() == null) ? "" : from.getContactInfo().getFax(),
        (from.getContactInfo().getEmail() == null) ? "" : from.getContactInfo().getEmail(),
        (from.getContactInfo().getTelex() == null) ? "" : from.getContactInfo().getTelex()),
       // информация по счетам и банкам
      from.getBanks().stream().map(
          item -> new ClientInfo.BankInfo(
                  item.getBic(),
                  (item.getCorrAcc() == null) ? "" : item.getCorrAcc(),
                  (item.getSwift() == null) ? "" : item.getSwift(),
                  item.getIBankCode(),
                  item.getName(),
                  (item.getIBankName() == null) ? "" : item.getIBankName(),
                  (item.getIBankNameEn() == null) ? "" : item.getIBankNameEn(),
                  (item.getIBankShortName() == null) ? "" : item.getIBankShortName(),
                  (item.getIBankInn() == null) ? "" : item.getIBankInn(),
                  new ClientInfo.BankInfo.LanleNixInfo(
                      item.getContactInfo().getCountry() == null ? "" : item.getContactInfo().getCountry(),
                          item.getContactInfo().getCountryEn() == null ? "" : item.getContactInfo().getCountryEn(),
                          item.getContactInfo().getCountryCode() == null ? "" : item.getContactInfo().getCountryCode(),
                          item.getContactInfo().getCity() == null ? "" : item.getContactInfo().getCity(),
                          item.getContactInfo().getCityEn() == null ? "" : item.getContactInfo().getCityEn(),
                          item.getContactInfo().getAddress() == null ? "" : item.getContactInfo().getAddress(),
                          item.getContactInfo().getAddressEn() == null ? "" : item.getContactInfo().getAddressEn(),
                          item.getContactInfo().getWeb() == null ? "" : item.getContactInfo().getWeb(),
                          item.getContactInfo().getEmail() == null ? "" : item.getContactInfo().getEmail(),
                          Objects.requireNonNullElse(item.getContactInfo().getPhones(), new ArrayList<ClientInfoResponse.Bank.ContactInfo.Phone>())
                              .stream().map(
                                  subItem -> new ClientInfo.BankInfo.LanleNixInfo.BankPhone(
                                              (subItem.getName() == null) ? "" : subItem.getName(),
                                              (subItem.getNumber() == null) ? "" : subItem.getNumber())
                                  )
                              .collect(Collectors.toList())),
                  // информация по счетам
                  item.getAccounts().stream().map(subItem -> new AccountOperationMapper(item.getBic(), item.getIBankCode()).map(subItem))
                              .collect(Collectors.toList()),
                  // банковские параметры
                  Objects.requireNonNullElse(item.getBankParams(), new ArrayList<ClientInfoResponse.Bank.BankParam>())
                      .stream().map(
                          subItem -> new ClientInfo.BankInfo.BankParam(
                                  subItem.getName(),
                                  (subItem.getValue() == null) ? "" : subItem.getValue()))
                          .collect(Collectors.toList()),
                  // Банк закрыт(флаг)
                  Boolean.parseBoolean(Objects.requireNonNullElse(item.getBankParams(), new ArrayList<ClientInfoResponse.Bank.BankParam>())
                      .stream().filter(elem -> "CLOSED".equals(elem.getName())).findFirst().map(elem -> elem.getValue()).orElse(null))))
              .collect(Collectors.toList()),
        from.getRightsProfileWarningMessage(),
        from.getEsWarningMessage());
  }
}
