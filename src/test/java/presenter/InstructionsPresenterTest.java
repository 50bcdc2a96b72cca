/*
 * Drives InstructionsPresenter for OWNER_NEW_KEY with a hand-written RecordingView that keeps the
 * last value of each view call in a field. The expected pages come from the
 * help_instruction_steps_owner_new_key string array, so the test follows that array's length
 * instead of a fixed count. onNextClicked receives the current page index and the last index, and
 * the test checks both moving forward and closing on the last page.
 */
package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api2.ServiceTagD;
import app.errors.AppException;
import app.esign.key.KeyRequestType;
import app.keys.ContentItem;
import com.melrinia.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pages.InstructionPageItem;

/**
 * The instruction pages of a key request type: shown on attach with the first page described;
 * Next moves on and closes on the last page, whose button reads "Done".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstructionsPresenterTest {

    @Test
    public void pagesStepThroughAndTheLastOneCloses() {
        Application app = RuntimeEnvironment.getApplication();
        RecordingView view = new RecordingView();
        // ServiceTagD declares no abstract methods, so an empty anonymous class satisfies it.
        InstructionsPresenter presenter = new InstructionsPresenter(new ServiceTagD() {
        }, KeyRequestType.OWNER_NEW_KEY, app);
        presenter.attachView(view);

        String[] steps = app.getResources().getStringArray(R.array.help_instruction_steps_owner_new_key);
        // There is one page per step string, and numbering starts at 1. With four steps, for
        // example, the page at index 3 has number 4.
        assertEquals(steps.length, view.pages.size());
        InstructionPageItem last = (InstructionPageItem) view.pages.get(steps.length - 1);
        assertEquals(steps.length, last.getNumber());
        // Right after attach, the first step's text is the description and the button shows the
        // Next string.
        assertEquals(steps[0], view.description);
        assertEquals(R.string.help_instructions_next, view.buttonText);

        // From page 0, with the last index being steps.length - 1, Next scrolls to page 1.
        presenter.onNextClicked(0, steps.length - 1);
        assertEquals(1, view.page);

        // Selecting the last page shows its step text and switches the button to the Done string.
        presenter.onInstructionSelected(last);
        assertEquals(steps[steps.length - 1], view.description);
        assertEquals(R.string.help_instructions_done, view.buttonText);
        // When the current index equals the last index, Next closes the screen instead of
        // scrolling.
        presenter.onNextClicked(steps.length - 1, steps.length - 1);
        assertTrue(view.closed);
    }

    /**
     * Records only what the test reads. The confirmation, error, message, toast and loading calls
     * are accepted and ignored.
     */
    private static final class RecordingView implements InstructionsView {
        List<? extends ContentItem> pages = new ArrayList<>();
        String description;
        int buttonText;
        /**
         * -1 means no scroll has happened yet.
         */
        int page = -1;
        boolean closed;
        /**
         * createUnsafe lets the registry be built for this view without the main-thread check.
         */
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showInstructions(List<? extends ContentItem> instructions) {
            pages = instructions;
        }

        @Override
        public void showDescription(String instruction) {
            description = instruction;
        }

        @Override
        public void scrollToPage(int page) {
            this.page = page;
        }

        @Override
        public void setNextButtonText(int resId) {
            buttonText = resId;
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public void showConfirmation(String message, Function0<Unit> callback) {
        }

        @Override
        public void showConfirmationById(int messageId, Function0<Unit> callback) {
        }

        @Override
        public void showErrorDialog(AppException error, Function0<Unit> callback) {
        }

        @Override
        public void showError(AppException error) {
        }

        @Override
        public void showErrorById(int errorId) {
        }

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void showMessageById(int messageId) {
        }

        @Override
        public void showToast(String message) {
        }

        @Override
        public void setLoading(boolean isLoading) {
        }
    }
}
