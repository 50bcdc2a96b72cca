/*
 * Holds five token sources behind the TokenDataSources interface. Each one is null-checked in the
 * constructor and kept in a final field, and the getters return the stored references unchanged.
 * The sendOtpDs source is typed as BaseFieldController. The organisation token source can be read
 * through two getters that return the same reference.
 */
package app.datasource;

import app.component.TokenDataSources;
import kotlin.jvm.internal.Intrinsics;
import tokens.AccountTokenDs;
import tokens.BaseFieldController;
import tokens.BindDs;
import tokens.OrganizationTokenDs;
import tokens.UpdateTokenDs;

public final class TokenDependencies implements TokenDataSources {
    private final UpdateTokenDs updateTokenDs;
    private final BaseFieldController sendOtpDs;
    private final BindDs bindDs;
    private final AccountTokenDs accountTokenDs;
    private final OrganizationTokenDs organizationTokenDs;

    public TokenDependencies(
            UpdateTokenDs updateTokenDs,
            BaseFieldController sendOtpDs,
            BindDs bindDs,
            AccountTokenDs accountTokenDs,
            OrganizationTokenDs organizationTokenDs
    ) {
        // All five arguments go through Intrinsics.checkNotNullParameter under their parameter names before any field is
        // written.
        Intrinsics.checkNotNullParameter(updateTokenDs, "updateTokenDs");
        Intrinsics.checkNotNullParameter(sendOtpDs, "sendOtpDs");
        Intrinsics.checkNotNullParameter(bindDs, "bindDs");
        Intrinsics.checkNotNullParameter(accountTokenDs, "accountTokenDs");
        Intrinsics.checkNotNullParameter(organizationTokenDs, "organizationTokenDs");
        this.updateTokenDs = updateTokenDs;
        this.sendOtpDs = sendOtpDs;
        this.bindDs = bindDs;
        this.accountTokenDs = accountTokenDs;
        this.organizationTokenDs = organizationTokenDs;
    }

    /**
     * Returns the fourth constructor argument.
     */
    @Override
    public AccountTokenDs getAccountTokenDs() {
        return this.accountTokenDs;
    }

    /**
     * Returns the second constructor argument, typed as BaseFieldController.
     */
    @Override
    public BaseFieldController getSendOtpDs() {
        return this.sendOtpDs;
    }

    /**
     * Returns the third constructor argument unchanged.
     */
    @Override
    public BindDs getBindDs() {
        return this.bindDs;
    }

    public OrganizationTokenDs getOrganizationTokenDs() {
        return this.organizationTokenDs;
    }

    /**
     * The organisation token source under the name the sign-in flow calls it by.
     */
    public OrganizationTokenDs getOrganizationToken() {
        return this.organizationTokenDs;
    }
}
