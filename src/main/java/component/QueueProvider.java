/*
 * Declares 12 accessors, each returning a Source type from the api package, from QueueSource and
 * PrintSource through ValueSource and UnitSource. An implementation must supply all of them.
 */
package component;

import api.OptionListSource;
import api.PrintSource;
import api.QueueSource;
import api.RouteSource;
import api.SignatureSource;
import api.TypeSource;
import api.UnitSource;
import api.ValueSource;
import api.WarrantySource;
import api.XlsSource;
import api.YearSource;
import api.ZipSource;

public interface QueueProvider {
    QueueSource queueSource();
    PrintSource printSource();
    WarrantySource warrantySource();
    ZipSource zipSource();
    SignatureSource signatureSource();
    YearSource yearSource();
    RouteSource routeSource();
    XlsSource xlsSource();
    TypeSource typeSource();
    OptionListSource optionListSource();
    ValueSource valueSource();
    UnitSource unitSource();
}
