package tokens;

/**
 * The data source that sends the one-time password (held as sendOtpDs).
 */
public interface BaseFieldController {
}
