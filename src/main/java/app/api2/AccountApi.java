package app.api2;

import core.Api;
import app.model.CertificateRequest;
import app.model.EmployeeCertIssueSettings;
import api.response.RefInfo;

import java.io.File;
import java.util.Date;
import io.reactivex.rxjava3.core.Single;

public interface AccountApi extends Api {

    Single<CertificateRequest> loadAccount(String id);

    /**
     * Returns a plain int directly, unlike the other members, which return through Single.
     */
    int accountVersion();

    Single<Date> lastAccountSync();

    Single<RefInfo> currentAccountState();

    Single<EmployeeCertIssueSettings> updateAccount(long id, CertificateRequest request);

    Single<File> accountAvatarFile(String question);
}
