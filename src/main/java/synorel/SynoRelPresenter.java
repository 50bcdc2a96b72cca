/*
 * Drives export of an account's operations, either to a file or to a URI, and card selection for
 * the export filter. The params field is the shared state: it starts as the default, setFormat and
 * setDates replace it with copies, and each export or card lookup reads it when the card response
 * arrives. URI export goes through exportWithPermission, which on Android Q and later validates
 * dates directly and below Q first asks the view for storage permission; file export validates
 * dates at once. Both exports and card selection then pass requestReadAccess before calling
 * getCard for the account. Results appear only while a view is attached.
 */
package synorel;

import dates.DateRange;

import app.documents.DocAction;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.ObservableUtils;

import app.api2.AttachmentService;

import android.net.Uri;
import android.os.Build;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.base.BasePresenter;

import java.io.File;
import java.util.Date;

import api.response.CardDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resources.IdRes;
import app.resources.ResourceIds;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.errors.SingleErrorsKt;

import errormapping.ErrorMapper;

import app.errors.AppException;

import app.util.ThrowableKt;

import app.date.DateUtils;

import export.ExportParams;

import format.FileFormat;

public final class SynoRelPresenter extends BasePresenter<ExportView, AttachmentService>
{
   // Replaces a known API error with its application exception
   private static final Function1<Throwable, Throwable> ERROR_MAPPER = new Function1<Throwable, Throwable>() {
      // If ErrorMapper returns null, the original throwable passes through unchanged; only
      // exportUri applies this mapper.
      public final Throwable invoke(Throwable it)
      {
         Intrinsics.checkNotNullParameter(it, "it");
         AppException appError = ErrorMapper.INSTANCE.toAppException(it);
         return appError != null ? appError : it;
      }
   };

   /**
    * accountId and openDate are fixed at construction; params is the one mutable field and is
    * replaced as a whole rather than edited.
    */
   private final String accountId;
   private final String openDate;
   private ExportParams params;

   public SynoRelPresenter(@NotNull final AttachmentService interactor, @NotNull final String accountId, @NotNull final String openDate)
   {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(openDate, "openDate");
      this.accountId = accountId;
      this.openDate = openDate;
      this.params = ExportParams.Companion.getDefault();
   }

   /**
    * These public static accessors, together with checkDates and getAccountId further down, let
    * the anonymous callbacks reach private state and methods; each one simply forwards.
    */
   public static final ExportParams getParams(SynoRelPresenter presenter)
   {
      return presenter.params;
   }

   public static final AttachmentService interactorOf(SynoRelPresenter presenter)
   {
      return presenter.getInteractor();
   }

   public static final ExportView exportViewOf(SynoRelPresenter presenter)
   {
      return presenter.getView();
   }

   public static final void callExportFileWithAccess(SynoRelPresenter presenter)
   {
      presenter.exportFile();
   }

   public static final void callExportUriWithAccess(SynoRelPresenter presenter)
   {
      presenter.exportUriWithAccess();
   }

   public static final void callExportUri(SynoRelPresenter presenter)
   {
      presenter.exportUri();
   }

   public static final void callSelectCard(SynoRelPresenter presenter)
   {
      presenter.selectCard();
   }

   /**
    * Returns true when the period may be exported; otherwise shows one error and returns false. A
    * missing date counts as 0, and a start of 0 skips both checks. Example in milliseconds: open
    * 1000 and start 500 fail the first check; open 1000, start 2000, end 1500 pass it but fail the
    * second; open 1000, start 2000, end 3000 pass.
    */
   private final boolean validateDates()
   {
      Date start = this.params.getDates().getStartDate();
      long startTime;
      if (start != null)
      {
         startTime = start.getTime();
      }
      else
      {
         startTime = 0L;
      }

      Date end = this.params.getDates().getEndDate();
      long endTime = end != null ? end.getTime() : 0L;

      // Only openDate is passed; mask 2 leaves parseDate's second parameter at its default. If the
      // string does not parse, openTime is 0 and the first check cannot fail for a non-negative
      // start.
      Date opened = DateUtils.parseDate$default(DateUtils.INSTANCE, this.openDate, null, 2, null);
      long openTime;
      if (opened != null)
      {
         openTime = opened.getTime();
      }
      else
      {
         openTime = 0L;
      }

      // The open-date check comes first, so a period that starts both before opening and after its
      // own end reports only the open-date error.
      if (openTime > startTime && startTime != 0L)
      {
         ExportView view = (ExportView)this.getView();
         if (view != null)
         {
            view.showErrorById(ResourceIds.period_before_open_date_error);
         }

         return false;
      }
      else if (startTime > endTime && startTime != 0L)
      {
         ExportView view = (ExportView)this.getView();
         if (view != null)
         {
            view.showErrorById(ResourceIds.period_start_after_end_error);
         }

         return false;
      }
      else
      {
         return true;
      }
   }

   // Runs the callback only when reading operations is permitted
   private final void requestReadAccess(final Function0 callback)
   {
      // Asks whether the READ right is held on the "opers" document type; the answer arrives
      // through the shared schedulers.
      Single access = ObservableUtils.applySchedulers(((AttachmentService)this.getInteractor()).hasDocumentRight("opers", DocAction.READ));
      Function1 granted = new Function1() {
         public final void accept(Boolean hasAccess)
         {
            Intrinsics.checkNotNull(hasAccess);
            // A false answer and a failed check show the same access error, so the message does
            // not tell them apart.
            if (hasAccess.booleanValue())
            {
               // The callback runs only on a true answer; for each of the three callers it starts
               // an export or the card lookup.
               callback.invoke();
            }
            else
            {
               ExportView view = SynoRelPresenter.exportViewOf(SynoRelPresenter.this);
               if (view != null)
               {
                  view.showErrorById(ResourceIds.operations_access_error);
               }
            }

         }

         public Object invoke(Object result)
         {
            this.accept((Boolean)result);
            return Unit.INSTANCE;
         }
      };
      Consumer onResult = result -> acceptAccess(granted, result);
      Function1 failed = new Function1() {
         public final void accept(Throwable error)
         {
            ExportView view = SynoRelPresenter.exportViewOf(SynoRelPresenter.this);
            if (view != null)
            {
               view.showErrorById(ResourceIds.operations_access_error);
            }

         }

         public Object invoke(Object result)
         {
            this.accept((Throwable)result);
            return Unit.INSTANCE;
         }
      };
      Disposable subscription = access.subscribe(onResult, error -> acceptAccessError(failed, error));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.addDisposable(subscription);
   }

   private static final void acceptAccess(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void acceptAccessError(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * Reached only after the dates and the read access have passed. Loads the card, names the
    * export after its card id via withFileName, writes it with exportToFile using the account
    * number, and passes the File to showFile. Unlike exportUri, errors skip ERROR_MAPPER, no
    * loading state is shown, and every failure gives one file-export message.
    */
   private final void exportFile()
   {
      Single cardRequest = ((AttachmentService)this.getInteractor()).getCard(this.accountId);
      Function1 download = new Function1<CardDto, SingleSource<? extends File>>() {
         public final SingleSource<? extends File> invoke(CardDto it)
         {
            Intrinsics.checkNotNullParameter(it, "it");
            // Params are read at this moment, so a format or date change made before the card
            // response arrives is included.
            ExportParams deepParams = ((AttachmentService)SynoRelPresenter.this.getInteractor()).withFileName(SynoRelPresenter.getParams(SynoRelPresenter.this), it.getCardId());
            return ((AttachmentService)SynoRelPresenter.this.getInteractor()).exportToFile(SynoRelPresenter.getAccountId(SynoRelPresenter.this), deepParams, it.getAccountNumber());
         }
      };
      Single guarded = ObservableUtils.applySchedulers(cardRequest.flatMap(o1 -> mapExportFile(download, o1)));
      Function1 saved = new Function1() {
         public final void accept(File file)
         {
            ExportView view = (ExportView)SynoRelPresenter.this.getView();
            if (view != null)
            {
               Intrinsics.checkNotNull(file);
               view.showFile(file);
            }

         }

         public Object invoke(Object result)
         {
            this.accept((File)result);
            return Unit.INSTANCE;
         }
      };
      Consumer onSaved = result -> acceptFileResult(saved, result);
      Function1 failed = new Function1() {
         public final void accept(Throwable error)
         {
            ExportView view = (ExportView)SynoRelPresenter.this.getView();
            if (view != null)
            {
               view.showErrorById(ResourceIds.file_export_error);
            }

         }

         public Object invoke(Object result)
         {
            this.accept((Throwable)result);
            return Unit.INSTANCE;
         }
      };
      Disposable subscription = guarded.subscribe(onSaved, error -> acceptFileError(failed, error));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.addDisposable(subscription);
   }

   /**
    * Adapts the flatMap lambda to the Kotlin function and casts its result to SingleSource.
    */
   private static final SingleSource mapExportFile(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource)function.invoke(p0);
   }

   private static final void acceptFileResult(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void acceptFileError(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * Gate for URI export: exportUri runs only if read access is granted.
    */
   private final void exportUriWithAccess()
   {
      this.requestReadAccess((Function0)(new Function0() {
         public final void call()
         {
            SynoRelPresenter.callExportUri(SynoRelPresenter.this);
         }

         public Object invoke()
         {
            this.call();
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Gate for file export: exportFile runs through callExportFileWithAccess only if read access is
    * granted.
    */
   private final void exportFileWithAccess()
   {
      this.requestReadAccess((Function0)(new Function0() {
         public final void call()
         {
            SynoRelPresenter.callExportFileWithAccess(SynoRelPresenter.this);
         }

         public Object invoke()
         {
            this.call();
            return Unit.INSTANCE;
         }
      }));
   }

   private final void exportWithPermission()
   {
      // On Android Q and later no storage permission is requested; dates are validated and the
      // flow goes straight to the access check.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
      {
         if (this.validateDates())
         {
            this.exportUriWithAccess();
         }
      }
      else
      {
         // Below Q the flow depends on the view: with no view, or a null permission Observable,
         // nothing happens. Each value the Observable emits runs the handler below again, so every
         // true value starts its own validation and export.
         ExportView view = (ExportView)this.getView();
         if (view != null)
         {
            Observable permission = view.requestStoragePermission();
            if (permission != null)
            {
               Function1 permissionResult = new Function1() {
                  public final void accept(Boolean granted)
                  {
                     Intrinsics.checkNotNull(granted);
                     if (granted.booleanValue())
                     {
                        // Dates are validated only after permission is granted, so a denied
                        // request shows the denial message even when the dates are invalid.
                        if (SynoRelPresenter.checkDates(SynoRelPresenter.this))
                        {
                           SynoRelPresenter.callExportUriWithAccess(SynoRelPresenter.this);
                        }
                     }
                     else
                     {
                        ExportView currentView = (ExportView)SynoRelPresenter.this.getView();
                        if (currentView != null)
                        {
                           currentView.showMessageById(ResourceIds.storage_permission_denied);
                        }
                     }

                  }

                  public Object invoke(Object result)
                  {
                     this.accept((Boolean)result);
                     return Unit.INSTANCE;
                  }
               };
               Disposable subscription = permission.subscribe(o1 -> acceptPermission(permissionResult, o1));
               if (subscription != null)
               {
                  this.addDisposable(subscription);
               }
            }
         }
      }

   }

   private static final void acceptPermission(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * Loads the card, then calls exportToUri with the current params as they are (not passed
    * through withFileName), the card id and the account number. Errors pass through mapErrors with
    * ERROR_MAPPER, so a known API error reaches the error callback as an AppException; loading is
    * switched on at subscription and off in doFinally.
    */
   private final void exportUri()
   {
      Single cardRequest = ((AttachmentService)this.getInteractor()).getCard(this.accountId);
      Function1 save = new Function1<CardDto, SingleSource<? extends Uri>>() {
         public final SingleSource<? extends Uri> invoke(CardDto it)
         {
            Intrinsics.checkNotNullParameter(it, "it");
            return SynoRelPresenter.interactorOf(SynoRelPresenter.this).exportToUri(SynoRelPresenter.getAccountId(SynoRelPresenter.this), SynoRelPresenter.getParams(SynoRelPresenter.this), it.getCardId(), it.getAccountNumber());
         }
      };
      Single saved = cardRequest.flatMap(o1 -> mapExportUri(save, o1));
      Intrinsics.checkNotNullExpressionValue(saved, "flatMap(...)");
      Single guarded = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(saved, ERROR_MAPPER));
      Function1 showLoading = new Function1() {
         public final void accept(Disposable subscription)
         {
            ExportView view = (ExportView)SynoRelPresenter.this.getView();
            if (view != null)
            {
               view.setLoading(true);
            }

         }

         public Object invoke(Object result)
         {
            this.accept((Disposable)result);
            return Unit.INSTANCE;
         }
      };
      // Captured for the doFinally lambda, which calls the static resetLoading.
      SynoRelPresenter presenter = this;
      // doFinally fires after success, error or disposal, so the loading state set in
      // doOnSubscribe is cleared on every exit path.
      Single withLoading = guarded.doOnSubscribe(o1 -> acceptUriSubscribe(showLoading, o1)).doFinally(() -> resetLoading(presenter));
      Function1 showSaved = new Function1() {
         public final void accept(Uri uri)
         {
            ExportView view = (ExportView)SynoRelPresenter.this.getView();
            if (view != null)
            {
               // The returned Uri is not shown; success only shows a saved message.
               view.showMessageById(ResourceIds.file_saved_message);
            }

         }

         public Object invoke(Object result)
         {
            this.accept((Uri)result);
            return Unit.INSTANCE;
         }
      };
      Consumer onSaved = o1 -> acceptUriResult(showSaved, o1);
      Function1 failed = new Function1() {
         public final void accept(Throwable error)
         {
            ExportView view = (ExportView)SynoRelPresenter.this.getView();
            if (view != null)
            {
               Intrinsics.checkNotNull(error);
               view.showError(ThrowableKt.toApiError(error, ResourceIds.document_export_error));
            }

         }

         public Object invoke(Object result)
         {
            this.accept((Throwable)result);
            return Unit.INSTANCE;
         }
      };
      Disposable subscription = withLoading.subscribe(onSaved, o1 -> acceptUriError(failed, o1));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.addDisposable(subscription);
   }

   private static final SingleSource mapExportUri(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource)function.invoke(p0);
   }

   private static final void acceptUriSubscribe(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void resetLoading(SynoRelPresenter presenter)
   {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      ExportView view = (ExportView)presenter.getView();
      if (view != null)
      {
         view.setLoading(false);
      }

   }

   private static final void acceptUriResult(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void acceptUriError(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * Loads the card and pairs the params, renamed via withFileName with its card id, with the card
    * number as text; the view receives both through showFilterResult. The renamed params are not
    * written back into the params field here.
    */
   private final void selectCard()
   {
      Single cardRequest = ((AttachmentService)this.getInteractor()).getCard(this.accountId);
      Function1 toFilter = new Function1<CardDto, Pair<ExportParams, String>>() {
         public final Pair<ExportParams, String> invoke(CardDto card)
         {
            Intrinsics.checkNotNullParameter(card, "card");
            return TuplesKt.to(((AttachmentService)SynoRelPresenter.this.getInteractor()).withFileName(SynoRelPresenter.getParams(SynoRelPresenter.this), card.getCardId()), String.valueOf(card.getCardNumber()));
         }
      };
      Single mapped = cardRequest.map(o1 -> mapCard(toFilter, o1));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      Single guarded = ObservableUtils.applySchedulers(mapped);
      Function1 showFilter = new Function1() {
         public final void accept(Pair pair)
         {
            ExportParams deepParams = (ExportParams)pair.component1();
            String stringCard = (String)pair.component2();
            ExportView view = (ExportView)SynoRelPresenter.this.getView();
            if (view != null)
            {
               view.showFilterResult(stringCard, deepParams);
            }

         }

         public Object invoke(Object result)
         {
            this.accept((Pair)result);
            return Unit.INSTANCE;
         }
      };
      Consumer onCard = o1 -> acceptCardResult(showFilter, o1);
      Function1 failed = new Function1() {
         public final void accept(Throwable error)
         {
            ExportView view = (ExportView)SynoRelPresenter.this.getView();
            if (view != null)
            {
               view.showErrorById(ResourceIds.card_load_error);
            }

         }

         public Object invoke(Object result)
         {
            this.accept((Throwable)result);
            return Unit.INSTANCE;
         }
      };
      Disposable subscription = guarded.subscribe(onCard, o1 -> acceptCardError(failed, o1));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      this.addDisposable(subscription);
   }

   private static final void acceptCardError(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final Pair mapCard(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Pair)function.invoke(p0);
   }

   private static final void acceptCardResult(Function1 function, Object p0)
   {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * checkDates and getAccountId are the remaining static accessors used by the anonymous
    * callbacks.
    */
   public static final boolean checkDates(SynoRelPresenter presenter)
   {
      return presenter.validateDates();
   }

   public static final String getAccountId(SynoRelPresenter presenter)
   {
      return presenter.accountId;
   }

   /**
    * Attaches the view, then pushes the current params and the interactor's enabled flag to it;
    * later setFormat or setDates calls do not push new params to the view.
    */
   public void attachExportView(@NotNull final ExportView view)
   {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      view.setFilter(this.params);
      view.setExportEnabled(((AttachmentService)this.getInteractor()).isEnabled());
   }

   /**
    * Entry point for URI export; every check happens inside exportWithPermission.
    */
   public final void startUriExport()
   {
      this.exportWithPermission();
   }

   /**
    * File export validates dates before the read-access check, so an invalid period fails without
    * any request.
    */
   public final void startFileExport()
   {
      if (this.validateDates())
      {
         this.exportFileWithAccess();
      }

   }

   /**
    * Card selection needs only read access; dates are not validated.
    */
   public final void requestCardSelectionAction()
   {
      this.requestReadAccess((Function0)(new Function0() {
         public final void call()
         {
            SynoRelPresenter.callSelectCard(SynoRelPresenter.this);
         }

         public Object invoke()
         {
            this.call();
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Any id other than the CSV id selects PDF, unknown ids included.
    */
   public final void setFormat(int id)
   {
      FileFormat format;
      if (id == IdRes.format_csv)
      {
         format = FileFormat.CSV;
      }
      else
      {
         format = FileFormat.PDF;
      }

      // Mask 3 keeps the first two properties and replaces the format
      this.params = ExportParams.copy$default(this.params, null, null, format, 3, null);
   }

   /**
    * Replaces only the date range; the new range is validated when the next export starts, not
    * here.
    */
   public final void setDates(@NotNull final DateRange dates)
   {
      Intrinsics.checkNotNullParameter(dates, "dates");
      // Mask 5 keeps the first and third properties and replaces the dates
      this.params = ExportParams.copy$default(this.params, null, dates, null, 5, null);
   }
}
