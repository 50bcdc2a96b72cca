/*
 * Declares nine accessors whose types come from five packages: api, app.api.bindings, app.api2,
 * fields and app.documents6. The api types include PinErrorCountRepository, and app.documents6
 * provides CheckPinUseCase.
 */
package component;

import api.AuditSource;
import app.documents6.CheckPinUseCase;
import api.DeliverySource;
import api.GridSource;
import app.api.bindings.ListBinding;
import api.PinErrorCountRepository;
import app.api.bindings.QueryBinding;
import app.api2.RecordSource;
import fields.TagSource;

public interface PinProvider {
    ListBinding listBinding();
    CheckPinUseCase checkPinUseCase();
    AuditSource auditSource();
    QueryBinding queryBinding();
    RecordSource recordSource();
    TagSource tagSource();
    GridSource gridSource();
    DeliverySource deliverySource();
    PinErrorCountRepository pinErrorCountRepository();
}
