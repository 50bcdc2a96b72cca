package tokens;

/**
 * The data source that binds the device to the user.
 */
public interface BindDs {
}
