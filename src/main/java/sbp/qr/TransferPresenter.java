/*
 * Drives a paged list of SBP contractors. It keeps a current filter in a field and replays it
 * through a behavior subject, and it uses a paging helper that asks for pages by offset, with view
 * callbacks for loading, empty state and errors. On attach the view is initialised, the pager is
 * wired to loadPage, and the subject subscription reloads the pager whenever a filter is pushed.
 * Clicking a contractor first checks accounts and then opens the transfer screen. Every
 * subscription is registered with addDisposable.
 */
package sbp.qr;

import io.reactivex.rxjava3.disposables.Disposable;

import app.base.BasePresenter;

import app.filter3.SelectContractorForSbpPaymentFilter;

import app.keys.ContentItem;

import app.model.enums.ThesaurusType;

import app.resources.ResourceIds;

import app.api2.ReportService2;

import java.util.List;

import kotlin.Unit;

import logging.Logger;

import paging.PagingLoadUtils;

import rx.errors.CompletableErrorsKt;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.rx.SubjectUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class TransferPresenter extends BasePresenter<TransferView, ReportService2> {
   /**
    * Holds the current query, page size and page number. loadPage reads it, and the page loader
    * and onQueryChanged replace it with copies.
    */
   private SelectContractorForSbpPaymentFilter filter;
   /**
    * Seeded with the initial filter, so a subscriber receives it at once; each onNext leads to a
    * reload in observeFilter.
    */
   private final io.reactivex.rxjava3.subjects.BehaviorSubject<SelectContractorForSbpPaymentFilter> filterSubject;
   private final PagingLoadUtils<ContentItem> items;

   public TransferPresenter(ReportService2 interactor) {
      super(interactor);
      this.filter = SelectContractorForSbpPaymentFilter.Companion.getDefault();
      io.reactivex.rxjava3.subjects.BehaviorSubject<SelectContractorForSbpPaymentFilter> subject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(this.filter);
      this.filterSubject = subject;
      // The pager's page size is taken from the default filter here, and later filters are not
      // passed to it.
      this.items = new PagingLoadUtils<>(this.filter.getPageSize());
   }

   /**
    * Requests the page described by the current filter. The offset only tells the pager where the
    * results belong, so callers must set the filter's page number first.
    */
   private final void loadPage(int offset) {
      Single request = ObservableUtils.applySchedulers(
         this.getInteractor().listReports(this.filter.getQueryText(), this.filter.getPageSize(), this.filter.getPageNumber())
      );
      // The page indicator is turned on at subscribe and off in doFinally, so it clears on
      // success, error or disposal.
      request = request.doOnSubscribe(disposable -> {
         TransferView view = this.getView();
         if (view != null) {
            view.setPageLoading(true);
         }
      });
      request = request.doFinally(() -> {
         TransferView view = this.getView();
         if (view != null) {
            view.setPageLoading(false);
         }
      });
      Disposable subscription = request.subscribe(result -> {
         List contractors = (List) result;
         // The third argument is true when the reference type is single-page or the server
         // returned no rows.
         this.items.addPage(offset, contractors, ThesaurusType.SBP_B2B_CONTRACTORS_REF.isSinglePage() || contractors.isEmpty());
      }, error -> {
         Logger.logError(this, "Ошибка загрузки справочника ТСП", null, 2, null);
         // On failure the list is also marked empty, in addition to the error message.
         TransferView view = this.getView();
         if (view != null) {
            view.showErrorById(ResourceIds.contractorsLoadError);
         }

         TransferView sameView = this.getView();
         if (sameView != null) {
            sameView.setEmptyVisible(true);
         }

      });
      this.addDisposable(subscription);
   }

   /**
    * Each filter pushed into the subject becomes the current one, and items.reload is called.
    * Because the subject replays its value, subscribing here triggers the first load.
    */
   private final void observeFilter() {
      Observable filterUpdates = SubjectUtils.applySchedulers(this.filterSubject);
      Disposable subscription = filterUpdates.subscribe(newFilter -> {
         this.filter = (SelectContractorForSbpPaymentFilter) newFilter;
         this.items.reload();
      }, error -> {
         TransferView view = this.getView();
         if (view != null) {
            view.showErrorById(ResourceIds.filterError);
         }

      });
      this.addDisposable(subscription);
   }

   private final void observeItems() {
      // The view receives the pager before the loader and listener are set on it.
      TransferView view = this.getView();
      if (view != null) {
         view.bindItems(this.items);
      }

      // For offset 40 with page size 20, the filter's page number becomes 2 and loadPage then
      // fetches that page; the limit argument is not used.
      this.items.setPageLoader((offset, limit) -> {
         // only the page number changes
         this.filter = SelectContractorForSbpPaymentFilter.copy$default(this.filter, (String)null, 0, offset / this.filter.getPageSize(), 3, (Object)null);
         this.loadPage(offset);
         return Unit.INSTANCE;
      });
      // Each list update from the pager toggles the empty placeholder and then hands the list to
      // the view.
      this.items.setItemsListener(list -> {
         TransferView currentView = this.getView();
         if (currentView != null) {
            currentView.setEmptyVisible(list.isEmpty());
         }

         currentView = this.getView();
         if (currentView != null) {
            currentView.showItems(list);
         }

         return Unit.INSTANCE;
      });
   }

   public void onAttach(TransferView view) {
      super.attachView(view);
      view.initView();
      // observeItems runs before observeFilter so the loader and listener are installed before the
      // replayed filter triggers the first reload.
      this.observeItems();
      this.observeFilter();
   }

   public final void onContractorClick(String qrId) {
      // Asks whether the accounts needed for "sbp_b2b_transfer" exist; qrId is used only after a
      // true answer.
      Single request = ObservableUtils.applySchedulers(this.getInteractor().checkAccounts("sbp_b2b_transfer"));
      request = request.doOnSubscribe(disposable -> {
         TransferView view = this.getView();
         if (view != null) {
            view.setLoading(true);
         }
      });
      request = request.doFinally(() -> {
         TransferView view = this.getView();
         if (view != null) {
            view.setLoading(false);
         }
      });
      // If the check returns false, a message is shown instead. Errors are logged and reported
      // to the user.
      Disposable subscription = request.subscribe(result -> {
         if ((Boolean) result) {
            TransferView view = this.getView();
            if (view != null) {
               view.showTransfer(qrId);
            }
         } else {
            TransferView view = this.getView();
            if (view != null) {
               view.showMessageById(ResourceIds.accountsMissingMessage);
            }
         }

      }, error -> {
         Logger.logError(this, "Ошибка проверки необходимых для работы счетов", null, 2, null);
         // A fresh ErrorReporter converts the error and shows it if a view is still attached.
         new ErrorReporter(this).invoke((Throwable) error);
      });
      this.addDisposable(subscription);
   }

   /**
    * Does not process the QR here. It hands the view a retry action, and processQr runs only when
    * that action is invoked, with errors passed through ThrowableMapper before the reporter sees
    * them.
    */
   public final void onContractorDeleteClick(String qrId) {
      TransferView view = this.getView();
      if (view != null) {
         view.setRetryAction(() -> {
            io.reactivex.rxjava3.core.Completable request = CompletableErrorsKt.mapErrors(
               CompletableAdapter.applySchedulers(this.getInteractor().processQr(qrId)), ThrowableMapper.instance
            );
            ErrorReporter reporter = new ErrorReporter(this);
            Disposable subscription = request.subscribe(() -> {
               TransferView currentView = this.getView();
               if (currentView != null) {
                  currentView.showMessageById(ResourceIds.qrProcessedMessage);
               }

               // After success the pager reloads so the list is fetched again.
               this.items.reload();
            }, error -> reporter.invoke(error));
            this.addDisposable(subscription);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * The screen attaches itself under this name; it is attachView.
    */
   public final void bindView(TransferView view) {
      // Besides attaching, onAttach initialises the view and starts the pager and filter
      // subscriptions.
      this.onAttach(view);
   }

   public final void onQueryChanged(String query) {
      // only the query changes
      this.filter = SelectContractorForSbpPaymentFilter.copy$default(this.filter, query, 0, 0, 6, (Object)null);
      // Pushing the new filter makes observeFilter adopt it and reload the items.
      this.filterSubject.onNext(this.filter);
   }

   /**
    * Re-emits the unchanged filter, which reloads the list through the same path as a query
    * change.
    */
   public final void refresh() {
      this.filterSubject.onNext(this.filter);
   }

   /**
    * Static accessor through which ErrorReporter reaches this presenter's current view, which may
    * be null.
    */
   public static final TransferView viewOf(TransferPresenter presenter) {
      return presenter.getView();
   }
}
