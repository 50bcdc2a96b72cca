package feature.more.model;

/**
 * Which entries of the "More" screen are available, as the presenter works them out from the
 * permissions, the tariff and the session. The values are positional; MorePresenter passes them in
 * this order. Positions 9, 10, 13 and 16 are fixed values the presenter passes (false, false, true,
 * true); the callers don't tell what they switch.
 */
public final class ScreenState {

    private final boolean letterAvailable;
    private final boolean paymentListAvailable;
    private final boolean letterAllowed;
    private final boolean cashRequestAllowed;
    private final boolean warningAllowed;
    private final boolean cashRequestAvailable;
    private final boolean standardTariffAvailable;
    private final Boolean supportContactsAvailable;
    private final boolean flag9;
    private final boolean flag10;
    private final boolean obdeDexAvailable;
    private final boolean cardOrderAvailable;
    private final boolean flag13;
    private final boolean demoAllowed;
    private final boolean cashOrderAllowed;
    private final boolean flag16;

    public ScreenState(boolean letterAvailable,
                       boolean paymentListAvailable,
                       boolean letterAllowed,
                       boolean cashRequestAllowed,
                       boolean warningAllowed,
                       boolean cashRequestAvailable,
                       boolean standardTariffAvailable,
                       Boolean supportContactsAvailable,
                       boolean flag9,
                       boolean flag10,
                       boolean obdeDexAvailable,
                       boolean cardOrderAvailable,
                       boolean flag13,
                       boolean demoAllowed,
                       boolean cashOrderAllowed,
                       boolean flag16) {
        this.letterAvailable = letterAvailable;
        this.paymentListAvailable = paymentListAvailable;
        this.letterAllowed = letterAllowed;
        this.cashRequestAllowed = cashRequestAllowed;
        this.warningAllowed = warningAllowed;
        this.cashRequestAvailable = cashRequestAvailable;
        this.standardTariffAvailable = standardTariffAvailable;
        this.supportContactsAvailable = supportContactsAvailable;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.obdeDexAvailable = obdeDexAvailable;
        this.cardOrderAvailable = cardOrderAvailable;
        this.flag13 = flag13;
        this.demoAllowed = demoAllowed;
        this.cashOrderAllowed = cashOrderAllowed;
        this.flag16 = flag16;
    }

    /** The letters permission. */
    public final boolean isLetterAvailable() {
        return letterAvailable;
    }

    /** The payment list is available. */
    public final boolean isPaymentListAvailable() {
        return paymentListAvailable;
    }

    /** Letters are allowed and the session is online. */
    public final boolean isLetterAllowed() {
        return letterAllowed;
    }

    /** Cash requests are allowed (ES access and settings). */
    public final boolean isCashRequestAllowed() {
        return cashRequestAllowed;
    }

    /** Warnings are allowed and no password change is required. */
    public final boolean isWarningAllowed() {
        return warningAllowed;
    }

    /** The cash request permission. */
    public final boolean isCashRequestAvailable() {
        return cashRequestAvailable;
    }

    /** The standard tariff entry is shown. */
    public final boolean isStandardTariffAvailable() {
        return standardTariffAvailable;
    }

    /** The support contacts entry is available; may be null. */
    public final Boolean getSupportContactsAvailable() {
        return supportContactsAvailable;
    }

    /** Fixed value passed by the presenter (false). */
    public final boolean isFlag9() {
        return flag9;
    }

    /** Fixed value passed by the presenter (false). */
    public final boolean isFlag10() {
        return flag10;
    }

    /** The corporate card permission. */
    public final boolean isObdeDexAvailable() {
        return obdeDexAvailable;
    }

    /** Card ordering is available. */
    public final boolean isCardOrderAvailable() {
        return cardOrderAvailable;
    }

    /** Fixed value passed by the presenter (true). */
    public final boolean isFlag13() {
        return flag13;
    }

    /** Demo mode is allowed. */
    public final boolean isDemoAllowed() {
        return demoAllowed;
    }

    /** Cash orders are allowed. */
    public final boolean isCashOrderAllowed() {
        return cashOrderAllowed;
    }

    /** Fixed value passed by the presenter (true). */
    public final boolean isFlag16() {
        return flag16;
    }
}
