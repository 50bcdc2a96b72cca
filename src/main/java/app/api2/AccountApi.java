package app.api2;

import core.Api;
import app.model.CertificateRequest;
import app.model.EmployeeCertIssueSettings;
import api.response.RefInfo;

import java.io.File;
import java.util.Date;

public interface AccountApi extends Api {

    ws.z_2<CertificateRequest> loadAccount(String id);

    /**
     * Returns a plain int directly, unlike the other members, which return through ws.z_2.
     */
    int accountVersion();

    ws.z_2<Date> lastAccountSync();

    ws.z_2<RefInfo> currentAccountState();

    ws.z_2<EmployeeCertIssueSettings> updateAccount(long id, CertificateRequest request);

    ws.z_2<File> accountAvatarFile(String question);
}
