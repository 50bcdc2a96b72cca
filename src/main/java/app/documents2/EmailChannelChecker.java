package app.documents2;

import app.api2.ActivationService;

import app.base.BaseViewModel;

import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;

public final class EmailChannelChecker extends BaseViewModel implements ActivationService {
    private final DocFlagChecker permissions;
    private final SystemProperties properties;

    public EmailChannelChecker(SystemProperties properties, DocFlagChecker permissions) {
        qt.o_2.f(properties, "properties");
        qt.o_2.f(permissions, "permissions");
        this.properties = properties;
        this.permissions = permissions;
    }

    @Override // app.api2.ActivationService
    public boolean isActivated() {
        // All four checks must pass. && runs them left to right and stops at the first failure, so
        // the permission lookup runs only after both property checks pass.
        return qt.o_2.a(this.properties.getProperty("PEGASUS.SEND_DOC.EMAIL.ENABLE"), "true") && qt.o_2.a(this.properties.getProperty("LICENSE.SERVICE.COMPANY.SMS"), "true") && this.permissions.isRejected("doc/channels_settings") && zt.m_2.I(this.properties.getProperty("PEGASUS.CHANNELS.LIST"), "email", true);
    }
}
