/*
 * Maps a failed file-send error from the chat SDK to the string resource id of a user-facing
 * message, keyed on the error string.
 */
package mellelor.upload;

import app.mapper2.Mapper;
import com.melrinia.mobile.R;

import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.MellelorError;

public final class SendFileErrorMapper
        implements Mapper<MellelorError<MessageStream.SendFileCallback.SendFileError>, Integer> {
    public static final SendFileErrorMapper INSTANCE = new SendFileErrorMapper();

    private SendFileErrorMapper() {}

    @Override
    public Integer map(MellelorError<MessageStream.SendFileCallback.SendFileError> from) {
        String errorString = from.getErrorString();
        int resId;
        // A switch on a String throws NullPointerException when getErrorString returns null,
        // rather than reaching default.
        switch (errorString) {
            case "uploaded-file-not-found":
                resId = R.string.file_not_found_error;
                break;
            case "not_allowed_file_type":
                resId = R.string.file_format_not_supported_error;
                break;
            case "unauthorized":
                resId = R.string.file_forbidden_error;
                break;
            case "max_file_size_exceeded":
                resId = R.string.file_too_big_error;
                break;
            case "incorrect-file-name":
                resId = R.string.incorrect_file_error;
                break;
            // Any unlisted error string gets the file-not-found message, the same as
            // "uploaded-file-not-found".
            default:
                resId = R.string.file_not_found_error;
                break;
        }
        return resId;
    }

    /** The message of a failed upload, under the name the chat controller asks it by. */
    public int getMessageRes(MellelorError<MessageStream.SendFileCallback.SendFileError> error) {
        // Delegates to map and unboxes the Integer, which map always fills from the switch.
        return map(error);
    }
}
