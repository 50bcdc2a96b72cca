/*
 * Declares theme calls that read and set a LockPolicy and check a boolean, all directly.
 */
package app.api2;

import core.Api;
import app.model.enums.LockPolicy;

public interface ThemeApi extends Api {

    LockPolicy currentTheme();

    void applyTheme(LockPolicy policy);

    boolean isThemeDark();
}
