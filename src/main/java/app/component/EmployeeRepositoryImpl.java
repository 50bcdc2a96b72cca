/*
 * Serves both EmployeeRepository and ServiceGroup35 from twelve injected employee sources and
 * returns them from getters without sending any request. Several getters return the same field:
 * getEmployeesDs and getRequestExecutor give the employees binding, getEmployeeInfo and
 * getProvider10 the details binding, getIdCard and getIdCardProvider the id card binding, and
 * getCertSettingsProvider and getProvider3 the certificate settings. Callers reaching a source
 * through either interface therefore get the same object and whatever it keeps between calls.
 */
package app.component;

import api.payload.DeviceTokenRequest;
import api.payload.OpenDeviceRequest;
import api.response.DeviceTokenResponse;
import app.api.bindings.CertIssueSettingsSource;
import app.api.bindings.EmployeeBlockSource;
import app.api.bindings.EmployeeDetailsBinding;
import app.api.bindings.EmployeeIdCardBinding;
import app.api.bindings.EmployeeSalaryRemoveSource;
import app.api.bindings.EmployeesBinding;
import app.api.bindings.EsEmployeeBinding;
import app.api.bindings.ListOfRecordsBinding;
import app.api.bindings.ResponsibleEmployeesBinding;
import app.api.bindings.SaveEmployeeSalaryBinding;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The employee repositories over the employee sources.
 */
public final class EmployeeRepositoryImpl implements EmployeeRepository, ServiceGroup35 {
    private final EmployeesBinding employeesDs;
    private final EmployeeDetailsBinding employeeInfoDs;
    private final EsEmployeeBinding employeeKeysDs;
    private final EmployeeIdCardBinding idCardDs;
    private final CertIssueSettingsSource certSettingsDs;
    private final SaveEmployeeSalaryBinding saveSalaryDs;
    private final EmployeeSalaryRemoveSource removeSalaryDs;
    /**
     * Opening a device answers with a Completable, so the caller learns only success or failure
     * and never receives a value.
     */
    private final RequestExecutor<OpenDeviceRequest, Completable> openDeviceDs;
    private final EmployeeBlockSource blockDs;
    private final ResponsibleEmployeesBinding responsibleEmployeesDs;
    private final ListOfRecordsBinding webliteEmployeesDs;
    /**
     * Typed to answer a device token request with one DeviceTokenResponse inside a Single.
     */
    private final RequestExecutor<DeviceTokenRequest, Single<DeviceTokenResponse>> deviceTokenDs;

    /**
     * Each of the twelve arguments is checked before any field is assigned, so a null one fails
     * construction and the object never exists half filled.
     */
    public EmployeeRepositoryImpl(EmployeesBinding employeesDs, EmployeeDetailsBinding employeeInfoDs, EsEmployeeBinding employeeKeysDs, EmployeeIdCardBinding idCardDs, CertIssueSettingsSource certSettingsDs, SaveEmployeeSalaryBinding saveSalaryDs, EmployeeSalaryRemoveSource removeSalaryDs, RequestExecutor<OpenDeviceRequest, Completable> openDeviceDs, EmployeeBlockSource blockDs, ResponsibleEmployeesBinding responsibleEmployeesDs, ListOfRecordsBinding webliteEmployeesDs, RequestExecutor<DeviceTokenRequest, Single<DeviceTokenResponse>> deviceTokenDs) {
        Intrinsics.checkNotNullParameter(employeesDs, "employeesDs");
        Intrinsics.checkNotNullParameter(employeeInfoDs, "employeeInfoDs");
        Intrinsics.checkNotNullParameter(employeeKeysDs, "employeeKeysDs");
        Intrinsics.checkNotNullParameter(idCardDs, "idCardDs");
        Intrinsics.checkNotNullParameter(certSettingsDs, "certSettingsDs");
        Intrinsics.checkNotNullParameter(saveSalaryDs, "saveSalaryDs");
        Intrinsics.checkNotNullParameter(removeSalaryDs, "removeSalaryDs");
        Intrinsics.checkNotNullParameter(openDeviceDs, "openDeviceDs");
        Intrinsics.checkNotNullParameter(blockDs, "blockDs");
        Intrinsics.checkNotNullParameter(responsibleEmployeesDs, "responsibleEmployeesDs");
        Intrinsics.checkNotNullParameter(webliteEmployeesDs, "webliteEmployeesDs");
        Intrinsics.checkNotNullParameter(deviceTokenDs, "deviceTokenDs");
        this.employeesDs = employeesDs;
        this.employeeInfoDs = employeeInfoDs;
        this.employeeKeysDs = employeeKeysDs;
        this.idCardDs = idCardDs;
        this.certSettingsDs = certSettingsDs;
        this.saveSalaryDs = saveSalaryDs;
        this.removeSalaryDs = removeSalaryDs;
        this.openDeviceDs = openDeviceDs;
        this.blockDs = blockDs;
        this.responsibleEmployeesDs = responsibleEmployeesDs;
        this.webliteEmployeesDs = webliteEmployeesDs;
        this.deviceTokenDs = deviceTokenDs;
    }

    @Override
    public EmployeesBinding getEmployeesDs() {
        return this.employeesDs;
    }

    /**
     * Returns the same object as getEmployeesDs, so both names share one employees binding.
     */
    @Override
    public EmployeesBinding getRequestExecutor() {
        return this.employeesDs;
    }

    @Override
    public EmployeeDetailsBinding getEmployeeInfo() {
        return this.employeeInfoDs;
    }

    /**
     * getProvider10 is not declared by EmployeeRepository, so it serves ServiceGroup35 with the
     * same details binding that getEmployeeInfo returns.
     */
    @Override
    public EmployeeDetailsBinding getProvider10() {
        return this.employeeInfoDs;
    }

    @Override
    public EsEmployeeBinding getEmployeeKeysDs() {
        return this.employeeKeysDs;
    }

    @Override
    public EmployeeIdCardBinding getIdCard() {
        return this.idCardDs;
    }

    @Override
    public EmployeeIdCardBinding getIdCardProvider() {
        return this.idCardDs;
    }

    @Override
    public CertIssueSettingsSource getCertSettingsProvider() {
        return this.certSettingsDs;
    }

    /**
     * This is the ServiceGroup35 name for the certificate issue settings that
     * getCertSettingsProvider also returns.
     */
    @Override
    public CertIssueSettingsSource getProvider3() {
        return this.certSettingsDs;
    }

    /**
     * getSaveTordaRen and getDeleteTordaRen return two distinct constructor arguments, and nothing
     * here ties them to one store.
     */
    @Override
    public SaveEmployeeSalaryBinding getSaveTordaRen() {
        return this.saveSalaryDs;
    }

    @Override
    public EmployeeSalaryRemoveSource getDeleteTordaRen() {
        return this.removeSalaryDs;
    }

    /**
     * EmployeeRepository declares none of the getters from here on. The device, block, responsible
     * employee, records and token sources are therefore reachable only through ServiceGroup35.
     */
    @Override
    public RequestExecutor<OpenDeviceRequest, Completable> getProvider1() {
        return this.openDeviceDs;
    }

    @Override
    public EmployeeBlockSource getProvider2() {
        return this.blockDs;
    }

    @Override
    public ResponsibleEmployeesBinding getProvider4() {
        return this.responsibleEmployeesDs;
    }

    @Override
    public ListOfRecordsBinding getProvider5() {
        return this.webliteEmployeesDs;
    }

    @Override
    public RequestExecutor<DeviceTokenRequest, Single<DeviceTokenResponse>> getProvider8() {
        return this.deviceTokenDs;
    }
}
