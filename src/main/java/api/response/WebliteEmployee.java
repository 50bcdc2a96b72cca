package api.response;

/**
 * An employee as the web employee card returns it, with the rights and the salary details.
 */
public final class WebliteEmployee {
    private String id;
    private String lastName;
    private String firstName;
    private String patronymic;
    private String occupation;
    private String snils;
    private String role;
    private boolean editable;
    private boolean createdByBank;
    private Rights rights;
    private TordaRen tordaRen;

    public final String getId() {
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

    public final Rights getRights() {
        return this.rights;
    }

    public final TordaRen getTordaRen() {
        return this.tordaRen;
    }

    /** Access of the employee to the bank and how it is blocked. */
    public static final class Rights {
        private boolean accessToIBank;
        private boolean blockedByBank;
        private boolean blockedByIndicator;
        private Login login;

        public final boolean getAccessToIBank() {
            return this.accessToIBank;
        }

        public final boolean getBlockedByBank() {
            return this.blockedByBank;
        }

        public final boolean getBlockedByIndicator() {
            return this.blockedByIndicator;
        }

        public final Login getLogin() {
            return this.login;
        }
    }

    /** The login of the employee and its state. */
    public static final class Login {
        private String email;
        private String phoneNumber;
        private String remainingBlockTime;
        private String remainingMinutesBeforeLinkExpiration;
        private boolean smsConfirmationEnabled;
        private String status;

        public final String getEmail() {
            return this.email;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final String getRemainingBlockTime() {
            return this.remainingBlockTime;
        }

        public final String getRemainingMinutesBeforeLinkExpiration() {
            return this.remainingMinutesBeforeLinkExpiration;
        }

        public final boolean getSmsConfirmationEnabled() {
            return this.smsConfirmationEnabled;
        }

        public final String getStatus() {
            return this.status;
        }
    }

    /** Where and how the salary of the employee is paid. */
    public static final class TordaRen {
        private String account;
        private String bankBic;
        private String bankName;
        private String debtor;
        private String ndflRateId;
        private String payMethod;
        private String salary;

        public final String getAccount() {
            return this.account;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getDebtor() {
            return this.debtor;
        }

        public final String getNdflRateId() {
            return this.ndflRateId;
        }

        public final String getPayMethod() {
            return this.payMethod;
        }

        public final String getSalary() {
            return this.salary;
        }
    }
}
