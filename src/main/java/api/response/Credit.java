package api.response;

/**
 * A credit of the client as the credit endpoints return it. No member of it is read in the app
 * yet, so it declares none.
 */
public final class Credit {
}
