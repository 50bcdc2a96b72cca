package app.datasource;

import at.a_2;
import tokens.AccountTokenDs;
import tokens.BaseFieldController;
import tokens.BindDs;
import tokens.OrganizationTokenDs;
import tokens.UpdateTokenDs;
import vs.d_2;

/**
 * Builds TokenDependencies from five a_2 holders. Only the holders are kept, and nothing is
 * fetched from them until get() runs.
 */
public final class TokenDependenciesFactory implements d_2<TokenDependencies> {
    private final a_2<UpdateTokenDs> updateTokenDsProvider;
    private final a_2<BaseFieldController> sendOtpDsProvider;
    private final a_2<BindDs> bindDsProvider;
    private final a_2<AccountTokenDs> accountTokenDsProvider;
    private final a_2<OrganizationTokenDs> organizationTokenDsProvider;

    /**
     * The holders are stored without passing through o_2.f. Those calls happen in the
     * TokenDependencies constructor when get() runs.
     */
    public TokenDependenciesFactory(
            a_2<UpdateTokenDs> updateTokenDsProvider,
            a_2<BaseFieldController> sendOtpDsProvider,
            a_2<BindDs> bindDsProvider,
            a_2<AccountTokenDs> accountTokenDsProvider,
            a_2<OrganizationTokenDs> organizationTokenDsProvider
    ) {
        this.updateTokenDsProvider = updateTokenDsProvider;
        this.sendOtpDsProvider = sendOtpDsProvider;
        this.bindDsProvider = bindDsProvider;
        this.accountTokenDsProvider = accountTokenDsProvider;
        this.organizationTokenDsProvider = organizationTokenDsProvider;
    }

    /**
     * Same result as the constructor. A new holder belongs in both signatures at the same
     * position.
     */
    public static TokenDependenciesFactory create(
            a_2<UpdateTokenDs> updateTokenDsProvider,
            a_2<BaseFieldController> sendOtpDsProvider,
            a_2<BindDs> bindDsProvider,
            a_2<AccountTokenDs> accountTokenDsProvider,
            a_2<OrganizationTokenDs> organizationTokenDsProvider
    ) {
        return new TokenDependenciesFactory(
                updateTokenDsProvider,
                sendOtpDsProvider,
                bindDsProvider,
                accountTokenDsProvider,
                organizationTokenDsProvider
        );
    }

    /**
     * Forwards to the TokenDependencies constructor in its parameter order. The five types all
     * differ, so a misordered call does not compile.
     */
    public static TokenDependencies newInstance(
            UpdateTokenDs updateTokenDs,
            BaseFieldController sendOtpDs,
            BindDs bindDs,
            AccountTokenDs accountTokenDs,
            OrganizationTokenDs organizationTokenDs
    ) {
        return new TokenDependencies(
                updateTokenDs,
                sendOtpDs,
                bindDs,
                accountTokenDs,
                organizationTokenDs
        );
    }

    @Override
    public TokenDependencies get() {
        // Each call asks every holder once, in parameter order, and returns a new
        // TokenDependencies. If one get() throws, the holders after it are not asked.
        return newInstance(
                this.updateTokenDsProvider.get(),
                this.sendOtpDsProvider.get(),
                this.bindDsProvider.get(),
                this.accountTokenDsProvider.get(),
                this.organizationTokenDsProvider.get()
        );
    }
}
