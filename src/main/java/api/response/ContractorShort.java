/*
 * A read-only contractor record with nested Code, Codes, Account, Contact and IndicatorInfo
 * groups. All of it is filled by deserialization, since the class has no setters or constructor.
 * Identifiers differ in type: the contractor id and Account.id are longs, while Contact.id and
 * clientId are strings, so comparing across them needs a conversion. Absent primitives read as 0
 * or false, and absent objects and lists as null.
 */
package api.response;

import java.util.List;

/**
 * A contractor (counterparty) as the contractor list returns it.
 */
public final class ContractorShort {
    /**
     * A long, so a record without an id reads as 0, which cannot be told apart from a real id of
     * 0.
     */
    private long id;
    private String name;
    private String inn;
    /**
     * isClosed, isFavorite and marked are primitive flags and read false when the key is absent.
     */
    private boolean isClosed;
    private boolean isFavorite;
    /**
     * code and codes are two separate objects with different field names; nothing here copies one
     * into the other.
     */
    private Code code;
    private Codes codes;
    private String description;
    /**
     * accounts holds full Account entries while account is a single string; the class keeps both
     * and relates neither to the other.
     */
    private List<Account> accounts;
    private String account;
    /**
     * date and lastEventDate are raw text; no date format is parsed or checked here.
     */
    private String date;
    private String details;
    private String kpp;
    private String comment;
    private boolean marked;
    private List<Contact> contacts;
    private String lastEventDate;
    private String clientId;
    /**
     * paymentForm is free text; no fixed set of values is checked here.
     */
    private String paymentForm;
    /**
     * Null when the reply carries no check result for this contractor.
     */
    private IndicatorInfo indicatorInfo;

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getInn() {
        return this.inn;
    }

    public final boolean isClosed() {
        return this.isClosed;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final Code getCode() {
        return this.code;
    }

    public final Codes getCodes() {
        return this.codes;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<Account> getAccounts() {
        return this.accounts;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDetails() {
        return this.details;
    }

    public static final class Code {
        private String primary;
        private String secondary;

        public final String getPrimary() {
            return this.primary;
        }

        public final String getSecondary() {
            return this.secondary;
        }
    }

    public static final class Codes {
        private String codeA;
        private String codeB;

        public final String getCodeA() {
            return this.codeA;
        }

        public final String getCodeB() {
            return this.codeB;
        }
    }

    /**
     * Each Account carries number, account and bankAccount as three separate strings, with no
     * check that they agree.
     */
    public static final class Account {
        private long id;
        private String number;
        private String bic;
        private String currency;
        private String account;
        private String bankAccount;
        private String bankName;

        public final long getId() {
            return this.id;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final String getBankName() {
            return this.bankName;
        }
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getComment() {
        return this.comment;
    }

    public final boolean getMarked() {
        return this.marked;
    }

    public final List<Contact> getContacts() {
        return this.contacts;
    }

    public final String getLastEventDate() {
        return this.lastEventDate;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getPaymentForm() {
        return this.paymentForm;
    }

    public final IndicatorInfo getIndicatorInfo() {
        return this.indicatorInfo;
    }

    /** A contact person of the contractor. */
    public static final class Contact {
        /**
         * A String, unlike the contractor's long id, so id 7 matches only the text "7" after
         * Long.toString.
         */
        private String id;
        private String fio;
        private String position;
        private String phone;
        private String email;

        public final String getId() {
            return this.id;
        }

        public final String getFio() {
            return this.fio;
        }

        public final String getPosition() {
            return this.position;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getEmail() {
            return this.email;
        }
    }

    /** What the registry check found about the contractor, by kind of fact. */
    public static final class IndicatorInfo {
        private String inn;
        private String kpp;
        private String name;
        private String shortName;
        private String status;
        /**
         * Each kind of fact arrives as one string, not a list, so splitting it into items is left
         * to the caller.
         */
        private String activityFacts;
        private String payAttentionFacts;
        private String achievements;
        private String criticalFacts;
        /**
         * errorCode and errorMessage sit in the same object as the result fields. Nothing here
         * decides between an error and a result, so the caller checks both.
         */
        private String errorCode;
        private String errorMessage;

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getName() {
            return this.name;
        }

        public final String getShortName() {
            return this.shortName;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getActivityFacts() {
            return this.activityFacts;
        }

        public final String getPayAttentionFacts() {
            return this.payAttentionFacts;
        }

        public final String getAchievements() {
            return this.achievements;
        }

        public final String getCriticalFacts() {
            return this.criticalFacts;
        }

        public final String getErrorCode() {
            return this.errorCode;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }
    }
}
