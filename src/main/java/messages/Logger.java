package messages;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.dialogs.DialogFactory;
import app.util.FragmentUtils;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a message to the user over a fragment: a dialog with the app title, the message and one
 * button, which runs onClose.
 */
public final class Logger {

    private Logger() {
    }

    public static void showMessage(Fragment fragment, String message, Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        DialogFragment dialog = DialogFactory.INSTANCE.createMessageDialog(fragment.getString(R.string.application_title), message, onClose);
        dialog.show(fragment.getChildFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    /** Bit 2 of mask leaves onClose at its default, which does nothing. */
    public static void showMessage$default(Fragment fragment, String message, Function0<Unit> onClose, int mask, Object marker) {
        if ((mask & 2) != 0) {
            onClose = () -> Unit.INSTANCE;
        }
        showMessage(fragment, message, onClose);
    }
}
