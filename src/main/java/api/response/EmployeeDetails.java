/*
 * Holds one employee's card data in three levels: the employee fields; TordaRen, with salary
 * payment details; and Rights, which in turn holds a Login. Every class exposes getters only. A
 * missing nested object therefore reads as null, and a chain such as
 * getRights().getLogin().getEmail() throws NullPointerException unless each step is checked.
 */
package api.response;

/**
 * An employee of the client with the data the employee card shows.
 */
public final class EmployeeDetails {
    /**
     * A primitive long, so an unset id reads as 0.
     */
    private long id;
    private String lastName;
    private String firstName;
    private String patronymic;
    private String occupation;
    /**
     * Kept as text; this class does not check its format.
     */
    private String snils;
    private String role;
    /**
     * Primitive flags read as false when unset, so an absent value and false look alike.
     */
    private boolean editable;
    private boolean createdByBank;
    private TordaRen tordaRen;
    private Rights rights;

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final String getSnils() {
        return this.snils;
    }

    public final String getRole() {
        return this.role;
    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final boolean getCreatedByBank() {
        return this.createdByBank;
    }

    public final TordaRen getTordaRen() {
        return this.tordaRen;
    }

    public final Rights getRights() {
        return this.rights;
    }

    /**
     * The employee's salary project data: how and where the salary is paid.
     */
    public static final class TordaRen {
        private String payMethod;
        private String bankBic;
        private String bankName;
        /**
         * The account and salary are text, so this class does no number parsing or rounding.
         */
        private String account;
        private String salary;
        /**
         * These use wrapper types, so null marks an absent value, unlike the outer class's
         * primitive flags.
         */
        private Integer ndflRateId;
        private Boolean debtor;

        public final String getPayMethod() {
            return this.payMethod;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getSalary() {
            return this.salary;
        }

        public final Integer getNdflRateId() {
            return this.ndflRateId;
        }

        public final Boolean getDebtor() {
            return this.debtor;
        }
    }

    /**
     * The employee's access to the bank and the login that gives it.
     */
    public static final class Rights {
        /**
         * Boolean wrappers: unboxing a null one, e.g. in if (rights.getBlockedByBank()), throws
         * NullPointerException.
         */
        private Boolean accessToIBank;
        private Boolean blockedByBank;
        private Boolean blockedByIndicator;
        private Login login;

        public final Boolean getAccessToIBank() {
            return this.accessToIBank;
        }

        public final Boolean getBlockedByBank() {
            return this.blockedByBank;
        }

        public final Boolean getBlockedByIndicator() {
            return this.blockedByIndicator;
        }

        public final Login getLogin() {
            return this.login;
        }
    }

    /**
     * The employee's login; status is a LoginStatus name.
     */
    public static final class Login {
        private String email;
        private String phoneNumber;
        /**
         * Text, not an enum value, so turning it into a LoginStatus is up to the caller, and an
         * unknown name is not caught here.
         */
        private String status;
        /**
         * Integer wrappers, so null means no value is given, and unboxing a null one throws
         * NullPointerException.
         */
        private Integer remainingBlockTime;
        private Boolean smsConfirmationEnabled;
        private Integer remainingMinutesBeforeLinkExpiration;

        public final String getEmail() {
            return this.email;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final String getStatus() {
            return this.status;
        }

        public final Integer getRemainingBlockTime() {
            return this.remainingBlockTime;
        }

        public final Boolean getSmsConfirmationEnabled() {
            return this.smsConfirmationEnabled;
        }

        public final Integer getRemainingMinutesBeforeLinkExpiration() {
            return this.remainingMinutesBeforeLinkExpiration;
        }
    }
}
