/*
 * Drives a bottom-sheet list of accounts. Attaching a view shows one placeholder item and starts a
 * load through the interactor, whose result is mapped into Account rows and pushed to the view.
 * Deleting or updating an account runs a Completable on the interactor, and doFinally reloads the
 * list whether that call succeeds or fails. Every subscription is handed to addDisposable, and
 * every callback reads the view when it fires and does nothing with it when it is null.
 */
package app.accountlist;

import io.reactivex.rxjava3.disposables.Disposable;
import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import app.util.ThrowableKt;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.api2.ChatService;
import app.loading.EmptyItem;
import app.model.DefaultAccountInfo;
import app.resources.ResourceProvider;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.base.BasePresenter;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.bottomsheet2.SelectAccountBottomSheetParams;
import app.account.select.Account;
import app.account.select.SelectAccountMapper;
import app.resources.ResourceIds;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class AccountListPresenter extends BasePresenter<AccountListView, ChatService> {
   /**
    * Supplies the accounts preparer type, which selects what is loaded and gives the document
    * type, field name and title that an update uses.
    */
   private final SelectAccountBottomSheetParams params;
   /**
    * Resolves the localized success message shown after an update.
    */
   private final ResourceProvider resourceManager;

   public AccountListPresenter(ChatService interactor, SelectAccountBottomSheetParams params, ResourceProvider rm) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(rm, "rm");
      this.params = params;
      this.resourceManager = rm;
   }

   /**
    * Forwards a value from an RxJava callback to a Kotlin Function1; this lets the inner Function1
    * classes serve as Consumer callbacks.
    */
   private static final void acceptDeleteResult(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void acceptLoadError(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void acceptUpdateResult(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   private static final void acceptAccounts(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   /**
    * An account without an id cannot be passed to the interactor, so that case only shows a fixed
    * error toast and does not reload.
    */
   private final void deleteAccount(DefaultAccountInfo.Known account) {
      if (account.getId() != null) {
         // doFinally reloads the list after both completion and error, so the view shows current
         // data even when deletion fails; errors first pass through ErrorMapperForDelete.
         Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(this.getInteractor().deleteChatMessage(account.getId()), ErrorMapperForDelete.INSTANCE)).doFinally(() -> this.loadAccounts());
         Function1 onError = new ShowDeleteError();
         // Success needs no handling of its own because the reload in doFinally refreshes the
         // list; errors go to ShowDeleteError.
         Disposable disposable = completable.subscribe(() -> { }, o -> acceptDeleteResult(onError, o));
         Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
         this.addDisposable(disposable);
      } else {
         AccountListView view = this.getView();
         if (view != null) {
            view.showToast("Ошибка при удалении счета по умолчанию");
         }
      }

   }

   /**
    * Fetches the raw entries for the preparer type and converts them with a SelectAccountMapper
    * set up with the preparer type's favourite-button flag and the interactor's chat title.
    */
   private final void loadAccounts() {
      Single loaded = SingleErrorsKt.mapErrors(this.getInteractor().listChatMessages(this.params.getAccountsPreparerType()), ErrorMapperForLoad.INSTANCE);
      Function1 mapper = new AccountMapper(new SelectAccountMapper(this.params.getAccountsPreparerType().isFavouriteBtnEnabled(), this.getInteractor().getChatTitle()));
      // The map step runs AccountMapper on the emitted list, so the success callback receives
      // display rows rather than raw pairs.
      Single accounts = ObservableUtils.adapt(loaded.map(o -> mapAccounts(mapper, o)));
      Function1 onAccounts = new AcceptAccounts();
      Consumer onSuccess = o -> acceptAccounts(onAccounts, o);
      Function1 onError = new ShowLoadError();
      // On success AcceptAccounts replaces the shown rows; on failure ShowLoadError reports the
      // error and switches the view to its load-error state.
      Disposable disposable = accounts.subscribe(onSuccess, o -> acceptLoadError(onError, o));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   /**
    * Sends the account with the preparer type's document type and field name. Success shows a
    * toast, failure goes to ShowUpdateError, and either way doFinally reloads the list.
    */
   private final void updateAccount(DefaultAccountInfo.Known account) {
      Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(this.getInteractor().sendChatMessage(this.params.getAccountsPreparerType().getDocType(), this.params.getAccountsPreparerType().getFieldName(), account), ErrorMapperForUpdate.INSTANCE)).doFinally(() -> this.loadAccounts());
      Action onComplete = () -> notifyDefaultUpdated(this);
      Function1 onError = new ShowUpdateError();
      Disposable disposable = completable.subscribe(onComplete, o -> acceptUpdateResult(onError, o));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   /**
    * The view is attached before loading so getView returns it when results arrive; the single
    * EmptyItem fills the list while the request runs.
    */
   public void attachView(AccountListView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      view.showAccounts(CollectionsKt.listOf(EmptyItem.instance));
      this.loadAccounts();
   }

   /**
    * Routes a confirmed action: true deletes the account, false sends it through updateAccount.
    */
   public final void onAccountAction(boolean delete, DefaultAccountInfo.Known defaultAccountInfo) {
      Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
      if (delete) {
         this.deleteAccount(defaultAccountInfo);
      } else {
         this.updateAccount(defaultAccountInfo);
      }

   }

   /**
    * A click that arrives after the view is detached is ignored.
    */
   public final void onItemClicked(Account item) {
      Intrinsics.checkNotNullParameter(item, "item");
      AccountListView view = this.getView();
      if (view != null) {
         view.openItem(item);
      }

   }

   private static final List mapAccounts(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)block.invoke(value);
   }

   /**
    * The update-success toast text comes from ResourceIds.defaultAccountUpdated, formatted with
    * the preparer type's title.
    */
   private static final void notifyDefaultUpdated(AccountListPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      AccountListView view = presenter.getView();
      if (view != null) {
         view.showToast(presenter.resourceManager.getString(ResourceIds.defaultAccountUpdated, presenter.params.getAccountsPreparerType().getTitle()));
      }

   }

   /**
    * Lets the inner Function1 classes read the presenter's current view, which is null while none
    * is attached.
    */
   public static final AccountListView viewOf(AccountListPresenter presenter) {
      return presenter.getView();
   }

   /**
    * Success handler for the load; it passes the mapped rows to showAccounts, replacing the
    * placeholder or the previous list.
    */
   public final class AcceptAccounts extends Lambda implements Function1 {
      AcceptAccounts() {
         super(1);
      }

      public final void onAccounts(List<Account> accounts) {
         AccountListView view = AccountListPresenter.viewOf(AccountListPresenter.this);
         if (view != null) {
            Intrinsics.checkNotNull(accounts);
            view.showAccounts((List)accounts);
         }

      }

      @Override
      public Object invoke(Object value) {
         this.onAccounts((List)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Error handler for deletion; converts the throwable with toApiError, using
    * deleteDefaultAccountError as its resource, and shows it.
    */
   public final class ShowDeleteError extends Lambda implements Function1 {
      ShowDeleteError() {
         super(1);
      }

      public final void onError(Throwable error) {
         AccountListView view = AccountListPresenter.viewOf(AccountListPresenter.this);
         if (view != null) {
            Intrinsics.checkNotNull(error);
            view.showError(ThrowableKt.toApiError(error, ResourceIds.deleteDefaultAccountError));
         }

      }

      @Override
      public Object invoke(Object value) {
         this.onError((Throwable)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Error handler for loading. It shows the converted error, then reads the view again and calls
    * showLoadError, so both steps need an attached view.
    */
   public final class ShowLoadError extends Lambda implements Function1 {
      ShowLoadError() {
         super(1);
      }

      public final void onError(Throwable error) {
         AccountListView view = AccountListPresenter.viewOf(AccountListPresenter.this);
         if (view != null) {
            Intrinsics.checkNotNull(error);
            view.showError(ThrowableKt.toApiError(error, ResourceIds.loadAccountsError));
         }

         AccountListView currentView = AccountListPresenter.viewOf(AccountListPresenter.this);
         if (currentView != null) {
            currentView.showLoadError();
         }

      }

      @Override
      public Object invoke(Object value) {
         this.onError((Throwable)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Error handler for updates; shows the throwable converted with updateDefaultAccountError. No
    * toast is shown on this path.
    */
   public final class ShowUpdateError extends Lambda implements Function1 {
      ShowUpdateError() {
         super(1);
      }

      public final void onError(Throwable error) {
         AccountListView view = AccountListPresenter.viewOf(AccountListPresenter.this);
         if (view != null) {
            Intrinsics.checkNotNull(error);
            view.showError(ThrowableKt.toApiError(error, ResourceIds.updateDefaultAccountError));
         }

      }

      @Override
      public Object invoke(Object value) {
         this.onError((Throwable)value);
         return Unit.INSTANCE;
      }
   }
}
