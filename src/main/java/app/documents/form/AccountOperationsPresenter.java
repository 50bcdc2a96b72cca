/*
 * Drives a screen that lists one account's operations page by page, filters them by period and
 * status, and exports or imports statement files. Attaching a view fills in the filter and loads
 * client info. Once the account with the given id is found, its number goes into the shared filter
 * and the state and paging subscriptions start. Every reload or page request runs through the
 * paging relay, which calls back here to fetch a statement page and a rights check together and
 * turn the result into list items. Export and import both pass a format choice, a period check, a
 * version or permission gate and a rights check before the export request.
 */
package app.documents.form;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import android.net.Uri;
import android.os.Build;

import api.response.StatementPage;

import app.api2.ExportApi;

import app.base.BasePresenter;

import app.base.BaseView;

import app.date.DateUtils;

import dates.DateRange;

import app.documents.mapper.OperationPageMapper;

import filters.DocumentFilter;
import format.FileFormat;
import model.OperationsPage;

import files.FileType;

import app.errors.AppException;

import errormapping.ErrorMapper;

import app.keys.ContentItem;

import app.loading.EmptyItem;

import app.model.ClientInfo;

import feeditems.AccountOperation;
import app.operations.OperationItemsKt;

import paging.PagingLoadUtils;

import app.resources.ResourceIds;
import app.ui.ViewIds;

import app.documents.DocAction;

import app.rx.SingleUtils;

import rx.errors.SingleErrorsKt;

import app.util.ThrowableKt;
import app.util.ValueFormatKt;

import nj.TransferType;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class AccountOperationsPresenter
  extends BasePresenter<DocumentFormView, ExportApi>
{
  /**
   * The account matched by id during loadAccountInfo. It is null before that load finishes or when
   * none of the client's accounts has the given id; then period checks report account_not_found
   * and export requests nothing.
   */
  private ClientInfo.BankInfo.BankAccountInfo accountInfo;
  /**
   * Given at construction; it selects the account from the client info and is written into the
   * filter and into every loaded operation.
   */
  private final String accountId;
  /**
   * Paging helper that owns the list items; its page size comes from a default filter, and its
   * load and change callbacks are installed in observeItems.
   */
  private final PagingLoadUtils<ContentItem> itemsRelay;
  /**
   * Current filter, replaced by copies on every change; every request reads it, so it must hold
   * client id and account number before the first page load.
   */
  private DocumentFilter state;
  /**
   * Carries filter changes from the date and status setters to observeState. It is created empty,
   * and as a BehaviorSubject it still hands the latest value set before observeState subscribes to
   * that subscriber.
   */
  private final BehaviorSubject<DocumentFilter> stateSubject;
  
  public AccountOperationsPresenter(ExportApi interactor, String accountId)
  {
    super(interactor);
    this.accountId = accountId;
    // Client id, account id and account number are added to this default later, by
    // loadAccountInfo.
    state = DocumentFilter.Companion.createDefault();
    stateSubject = BehaviorSubject.create();
    itemsRelay = new PagingLoadUtils<>(DocumentFilter.Companion.createDefault().getPageSize());
  }
  
  private final void checkOperationsRights(final boolean paramBoolean)
  {
    // Asks for READ rights on "opers" for the current account number, sending an empty string when
    // the account or its number is absent. A grant goes on to the export request with the same
    // flag; a refusal or any error shows no_operations_rights.
    ExportApi localExportApi = getInteractor();
    DocAction localDocAction = DocAction.READ;
    ClientInfo.BankInfo.BankAccountInfo localBankAccountInfo = accountInfo;
    String accountNumber;
    if (localBankAccountInfo != null) {
      accountNumber = localBankAccountInfo.getAccountNumber();
    } else {
      accountNumber = null;
    }
    Single<Boolean> localSingle = SingleUtils.applySchedulers(localExportApi.checkRights("opers", localDocAction, accountNumber == null ? "" : accountNumber));
    Consumer<Boolean> localConsumer = paramGranted -> {
      if (paramGranted.booleanValue())
      {
        prepareDownload(paramBoolean);
      }
      else
      {
        BaseView localBaseView = getView();
        if (localBaseView != null) {
          localBaseView.showErrorById(ResourceIds.no_operations_rights);
        }
      }
    };
    Disposable localDisposable = localSingle.subscribe(localConsumer, paramThrowable -> {
      BaseView localBaseView = getView();
      if (localBaseView != null) {
        localBaseView.showErrorById(ResourceIds.no_operations_rights);
      }
    });
    addDisposable(localDisposable);
  }
  
  private final void chooseWizardTypeFromList(List<? extends TransferType> paramList, Function1<? super TransferType, Unit> paramFunction1)
  {
    // With two or more transfer types the view lets the user pick and the choice reaches the
    // callback. With exactly one, the callback gets it directly. An empty list makes first() throw
    // NoSuchElementException.
    if (paramList.size() > 1)
    {
      DocumentFormView localDocumentFormView = getView();
      if (localDocumentFormView != null) {
        localDocumentFormView.pickItem(paramList, new WizardSelectionCallback(paramFunction1));
      }
    }
    else
    {
      paramFunction1.invoke(CollectionsKt.first(paramList));
    }
  }
  
  private final List<FileType> getWizardTypes()
  {
    // The four formats offered for both export and import, each paired with its label resource;
    // the chosen FileFormat is copied into the filter.
    return CollectionsKt.listOf(new FileType[] { new FileType(ResourceIds.file_type_1c, FileFormat._1C), new FileType(ResourceIds.file_type_pdf, FileFormat.PDF), new FileType(ResourceIds.file_type_xlsx, FileFormat.XLSX), new FileType(ResourceIds.file_type_csv, FileFormat.CSV) });
  }
  
  private final void hideProgressAfterDelete()
  {
    // Clears the loading indicator when the wizard load in updateOperation ends; the other two
    // hideProgress methods do the same for client info and export.
    BaseView localBaseView = getView();
    if (localBaseView != null) {
      localBaseView.setLoading(false);
    }
  }
  
  private final void hideProgressAfterInfo()
  {
    BaseView localBaseView = getView();
    if (localBaseView != null) {
      localBaseView.setLoading(false);
    }
  }
  
  private final void hideProgressAfterLoad()
  {
    BaseView localBaseView = getView();
    if (localBaseView != null) {
      localBaseView.setLoading(false);
    }
  }
  
  // The selected period must not start before the account's date and must not start after it ends.
  private final boolean isAccountActive()
  {
    ClientInfo.BankInfo.BankAccountInfo localBankAccountInfo = accountInfo;
    if (localBankAccountInfo != null)
    {
      Date localFromDate = state.getPeriod().getFrom();
      long periodStart;
      if (localFromDate != null) {
        periodStart = localFromDate.getTime();
      } else {
        // A null start becomes 0, which turns both checks off, so a period with no start always
        // passes.
        periodStart = 0L;
      }
      Date localToDate = state.getPeriod().getTo();
      // A null end becomes 0, so a period with a start but no end fails the second check; for
      // example, start 1000 and end null gives 1000 > 0 and shows period_start_after_end.
      long periodEnd = localToDate != null ? localToDate.getTime() : 0L;
      // When parsing gives null, the opening date counts as 0 and the first check cannot fail.
      Date localDate = DateUtils.parseDate$default(DateUtils.INSTANCE, localBankAccountInfo.getOpeningDate(), null, 2, null);
      // Strict comparison: opening 2000 with start 1500 fails, while a start equal to the opening
      // time passes.
      if ((localDate != null ? localDate.getTime() : 0L) > periodStart && periodStart != 0L)
      {
        BaseView localDocumentFormView = getView();
        if (localDocumentFormView != null) {
          localDocumentFormView.showErrorById(ResourceIds.period_before_account_opening);
        }
        return false;
      }
      if (periodStart > periodEnd && periodStart != 0L)
      {
        BaseView localDocumentFormView = getView();
        if (localDocumentFormView != null) {
          localDocumentFormView.showErrorById(ResourceIds.period_start_after_end);
        }
        return false;
      }
      return true;
    }
    // Without a matched account the check always fails, so export stops and observeState clears
    // the list instead of reloading.
    BaseView localBaseView = getView();
    if (localBaseView != null) {
      localBaseView.showErrorById(ResourceIds.account_not_found);
    }
    return false;
  }
  
  private final void loadAccountInfo()
  {
    // Fetches client info, finds this account and stores it, and only then starts the state and
    // paging subscriptions. This way no page is requested before the filter holds the client id
    // and account number.
    Single<ClientInfo> localSingle = getInteractor().getClientInfo();
    Single<List<ClientInfo.BankInfo.BankAccountInfo>> localAccountSingle = localSingle.map(paramClientInfo -> {
      // Writes the client id as a string and the presenter's account id into the filter before
      // searching.
      state = DocumentFilter.copy$default(state, null, null, null, false, String.valueOf(paramClientInfo.getClientId()), accountId, null, null, 0, 0, 975, null);
      Iterable<ClientInfo.BankInfo> localIterable1 = paramClientInfo.getBanks();
      // Gathers each bank's account list in bank order; flatten then joins them into one sequence.
      Collection<List<ClientInfo.BankInfo.BankAccountInfo>> localCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localIterable1, 10));
      Iterator<ClientInfo.BankInfo> localIterator1 = localIterable1.iterator();
      while (localIterator1.hasNext()) {
        localCollection.add(localIterator1.next().getAccounts());
      }
      Iterable<ClientInfo.BankInfo.BankAccountInfo> localIterable2 = CollectionsKt.flatten(localCollection);
      Iterator<ClientInfo.BankInfo.BankAccountInfo> localIterator2 = localIterable2.iterator();
      while (localIterator2.hasNext())
      {
        ClientInfo.BankInfo.BankAccountInfo localObject = localIterator2.next();
        // The first account whose id equals accountId wins, and later duplicates are ignored; a
        // miss yields an empty list.
        if (Intrinsics.areEqual(localObject.getAccountId(), accountId)) {
          return CollectionsKt.listOf(localObject);
        }
      }
      return CollectionsKt.<ClientInfo.BankInfo.BankAccountInfo>emptyList();
    });
    Single<Unit> localUnitSingle = localAccountSingle.map(paramAccounts -> {
      ClientInfo.BankInfo.BankAccountInfo paramAccountInfo = CollectionsKt.firstOrNull(paramAccounts);
      // Only a found account puts its number into the filter. On a miss accountInfo becomes null,
      // but both subscriptions still start, so later checks report account_not_found.
      if (paramAccountInfo != null) {
        state = DocumentFilter.copy$default(state, null, null, null, false, null, null, paramAccountInfo.getAccountNumber(), null, 0, 0, 959, null);
      }
      accountInfo = paramAccountInfo;
      observeState();
      observeItems();
      return Unit.INSTANCE;
    });
    // The loading indicator is shown on subscribe and hidden in doFinally, so it clears on
    // success, error or disposal.
    Single<Unit> localScheduledSingle = SingleUtils.applySchedulers(localUnitSingle).doOnSubscribe(paramDisposable -> {
      BaseView localBaseView = getView();
      if (localBaseView != null) {
        localBaseView.setLoading(true);
      }
    }).doFinally(() -> hideProgressAfterInfo());
    // All work happens in the map steps above, so success needs no further action.
    Consumer<Unit> localConsumer = paramUnit -> NoOpCompletableCallback.INSTANCE.invoke(paramUnit);
    // Errors are shown to the user here.
    Disposable localDisposable = localScheduledSingle.subscribe(localConsumer, paramThrowable -> {
      BaseView localBaseView = getView();
      if (localBaseView != null) {
        localBaseView.showError(ThrowableKt.toApiError(paramThrowable, ResourceIds.operations_load_failed));
      }
    });
    addDisposable(localDisposable);
  }
  
  private final void observeItems()
  {
    DocumentFormView localDocumentFormView = getView();
    if (localDocumentFormView != null) {
      // Binds the relay to the view, then installs the callbacks through which the relay asks for
      // pages and reports new item lists.
      localDocumentFormView.showPage(itemsRelay);
    }
    itemsRelay.setOnLoadPage((paramPage, paramPageSize) -> {
      // A request for page 0 is stored as page 1.
      if (paramPage == 0) {
        state = DocumentFilter.copy$default(state, null, null, null, false, null, null, null, null, 1, 0, 767, null);
      } else {
        state = DocumentFilter.copy$default(state, null, null, null, false, null, null, null, null, paramPage, 0, 767, null);
      }
      // The page number is set in the filter before the request, because the request sends the
      // whole filter. The relay's own number (0 stays 0) is passed on and returned with the
      // result.
      saveAccountSettings(paramPage);
      return Unit.INSTANCE;
    });
    itemsRelay.setOnItemsChanged(paramList -> {
      DocumentFormView localView = getView();
      if (localView != null) {
        localView.showList(paramList);
      }
      localView = getView();
      if (localView != null) {
        // The flag given to setVisible is true exactly when the new list is empty.
        localView.setVisible(paramList.isEmpty());
      }
      return Unit.INSTANCE;
    });
  }
  
  private final void observeState()
  {
    // Filter values hop through the io scheduler and back, so the consumer runs on the main
    // thread, where it touches the view.
    Observable<DocumentFilter> localObservable = stateSubject.observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    Consumer<DocumentFilter> localConsumer = paramDocumentFilter -> {
      // The emitted filter replaces state before validation, because isAccountActive reads state.
      state = paramDocumentFilter;
      if (isAccountActive())
      {
        // A valid period asks the relay to reload; an invalid one clears the list and sets the
        // visibility flag to true.
        itemsRelay.reload();
      }
      else
      {
        DocumentFormView localDocumentFormView = getView();
        if (localDocumentFormView != null) {
          localDocumentFormView.showList(CollectionsKt.emptyList());
        }
        localDocumentFormView = getView();
        if (localDocumentFormView != null) {
          localDocumentFormView.setVisible(true);
        }
      }
    };
    // Errors are deliberately ignored here.
    Disposable localDisposable = localObservable.subscribe(localConsumer, paramThrowable -> {});
    addDisposable(localDisposable);
  }
  
  private final void pickFileForImport(final boolean paramBoolean)
  {
    // On API level Q (29) and above, the period and rights checks run at once. Below it, they wait
    // for the view's observeEnabled stream.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    {
      if (isAccountActive()) {
        checkOperationsRights(paramBoolean);
      }
    }
    else
    {
      DocumentFormView localDocumentFormView = getView();
      if (localDocumentFormView != null)
      {
        Observable<Boolean> localObservable = localDocumentFormView.observeEnabled();
        if (localObservable != null)
        {
          // Each true emission runs the checks again, and false shows storage_permission_denied. A
          // null view or a null stream means nothing happens.
          Disposable localDisposable = localObservable.subscribe(paramGranted -> {
            if (paramGranted.booleanValue())
            {
              if (isAccountActive()) {
                checkOperationsRights(paramBoolean);
              }
            }
            else
            {
              BaseView localBaseView = getView();
              if (localBaseView != null) {
                localBaseView.showMessageById(ResourceIds.storage_permission_denied);
              }
            }
          });
          if (localDisposable != null) {
            addDisposable(localDisposable);
          }
        }
      }
    }
  }
  
  private final void prepareDownload(boolean paramBoolean)
  {
    ClientInfo.BankInfo.BankAccountInfo localBankAccountInfo = accountInfo;
    // Without a matched account no request is made and no message appears.
    if (localBankAccountInfo != null)
    {
      // Sends the account and the whole filter, including the chosen format. Errors that
      // ErrorMapper recognises reach the error handler as AppException.
      Single<Uri> localSingle = SingleUtils.applySchedulers(SingleErrorsKt.mapErrors(getInteractor().exportUri(localBankAccountInfo, state), ImportErrorMapper.INSTANCE));
      Single<Uri> localProgressSingle = localSingle.doOnSubscribe(paramDisposable -> {
        BaseView localBaseView = getView();
        if (localBaseView != null) {
          localBaseView.setLoading(true);
        }
      }).doFinally(() -> hideProgressAfterLoad());
      // The flag decides only whether the returned Uri is opened; both paths show export_done.
      Function1<Uri, Unit> local1 = new DownloadUriCallback(paramBoolean, this);
      Consumer<Uri> localConsumer = paramUri -> local1.invoke(paramUri);
      Disposable localDisposable = localProgressSingle.subscribe(localConsumer, paramThrowable -> {
        BaseView localBaseView = getView();
        if (localBaseView != null) {
          localBaseView.showError(ThrowableKt.toApiError(paramThrowable, ResourceIds.export_failed));
        }
      });
      addDisposable(localDisposable);
    }
  }
  
  private final void saveAccountSettings(final int paramInt)
  {
    // Loads one statement page. A SAVE rights check on "payment" and the statement request for the
    // current filter run in parallel on io, and zip waits for both, so the page fails if either
    // fails.
    Singles localSingles = Singles.INSTANCE;
    ExportApi localExportApi = getInteractor();
    DocAction localDocAction = DocAction.SAVE;
    ClientInfo.BankInfo.BankAccountInfo localAccountInfo = accountInfo;
    String secondaryKey = null;
    String accountNumber;
    if (localAccountInfo != null) {
      accountNumber = localAccountInfo.getAccountNumber();
    } else {
      accountNumber = null;
    }
    String str = "";
    // An absent account number is sent as an empty string, as are absent primary and secondary
    // keys below.
    Single<Boolean> localRightsSingle = localExportApi.checkRights("payment", localDocAction, accountNumber == null ? "" : accountNumber);
    ExportApi localExportApi1 = getInteractor();
    ClientInfo.BankInfo.BankAccountInfo localAccountInfo1 = accountInfo;
    String primaryKey;
    if (localAccountInfo1 != null) {
      primaryKey = localAccountInfo1.getPrimaryKey();
    } else {
      primaryKey = null;
    }
    if (primaryKey == null) {
      primaryKey = "";
    }
    ClientInfo.BankInfo.BankAccountInfo localAccountInfo2 = accountInfo;
    if (localAccountInfo2 != null) {
      secondaryKey = localAccountInfo2.getSecondaryKey();
    }
    Single<StatementPage> localStatementSingle = localExportApi1.loadStatement(primaryKey, secondaryKey != null ? secondaryKey : str, state);
    Single<Boolean> localRightsOnIo = localRightsSingle.subscribeOn(Schedulers.io());
    Single<StatementPage> localStatementOnIo = localStatementSingle.subscribeOn(Schedulers.io());
    Single<Pair<Boolean, StatementPage>> localZipped = localSingles.zip(localRightsOnIo, localStatementOnIo);
    Single<OperationsPage> localMapped = localZipped.map(paramPair -> {
      // The rights answer is written into every operation together with the presenter's account
      // id, so each row carries both.
      boolean bool = paramPair.component1().booleanValue();
      StatementPage localStatementPage = paramPair.component2();
      OperationsPage localOperationsPage = OperationPageMapper.INSTANCE.map(localStatementPage);
      Iterable<AccountOperation> localIterable = localOperationsPage.getOperations();
      ArrayList<AccountOperation> localList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localIterable, 10));
      for (AccountOperation localOperation : localIterable) {
        localList.add(AccountOperation.copy$default(localOperation, null, null, null, accountId, null, null, null, null, null, null, null, null, null, null, bool, false, false, false, null, null, 1032183, null));
      }
      // The page keeps its info and takes the rewritten operation list.
      return OperationsPage.copy$default(localOperationsPage, null, localList, 1, null);
    });
    // A placeholder item is set on the relay as soon as the request is subscribed.
    Single<OperationsPage> localScheduled = SingleUtils.applySchedulers(localMapped).doOnSubscribe(paramDisposable -> itemsRelay.setPlaceholder(EmptyItem.INSTANCE));
    Consumer<OperationsPage> localConsumer = paramPage -> {
      // Boolean.parseBoolean treats only "true", in any letter case, as on. When that differs from
      // the filter, the filter is updated and passed to the view, but it is not sent to
      // stateSubject here, so no reload follows.
      if (state.isFlagEnabled() != Boolean.parseBoolean(paramPage.getInfo().getFlagValue()))
      {
        state = DocumentFilter.copy$default(state, null, null, null, Boolean.parseBoolean(paramPage.getInfo().getFlagValue()), null, null, null, null, 0, 0, 1015, null);
        DocumentFormView localDocumentFormView = getView();
        if (localDocumentFormView != null) {
          localDocumentFormView.updateFilter(state);
        }
      }
      DocumentFormView localDocumentFormView = getView();
      if (localDocumentFormView != null) {
        localDocumentFormView.showStatus(paramPage.getInfo());
      }
      // New items are built after the last item already in the relay (null when it is empty). They
      // are then handed over for the requested page, with the emptiness of this batch as the last
      // argument.
      List<ContentItem> localList = OperationItemsKt.buildItems$default(CollectionsKt.lastOrNull(itemsRelay.getState().getItems()), paramPage.getOperations(), null, 4, null);
      itemsRelay.onPageLoaded(paramInt, localList, localList.isEmpty());
    };
    Disposable localDisposable = localScheduled.subscribe(localConsumer, paramThrowable -> {
      BaseView localBaseView = getView();
      if (localBaseView != null) {
        localBaseView.showErrorById(ResourceIds.operations_load_failed);
      }
      // The relay is told the load failed. The visibility flag then follows whether the relay
      // holds any items at all, not just this page.
      itemsRelay.onLoadFailed();
      DocumentFormView localDocumentFormView = getView();
      if (localDocumentFormView != null) {
        localDocumentFormView.setVisible(itemsRelay.getState().isEmpty());
      }
    });
    addDisposable(localDisposable);
  }
  
  public void attachView(DocumentFormView paramDocumentFormView)
  {
    super.attachView(paramDocumentFormView);
    // The view gets the filter before loadAccountInfo adds client and account fields. Each attach
    // loads client info again and starts new subscriptions.
    paramDocumentFormView.initFilter(state);
    loadAccountInfo();
  }
  
  public final void chooseExportFileType()
  {
    final DocumentFormView localDocumentFormView = getView();
    if (localDocumentFormView != null)
    {
      // The chosen format goes into the filter, then the export path runs with true, so the
      // returned Uri is opened.
      Function1<FileFormat, Unit> local2 = paramFileFormat -> {
        state = DocumentFilter.copy$default(state, null, null, paramFileFormat, false, null, null, null, null, 0, 0, 1019, null);
        pickFileForImport(true);
        return Unit.INSTANCE;
      };
      localDocumentFormView.showSelection(getWizardTypes(), local2);
    }
  }
  
  public final void chooseImportFileType()
  {
    final DocumentFormView localDocumentFormView = getView();
    if (localDocumentFormView != null)
    {
      // Same as export but with false: the returned Uri is not opened, and only export_done is
      // shown.
      Function1<FileFormat, Unit> local1 = paramFileFormat -> {
        state = DocumentFilter.copy$default(state, null, null, paramFileFormat, false, null, null, null, null, 0, 0, 1019, null);
        pickFileForImport(false);
        return Unit.INSTANCE;
      };
      localDocumentFormView.showSelection(getWizardTypes(), local1);
    }
  }
  
  public final void downloadOperationFile(AccountOperation paramAccountOperation)
  {
    // Fetches the document by operation id, account id and document date and opens the resulting
    // File in the view. No loading indicator is shown, and failures show file_download_failed.
    Single<File> localSingle = SingleUtils.applySchedulers(getInteractor().downloadFile(paramAccountOperation.getId(), paramAccountOperation.getAccountId(), paramAccountOperation.getDocDate()));
    Consumer<File> localConsumer = paramFile -> {
      DocumentFormView localDocumentFormView = getView();
      if (localDocumentFormView != null) {
        localDocumentFormView.openFile(paramFile);
      }
    };
    Disposable localDisposable = localSingle.subscribe(localConsumer, paramThrowable -> {
      BaseView localBaseView = getView();
      if (localBaseView != null) {
        localBaseView.showErrorById(ResourceIds.file_download_failed);
      }
    });
    addDisposable(localDisposable);
  }
  
  public final void editOperation(AccountOperation paramAccountOperation)
  {
    DocumentFormView localDocumentFormView = getView();
    if (localDocumentFormView != null) {
      localDocumentFormView.openOperationEditor(paramAccountOperation.getId(), paramAccountOperation.getAccountId(), paramAccountOperation.getEventType(), paramAccountOperation.getDocDate());
    }
  }
  
  public final void openOperation(AccountOperation paramAccountOperation)
  {
    DocumentFormView localDocumentFormView = getView();
    if (localDocumentFormView != null) {
      localDocumentFormView.showOperation(paramAccountOperation);
    }
  }
  
  // The statement rows' actions, under the names the rows call them by.

  /**
   * A tap on a row shows the operation.
   */
  public final void onAdapterItemClick(AccountOperation paramAccountOperation)
  {
    openOperation(paramAccountOperation);
  }

  /**
   * Print downloads the operation's file and opens it.
   */
  public final void onOperationPrintClick(AccountOperation paramAccountOperation)
  {
    downloadOperationFile(paramAccountOperation);
  }

  /**
   * Repeat builds a new document from the operation through the wizard.
   */
  public final void onReplyClick(AccountOperation paramAccountOperation)
  {
    updateOperation(paramAccountOperation);
  }

  /**
   * Restore opens the operation's document in the editor.
   */
  public final void onRestoreClick(AccountOperation paramAccountOperation)
  {
    editOperation(paramAccountOperation);
  }
  
  public final void setDateFilter(DateRange paramDateRange)
  {
    // Only the period changes; the emission makes observeState validate the period and reload.
    state = DocumentFilter.copy$default(state, null, paramDateRange, null, false, null, null, null, null, 0, 0, 1021, null);
    stateSubject.onNext(state);
  }
  
  // Maps the selected filter view id to the status code kept in the filter.
  public final void setStatusFilter(int paramInt)
  {
    // For example, status_negative gives "-1", status_positive gives "1", and any other id gives
    // an empty string.
    int i = paramInt;
    String str;
    if (i == ViewIds.status_negative) {
      str = "-1";
    } else if (i == ViewIds.status_positive) {
      str = "1";
    } else {
      str = "";
    }
    // Only the status code changes; the emission triggers the same validation and reload as a date
    // change.
    state = DocumentFilter.copy$default(state, null, null, null, false, null, null, null, str, 0, 0, 895, null);
    stateSubject.onNext(state);
  }
  
  public final void updateOperation(AccountOperation paramAccountOperation)
  {
    // Loads wizard options and allowed transfer types for the operation, sending its date
    // formatted as text. Errors recognised by ErrorMapper arrive as AppException.
    Single<Pair<HashMap<String, String>, List<TransferType>>> localSingle = SingleUtils.applySchedulers(SingleErrorsKt.mapErrors(getInteractor().loadWizard(paramAccountOperation.getAccountId(), ValueFormatKt.format$default(paramAccountOperation.getDocDate(), null, 1, null), paramAccountOperation.getId()), ExportErrorMapper.INSTANCE));
    Single<Pair<HashMap<String, String>, List<TransferType>>> localProgressSingle = localSingle.doOnSubscribe(paramDisposable -> {
      BaseView localBaseView = getView();
      if (localBaseView != null) {
        localBaseView.setLoading(true);
      }
    }).doFinally(() -> hideProgressAfterDelete());
    Consumer<Pair<HashMap<String, String>, List<TransferType>>> localConsumer = paramPair -> {
      HashMap<String, String> localMap = paramPair.component1();
      List<TransferType> localList = paramPair.component2();
      // The options map travels with whichever transfer type is chosen into the wizard.
      chooseWizardTypeFromList(localList, new WizardTypeCallback(this, localMap));
    };
    Disposable localDisposable = localProgressSingle.subscribe(localConsumer, paramThrowable -> {
      BaseView localBaseView = getView();
      if (localBaseView != null) {
        localBaseView.showError(ThrowableKt.toApiError(paramThrowable, ResourceIds.operation_open_failed));
      }
    });
    addDisposable(localDisposable);
  }
  
  private static final class DownloadUriCallback
    extends Lambda<Unit>
    implements Function1<Uri, Unit>
  {
    /**
     * True on the export path and false on the import path.
     */
    private final boolean showAfterDownload;
    private final AccountOperationsPresenter presenter;
    
    DownloadUriCallback(boolean paramBoolean, AccountOperationsPresenter paramAccountOperationsPresenter)
    {
      super(1);
      showAfterDownload = paramBoolean;
      presenter = paramAccountOperationsPresenter;
    }
    
    public final void onUriReceived(Uri paramUri)
    {
      if (showAfterDownload)
      {
        DocumentFormView localDocumentFormView = presenter.getView();
        if (localDocumentFormView != null) {
          localDocumentFormView.openUri(paramUri);
        }
      }
      BaseView localBaseView = presenter.getView();
      if (localBaseView != null) {
        localBaseView.showMessageById(ResourceIds.export_done);
      }
    }
    
    @Override
    public Unit invoke(Uri paramUri)
    {
      onUriReceived(paramUri);
      return Unit.INSTANCE;
    }
  }
  
  private static final class ExportErrorMapper
    extends Lambda<Throwable>
    implements Function1<Throwable, Throwable>
  {
    public static final ExportErrorMapper INSTANCE = new ExportErrorMapper();
    
    ExportErrorMapper()
    {
      super(1);
    }
    
    @Override
    public final Throwable invoke(Throwable paramThrowable)
    {
      // Returns ErrorMapper's AppException when there is one and otherwise the throwable
      // unchanged; ImportErrorMapper below works the same way.
      AppException localAppException = ErrorMapper.INSTANCE.map(paramThrowable);
      if (localAppException != null) {
        return localAppException;
      }
      return paramThrowable;
    }
  }
  
  private static final class ImportErrorMapper
    extends Lambda<Throwable>
    implements Function1<Throwable, Throwable>
  {
    public static final ImportErrorMapper INSTANCE = new ImportErrorMapper();
    
    ImportErrorMapper()
    {
      super(1);
    }
    
    @Override
    public final Throwable invoke(Throwable paramThrowable)
    {
      AppException localAppException = ErrorMapper.INSTANCE.map(paramThrowable);
      if (localAppException != null) {
        return localAppException;
      }
      return paramThrowable;
    }
  }
  
  private static final class NoOpCompletableCallback
    extends Lambda<Unit>
    implements Function1<Unit, Unit>
  {
    public static final NoOpCompletableCallback INSTANCE = new NoOpCompletableCallback();
    
    NoOpCompletableCallback()
    {
      super(1);
    }
    
    /**
     * Does nothing; it is the success handler where the work already happens upstream.
     */
    public final void ignore(Unit paramUnit) {}
    
    @Override
    public Unit invoke(Unit paramUnit)
    {
      ignore(paramUnit);
      return Unit.INSTANCE;
    }
  }
  
  private static final class WizardSelectionCallback
    extends Lambda<Unit>
    implements Function1<TransferType, Unit>
  {
    final Function1<TransferType, Unit> callback;
    
    WizardSelectionCallback(Function1<? super TransferType, Unit> paramFunction1)
    {
      super(1);
      // The cast narrows the wildcard type so the stored callback can be invoked with a
      // TransferType.
      callback = (Function1<TransferType, Unit>)paramFunction1;
    }
    
    public final void onWizardSelected(TransferType paramTransferType)
    {
      callback.invoke(paramTransferType);
    }
    
    @Override
    public Unit invoke(TransferType paramTransferType)
    {
      onWizardSelected(paramTransferType);
      return Unit.INSTANCE;
    }
  }
  
  private static final class WizardTypeCallback
    extends Lambda<Unit>
    implements Function1<TransferType, Unit>
  {
    final HashMap<String, String> options;
    final AccountOperationsPresenter presenter;
    
    WizardTypeCallback(AccountOperationsPresenter paramAccountOperationsPresenter, HashMap<String, String> paramHashMap)
    {
      super(1);
      presenter = paramAccountOperationsPresenter;
      options = paramHashMap;
    }
    
    public final void onWizardTypeSelected(TransferType paramTransferType)
    {
      DocumentFormView localDocumentFormView = presenter.getView();
      if (localDocumentFormView != null)
      {
        // The wizard opens with the interactor's edit-mode flag, the chosen type and the loaded
        // options; nothing happens once the view is gone.
        boolean bool = presenter.getInteractor().isEditMode();
        localDocumentFormView.openWizard(null, paramTransferType, null, options, bool);
      }
    }
    
    @Override
    public Unit invoke(TransferType paramTransferType)
    {
      onWizardTypeSelected(paramTransferType);
      return Unit.INSTANCE;
    }
  }
}
