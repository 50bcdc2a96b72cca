package app.letter;

import app.attachment.AttachmentItemModel;
import app.base.BaseView;
import app.letter.model.LetterScreenModel;
import letters.folder.LettersFolder;

import java.util.List;

public interface LetterView extends BaseView {
    /**
     * Shows the letter first; account choice and the attachment list follow from the presenter.
     */
    void showLetter(LetterScreenModel letterModel);

    void showAccountChoice();

    void showLettersTab(LettersFolder lettersTab);

    /**
     * id is the numeric letter id; the list holds that letter's attachments mapped for display.
     */
    void setAccountList(long id, List<AttachmentItemModel> attachments);

    /**
     * Puts the attachment list of the letter with this id on the screen.
     */
    void showAttachments(long letterId, List<AttachmentItemModel> list);
}
