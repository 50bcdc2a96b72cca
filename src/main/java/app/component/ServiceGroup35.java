/*
 * Declares employee sources. Device opening and device tokens are request executors. Bindings
 * cover blocks, certificate issue settings, responsible employees, record lists and employee
 * details.
 */
package app.component;

import api.payload.DeviceTokenRequest;
import api.payload.OpenDeviceRequest;
import api.response.DeviceTokenResponse;
import app.api.bindings.CertIssueSettingsSource;
import app.api.bindings.EmployeeBlockSource;
import app.api.bindings.EmployeeDetailsBinding;
import app.api.bindings.ListOfRecordsBinding;
import app.api.bindings.ResponsibleEmployeesBinding;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Employees and their devices as the employee settings screens see them.
 */
public interface ServiceGroup35 {
    /**
     * Opening a device only completes, whereas getProvider8 returns a DeviceTokenResponse for a
     * DeviceTokenRequest.
     */
    RequestExecutor<OpenDeviceRequest, Completable> getProvider1();

    EmployeeBlockSource getProvider2();

    CertIssueSettingsSource getProvider3();

    ResponsibleEmployeesBinding getProvider4();

    ListOfRecordsBinding getProvider5();

    RequestExecutor<DeviceTokenRequest, Single<DeviceTokenResponse>> getProvider8();

    EmployeeDetailsBinding getProvider10();
}
