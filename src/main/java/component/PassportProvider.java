/*
 * Declares four accessors from the api package: OverdraftSource, PassportSource, PhoneSource and
 * DataSource.
 */
package component;

import api.DataSource;
import api.OverdraftSource;
import api.PassportSource;
import api.PhoneSource;

public interface PassportProvider {
    OverdraftSource overdraftSource();
    PassportSource passportSource();
    PhoneSource phoneSource();
    DataSource dataSource();
}
