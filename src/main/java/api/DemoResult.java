package api;

/**
 * Answer to the demo-login request: the login of the demo user to sign in with.
 */
public class DemoResult {
    private String login;

    public final String getLogin() {
        return this.login;
    }
}
