package app.component;

import tokens.AccountTokenDs;
import tokens.BaseFieldController;
import tokens.BindDs;

/**
 * The access token data sources: the account token, the one-time password and the binding.
 */
public interface TokenDataSources {
    AccountTokenDs getAccountTokenDs();

    BaseFieldController getSendOtpDs();

    BindDs getBindDs();
}
