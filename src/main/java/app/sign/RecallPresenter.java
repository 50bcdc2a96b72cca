/*
 * Drives the recall of one document. requestRecall stores the reason and checks the sign and save
 * permissions for the recall document type. It then lets the view offer signing, sends the recall
 * unsigned, or reports that recall is not allowed. signRecall sends the recall with a chosen
 * signing key and performRecall sends it without one; both read the stored reason, so
 * requestRecall must run first. Failures are mapped, then shown on the view with loading hidden,
 * and each subscription is registered with addDisposable.
 */
package app.sign;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.base.BaseView;
import app.document.model.DocumentTypes;
import app.documents.DocAction;
import app.documents.api.VerificationApi;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import rx.errors.CompletableErrorsKt;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import signkey.SignKeyParam;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class RecallPresenter extends BasePresenter<RecallView, VerificationApi> {
   private final String docId;
   /**
    * Set only by requestRecall. performRecall and signRecall throw an uninitialized-property
    * exception while it is still null.
    */
   private String reason;

   public RecallPresenter(VerificationApi interactor, String docId) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(docId, "docId");
      this.docId = docId;
   }

   private final void performRecall() {
      VerificationApi interactor = this.getInteractor();
      String docId = this.docId;
      String reason = this.reason;
      if (reason == null) {
         // throws, the reason has not been set yet
         Intrinsics.throwUninitializedPropertyAccessException("reason");
         reason = null;
      }

      // Errors are first mapped by RecallErrorMapper, so onError receives an AppException when
      // ErrorMapper recognizes the failure, and the original throwable otherwise.
      Completable recall = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(interactor.requestVerificationCode(docId, reason), RecallErrorMapper.INSTANCE));
      Action onComplete = () -> {
         BaseView view = (RecallView) this.getView();
         if (view != null) {
            view.showMessageById(ResourceIds.recallSent);
         }

         RecallView recallView = (RecallView) this.getView();
         if (recallView != null) {
            recallView.hideLoading();
         }
      };
      Consumer onError = o -> {
         Throwable error = (Throwable) o;
         BaseView view = (BaseView) this.getView();
         if (view != null) {
            Intrinsics.checkNotNull(error);
            view.showError(ThrowableKt.toApiError(error, ResourceIds.recallFailed));
         }

         RecallView recallView = (RecallView) this.getView();
         if (recallView != null) {
            recallView.hideLoading();
         }
      };
      Disposable disposable = recall.subscribe(onComplete, onError);
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   /**
    * A key is signable when its type is not TOKEN and the interactor reports its id as enabled. A
    * TOKEN key is never signable, whatever isEnabled returns.
    */
   private final boolean isSignableKey(SignKeyParam signKey) {
      return (signKey.getType() != AuthMethod.TOKEN && this.getInteractor().isEnabled(signKey.getId())) ? true : false;
   }

   public final void requestRecall(String reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.reason = reason;
      String docType = DocumentTypes.Companion.getDocType("recall");
      Singles singles = Singles.INSTANCE;
      Single signPermission = ((VerificationApi) this.getInteractor()).verifyCode(docType, DocAction.SIGN);
      Single savePermission = ((VerificationApi) this.getInteractor()).verifyCode(docType, DocAction.SAVE);
      // Both checks are subscribed on Schedulers.io(). The zip waits for both results, and if
      // either fails, onError runs.
      Single signPermissionAsync = signPermission.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(signPermissionAsync, "subscribeOn(...)");
      Single savePermissionAsync = savePermission.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(savePermissionAsync, "subscribeOn(...)");
      // zip emits the results as a Pair in the order the Singles are passed: sign permission
      // first, save permission second.
      Single permissions = ObservableUtils.adapt(singles.zip(signPermissionAsync, savePermissionAsync));
      Consumer onResult = o -> {
         Pair pair = (Pair) o;
         boolean canSign = ((Boolean) pair.component1()).booleanValue();
         boolean canSave = ((Boolean) pair.component2()).booleanValue();
         // Both true lets the view offer signing, and save without sign sends the recall unsigned
         // at once. Whenever save is false, even with sign true, recallNotAllowed is shown.
         if (canSign && canSave) {
            RecallView view = (RecallView) this.getView();
            if (view != null) {
               view.onRecallAllowed();
            }
         } else if (canSave) {
            RecallPresenter.retryRecall(this);
         } else {
            BaseView view = (BaseView) this.getView();
            if (view != null) {
               view.showErrorById(ResourceIds.recallNotAllowed);
            }

            RecallView recallView = (RecallView) this.getView();
            if (recallView != null) {
               recallView.hideLoading();
            }
         }
      };
      Consumer onError = o -> {
         Throwable error = (Throwable) o;
         BaseView view = (BaseView) this.getView();
         if (view != null) {
            Intrinsics.checkNotNull(error);
            view.showError(ThrowableKt.toApiError(error, ResourceIds.recallNotAllowed));
         }

         RecallView recallView = (RecallView) this.getView();
         if (recallView != null) {
            recallView.hideLoading();
         }
      };
      Disposable disposable = permissions.subscribe(onResult, onError);
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   /**
    * Shows the recallSent message and hides loading, the same ending as a successful
    * performRecall; signRecall calls it for a key that is not signable.
    */
   public final void showRecallError() {
      BaseView view = (RecallView) this.getView();
      if (view != null) {
         view.showMessageById(ResourceIds.recallSent);
      }

      RecallView recallView = (RecallView) this.getView();
      if (recallView != null) {
         recallView.hideLoading();
      }

   }

   /**
    * Sends the recall signed with the key's id, external id, password, storage type and type
    * value, mapping errors with SignErrorMapper. On success a signable key goes back to the view
    * through showSignKey; otherwise showRecallError ends the flow.
    */
   public final void signRecall(SignKeyParam signKeyParam) {
      Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
      VerificationApi interactor = this.getInteractor();
      String docId = this.docId;
      String reason = this.reason;
      if (reason == null) {
         // throws, the reason has not been set yet
         Intrinsics.throwUninitializedPropertyAccessException("reason");
         reason = null;
      }

      Completable signing = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(interactor.createVerifiedPayment(docId, reason, signKeyParam.getId(), signKeyParam.getExternalId(), signKeyParam.getPassword(), signKeyParam.getStorageType(), signKeyParam.getType().getValue()), SignErrorMapper.INSTANCE));
      Action onComplete = () -> {
         if (this.isSignableKey(signKeyParam)) {
            RecallView view = (RecallView) this.getView();
            if (view != null) {
               view.showSignKey(signKeyParam);
            }
         } else {
            this.showRecallError();
         }
      };
      Consumer onError = o -> {
         Throwable error = (Throwable) o;
         BaseView view = (BaseView) this.getView();
         if (view != null) {
            Intrinsics.checkNotNull(error);
            view.showError(ThrowableKt.toApiError(error, ResourceIds.recallFailed));
         }

         RecallView recallView = (RecallView) this.getView();
         if (recallView != null) {
            recallView.hideLoading();
         }
      };
      Disposable disposable = signing.subscribe(onComplete, onError);
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   /**
    * Static entry point that requestRecall's result handler uses to reach the private
    * performRecall.
    */
   public static final void retryRecall(RecallPresenter presenter) {
      presenter.performRecall();
   }
}
