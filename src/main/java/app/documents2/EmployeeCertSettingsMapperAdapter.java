/*
 * Adapts EmployeeCertSettingsMapper.map into a Function1 that turns CertIssueSettings responses
 * into EmployeeCertIssueSettings; CertificateKeysLoader.updateAccount applies it after sending its
 * request. The untyped invoke casts its argument, so any other type fails with ClassCastException.
 */
package app.documents2;

import api.response.CertIssueSettings;

import app.mapper4.EmployeeCertSettingsMapper;
import app.model.EmployeeCertIssueSettings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class EmployeeCertSettingsMapperAdapter extends FunctionReference implements Function1 {
    EmployeeCertSettingsMapperAdapter(Object receiver) {
        // The arity, receiver, owner class, name and JVM signature passed here describe the
        // wrapped method.
        super(1, receiver, EmployeeCertSettingsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/EmployeeCertIssueSettingsResponse;)Lcom/melrinia/mobile/domain/model/EmployeeCertIssueSettingsModel;", 0);
    }

    public final EmployeeCertIssueSettings invoke(CertIssueSettings p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((EmployeeCertSettingsMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((CertIssueSettings) p0);
    }
}
