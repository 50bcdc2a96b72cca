package api.response;

import java.util.List;

/**
 * A contractor (counterparty) as the contractor list returns it.
 */
public final class ContractorShort {
    private long id;
    private String name;
    private String inn;
    private boolean isClosed;
    private boolean isFavorite;
    private Code code;
    private Codes codes;
    private String description;
    private List<Account> accounts;
    private String account;
    private String date;
    private String details;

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

    public static final class Account {
        private long id;
        private String number;
        private String bic;
        private String currency;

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
    }
}
