/*
 * A plain data tree with no logic. The top object holds one BaseInfo, one EmployeeInfo and one
 * ContactInfo, plus a list of Bank, and each Bank nests its own contact block, its parameters and
 * its AccountDetails. Nothing here sets, validates or links these pieces, so any reference, map or
 * list may be null when the reply omits it, and primitive flags and codes then read false or zero.
 * Because the mapper binds by field name, renaming a field changes the JSON key it reads.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The client-info answer: the organisation, its settings and permissions, the signed-in
 * employee, contact details and the banks with their accounts. Gson fills the fields by name.
 */
public final class ClientInfoResponse {
    private BaseInfo baseInfo;
    /**
     * Both keys and values are typed String, so a caller must parse any number or flag kept here
     * from its text.
     */
    private Map<String, String> clientProperties;
    /** Permission values come as JSON scalars; the mapper keeps their text. */
    private Map<String, Object> clientPermissions;
    /**
     * The signed-in employee is kept apart from the organisation's BaseInfo; each has its own id
     * and isActive, and nothing here ties the two together.
     */
    private EmployeeInfo employeeInfo;
    private ContactInfo contactInfo;
    /**
     * Each Bank carries its own accounts, so finding an account by number means walking every
     * bank's list; the list is null when the reply has no banks key.
     */
    private List<Bank> banks;
    /**
     * Both warning texts are optional and stay null when the server sends none; nothing here
     * decides when either is shown.
     */
    private String rightsProfileWarningMessage;
    private String esWarningMessage;

    public final BaseInfo getBaseInfo() {
        return this.baseInfo;
    }

    public final Map<String, String> getClientProperties() {
        return this.clientProperties;
    }

    public final Map<String, Object> getClientPermissions() {
        return this.clientPermissions;
    }

    public final EmployeeInfo getEmployeeInfo() {
        return this.employeeInfo;
    }

    public final ContactInfo getContactInfo() {
        return this.contactInfo;
    }

    public final List<Bank> getBanks() {
        return this.banks;
    }

    public final String getRightsProfileWarningMessage() {
        return this.rightsProfileWarningMessage;
    }

    public final String getEsWarningMessage() {
        return this.esWarningMessage;
    }

    /**
     * Identifiers such as inn, kpp, ogrn, okpo and oktmo are strings, which keeps leading zeros
     * that a number type would drop, so "0012" stays four characters.
     */
    public static final class BaseInfo {
        private String id;
        private String externalId;
        private String name;
        private String nameLatin;
        private String okpo;
        private String oktmo;
        private String kpp;
        private String inn;
        private String ogrn;
        /**
         * A date kept as raw text; no format is parsed or checked here.
         */
        private String ogrnDate;
        private String type;
        /**
         * The three personal name parts sit beside name and fullOrganizationName; nothing here
         * joins them or picks which one to show.
         */
        private String lastName;
        private String firstName;
        private String middleName;
        private String fullOrganizationName;
        /**
         * A single string held apart from kpp, not a list, so only one additional value fits.
         */
        private String additionalKpp;
        private String departmentId;
        private String sbpLegalId;
        private String clientBranchId;
        /**
         * Primitive, so a reply without this key reads as inactive (false), never null.
         */
        private boolean isActive;

        public final String getId() {
            return this.id;
        }

        public final String getExternalId() {
            return this.externalId;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNameLatin() {
            return this.nameLatin;
        }

        public final String getOkpo() {
            return this.okpo;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getOgrn() {
            return this.ogrn;
        }

        public final String getOgrnDate() {
            return this.ogrnDate;
        }

        public final String getType() {
            return this.type;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final String getMiddleName() {
            return this.middleName;
        }

        public final String getFullOrganizationName() {
            return this.fullOrganizationName;
        }

        public final String getAdditionalKpp() {
            return this.additionalKpp;
        }

        public final String getDepartmentId() {
            return this.departmentId;
        }

        public final String getSbpLegalId() {
            return this.sbpLegalId;
        }

        public final String getClientBranchId() {
            return this.clientBranchId;
        }

        public final boolean isActive() {
            return this.isActive;
        }
    }

    /**
     * role is free text; nothing here checks it against a fixed set of roles.
     */
    public static final class EmployeeInfo {
        private String id;
        private String fio;
        private String role;
        private boolean isActive;

        public final String getId() {
            return this.id;
        }

        public final String getFio() {
            return this.fio;
        }

        public final String getRole() {
            return this.role;
        }

        public final boolean isActive() {
            return this.isActive;
        }
    }

    /**
     * The address comes both in parts (postal index through office) and whole (addr, factAddr,
     * addrLatin, combinedAddr). Nothing here builds one form from the other, so the parts and the
     * whole texts can disagree.
     */
    public static final class ContactInfo {
        private String countryCode;
        private String country;
        private String countryLatin;
        private String city;
        private String addrPostalIndex;
        private String addrRegion;
        private String addrDistrict;
        private String addrSettlement;
        private String addrStreet;
        private String addrHouse;
        private String addrBuilding;
        private String addrOffice;
        private String cityLatin;
        private String addr;
        private String factAddr;
        private String addrLatin;
        private String combinedAddr;
        /**
         * telephone, telephoneSms and sbpTransferMobile are three separate strings with no format
         * check, and none falls back to another when empty.
         */
        private String telephone;
        private String telephoneSms;
        private String sbpTransferMobile;
        private String fio;
        private String fax;
        private String email;
        private String telex;

        public final String getCountryCode() {
            return this.countryCode;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getCountryLatin() {
            return this.countryLatin;
        }

        public final String getCity() {
            return this.city;
        }

        public final String getAddrPostalIndex() {
            return this.addrPostalIndex;
        }

        public final String getAddrRegion() {
            return this.addrRegion;
        }

        public final String getAddrDistrict() {
            return this.addrDistrict;
        }

        public final String getAddrSettlement() {
            return this.addrSettlement;
        }

        public final String getAddrStreet() {
            return this.addrStreet;
        }

        public final String getAddrHouse() {
            return this.addrHouse;
        }

        public final String getAddrBuilding() {
            return this.addrBuilding;
        }

        public final String getAddrOffice() {
            return this.addrOffice;
        }

        public final String getCityLatin() {
            return this.cityLatin;
        }

        public final String getAddr() {
            return this.addr;
        }

        public final String getFactAddr() {
            return this.factAddr;
        }

        public final String getAddrLatin() {
            return this.addrLatin;
        }

        public final String getCombinedAddr() {
            return this.combinedAddr;
        }

        public final String getTelephone() {
            return this.telephone;
        }

        public final String getTelephoneSms() {
            return this.telephoneSms;
        }

        public final String getSbpTransferMobile() {
            return this.sbpTransferMobile;
        }

        public final String getFio() {
            return this.fio;
        }

        public final String getFax() {
            return this.fax;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getTelex() {
            return this.telex;
        }
    }

    /**
     * Inside Bank, the simple name ContactInfo means the nested Bank.ContactInfo, which shadows
     * the outer ContactInfo. The two have different fields, so code outside must write
     * ClientInfoResponse.Bank.ContactInfo to reach the bank's type.
     */
    public static final class Bank {
        private String bic;
        private String corrAcc;
        private String swift;
        /**
         * A long here but a String in AccountDetails.iBankCode, so matching an account to its bank
         * needs a conversion, such as 1234L against "1234" via Long.toString. An absent code reads
         * as 0.
         */
        private long iBankCode;
        private String name;
        private String iBankName;
        private String iBankNameEn;
        private String iBankShortName;
        private String iBankInn;
        private ContactInfo contactInfo;
        /**
         * accounts and bankParams are null when the reply omits them, not empty lists.
         */
        private List<AccountDetails> accounts;
        /**
         * Name-value pairs are kept as a list, not a map, so a lookup by name scans the whole
         * list, and duplicate names are all kept.
         */
        private List<BankParam> bankParams;

        public final String getBic() {
            return this.bic;
        }

        public final String getCorrAcc() {
            return this.corrAcc;
        }

        public final String getSwift() {
            return this.swift;
        }

        public final long getIBankCode() {
            return this.iBankCode;
        }

        public final String getName() {
            return this.name;
        }

        public final String getIBankName() {
            return this.iBankName;
        }

        public final String getIBankNameEn() {
            return this.iBankNameEn;
        }

        public final String getIBankShortName() {
            return this.iBankShortName;
        }

        public final String getIBankInn() {
            return this.iBankInn;
        }

        public final ContactInfo getContactInfo() {
            return this.contactInfo;
        }

        public final List<AccountDetails> getAccounts() {
            return this.accounts;
        }

        public final List<BankParam> getBankParams() {
            return this.bankParams;
        }

        public static final class ContactInfo {
            private String country;
            private String countryEn;
            /**
             * English variants here end in En (countryEn, cityEn, addressEn), where the outer
             * ContactInfo uses Latin. Code that reads both must use the right names.
             */
            private String countryCode;
            private String city;
            private String cityEn;
            private String address;
            private String addressEn;
            private String web;
            private String email;
            /**
             * Each phone is a name and a number pair; the list is null when absent.
             */
            private List<Phone> phones;

            public final String getCountry() {
                return this.country;
            }

            public final String getCountryEn() {
                return this.countryEn;
            }

            public final String getCountryCode() {
                return this.countryCode;
            }

            public final String getCity() {
                return this.city;
            }

            public final String getCityEn() {
                return this.cityEn;
            }

            public final String getAddress() {
                return this.address;
            }

            public final String getAddressEn() {
                return this.addressEn;
            }

            public final String getWeb() {
                return this.web;
            }

            public final String getEmail() {
                return this.email;
            }

            public final List<Phone> getPhones() {
                return this.phones;
            }

            public static final class Phone {
                private String name;
                private String number;

                public final String getName() {
                    return this.name;
                }

                public final String getNumber() {
                    return this.number;
                }
            }
        }

        public static final class BankParam {
            private String name;
            private String value;

            public final String getName() {
                return this.name;
            }

            public final String getValue() {
                return this.value;
            }
        }

        /**
         * One account of the bank. Its flags isPaymentAttachRequired, isPassive and isBudget are
         * primitives and read false when absent, while order and accessFlag are boxed and can be
         * null.
         */
        public static final class AccountDetails {
            private String accountNumber;
            private String currency;
            private String iBankAccountId;
            private String accountType;
            /**
             * Kept as BigDecimal, so the balance holds its decimal digits exactly: 1000.10 stays
             * 1000.10 rather than becoming a nearby double. It is null when absent.
             */
            private BigDecimal remainder;
            /**
             * remainderDate, createDate and closingDate are raw text; none is parsed here.
             */
            private String remainderDate;
            private String createDate;
            private String closingDate;
            private boolean isPaymentAttachRequired;
            private String status;
            private String comments;
            private String clientComments;
            private String currencyCode;
            /**
             * A String, unlike the long Bank.iBankCode; see the bank's field for matching the two.
             */
            private String iBankCode;
            private boolean isPassive;
            /**
             * Boxed, so it stays null when absent. Sorting by it must handle null, because
             * unboxing null throws NullPointerException.
             */
            private Integer order;
            /**
             * remainderText and balanceText arrive ready-made beside the numeric remainder.
             * Nothing here formats one from the other, so they can differ.
             */
            private String remainderText;
            private String balanceText;
            private boolean isBudget;
            /**
             * Boxed, unlike the other flags, so it has three states: true, false, and null when
             * the reply omits it. Boolean.TRUE.equals(getAccessFlag()) treats null as false
             * without unboxing.
             */
            private Boolean accessFlag;

            public final String getAccountNumber() {
                return this.accountNumber;
            }

            public final String getCurrency() {
                return this.currency;
            }

            public final String getIBankAccountId() {
                return this.iBankAccountId;
            }

            public final String getAccountType() {
                return this.accountType;
            }

            public final BigDecimal getRemainder() {
                return this.remainder;
            }

            public final String getRemainderDate() {
                return this.remainderDate;
            }

            public final String getCreateDate() {
                return this.createDate;
            }

            public final String getClosingDate() {
                return this.closingDate;
            }

            public final boolean isPaymentAttachRequired() {
                return this.isPaymentAttachRequired;
            }

            public final String getStatus() {
                return this.status;
            }

            public final String getComments() {
                return this.comments;
            }

            public final String getClientComments() {
                return this.clientComments;
            }

            public final String getCurrencyCode() {
                return this.currencyCode;
            }

            public final String getIBankCode() {
                return this.iBankCode;
            }

            public final boolean isPassive() {
                return this.isPassive;
            }

            public final Integer getOrder() {
                return this.order;
            }

            public final String getRemainderText() {
                return this.remainderText;
            }

            public final String getBalanceText() {
                return this.balanceText;
            }

            public final boolean isBudget() {
                return this.isBudget;
            }

            public final Boolean getAccessFlag() {
                return this.accessFlag;
            }
        }
    }
}
