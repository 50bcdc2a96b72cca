/*
 * Runs the signing flow for one document or a batch of ids. Attaching a view enables the sign
 * action by document type and starts a load. The load fetches availability, the receipt list and
 * the active offer in parallel, then on the main thread asks the view to send an SMS or VSK code.
 * onSigned collects each confirmation and requests a VSK code for the next unsigned id until none
 * are left, then reports success and closes the view. The load writes multiSigner and
 * codeRequested, and onSigned reads their last loaded values, which are false by default.
 */
package document.sign;

import app.api2.ReceiptService2;
import app.base.BasePresenter;
import app.document.model.DocumentTypes;
import app.errors.AppException;
import errormapping.ErrorMapper;
import app.model.ConfirmResultModel;
import confirm.ConfirmType;
import app.model.TokenListsModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.rx.ObservableUtils;
import rx.errors.SingleErrorsKt;

public final class DocumentSignPresenter extends BasePresenter<DocumentSignView, ReceiptService2> {
   private final String documentId;
   private final String documentType;
   private boolean multiSigner;
   private boolean codeRequested;
   /**
    * Ids to sign: either the constructor's ids list itself, or a one-element list holding
    * documentId when that list is empty.
    */
   private final ArrayList<String> signerIds;
   /**
    * Confirmation results gathered by onSigned; they are passed to every showSignResult call and
    * only ever added to.
    */
   private final List<ConfirmResultModel> signedEntries;
   private final ArrayList<String> signIds;

   public DocumentSignPresenter(ReceiptService2 interactor, ArrayList<String> ids, String docId, String docType) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(ids, "ids");
      Intrinsics.checkNotNullParameter(docId, "docId");
      Intrinsics.checkNotNullParameter(docType, "docType");
      this.signIds = ids;
      this.documentId = docId;
      this.documentType = docType;
      ArrayList<String> signers;
      // Example: ids [] with docId "d1" gives signerIds ["d1"]; ids ["a","b"] makes signerIds the
      // same list object, so later changes to the caller's list show here.
      if (ids.isEmpty()) {
         signers = CollectionsKt.arrayListOf(new String[]{this.documentId});
      } else {
         signers = this.signIds;
      }

      this.signerIds = signers;
      this.signedEntries = (List)(new ArrayList());
   }

   private final void updateSignEnabled() {
      DocumentSignView view = this.getView();
      if (view != null) {
         // Signing is enabled only for document types in the prefixed set; without an attached
         // view nothing happens.
         view.setSignEnabled(DocumentTypes.Companion.getPrefixedDocTypes().contains(this.documentType));
      }

   }

   private final void subscribeToState() {
      Single<Boolean> operations = this.getInteractor().isAvailable();
      Single rcpList = this.getInteractor().listReceipts();
      // true when the list holds more than one entry
      Single<Boolean> multiSigner = rcpList.map(types -> ((List)types).size() > 1);
      Single<Optional<TokenListsModel.TokenInfoModel>> tokenInfo = this.getInteractor().getActiveOffer();
      // Each source subscribes on the IO scheduler, so the three requests run concurrently; zip
      // emits once all three succeed and fails as soon as one fails.
      Single<Boolean> operationsSource = operations.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(operationsSource, "subscribeOn(...)");
      Single<Boolean> multiSignerSource = multiSigner.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(multiSignerSource, "subscribeOn(...)");
      Single<Optional<TokenListsModel.TokenInfoModel>> tokenSource = tokenInfo.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(tokenSource, "subscribeOn(...)");
      Single<Triple<Boolean, Boolean, Optional<TokenListsModel.TokenInfoModel>>> zipped = Singles.INSTANCE.zip(operationsSource, multiSignerSource, tokenSource);
      // known errors are replaced by their application-level form
      Single mapped = SingleErrorsKt.mapErrors(zipped, throwable -> {
         AppException appException = ErrorMapper.INSTANCE.mapCommonErrors(throwable);
         return appException != null ? appException : throwable;
      });
      Single observed = ObservableUtils.observeOnMain(mapped);
      Consumer onSuccess = new Consumer() {
         @Override
         public void accept(Object p0) {
            Triple triple = (Triple)p0;
            boolean available = (Boolean)triple.component1();
            Boolean codeRequested = (Boolean)triple.component2();
            Optional offer = (Optional)triple.component3();
            // An unavailable service or a missing active offer ends in the error view and leaves
            // multiSigner and codeRequested unchanged.
            if (offer.isPresent() && available) {
               // Example: three signer ids with an inactive interactor give multiSigner true; one
               // id, or an active interactor, gives false.
               DocumentSignPresenter.this.multiSigner = DocumentSignPresenter.this.signerIds.size() > 1 && !DocumentSignPresenter.access$getInteractor$p(DocumentSignPresenter.this).isActive();
               DocumentSignPresenter presenter = DocumentSignPresenter.this;
               Intrinsics.checkNotNull(codeRequested);
               // codeRequested takes the second zipped value, which is true when the receipt list
               // has more than one entry; checkNotNull throws before a null could be unboxed.
               presenter.codeRequested = codeRequested;
               ConfirmType confirmType = ((TokenListsModel.TokenInfoModel)offer.get()).getConfirmType();
               ArrayList signers;
               DocumentSignView view;
               switch (confirmType) {
                  case SMS:
                     view = DocumentSignPresenter.this.getView();
                     if (view != null) {
                        // SMS sends every signer id in one request.
                        view.sendSmsCode(DocumentSignPresenter.this.signerIds, DocumentSignPresenter.this.documentType, codeRequested);
                     }

                     return;
                  case VSK:
                     // In multi-signer mode only the first id is sent now, and onSigned requests
                     // the rest one at a time; otherwise all ids go out in one request.
                     if (DocumentSignPresenter.this.multiSigner) {
                        signers = CollectionsKt.arrayListOf(new String[]{(String)CollectionsKt.first((List)DocumentSignPresenter.this.signerIds)});
                     } else {
                        signers = DocumentSignPresenter.this.signerIds;
                     }

                     view = DocumentSignPresenter.this.getView();
                     if (view != null) {
                        view.sendVskCode(signers, DocumentSignPresenter.this.documentType, codeRequested, DocumentSignPresenter.this.multiSigner);
                     }

                     return;
                  // Any other confirm type is treated as an error.
                  default:
                     DocumentSignView errorView = DocumentSignPresenter.this.getView();
                     if (errorView != null) {
                        errorView.showError();
                     }
               }
            } else {
               DocumentSignView errorView = DocumentSignPresenter.this.getView();
               if (errorView != null) {
                  errorView.showError();
               }
            }

         }
      };
      // Any failure of the zipped load, after error mapping, shows the error view.
      Consumer onError = (Consumer)(new Consumer() {
         @Override
         public void accept(Object p0) {
            DocumentSignView view = DocumentSignPresenter.this.getView();
            if (view != null) {
               view.showError();
            }

         }
      });
      Disposable it = observed.subscribe(onSuccess, onError);
      Intrinsics.checkNotNullExpressionValue(it, "subscribe(...)");
      this.addDisposable(it);
   }

   /**
    * super.attachView runs first so that getView returns this view for the two calls after it;
    * every attach starts a fresh load.
    */
   public void attachView(DocumentSignView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      this.updateSignEnabled();
      this.subscribeToState();
   }

   /**
    * Ends the flow without completing it: reports success false with whatever entries were
    * gathered, then closes the view.
    */
   public final void sign() {
      DocumentSignView view = this.getView();
      if (view != null) {
         view.showSignResult(false, this.signerIds, this.documentType, this.signedEntries);
      }

      DocumentSignView closingView = this.getView();
      if (closingView != null) {
         closingView.close();
      }

   }

   public final void onSigned(ConfirmResultModel result) {
      // A null result adds nothing but still moves on to the next unsigned id.
      if (result != null) {
         this.signedEntries.add(result);
      }

      Iterable<ConfirmResultModel> entries = this.signedEntries;
      Collection docIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
      for (ConfirmResultModel entry : entries) {
         docIds.add(entry.getDocId());
      }

      // The next id is the first signer id not among the signed doc ids. Example: signerIds
      // [a,b,c] with entries for a and c gives b; if b appeared twice in signerIds, minus would
      // drop both copies once b is signed.
      String next = (String)CollectionsKt.firstOrNull(CollectionsKt.minus((Iterable)this.signerIds, (Iterable)CollectionsKt.toSet(docIds)));
      if (next != null) {
         DocumentSignView view = this.getView();
         if (view != null) {
            // Requests a single-id VSK code using the flags saved by the last successful load.
            view.sendVskCode(CollectionsKt.arrayListOf(new String[]{next}), this.documentType, this.codeRequested, this.multiSigner);
         }
      } else {
         DocumentSignView view = this.getView();
         if (view != null) {
            // All ids are signed: report success with the full entries, then close.
            view.showSignResult(true, this.signerIds, this.documentType, this.signedEntries);
         }

         view = this.getView();
         if (view != null) {
            view.close();
         }
      }

   }

   public final void retry() {
      // Reruns the whole load, which ends in a new code request or the error view.
      this.subscribeToState();
   }

   /**
    * Static accessors that let nested classes read and write private state; the consumer in
    * subscribeToState uses the interactor one.
    */
   public static final ArrayList access$getSignerIds$p(DocumentSignPresenter $this) {
      return $this.signerIds;
   }

   public static final String access$getDocumentType$p(DocumentSignPresenter $this) {
      return $this.documentType;
   }

   public static final ReceiptService2 access$getInteractor$p(DocumentSignPresenter $this) {
      return $this.getInteractor();
   }

   public static final DocumentSignView access$getView$p(DocumentSignPresenter $this) {
      return $this.getView();
   }

   public static final boolean access$isMultiSigner$p(DocumentSignPresenter $this) {
      return $this.multiSigner;
   }

   public static final void access$setCodeRequested$p(DocumentSignPresenter $this, boolean value) {
      $this.codeRequested = value;
   }

   public static final void access$setMultiSigner$p(DocumentSignPresenter $this, boolean value) {
      $this.multiSigner = value;
   }
}
