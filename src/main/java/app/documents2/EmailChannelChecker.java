/*
 * Decides whether email sending of documents is activated, using system properties and a
 * permission check that are all read again on every isActivated call.
 */
package app.documents2;

import app.api2.ActivationService;

import app.base.BaseViewModel;

import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmailChannelChecker extends BaseViewModel implements ActivationService {
    private final DocFlagChecker permissions;
    private final SystemProperties properties;

    public EmailChannelChecker(SystemProperties properties, DocFlagChecker permissions) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.properties = properties;
        this.permissions = permissions;
    }

    @Override // app.api2.ActivationService
    public boolean isActivated() {
        // The conditions short-circuit in order. Both flags must equal exactly "true",
        // case-sensitive. isRejected must return true for "doc/channels_settings". The channel
        // list must contain "email" in any letter case, so a list such as "SMS,Email" passes.
        return Intrinsics.areEqual(this.properties.getProperty("PEGASUS.SEND_DOC.EMAIL.ENABLE"), "true") && Intrinsics.areEqual(this.properties.getProperty("LICENSE.SERVICE.COMPANY.SMS"), "true") && this.permissions.isRejected("doc/channels_settings") && StringsKt.contains(this.properties.getProperty("PEGASUS.CHANNELS.LIST"), "email", true);
    }
}
