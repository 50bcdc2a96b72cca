package tokens;

/**
 * The data source of the tokens the organizations are reached with.
 */
public interface OrganizationTokenDs {
}
