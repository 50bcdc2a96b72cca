/*
 * Sends banking documents to an e-mail recipient through injected repositories, with each kind of
 * send exposed as a Completable for TransferApi. Most methods build a request payload from their
 * arguments and run it on one repository provider. scheduleTransfer and updateTransfer first load
 * the client info and derive part of the payload from it. Every send except createTransfer passes
 * through ensureEmailPermitted, which replaces the whole Completable with an error when the
 * permissions interactor reports e-mail sending as not activated.
 */
package app.docs2;

import app.api2.ActivationService;
import app.cache.RequestExecutor;
import app.component.ServiceGroup1;
import app.component.ServiceGroup39;
import app.component.ServiceGroup5;
import app.component.ServiceGroup6;
import app.component.ServiceGroup8;
import app.docs.recall.SendDocumentUseCase;
import app.documents.api.TransferApi;
import app.documents6.ClientInfoLoader;
import app.errors.WrappedException;
import app.model.ClientInfo;
import app.resources.ResourceIds;
import app.util.DateUtils;

import api.payload.B2BPaymentLinkEmailRequest;
import api.payload.ObdeDexStatementRequest;
import api.payload.InvestmentsEmailRequest;
import api.payload.InvestmentsRequest;
import api.payload.OperEmailRequest;
import api.payload.RequisitesEmailRequest;
import api.payload.RequisitesEmailRequestBody;
import api.payload.ScheduleTransferRequest;
import api.payload.SbpQrEmailRequest;
import api.payload.SbpQrRequest;

import api.response.StatementOperations;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import export.ExportParams;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class DocumentDelivery extends BaseViewModel implements TransferApi {
   /**
    * Supplies the client info that scheduleTransfer and updateTransfer read account and employee
    * data from.
    */
   private final ClientInfoLoader getClientInfoUseCase;
   private final SendDocumentUseCase sendDocByEmailUseCase;
   private final ServiceGroup1 operRepository;
   private final ServiceGroup5 requisitesRepository;
   private final ServiceGroup39 investmentRepository;
   private final ServiceGroup6 sbpRepository;
   private final ServiceGroup8 statementRepository;
   /**
    * Consulted on every permission-checked send; its isActivated result decides whether the
    * request is replaced with an error.
    */
   private final ActivationService emailPermissionsInteractor;

   public DocumentDelivery(ClientInfoLoader getClientInfoUseCase, SendDocumentUseCase sendDocByEmailUseCase, ServiceGroup1 operRepository, ServiceGroup5 requisitesRepository, ServiceGroup39 investmentRepository, ServiceGroup6 sbpRepository, ServiceGroup8 statementRepository, ActivationService emailPermissionsInteractor) {
      super();
      Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
      Intrinsics.checkNotNullParameter(sendDocByEmailUseCase, "sendDocByEmailUseCase");
      Intrinsics.checkNotNullParameter(operRepository, "operRepository");
      Intrinsics.checkNotNullParameter(requisitesRepository, "requisitesRepository");
      Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
      Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
      Intrinsics.checkNotNullParameter(statementRepository, "statementRepository");
      Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
      this.getClientInfoUseCase = getClientInfoUseCase;
      this.sendDocByEmailUseCase = sendDocByEmailUseCase;
      this.operRepository = operRepository;
      this.requisitesRepository = requisitesRepository;
      this.investmentRepository = investmentRepository;
      this.sbpRepository = sbpRepository;
      this.statementRepository = statementRepository;
      this.emailPermissionsInteractor = emailPermissionsInteractor;
   }

   // Replaces the request with an error when sending by e-mail is not allowed.
   private final Completable ensureEmailPermitted(Completable completable) {
      // The check runs when the send method is called, not when the result is subscribed. When
      // sending is not activated, the passed Completable is dropped and never subscribed.
      if (!this.emailPermissionsInteractor.isActivated()) {
         completable = Completable.error(new WrappedException(ResourceIds.emailSendingNotAllowed));
         Intrinsics.checkNotNull(completable);
      }

      return completable;
   }

   /**
    * Chains the steps on one Single: load client info, resolve the account's BIC and number with
    * AccountLookup, schedule the operation through operRepository's first provider, then e-mail
    * the resulting operation id through its second provider. A failure at any step ends the chain
    * with that error, and later steps do not run.
    */
   @Override
   public Completable scheduleTransfer(String operationId, String accountId, String recipient, Date operationDate) {
      Intrinsics.checkNotNullParameter(operationId, "operationId");
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(recipient, "recipient");
      Intrinsics.checkNotNullParameter(operationDate, "operationDate");
      Single clientInfo = ParamResultObservableUseCase.observableDefault$default(this.getClientInfoUseCase, null, 1, null);
      Function1 findAccount = new AccountLookup(accountId);
      // AccountLookup throws NoSuchElementException when no bank holds accountId. Inside map that
      // becomes the Single's error, so nothing is scheduled or sent.
      Single account = clientInfo.map(o -> (Pair) findAccount.invoke(o));
      Function1 sendDocument = new Function1() {
         @Override
         public Object invoke(Object o) {
            Pair pair = (Pair) o;
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            String bic = (String) pair.component1();
            String accountNumber = (String) pair.component2();
            // The BIC and account number come from the client info, while operationId and
            // operationDate are the caller's own arguments.
            return (SingleSource) DocumentDelivery.getOperRepository(DocumentDelivery.this).getProvider1().execute(new ScheduleTransferRequest(bic, accountNumber, operationId, operationDate));
         }
      };
      Single operation = account.flatMap(o -> (SingleSource) sendDocument.invoke(o));
      Function1 sendEmail = new Function1() {
         @Override
         public Object invoke(Object o) {
            StatementOperations result = (StatementOperations) o;
            Intrinsics.checkNotNullParameter(result, "result");
            RequestExecutor executor = DocumentDelivery.getOperRepository(DocumentDelivery.this).getProvider2();
            String id = result.getOperationId();
            // A null operation id in the response is sent as an empty string, so the request
            // always carries exactly one id and one recipient.
            OperEmailRequest request = new OperEmailRequest(accountId, false, CollectionsKt.listOf(id == null ? "" : id), CollectionsKt.listOf(recipient), 2, null);
            return (CompletableSource) executor.execute(request);
         }
      };
      // The e-mail request is subscribed only after the schedule request has succeeded.
      Completable completable = operation.flatMapCompletable(o -> (CompletableSource) sendEmail.invoke(o));
      Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
      return this.ensureEmailPermitted(completable);
   }

   /**
    * Delegates to sendDocByEmailUseCase with the document type, id and recipient, without applying
    * ensureEmailPermitted here.
    */
   @Override
   public Completable createTransfer(String id, String docType, String recipient) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(recipient, "recipient");
      return this.sendDocByEmailUseCase.execute(new SendDocumentUseCase.SendDocumentParam(docType, id, recipient));
   }

   /**
    * The numeric documentId is sent as its decimal string, for example 42 becomes "42", with a
    * one-element recipient list.
    */
   @Override
   public Completable deleteItem(long documentId, String recipient) {
      Intrinsics.checkNotNullParameter(recipient, "recipient");
      return this.ensureEmailPermitted(this.investmentRepository.getProvider2().execute(new InvestmentsRequest(new InvestmentsEmailRequest(String.valueOf(documentId), CollectionsKt.listOf(recipient)))));
   }

   /**
    * Loads the client info only to take the employee id, then sends the branch and account number
    * to the recipient through requisitesRepository's first provider.
    */
   @Override
   public Completable updateTransfer(String branchId, String accountNumber, String recipient) {
      Intrinsics.checkNotNullParameter(branchId, "branchId");
      Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
      Intrinsics.checkNotNullParameter(recipient, "recipient");
      Single clientInfo = ParamResultObservableUseCase.observableDefault$default(this.getClientInfoUseCase, null, 1, null);
      Function1 sendRequisites = new Function1() {
         @Override
         public Object invoke(Object o) {
            ClientInfo result = (ClientInfo) o;
            Intrinsics.checkNotNullParameter(result, "result");
            RequestExecutor executor = DocumentDelivery.getRequisitesRepository(DocumentDelivery.this).getProvider1();
            RequisitesEmailRequestBody.AccountInfoData account = new RequisitesEmailRequestBody.AccountInfoData(branchId, accountNumber);
            String employeeId = result.getEmployeeInfo().getId();
            List recipients = CollectionsKt.listOf(recipient);
            RequisitesEmailRequestBody requisites = new RequisitesEmailRequestBody(account, employeeId, "doc/account_info", recipients);
            return (CompletableSource) executor.execute(new RequisitesEmailRequest(requisites));
         }
      };
      Completable completable = clientInfo.flatMapCompletable(o -> (CompletableSource) sendRequisites.invoke(o));
      Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
      return this.ensureEmailPermitted(completable);
   }

   /**
    * Formats the filter's period bounds with the default DateUtils format. A missing start or end
    * date is sent as null rather than rejected, and the format goes out as its enum constant name.
    */
   @Override
   public Completable createTemplate(String obdeDexId, ExportParams filter, String recipient) {
      Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
      Intrinsics.checkNotNullParameter(filter, "filter");
      Intrinsics.checkNotNullParameter(recipient, "recipient");
      Date start = filter.getPeriod().getStartDate();
      String startDate = start != null ? DateUtils.format$default(start, null, 1, null) : null;
      Date end = filter.getPeriod().getEndDate();
      String endDate = end != null ? DateUtils.format$default(end, null, 1, null) : null;
      ObdeDexStatementRequest payload = new ObdeDexStatementRequest(obdeDexId, startDate, endDate, filter.getFormat().name(), CollectionsKt.listOf(recipient));
      return this.ensureEmailPermitted(this.statementRepository.getProvider1().execute(payload));
   }

   /**
    * Sends the single QR code id, wrapped in a list, through sbpRepository's sixth provider.
    */
   @Override
   public Completable renameItem(String sbpQrCodeId, String recipient) {
      Intrinsics.checkNotNullParameter(sbpQrCodeId, "sbpQrCodeId");
      Intrinsics.checkNotNullParameter(recipient, "recipient");
      return this.ensureEmailPermitted(this.sbpRepository.getProvider6().execute(new B2BPaymentLinkEmailRequest(CollectionsKt.listOf(sbpQrCodeId), CollectionsKt.listOf(recipient))));
   }

   /**
    * Takes the same inputs as renameItem, but wraps them in SbpQrRequest and runs them on the
    * third provider.
    */
   @Override
   public Completable updateItem(String sbpQrCodeId, String recipient) {
      Intrinsics.checkNotNullParameter(sbpQrCodeId, "sbpQrCodeId");
      Intrinsics.checkNotNullParameter(recipient, "recipient");
      return this.ensureEmailPermitted(this.sbpRepository.getProvider3().execute(new SbpQrRequest(new SbpQrEmailRequest(sbpQrCodeId, CollectionsKt.listOf(recipient)))));
   }

   /**
    * Accessor used by the anonymous Function1 classes in scheduleTransfer.
    */
   public static final ServiceGroup1 getOperRepository(DocumentDelivery delivery) {
      return delivery.operRepository;
   }

   /**
    * Accessor used by the anonymous Function1 class in updateTransfer.
    */
   public static final ServiceGroup5 getRequisitesRepository(DocumentDelivery delivery) {
      return delivery.requisitesRepository;
   }
}
