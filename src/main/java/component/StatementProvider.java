/*
 * Declares eight accessors from the api package. getSharedProvider, which returns EndpointSource,
 * is the only one not named after the type it returns.
 */
package component;

import api.EndpointSource;
import api.ExtraSource;
import api.StatementSource;
import api.TariffListSource;
import api.UserSource;
import api.VaultSource;
import api.WidgetSource;
import api.YieldSource;

public interface StatementProvider {
    EndpointSource getSharedProvider();
    StatementSource statementSource();
    YieldSource yieldSource();
    TariffListSource tariffListSource();
    UserSource userSource();
    VaultSource vaultSource();
    ExtraSource extraSource();
    WidgetSource widgetSource();
}
