/*
 * Builds LettersPresenter for the inbox on a SubscriptionApi proxy that returns one full page of
 * letters and grants every right except DELETE, and on a view proxy that stores a copy of every
 * list it is shown. After the presenter is attached and the main looper has run, the test checks
 * the last shown list through paging, searching and actions from a letter's screen. A second test
 * checks when ListState counts as empty.
 */
package app.letters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.api2.SubscriptionApi;
import app.keys.KeyIdHolder;
import app.letter.events.Deleted;
import app.letter.events.Starred;
import app.letter.model2.LetterItemModel;
import app.letters.model.ListState;
import app.loading.ComparableLoadingModel;
import app.model.LetterModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.collections.immutable.ExtensionsKt;

import letters.folder.LettersFolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LettersPresenterTest {

    @After
    public void tearDown() {
        // Clears the io scheduler override, which the first test sets inside its own body.
        RxJavaPlugins.reset();
    }

    /**
     * Every letter starts unread and unmarked; only its id and subject vary.
     */
    private static LetterModel letter(int n, String subject) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("DOC_ID", "doc" + n);
        fields.put("DATE_DOC", "01.02.2026");
        fields.put("STATUS_DOC", "5");
        fields.put("STATUS_DOC_EXTRA", "Delivered");
        fields.put("SUBJ_LETTER", subject);
        fields.put("LETTER_BODY", "Body");
        fields.put("SENDER", "Bank");
        fields.put("RECIPIENT", "Client");
        fields.put("MAILBOX_ID", "m1");
        fields.put("CLN_ACCOUNT", "40702810000000000001");
        fields.put("READED", "0");
        fields.put("MARKED", "0");
        fields.put("ATT_CNT", "0");
        return new LetterModel(fields);
    }

    @Test
    public void fullPageOffersMoreAndSearchAndActionsUpdateRows() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        List<LetterModel> page = new ArrayList<>();
        // Exactly PAGE_SIZE letters make a full page; only index 3 has a subject containing
        // "tariff".
        for (int i = 0; i < LettersPresenter.PAGE_SIZE; i++) {
            page.add(letter(i, i == 3 ? "Tariff change" : "Statement " + i));
        }
        SubscriptionApi api = (SubscriptionApi) Proxy.newProxyInstance(SubscriptionApi.class.getClassLoader(),
                new Class<?>[]{SubscriptionApi.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "checkAccess":
                            // Every access check passes except DELETE, so rows can create letters
                            // but cannot be deleted.
                            return Single.just(args[1] != app.documents.DocAction.DELETE);
                        case "hasSubscription":
                            return Single.just(true);
                        case "listSubscriptions":
                            return Single.just(page);
                        default:
                            // Any other API method throws UnsupportedOperationException naming it.
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        List<List<KeyIdHolder>> shown = new ArrayList<>();
        SettingsView view = (SettingsView) Proxy.newProxyInstance(SettingsView.class.getClassLoader(),
                new Class<?>[]{SettingsView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        // Each call returns a new registry owned by the view proxy.
                        return LifecycleRegistry.createUnsafe((LifecycleOwner) proxy);
                    }
                    if (method.getName().equals("showItems")) {
                        // The list is copied, so later changes made by the presenter do not alter
                        // earlier snapshots.
                        shown.add(new ArrayList<>((List<KeyIdHolder>) args[0]));
                    }
                    return null;
                });
        LettersPresenter presenter = new LettersPresenter(LettersFolder.INBOX, api);
        presenter.attachView(view);
        // Runs the tasks posted to Robolectric's main looper so that the results reach the view
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // A full page: all its letters with the rights checked, and a loading row for the next page.
        List<KeyIdHolder> rows = shown.get(shown.size() - 1);
        // PAGE_SIZE letters plus one loading row, because a full page suggests there may be more.
        assertEquals(LettersPresenter.PAGE_SIZE + 1, rows.size());
        assertTrue(rows.get(LettersPresenter.PAGE_SIZE) instanceof ComparableLoadingModel);
        LetterItemModel first = (LetterItemModel) rows.get(0);
        assertTrue(first.canCreateLetter());
        assertFalse(first.canDelete());

        // The search keeps the matching loaded letters only.
        presenter.setSearchQuery("tariff");
        rows = shown.get(shown.size() - 1);
        assertEquals("doc3", ((LetterItemModel) rows.get(0)).getId());
        presenter.setSearchQuery("");

        // Actions from the letter's screen: a deleted row goes, a starred one is updated.
        presenter.handleAction(new Deleted("doc0", 0));
        presenter.handleAction(new Starred("doc1", 0, true));
        rows = shown.get(shown.size() - 1);
        // With doc0 gone, PAGE_SIZE - 1 letters plus the loading row make PAGE_SIZE rows.
        assertEquals(LettersPresenter.PAGE_SIZE, rows.size());
        // doc1 moves up to first place once doc0 is removed, and the star event has set its
        // favorite flag.
        assertEquals("doc1", ((LetterItemModel) rows.get(0)).getId());
        assertTrue(((LetterItemModel) rows.get(0)).isFavorite());
    }

    @Test
    public void listIsEmptyOnlyWithoutRowsAndNotLoading() {
        ListState empty = ListState.Companion.empty();
        assertTrue(empty.isEmpty());
        // Loading the first page: not yet empty, so no empty message flashes up.
        assertFalse(ListState.copy$default(empty, null, true, false, 5, null).isEmpty());
        // Mask 6 leaves the second and third arguments at their defaults, so only the one-row item
        // list is applied.
        ListState withRow = ListState.copy$default(empty, ExtensionsKt.persistentListOf(new ComparableLoadingModel()), false, false, 6, null);
        assertFalse(withRow.isEmpty());
        assertEquals(1, withRow.getItems().size());
    }
}
