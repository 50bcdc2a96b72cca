package app.documents2;

import api.response.CertIssueSettings;

import app.mapper4.EmployeeCertSettingsMapper;
import app.model.EmployeeCertIssueSettings;

import pt.Function1;

import qt.FunctionReference;
import qt.Intrinsics;

/**
 * Reference bound to EmployeeCertSettingsMapper.map. The name and signature strings only describe
 * the target, and calls go straight to map.
 */
final class EmployeeCertSettingsMapperAdapter extends FunctionReference implements Function1<CertIssueSettings, EmployeeCertIssueSettings> {
    EmployeeCertSettingsMapperAdapter(Object receiver) {
        super(1, receiver, EmployeeCertSettingsMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/EmployeeCertIssueSettingsResponse;)Lcom/melrinia/mobile/domain/model/EmployeeCertIssueSettingsModel;", 0);
    }

    @Override
    public final EmployeeCertIssueSettings invoke(CertIssueSettings p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((EmployeeCertSettingsMapper) this.receiver).map(p0);
    }
}
