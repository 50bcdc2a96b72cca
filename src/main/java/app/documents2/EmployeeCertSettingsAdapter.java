/*
 * Function object that forwards a CertIssueSettings to the map method of its receiver, so the
 * mapping can be passed to Rx map. The untyped invoke casts its argument and calls the typed one,
 * which checks for null and casts the receiver.
 */
package app.documents2;

import api.response.CertIssueSettings;
import app.mapper4.EmployeeCertSettingsMapper;
import app.model.EmployeeCertIssueSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A generic adapter binding the callable-reference mapper to the
 * CertIssueSettings to {EmployeeCertIssueSettings} contract.
 *
 */
final class EmployeeCertSettingsAdapter extends FunctionReferenceImpl
        implements Function1 {

    EmployeeCertSettingsAdapter(Object receiver) {
        super(1, receiver, EmployeeCertSettingsMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/EmployeeCertIssueSettingsResponse;)"
                        + "Lcom/melrinia/mobile/domain/model/EmployeeCertIssueSettingsModel;", 0);
    }

    public final EmployeeCertIssueSettings invoke(CertIssueSettings p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The constructor accepts any Object, so a receiver that is not an
        // EmployeeCertSettingsMapper fails with ClassCastException only when first invoked.
        return ((EmployeeCertSettingsMapper) receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((CertIssueSettings) p0);
    }
}
