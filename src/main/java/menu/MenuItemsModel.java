/*
 * Sixteen visibility flags for the entries of one menu, each set once by the constructor and read
 * back by its own getter. The class computes nothing, so any rule that decides whether an entry
 * shows belongs to the code that builds the model. An instance never changes after construction,
 * and because the class defines no equals, two models with the same flags compare only by
 * identity.
 */
package menu;

/**
 * Visibility of each entry of the "More" menu, in the order the screen lays them out.
 */
public final class MenuItemsModel {

    /**
     * Every field is a final primitive boolean, so a model has no null or unset state: true shows
     * the entry and false hides it.
     */
    private final boolean obdeDexVisible;
    private final boolean templatesVisible;
    private final boolean cashRequestVisible;
    private final boolean onlineCurrencyConversionVisible;
    private final boolean constructorDocumentsVisible;
    private final boolean lettersVisible;
    private final boolean notificationsVisible;
    private final boolean chatMellelorVisible;
    private final boolean jalneVelVisible;
    private final boolean currencyRatesVisible;
    private final boolean settingsVisible;
    private final boolean helpVisible;
    private final boolean lanleNixVisible;
    private final boolean brandBookVisible;
    private final boolean cyteToVisible;
    /**
     * This is the last flag, matching the last constructor parameter and the last getter.
     */
    private final boolean exitVisible;

    /**
     * All sixteen parameters share the type boolean and are matched by position alone, so two
     * swapped arguments still compile and quietly show or hide the wrong entries; a caller has to
     * pass them in exactly the order of the fields above.
     */
    public MenuItemsModel(boolean obdeDexVisible,
                          boolean templatesVisible,
                          boolean cashRequestVisible,
                          boolean onlineCurrencyConversionVisible,
                          boolean constructorDocumentsVisible,
                          boolean lettersVisible,
                          boolean notificationsVisible,
                          boolean chatMellelorVisible,
                          boolean jalneVelVisible,
                          boolean currencyRatesVisible,
                          boolean settingsVisible,
                          boolean helpVisible,
                          boolean lanleNixVisible,
                          boolean brandBookVisible,
                          boolean cyteToVisible,
                          boolean exitVisible) {
        // Each parameter is stored in the field of the same name, so adding an entry means adding
        // a parameter, a field, an assignment here and a getter, all kept in one order.
        this.obdeDexVisible = obdeDexVisible;
        this.templatesVisible = templatesVisible;
        this.cashRequestVisible = cashRequestVisible;
        this.onlineCurrencyConversionVisible = onlineCurrencyConversionVisible;
        this.constructorDocumentsVisible = constructorDocumentsVisible;
        this.lettersVisible = lettersVisible;
        this.notificationsVisible = notificationsVisible;
        this.chatMellelorVisible = chatMellelorVisible;
        this.jalneVelVisible = jalneVelVisible;
        this.currencyRatesVisible = currencyRatesVisible;
        this.settingsVisible = settingsVisible;
        this.helpVisible = helpVisible;
        this.lanleNixVisible = lanleNixVisible;
        this.brandBookVisible = brandBookVisible;
        this.cyteToVisible = cyteToVisible;
        this.exitVisible = exitVisible;
    }

    /**
     * Like every getter below, this one returns its stored flag unchanged, with no fallback or
     * derived logic.
     */
    public final boolean isObdeDexVisible() {
        return obdeDexVisible;
    }

    public final boolean isTemplatesVisible() {
        return templatesVisible;
    }

    public final boolean isCashRequestVisible() {
        return cashRequestVisible;
    }

    public final boolean isOnlineCurrencyConversionVisible() {
        return onlineCurrencyConversionVisible;
    }

    public final boolean isConstructorDocumentsVisible() {
        return constructorDocumentsVisible;
    }

    public final boolean isLettersVisible() {
        return lettersVisible;
    }

    public final boolean isNotificationsVisible() {
        return notificationsVisible;
    }

    public final boolean isChatMellelorVisible() {
        return chatMellelorVisible;
    }

    public final boolean isJalneVelVisible() {
        return jalneVelVisible;
    }

    public final boolean isCurrencyRatesVisible() {
        return currencyRatesVisible;
    }

    public final boolean isSettingsVisible() {
        return settingsVisible;
    }

    public final boolean isHelpVisible() {
        return helpVisible;
    }

    public final boolean isLanleNixVisible() {
        return lanleNixVisible;
    }

    public final boolean isBrandBookVisible() {
        return brandBookVisible;
    }

    public final boolean isCyteToVisible() {
        return cyteToVisible;
    }

    /**
     * The getter order follows the field order, so each getter can be checked against its field
     * and constructor parameter by position.
     */
    public final boolean isExitVisible() {
        return exitVisible;
    }
}
