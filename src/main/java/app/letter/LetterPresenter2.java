/*
 * Presenter that fills a LetterView from one letter model when a view attaches. It first shows the
 * letters folder tab, then the letter itself. It shows the account choice only when a client
 * property allows it and the account is non-empty. Finally it converts the letter's attachments
 * through CounterpartyMapper and passes them, with the letter id parsed as a long, to
 * setAccountList. Each view call reads the view state again and is skipped when that is null.
 */
package app.letter;

import app.api2.DownloadApi;
import app.attachment.AttachmentItemModel;
import app.base.BasePresenter;
import app.letter.model.LetterScreenModel;
import app.model.client.SystemProperties;
import app.resources.ResourceProvider;
import kotlin.collections.CollectionsKt;
import app.attachment.mapper.CounterpartyMapper;
import letters.folder.LettersFolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LetterPresenter2 extends BasePresenter<LetterView, DownloadApi> {
    private final LetterScreenModel letter;
    private final LettersFolder lettersTab;
    private final ResourceProvider resourceManager;
    private final SystemProperties clientProperties;

    public LetterPresenter2(DownloadApi interactor, LetterScreenModel letter, LettersFolder lettersTab,
                            ResourceProvider rm, SystemProperties clientProperties) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(lettersTab, "lettersTab");
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.letter = letter;
        this.lettersTab = lettersTab;
        this.resourceManager = rm;
        this.clientProperties = clientProperties;
    }

    private final void showLetter(LetterScreenModel letterModel) {
        LetterView view = getViewState();
        if (view != null) {
            view.showLetter(letterModel);
        }
        // parseBoolean yields true only for "true" in any letter case, so a missing or different
        // value (null included) keeps the account choice hidden; an empty account string also
        // keeps it hidden.
        if (Boolean.parseBoolean(clientProperties.getProperty("WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE"))
                && letterModel.getAccount().length() > 0) {

            LetterView view2 = getViewState();
            if (view2 != null) {
                view2.showAccountChoice();
            }
        }
        LetterView view3 = getViewState();
        if (view3 != null) {
            // The id must be a decimal long: for example "42" gives 42, while a non-numeric id
            // throws NumberFormatException before setAccountList is reached.
            long parseLong = Long.parseLong(letterModel.getId());
            List attachments = letterModel.getAttachments();
            CounterpartyMapper mapper = CounterpartyMapper.INSTANCE;
            Iterable<LetterScreenModel.LetterAttachment> iterable = (Iterable) attachments;
            // Sized to the attachment count when the iterable is a Collection, otherwise to 10.
            ArrayList<AttachmentItemModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LetterScreenModel.LetterAttachment it : iterable) {
                arrayList.add(mapper.map(it));
            }
            view3.setAccountList(parseLong, arrayList);
        }
    }

    @Override
    public void attachView(LetterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showLettersTab(this.lettersTab);
        showLetter(this.letter);
    }
}
