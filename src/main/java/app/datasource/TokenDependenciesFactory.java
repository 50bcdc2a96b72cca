/*
 * Supplies TokenDependencies as a Dagger Factory. get() asks each holder once, update token first
 * and organisation token last. newInstance forwards the results by position to the
 * TokenDependencies constructor, which throws on a null before any field is set.
 */
package app.datasource;

import javax.inject.Provider;
import tokens.AccountTokenDs;
import tokens.BaseFieldController;
import tokens.BindDs;
import tokens.OrganizationTokenDs;
import tokens.UpdateTokenDs;
import dagger.internal.Factory;

/**
 * Builds TokenDependencies from five Provider holders. Only the holders are kept, and nothing is
 * fetched from them until get() runs.
 */
public final class TokenDependenciesFactory implements Factory<TokenDependencies> {
    private final Provider<UpdateTokenDs> updateTokenDsProvider;
    /**
     * Second position: its result becomes sendOtpDs, typed as BaseFieldController.
     */
    private final Provider<BaseFieldController> sendOtpDsProvider;
    private final Provider<BindDs> bindDsProvider;
    private final Provider<AccountTokenDs> accountTokenDsProvider;
    private final Provider<OrganizationTokenDs> organizationTokenDsProvider;

    /**
     * The holders are stored without passing through Intrinsics.checkNotNullParameter. Those calls happen in the
     * TokenDependencies constructor when get() runs.
     */
    public TokenDependenciesFactory(
            Provider<UpdateTokenDs> updateTokenDsProvider,
            Provider<BaseFieldController> sendOtpDsProvider,
            Provider<BindDs> bindDsProvider,
            Provider<AccountTokenDs> accountTokenDsProvider,
            Provider<OrganizationTokenDs> organizationTokenDsProvider
    ) {
        // Each field has its own Provider type argument, and generic types are invariant, so a
        // holder assigned to the wrong field fails to compile.
        this.updateTokenDsProvider = updateTokenDsProvider;
        this.sendOtpDsProvider = sendOtpDsProvider;
        this.bindDsProvider = bindDsProvider;
        this.accountTokenDsProvider = accountTokenDsProvider;
        this.organizationTokenDsProvider = organizationTokenDsProvider;
    }

    /**
     * The static counterpart of the constructor: the same order, no added checks, and a new
     * factory on every call.
     */
    public static TokenDependenciesFactory create(
            Provider<UpdateTokenDs> updateTokenDsProvider,
            Provider<BaseFieldController> sendOtpDsProvider,
            Provider<BindDs> bindDsProvider,
            Provider<AccountTokenDs> accountTokenDsProvider,
            Provider<OrganizationTokenDs> organizationTokenDsProvider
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
     * Builds TokenDependencies from sources already at hand, without Provider holders. The
     * argument order must match the TokenDependencies constructor.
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
        // Builds a new TokenDependencies on each call. If one holder throws, the later holders are
        // not asked.
        return newInstance(
                this.updateTokenDsProvider.get(),
                this.sendOtpDsProvider.get(),
                this.bindDsProvider.get(),
                this.accountTokenDsProvider.get(),
                this.organizationTokenDsProvider.get()
        );
    }
}
