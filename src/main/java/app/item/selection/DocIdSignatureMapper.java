/*
 * Turns the id of a newly saved letter into a Single that still emits that id. Before emitting, it
 * ends the recipient's sessions for that document and refreshes the view's item and item details.
 * signLetter uses it as the middle step of its save chain: after the id is captured and before the
 * signing request.
 */
package app.item.selection;

import app.docs3.LetterSaveParam;
import version.SourceMerger;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocIdSignatureMapper extends Lambda<SingleSource<? extends String>> implements Function1<String, SingleSource<? extends String>> {
    final LetterSaveParam draft;
    final LetterInfoPresenter presenter;

    DocIdSignatureMapper(LetterSaveParam draft, LetterInfoPresenter presenter) {
        super(1);
        this.draft = draft;
        this.presenter = presenter;
    }

    @Override
    public final SingleSource<? extends String> invoke(String docId) {
        List list = CollectionsKt.listOf(draft.getRecipient().getId());
        Completable completable = presenter.getLetterCreateInteractor().endSessions(docId, list);
        SourceMerger merger = SourceMerger.INSTANCE;
        CompletableSource[] sources = new CompletableSource[3];
        sources[0] = completable;
        ItemSelectionView view = LetterInfoPresenter.getView(presenter);
        // Long.parseLong throws NumberFormatException for an id that is not a decimal number, but
        // only when a view is attached. Slots 1 and 2 stay null without a view, so the array
        // always has three entries.
        sources[1] = view != null ? view.observeItem(Long.parseLong(docId)) : null;
        ItemSelectionView view2 = LetterInfoPresenter.getView(presenter);
        sources[2] = view2 != null ? view2.observeItemDetails(Long.parseLong(docId)) : null;
        // toSingleDefault emits the original docId once the merged completable completes, so
        // SignRequestMapper receives the id unchanged.
        return merger.merge(sources).toSingleDefault(docId);
    }
}
