package app.letters;

import com.melrinia.mobile.R;

import app.api2.SubscriptionApi;
import app.base.BasePresenter;
import app.document.model.DocStatus;
import app.documents.DocAction;
import app.keys.KeyIdHolder;
import app.letter.events.Deleted;
import app.letter.events.Starred;
import app.letter.events.Toggled;
import app.letter.model2.LetterItemModel;
import app.letters.model.LetterAction;
import app.loading.ComparableLoadingModel;
import app.mail.LetterFilter;
import app.model.LetterModel;
import app.model.enums.ThesaurusType;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;

import daterange.DatePreset;
import dates.DateRange;
import filters.DocumentFilter;
import letters.folder.LettersFolder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The letters of one folder, page by page, for the letters list screen. The folder's letters of
 * the chosen period are loaded from the server; the search text filters the loaded ones. Starring,
 * printing and deleting go to the server, and the actions taken on a letter's own screen come back
 * through handleAction and update its row.
 */
public final class LettersPresenter extends BasePresenter<SettingsView, SubscriptionApi> {
    /** Letters asked for per page; a shorter page is the last one. */
    public static final int PAGE_SIZE = 20;
    /** The document type the rights are checked for. */
    private static final String DOC_TYPE = "letter";

    private final LettersFolder tab;
    private final SubscriptionApi interactor;
    private final List<LetterItemModel> letters = new ArrayList<>();
    private LetterFilter filter;
    private String searchQuery = "";
    private int page;
    private boolean lastPage;
    private boolean loading;
    private boolean canCreateLetter;
    private boolean canDelete;
    private boolean hasBasePermission;
    private Disposable pageRequest;

    public LettersPresenter(LettersFolder tab, SubscriptionApi interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
        this.interactor = interactor;
        DatePreset preset = DatePreset.ThisMonth.instance;
        this.filter = new LetterFilter(preset, preset.getRange(null));
    }

    /**
     * Puts up the search and period filter with the current period, then shows the letters
     * already loaded or, the first time, checks the letter rights and loads the first page.
     */
    @Override
    public void attachView(SettingsView view) {
        super.attachView(view);
        view.showDetails(this.filter);
        if (this.letters.isEmpty()) {
            loadRightsAndFirstPage();
        } else {
            showRows();
        }
    }

    private void loadRightsAndFirstPage() {
        Single<Boolean> create = this.interactor.checkAccess(DOC_TYPE, DocAction.SAVE);
        Single<Boolean> delete = this.interactor.checkAccess(DOC_TYPE, DocAction.DELETE);
        Single<Boolean> base = this.interactor.hasSubscription();
        setLoadingVisible(true);
        addDisposable(ObservableUtils.applySchedulers(Single.zip(create, delete, base, (c, d, b) -> new boolean[]{c, d, b})).subscribe(rights -> {
            this.canCreateLetter = rights[0];
            this.canDelete = rights[1];
            this.hasBasePermission = rights[2];
            loadPage(0);
        }, error -> {
            setLoadingVisible(false);
            showError(error);
        }));
    }

    /**
     * Asks for one page of the folder's letters in the current period. Page 0 replaces the rows,
     * a later page is added after them.
     */
    private void loadPage(int pageNumber) {
        if (this.pageRequest != null) {
            this.pageRequest.dispose();
        }
        this.loading = true;
        setLoadingVisible(true);
        DocumentFilter documentFilter = new DocumentFilter(this.filter.getPeriod(), this.filter.getDates(), null, false, "", "", "", "", pageNumber, PAGE_SIZE);
        this.pageRequest = ObservableUtils.applySchedulers(this.interactor.listSubscriptions(documentFilter, this.tab.toLettersFilter())).subscribe(models -> {
            this.loading = false;
            if (pageNumber == 0) {
                this.letters.clear();
            }
            for (LetterModel model : models) {
                this.letters.add(toItem(model, pageNumber));
            }
            this.page = pageNumber;
            this.lastPage = models.size() < PAGE_SIZE;
            setLoadingVisible(false);
            setRefreshing(false);
            showRows();
        }, error -> {
            this.loading = false;
            setLoadingVisible(false);
            setRefreshing(false);
            showError(error);
        });
        addDisposable(this.pageRequest);
    }

    /**
     * A letter row from the server's fields, with the rights checked for letters.
     */
    public final LetterItemModel toItem(LetterModel model, int pageNumber) {
        DocStatus docStatus = new DocStatus(ThesaurusType.MAILBOXES, model.getDocId(), model.getStatusDocExtra());
        return new LetterItemModel(model.getDocId(), this.tab, docStatus, String.valueOf(model.getStatus()), model.getRecipient(), model.getSender(), model.getSubject(), model.getClnAccount(), model.getBody(), model.getAttachmentCount(), model.isImportant(), model.isMarked(), model.isRead(), model.getDate(), model.getSender(), model.getMailboxId(), this.hasBasePermission, this.canCreateLetter, this.canDelete, true, pageNumber);
    }

    /**
     * The loaded letters the search text matches (in subject, sender, recipient or date), and a
     * loading row while more pages remain.
     */
    public final List<KeyIdHolder> visibleRows() {
        List<KeyIdHolder> rows = new ArrayList<>();
        String query = this.searchQuery.trim().toLowerCase(Locale.ROOT);
        for (LetterItemModel item : this.letters) {
            if (query.isEmpty() || matches(item, query)) {
                rows.add(item);
            }
        }
        if (!this.lastPage && !this.letters.isEmpty()) {
            rows.add(new ComparableLoadingModel());
        }
        return rows;
    }

    private static boolean matches(LetterItemModel item, String query) {
        return item.getSubject().toLowerCase(Locale.ROOT).contains(query) || item.getSender().toLowerCase(Locale.ROOT).contains(query) || item.getRecipient().toLowerCase(Locale.ROOT).contains(query) || item.getDate().toLowerCase(Locale.ROOT).contains(query);
    }

    private void showRows() {
        SettingsView view = getView();
        if (view != null) {
            view.showItems(visibleRows());
        }
    }

    private void setLoadingVisible(boolean visible) {
        SettingsView view = getView();
        if (view != null) {
            view.setLoadingVisible(visible);
        }
    }

    private void setRefreshing(boolean refreshing) {
        SettingsView view = getView();
        if (view != null) {
            view.setVisible(refreshing);
        }
    }

    private void showError(Throwable error) {
        SettingsView view = getView();
        if (view != null) {
            view.showError(ThrowableKt.toMessage(error, R.string.rot_local_error_letter_load));
        }
    }

    /** The next page, when the list is scrolled to its end and more remain. */
    public final void onScrollToBottom() {
        if (!this.loading && !this.lastPage) {
            loadPage(this.page + 1);
        }
    }

    /** Drops the cached letters and loads the first page again. */
    public final void onRefreshSwiped() {
        setRefreshing(true);
        this.interactor.resetSubscriptions();
        loadPage(0);
    }

    /**
     * A new period from the filter: kept under its preset when the preset gives these dates, else
     * as a custom range; the list loads again from the first page.
     */
    public final void setDateRangeFilter(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        DatePreset preset = this.filter.getPeriod();
        if (!Intrinsics.areEqual(preset.getRange(null), dates)) {
            preset = new DatePreset.CustomRange(dates);
        }
        this.filter = new LetterFilter(preset, dates);
        this.lastPage = false;
        loadPage(0);
    }

    public final void setSearchQuery(String query) {
        this.searchQuery = query == null ? "" : query;
        showRows();
    }

    /** Opens the letter on its own screen; its position comes back with the action taken there. */
    public final void onLetterClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SettingsView view = getView();
        if (view != null) {
            view.showAlert(item.getId(), this.tab, indexOf(item.getId()));
        }
    }

    /** Flips the star on the server, then on the row. */
    public final void onLetterMarkClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean favorite = !item.isFavorite();
        addDisposable(CompletableAdapter.applySchedulers(this.interactor.setSubscriptionActive(item.getId(), favorite)).subscribe(() -> {
            updateRow(item.getId(), favorite, item.isRead());
            showRows();
        }, this::showError));
    }

    public final void onLetterReplyClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SettingsView view = getView();
        if (view != null) {
            view.showInfoMessage(item.getId());
        }
    }

    public final void onLetterCopyClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SettingsView view = getView();
        if (view != null) {
            view.showTitle(item.getId());
        }
    }

    /** The letter's printable file, handed to the view to share. */
    public final void onLetterPrintClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        addDisposable(ObservableUtils.applySchedulers(this.interactor.subscriptionFile(item.getId())).subscribe((File file) -> {
            SettingsView view = getView();
            if (view != null) {
                view.showFile(file);
            }
        }, this::showError));
    }

    /** Asks to confirm, then deletes the letter on the server and drops its row. */
    public final void onLetterDeleteClicked(LetterItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SettingsView view = getView();
        if (view != null) {
            view.showLoader(() -> {
                addDisposable(CompletableAdapter.applySchedulers(this.interactor.cancelSubscription(item.getId())).subscribe(() -> {
                    removeRow(item.getId());
                    showRows();
                }, this::showError));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * What was done on the letter's screen: a deleted letter's row goes, a starred or read-marked
     * one is updated.
     */
    public final void handleAction(LetterAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        int index = indexOf(action.getLetterId());
        if (index < 0) {
            return;
        }
        LetterItemModel item = this.letters.get(index);
        if (action instanceof Deleted) {
            removeRow(action.getLetterId());
        } else if (action instanceof Starred) {
            updateRow(action.getLetterId(), ((Starred) action).isFavorite(), item.isRead());
        } else if (action instanceof Toggled) {
            updateRow(action.getLetterId(), item.isFavorite(), ((Toggled) action).isStarred());
        }
        showRows();
    }

    private int indexOf(String letterId) {
        for (int i = 0; i < this.letters.size(); i++) {
            if (Intrinsics.areEqual(this.letters.get(i).getId(), letterId)) {
                return i;
            }
        }
        return -1;
    }

    private void removeRow(String letterId) {
        int index = indexOf(letterId);
        if (index >= 0) {
            this.letters.remove(index);
        }
    }

    /** Mask bits 11 (favorite) and 12 (read) clear: those two come from the arguments. */
    private void updateRow(String letterId, boolean favorite, boolean read) {
        int index = indexOf(letterId);
        if (index >= 0) {
            LetterItemModel item = this.letters.get(index);
            this.letters.set(index, LetterItemModel.copy$default(item, null, null, null, null, null, null, null, null, null, 0, false, favorite, read, null, null, null, false, false, false, false, 0, ~((1 << 11) | (1 << 12)) & ((1 << 21) - 1), null));
        }
    }
}
