/*
 * Contract a screen implements so a presenter can render a letter with its folder tabs and status.
 * The presenter also uses it to offer attachment and signature choices as bottom action lists,
 * report messages and errors, and open a file, another letter or a signed attachment. It also
 * drives the progress indicator and closes the screen.
 */
package app.letter;

import app.base.BaseView;
import app.letter.model.LetterScreenModel;
import app.actions.BottomAction;
import app.letters.model.LetterAction;
import letters.folder.LettersFolder;
import signkey.SignKeyParam;

import java.io.File;
import java.util.List;

public interface LetterTabView extends BaseView {
    void showTitle(String title);
    void showLetterAndTabs(LetterScreenModel letter, LettersFolder lettersTab);
    /**
     * isVisible decides whether the status is shown at all.
     */
    void showLetterStatus(boolean isVisible, LetterAction status);
    void showAttachments(List<? extends BottomAction> actions);
    void showInfo(String infoUrl);
    void showMessage3(String message);
    void showSignatures(List<? extends BottomAction> actions);
    void openFile(File file);
    void showErrorMessage(String message);
    void finish();
    void showAttachment(SignKeyParam signKeyParam);
    void showProgress();
    void hideProgress();
    /**
     * Opens the letter with the given id on its own screen.
     */
    void openLetter(String letterId);
}
