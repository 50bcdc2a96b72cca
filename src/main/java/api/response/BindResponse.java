package api.response;

/**
 * Device binding answer: the internal id and password the app stores for later logins.
 */
public class BindResponse {
    private String internalId;
    private String password;

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }
}
