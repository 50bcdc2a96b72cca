/*
 * Declares the HTTP endpoints of a bank client back end as a Retrofit service, so calling a method
 * only describes a request and the generated implementation builds and sends it. Each method's
 * annotation gives the verb and a path relative to the base URL; paths that begin with "/" resolve
 * from the host root instead of the base path. Parameters become path segments, query pairs, form
 * fields, multipart parts or a converted JSON body. Results come back as RxJava types, and nothing
 * is sent until the returned Single, Completable or Observable is subscribed. The nested
 * DefaultImpls class supplies empty strings for task-list arguments a caller omits before
 * forwarding to the same interface.
 */
package api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import api.payload.ContractorAccountCreateRequest;
import api.payload.ContractorAccountUpdateRequest;
import api.payload.ContractorContactBody;
import api.payload.ContractorContactRequest;
import api.payload.LocaleStringsRequest;
import api.payload.ContractorNameRequest;
import api.payload.ObdeDexExportBody;
import api.payload.ObdeDexStatementEmailRequest;
import api.payload.CreateEsRequest;
import api.payload.CloudKeyConfirmRequest;
import api.payload.WeldaVoPaymentOrdersBody;
import api.payload.DocCreateRequest;
import api.payload.DocConfirmRequest;
import api.payload.DocSignRequest;
import api.payload.DocStatusRequest;
import api.payload.DocValidateRequest;
import api.payload.DocsFilterRequest;
import api.payload.DocumentErrorResponse;
import api.payload.DocumentIdsBody;
import api.payload.DocumentRequest2;
import api.payload.DocumentRequestBody;
import api.payload.DocumentsInfoRequest;
import api.payload.EmployeeCertIssueSettingsBody;
import api.payload.EmployeeSalaryBody;
import api.payload.GroupConfirmRequest;
import api.payload.InvestmentsEmailRequest;
import api.payload.LoginAuthEmailRequest;
import api.payload.NotificationsRemoveRequest;
import api.payload.PasswordChangeBody;
import api.payload.QrCodeSendRequest;
import api.payload.RecipientBankRequest;
import api.payload.RefFilterRequest;
import api.payload.RefundCheckRequest;
import api.payload.RequisitesEmailRequestBody;
import api.payload.SbpCheckB2cRequest;
import api.payload.SbpQrEmailRequest;
import api.payload.SessionDocumentsBody;
import api.payload.SignGenerateRequest;
import api.payload.SignListRequest;
import api.payload.StatementRequest;
import api.payload.JalneVelCompleteTaskBody;
import api.payload.VelviNexPayload;
import api.payload.TopicContentBody;
import api.payload.TransactionRequestBody;
import api.payload.UpdateCurrencyRatesSettingsRequestBody;
import api.payload.AccountsExportRequest;
import api.payload.OperEmailBody;
import api.payload.ConfirmEmailRequest;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import api.response.AccountMeta;
import api.response.AccountRestrictionList;
import api.response.AccountRestrictions;
import api.response.ActionCount;
import api.response.BankResponse;
import api.response.CardDto;
import api.response.CertIssueSettings;
import api.response.ChargeCreatorSettings;
import api.response.ChatVisitor;
import api.response.ClientConfirmSettings;
import api.response.ClientInfoResponse;
import api.response.CloudKeyResponse;
import api.response.ComplexCurrencyRates;
import api.response.ConfirmationValidity;
import api.response.ConstructionDoc;
import api.response.ContractorEventsResponse;
import api.response.ContractorIndicator;
import api.response.ContractorShort;
import api.response.ObdeDexList;
import api.response.ObdeDexTotal;
import api.response.ObdeDexTransaction;
import api.response.CreditList;
import api.response.CreditPayments;
import api.response.WeldaVo;
import api.response.Credit;
import api.response.CurrencyConversionRatesResponse;
import api.response.CurrencyConvertRate;
import api.response.CurrencyRatesSettings;
import api.response.DetailsResponse;
import api.response.DocConfirmResult;
import api.response.DocListItem;
import api.response.Doc;
import api.response.DocMeta;
import api.response.DocsFilterResult;
import api.response.EmployeeIdCard;
import api.response.EmployeeDetails;
import api.response.EmployeeItem;
import api.response.EsEmployee;
import api.response.EventFeedItem;
import api.response.IndicatorCheck;
import api.response.InsuranceOfficeIndicator;
import api.response.Investment;
import api.response.InvestmentList;
import api.response.KeyItem;
import api.response.LicenseIndicator;
import api.response.MenuItem2;
import api.response.MobileClient;
import api.response.MobileDevice;
import api.response.NewKey;
import api.response.Notifications;
import api.response.NotConfirmedKey;
import api.response.OperationSummary;
import api.response.OverturnBalance;
import api.response.PaymentCreditLines;
import api.response.RecipientDefaultBank;
import api.response.RefFilterResult;
import api.response.RefInfo;
import api.response.RefundMaxAmount;
import api.response.ResponsibleEmployee;
import api.response.SbpB2bTransactionsResponse;
import api.response.SbpB2bQrCodeDataResponse;
import api.response.SbpB2cTransactionsResponse;
import api.response.SbpMerchantStatement;
import api.response.SignInfo;
import api.response.SignPrerequisites;
import api.response.SignaturesResult;
import api.response.StatementOperations;
import api.response.StatementPage;
import api.response.TaxOfficeIndicator;
import api.response.VelviNex;
import api.response.TaxTask;
import api.response.TaxTaskItem;
import api.response.TransactionResult;
import api.response.WebliteEmployee;
import api.response.B2cTransferCheck;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface BankApi {

    /**
     * Takes no arguments, so the request never varies; the reply is converted to
     * TaxOfficeIndicator by the converter the Retrofit instance was built with.
     */
    @GET("indicator/tax_office")
    Single<TaxOfficeIndicator> getTaxOffice();

    @GET("indicator/license")
    Single<LicenseIndicator> getLicense();

    /**
     * The type and docId strings are URL-encoded into the path, so a docId containing "/" is sent
     * as %2F and stays one segment. No body parameter is declared, so the POST carries an empty
     * body.
     */
    @POST("docs/{type}/{docId}/comment/remove")
    Completable removeDocComment(@Path("type") String type, @Path("docId") String docId);

    /**
     * The types list is expanded into one type=... pair per element, so ["a","b"] gives
     * type=a&type=b; a null list or null element adds nothing. firstIndex is a primitive and is
     * always sent, while a null searchQuery, bdate or edate is omitted.
     */
    @GET("contractors/{contractorId}/events")
    Single<List<ContractorEventsResponse>> getContractorEvents(@Path("contractorId") long contractorId,
                                                               @Query("category") String category,
                                                               @Query(value = "type") List<String> types,
                                                               @Query("firstIndex") int firstIndex,
                                                               @Query("searchQuery") String searchQuery,
                                                               @Query("bdate") String bdate,
                                                               @Query("edate") String edate);

    /**
     * The filter criteria travel as the JSON body and the document type picks the path, so the
     * same request shape serves every type string the server accepts.
     */
    @POST("docs/{type}/filter")
    Single<DocsFilterResult> filterDocs(@Path("type") String type, @Body DocsFilterRequest body);

    /**
     * searchByInnPrefix is primitive, so the query always carries it as "true" or "false", even
     * when searchString is null and dropped.
     */
    @GET("indicator/contractors")
    Single<ContractorIndicator> getContractorIndicators(@Query("searchString") String searchString,
                                                        @Query("searchByInnPrefix") boolean searchByInnPrefix);

    /**
     * The reply is decoded as a String by whichever converter is registered, so its exact text
     * depends on how the Retrofit instance was configured.
     */
    @GET("docs/{type}/{docId}/confirmCase")
    Single<String> confirmCase(@Path("type") String type, @Path("docId") String docId);

    @GET("treasuryAccounts/{bic}")
    Single<List<BankResponse>> getTreasuryAccounts(@Path("bic") String bic);

    /**
     * Both ids are path segments and are percent-encoded, so neither may be null; the call fails
     * before any request is sent if one is.
     */
    @GET("raltaTia/{obdeDexId}/transactions/{transactionId}")
    Single<ObdeDexTransaction> getObdeDexTransaction(@Path("obdeDexId") String obdeDexId, @Path("transactionId") String transactionId);

    @GET("docs/payment/charge_creator_settings")
    Single<ChargeCreatorSettings> getChargeCreatorSettings();

    @GET("accounts/{accountNumber}/meta")
    Single<AccountMeta> getAccountMeta(@Path("accountNumber") String accountNumber);

    @GET("complexCurrencyRates")
    Single<ComplexCurrencyRates> getComplexCurrencyRates(@Query("branchId") String branchId);

    /**
     * The element type is the nested AccountRestriction, so the reply must be a JSON array of
     * those objects rather than an AccountRestrictionList wrapper.
     */
    @GET("client/accounts/restrictions")
    Single<List<AccountRestrictionList.AccountRestriction>> getAccountRestrictions();

    @FormUrlEncoded
    @POST("export/statement")
    Single<Response<ResponseBody>> exportStatement(@Field("exportType") String format,
                                                   @Field("locale") String locale,
                                                   @Field("print") boolean print,
                                                   @Field("exportData") String exportData);

    /**
     * Both ids are long and are rendered as decimal text, for example 7 and 12 give
     * contractors/7/accounts/12/remove.
     */
    @POST("contractors/{contractorId}/accounts/{accountId}/remove")
    Completable removeContractorAccount(@Path("contractorId") long contractorId, @Path("accountId") long accountId);

    @POST("docs/{type}/signPrerequisites")
    Single<SignPrerequisites> getSignPrerequisites(@Path("type") String type, @Body DocumentRequestBody body);

    /**
     * The long id becomes its decimal string in the path; 0 or a negative id is sent unchanged,
     * and the server decides what it means.
     */
    @GET("weblite/employees/{id}")
    Single<EmployeeDetails> getEmployee(@Path("id") long employeeId);

    @POST("investments/sendByEmail")
    Completable sendInvestmentsByEmail(@Body InvestmentsEmailRequest body);

    /**
     * Unlike the form exports, this returns the bare ResponseBody, so a non-2xx status arrives as
     * an HttpException error and no headers are visible to the caller.
     */
    @POST("machineExport/statement")
    Single<ResponseBody> exportMachineStatement(@Body AccountsExportRequest body);

    @GET("construction/docLists/weblite")
    Single<List<DocListItem>> getConstructionDocLists();

    @GET("sbpB2b/qrCodeData/{qrId}")
    Single<SbpB2bQrCodeDataResponse> getSbpB2bQrCodeData(@Path("qrId") String qrId);

    /**
     * The new contractor's identifier comes back as a String converted from the reply body.
     */
    @POST("contractors")
    Single<String> createContractor(@Body LocaleStringsRequest body);

    @POST("contractors/{contractorId}/contacts/{contactId}/remove")
    Completable removeContractorContact(@Path("contractorId") long contractorId, @Path("contactId") long contactId);

    /**
     * Each id becomes its own ids=... query pair; an empty list sends the request with no ids at
     * all.
     */
    @GET("weldaVo/payments")
    Single<WeldaVo> getWeldaVoPayments(@Query(value = "ids") List<String> ids);

    @GET("employees/{id}/idCard")
    Single<EmployeeIdCard> getEmployeeIdCard(@Path("id") long employeeId);

    @GET("reports/sbpB2cTransactions/{id}")
    Single<SbpB2cTransactionsResponse> getSbpB2cTransaction(@Path("id") String id);

    @FormUrlEncoded
    @POST("export/operationDocument")
    Single<Response<ResponseBody>> exportOperationDocument(@Field("exportType") String format,
                                                   @Field("locale") String locale,
                                                   @Field("print") boolean print,
                                                   @Field("exportData") String exportData);

    /**
     * The leading "/" makes this path resolve from the host root, so any path segment of the base
     * URL is dropped here; the same holds for the other methods whose paths start with "/api".
     */
    @POST("/api/certIssueSettings/employee")
    Single<CertIssueSettings> saveCertIssueSettings(@Body EmployeeCertIssueSettingsBody body);

    /**
     * currentEmployee is primitive and always sent as "true" or "false".
     */
    @GET("/api/keys")
    Single<List<KeyItem>> getKeys(@Query("currentEmployee") boolean currentEmployee);

    @POST("cloudEs/keys/{keyId}/notConfirmed/remove")
    Completable removeCloudKeyNotConfirmed(@Path("keyId") String keyId);

    @POST("machineExport/obdeDexTransactions")
    Single<ResponseBody> exportMachineObdeDexTransactions(@Body ObdeDexExportBody body);

    @Multipart
    @POST("docs/{type}/{docId}/attachments")
    Completable uploadDocAttachments(@Path("type") String type, @Path("docId") long docId, @Part List<MultipartBody.Part> attachments);

    @GET("mobile/clients")
    Single<List<MobileClient>> getMobileClients();

    /**
     * The fixed Content-Type header replaces the media type the converter gives the body, so the
     * server is always told the payload is JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/employees/{id}/checkLoginAuthEmailAndPhone")
    Single<String> checkLoginAuthEmailAndPhone(@Path("id") long employeeId, @Body ConfirmEmailRequest body);

    @GET("refs/{refName}")
    Single<RefInfo> getRef(@Path("refName") String refName);

    /**
     * The trailing slash is part of the relative path and is sent as is; every element of states
     * becomes a separate states=... query pair.
     */
    @GET("credits/")
    Single<CreditList> getCredits(@Query(value = "states") List<String> states);

    /**
     * Unlike setClientAccountAlias, no Content-Type header is forced here. The body's media type
     * is therefore whatever the converter picks for a String, and the same goes for
     * setInvestmentAlias and setObdeDexAlias.
     */
    @POST("credits/{id}/alias")
    Completable setCreditAlias(@Path("id") long creditId, @Body String alias);

    @GET("contractors")
    Single<List<ContractorShort>> getContractors();

    @POST("sbp/recipientDefaultBankId")
    Single<RecipientDefaultBank> getRecipientDefaultBankId(@Body RecipientBankRequest body);

    /**
     * Same path as getStatement but as a POST with a StatementRequest body, so the filter criteria
     * travel in JSON rather than as query pairs.
     */
    @POST("statement/{bic}/{account}/filter")
    Single<StatementPage> filterStatement(@Path("bic") String bic, @Path("account") String account, @Body StatementRequest body);

    /**
     * The key id selects the signing key in the path, while the SignGenerateRequest body is
     * converted to JSON.
     */
    @POST("cloudEs/generateSignatures/{cloudKeyId}")
    Single<SignaturesResult> generateSignatures(@Path("cloudKeyId") String cloudKeyId, @Body SignGenerateRequest body);

    /**
     * Differs from the other export methods only in its path; the same four form fields are sent.
     */
    @FormUrlEncoded
    @POST("export/keyCertificate")
    Single<Response<ResponseBody>> exportKeyCertificate(@Field("exportType") String format,
                                                       @Field("locale") String locale,
                                                       @Field("print") boolean print,
                                                       @Field("exportData") String exportData);

    @GET("docs/{type}/{docId}")
    Single<Doc> getDoc(@Path("type") String type, @Path("docId") String docId);

    /**
     * The body is an OkHttp RequestBody and is sent exactly as given, bypassing the converter, so
     * the caller chooses both its bytes and its media type.
     */
    @POST("emailChannelConfirmation/sendConfirmationEmail")
    Single<String> sendConfirmationEmail(@Body RequestBody body);

    @FormUrlEncoded
    @POST("export/obdeDex/transactions")
    Single<Response<ResponseBody>> exportObdeDexTransactions(@Field("exportType") String format,
                                                              @Field("locale") String locale,
                                                              @Field("print") boolean print,
                                                              @Field("exportData") String exportData);

    /**
     * Updates through POST to the contact's own path rather than PUT; the contact body is
     * serialized by the converter.
     */
    @POST("contractors/{contractorId}/contacts/{contactId}")
    Completable updateContractorContact(@Path("contractorId") long contractorId, @Path("contactId") long contactId, @Body ContractorContactBody contact);

    /**
     * The comment String goes through the converter but is labelled application/json by the fixed
     * header, the same pattern addDocComment and setClientAccountAlias use.
     */
    @Headers("Content-Type: application/json")
    @POST("contractors/{contractorId}/comment")
    Completable addContractorComment(@Path("contractorId") long contractorId, @Body String comment);

    @POST("emailExport/accountInfo")
    Completable sendAccountInfoEmail(@Body RequisitesEmailRequestBody body);

    @GET("indicator/insuranceOffice")
    Single<InsuranceOfficeIndicator> getInsuranceOffice();

    @POST("contractors/{contractorId}/accounts")
    Single<String> createContractorAccount(@Path("contractorId") long contractorId,  @Body ContractorAccountCreateRequest body);

    /**
     * statuses is one String value, not a list, so several statuses must already be joined by the
     * caller in whatever form the server expects.
     */
    @GET("investments")
    Single<InvestmentList> getInvestments(@Query("statuses") String statuses, @Query("date") String date);

    /**
     * The password change is sent in a JSON body, which keeps it out of the URL and the query
     * string.
     */
    @POST("cloudEs/keys/{keyId}/password")
    Completable setCloudKeyPassword(@Path("keyId") String keyId, @Body PasswordChangeBody body);

    @POST("contractors/{contractorId}/accounts/{accountId}")
    Completable updateContractorAccount(@Path("contractorId") long contractorId, @Path("accountId") long accountId, @Body ContractorAccountUpdateRequest accountUpdate);

    /**
     * Restoring and removing a task use sibling paths that differ only in their last segment, and
     * neither sends a body.
     */
    @POST("tax_calendar/task/{id}/restore")
    Completable restoreJalneVelTask(@Path("id") long taskId);

    @POST("tax_calendar/task/{id}/remove")
    Completable removeJalneVelTask(@Path("id") long taskId);

    /**
     * Paging values are Strings here, so a null firstIndex or pageSize is omitted instead of being
     * forced to a number.
     */
    @GET("raltaTia/{obdeDexId}/transactions")
    Single<List<ObdeDexTransaction>> getObdeDexTransactions(@Path("obdeDexId") String obdeDexId, @Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("firstIndex") String firstIndex, @Query("pageSize") String pageSize);

    @GET("/api/keys/new/{keyId}")
    Single<NewKey> getNewKey(@Path("keyId") String keyId);

    @POST("sbp/checkRefundDetails")
    Single<DetailsResponse> checkRefundDetails(@Body RefundCheckRequest body);

    /**
     * The device ids are sent as a JSON array body; an empty list still makes the request.
     */
    @POST("mobile/unbindDevice")
    Completable removeDevices(@Body List<String> ids);

    /**
     * Returns one ConfirmationValidity per entry, decoded from a JSON array; pairing results with
     * ids relies on what the server puts in each entry.
     */
    @POST("docs/{type}/confirmation/validity")
    Single<List<ConfirmationValidity>> checkConfirmationValidity(@Path("type") String type, @Body DocumentIdsBody body);

    @GET("datetime")
    Single<String> getDateTime();

    /**
     * Writes a reference entry through POST on the same path getRef reads with GET.
     */
    @POST("refs/{refName}")
    Single<String> updateRef(@Path("refName") String refName, @Body TopicContentBody body);

    @GET("credits/paymentCreditLines")
    Single<PaymentCreditLines> getPaymentCreditLines();

    @Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/comment")
    Completable addDocComment(@Path("type") String type, @Path("docId") String docId, @Body String comment);

    @POST("refs/{refName}/{idd}/remove")
    Completable removeRef(@Path("refName") String refName, @Path("idd") String refId);

    /**
     * Sends the ids as a JSON array body and reads back the matching documents as a list.
     */
    @POST("docs/{type}/list")
    Single<List<Doc>> getDocsList(@Path("type") String type, @Body List<String> ids);

    @POST("emailExport/sbpQrCode")
    Completable sendSbpQrCodeEmail(@Body SbpQrEmailRequest body);

    @GET("reports/sbpB2bTransactions/{id}")
    Single<SbpB2bTransactionsResponse> getSbpB2bTransaction(@Path("id") String id);

    /**
     * A primitive boolean is used as the body, so the converter decides its JSON text, and the
     * fixed header labels it as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/setRead")
    Completable setDocRead(@Path("type") String type, @Path("docId") String docId, @Body boolean read);

    /**
     * The parameter names dateFrom and dateTo are sent under the keys bdate and edate.
     */
    @GET("raltaTia/{obdeDexId}/transactionsTotalAmount")
    Single<ObdeDexTotal> getObdeDexTotalAmount(@Path("obdeDexId") String obdeDexId, @Query("bdate") String dateFrom, @Query("edate") String dateTo);

    @POST("weldaVo")
    Single<WeldaVo> createWeldaVo(@Body WeldaVoPaymentOrdersBody body);

    /**
     * Same four-field form export as exportStatement, aimed at the thesaurus path.
     */
    @FormUrlEncoded
    @POST("export/thesaurus")
    Single<Response<ResponseBody>> exportThesaurus(@Field("exportType") String format,
                                                   @Field("locale") String locale,
                                                   @Field("print") boolean print,
                                                   @Field("exportData") String exportData);

    /**
     * The session id comes back as plain converted text with no wrapper object.
     */
    @GET("docs/confirmSessionId")
    Single<String> getConfirmSessionId();

    @GET("menu/weblite")
    Single<List<MenuItem2>> getWebliteMenu();

    /**
     * The count is decoded as a Long, so the reply body must be a bare number.
     */
    @GET("docs/{type}/unprocessedCount")
    Single<Long> getUnprocessedDocsCount(@Path("type") String type);

    @POST("emailExport/documentsInfo")
    Completable sendDocumentsInfoEmail(@Body DocumentsInfoRequest body);

    /**
     * The confirm POST carries a JSON body and reads the reply as a String.
     */
    @POST("cloudEs/keys/{keyId}/confirm")
    Single<String> confirmCloudKey(@Path("keyId") String keyId, @Body CloudKeyConfirmRequest body);

    @POST("refs/{refName}/filter")
    Single<RefFilterResult> filterRefs(@Path("refName") String refName, @Body RefFilterRequest body);

    /**
     * The reply body must convert to a bare boolean for this Single to succeed.
     */
    @GET("tax_calendar/available")
    Single<Boolean> isJalneVelAvailable();

    /**
     * Adds a filterId field ahead of the usual four export fields; a null filterId is simply left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("export/document")
    Single<Response<ResponseBody>> exportDocument(@Field("filterId") String filterId, @Field("exportType") String exportType,
                                                  @Field("locale") String locale, @Field("print") boolean print,
                                                  @Field("exportData") String exportData);

    @GET("employees")
    Single<List<EmployeeItem>> getEmployees();

    /**
     * Returns the raw file with its response so the caller can read headers such as content type
     * before saving; errors are not raised as Rx errors.
     */
    @GET("docs/{type}/{docId}/attachments/{attachId}/asFile")
    Single<Response<ResponseBody>> getAttachmentFile(@Path("type") String type, @Path("docId") long docId, @Path("attachId") long attachId);

    @GET("construction/docs/weblite")
    Single<List<ConstructionDoc>> getConstructionDocs();

    /**
     * The block flag is a bare boolean body, labelled as JSON by the header.
     */
    @Headers("Content-Type: application/json")
    @POST("weblite/employees/{id}/setBlocked")
    Completable setEmployeeBlocked(@Path("id") long id, @Body boolean blocked);

    /**
     * The template comes back as an untyped map, so its keys and value types depend on the
     * document type; a null bic or account is omitted from the query.
     */
    @GET("docs/{type}/new")
    Single<Map<String, Object>> getNewDocTemplate(@Path("type") String docTypeStr, @Query("bic") String accountBIC, @Query("account") String accountNumber);

    /**
     * Creates a contractor from an existing document by id alone, with an empty POST body.
     */
    @POST("contractors/fromDocument/{docId}")
    Completable createContractorFromDocument(@Path("docId") long docId);

    @GET("tax_calendar/events/{eventId}/task")
    Single<TaxTask> getTaxEventTask(@Path("eventId") long eventId);

    /**
     * Same bare-boolean body pattern as setDocRead, aimed at the mark path.
     */
    @Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/mark")
    Completable markDoc(@Path("type") String type, @Path("docId") String docId, @Body boolean mark);

    /**
     * Returned as an Observable, yet each subscription makes one HTTP call and emits a single list
     * before completing. DefaultImpls below wraps this method for callers that leave out trailing
     * arguments.
     */
    @GET("tax_calendar/tasks")
    Observable<List<TaxTaskItem>> getDalveBex(@Query("category") String category, @Query("searchQuery") String searchQuery, @Query("bdate") String bdate, @Query("edate") String edate);

    @HTTP(hasBody = true, method = "POST", path = "docs/{type}/{docId}/remove")
    Completable removeDoc(@Path("type") String type, @Path("docId") String docIdStr);

    /**
     * Validation results come back as a String-to-String map rather than a typed object.
     */
    @POST("docs/{type}/validate")
    Single<Map<String, String>> validateDoc(@Path("type") String docType, @Body DocValidateRequest body);

    @FormUrlEncoded
    @POST("export/investment")
    Single<Response<ResponseBody>> exportInvestment(@Field("exportType") String format,
                                                   @Field("locale") String locale,
                                                   @Field("print") boolean print,
                                                   @Field("exportData") String exportData);

    /**
     * The alias is a String body with no forced Content-Type, as the comment on setCreditAlias
     * notes.
     */
    @POST("investments/{id}/alias")
    Completable setInvestmentAlias(@Path("id") long id, @Body String alias);

    /**
     * The Java parameter status is sent under the plural key statuses.
     */
    @GET("raltaTia")
    Single<ObdeDexList> getRaltaTia(@Query("statuses") String status);

    @POST("/api/cloudEs/keys")
    Single<CloudKeyResponse> createCloudKey(@Body CreateEsRequest createEsRequest);

    /**
     * Despite the get prefix this is a POST that sends the document ids and reads back one error
     * entry per reported problem.
     */
    @POST("docs/{type}/removeList")
    Single<List<DocumentErrorResponse>> getDocsRemoveList(@Path("type") String type, @Body List<String> docIds);

    @POST("weblite/employees/{id}/salary/remove")
    Completable removeEmployeeSalary(@Path("id") long employeeId);

    /**
     * The payment content is returned as an untyped map built from an operation's account, date
     * and hash.
     */
    @GET("docs/createPaymentContentFromOperation")
    Single<Map<String, Object>> createPaymentContent(@Query("accountId") String accountId, @Query("operDate") String operDate, @Query("operHash") String operHash);

    /**
     * Three String query values; any null one is omitted from the request.
     */
    @GET("reports/overturnBalance")
    Single<OverturnBalance> getOverturnBalance(@Query("accountId") String accountId, @Query("beginDate") String beginDate, @Query("endDate") String endDate);

    @GET("client/info")
    Single<ClientInfoResponse> getClientInfo();

    /**
     * Returns a single DocConfirmResult, while groupConfirmDocs returns a list for several
     * documents at once.
     */
    @POST("docs/{type}/{docId}/confirm")
    Single<DocConfirmResult> confirmDoc(@Path("type") String type, @Path("docId") String docId, @Body DocConfirmRequest body);

    @GET("credits/{id}")
    Single<Credit> getCredit(@Path("id") long id);

    @GET("docs/{type}/meta")
    Single<DocMeta> getDocMeta(@Path("type") String type);

    @GET("weblite/employees/responsible")
    Single<List<ResponsibleEmployee>> getResponsibleEmployees();

    /**
     * Same four-field form export pattern, aimed at the organization credit path.
     */
    @FormUrlEncoded
    @POST("export/organizationCredit")
    Single<Response<ResponseBody>> exportOrganizationCredit(@Field("exportType") String format,
                                                            @Field("locale") String locale,
                                                            @Field("print") boolean print,
                                                            @Field("exportData") String exportData);

    /**
     * The Java parameter accountNumber fills the accountId path segment, so the caller passes an
     * account number string here.
     */
    @GET("client/accounts/{accountId}/restrictions")
    Single<AccountRestrictions> getAccountRestrictionsById(@Path("accountId") String accountNumber);

    @GET("weblite/employees")
    Single<List<WebliteEmployee>> getWebliteEmployees();

    @GET("credits/{id}/payments")
    Single<CreditPayments> getCreditPayments(@Path("id") long id);

    /**
     * Returns the server time as text; parsing it into a number is left to the caller.
     */
    @GET("datetime/millis")
    Single<String> getDateTimeMillis();

    @POST("sbp/qrCode/deactivate/{qrId}")
    Completable deactivateSbpQr(@Path("qrId") String id);

    /**
     * The report comes back as a String, so any structure inside it is left for the caller to
     * parse.
     */
    @GET("indicator/{inn}/report")
    Single<String> getIndicatorReport(@Path("inn") String inn);

    @GET("indicator/{inn}/check")
    Single<IndicatorCheck> checkIndicator(@Path("inn") String inn);

    @POST("docs/{type}/signList")
    Single<List<SignInfo>> getSignList(@Path("type") String type, @Body SignListRequest body);

    /**
     * The transaction request is sent as one JSON body and the results come back as a list.
     */
    @POST("transaction/execute")
    Single<List<TransactionResult>> executeTransaction(@Body TransactionRequestBody body);

    @GET("notifications")
    Single<Notifications> getNotifications();

    /**
     * The result type is the nested ClientInfoResponse.Bank.AccountDetails, so the reply must
     * match that inner shape.
     */
    @GET("accounts/{accountId}")
    Single<ClientInfoResponse.Bank.AccountDetails> getAccount(@Path("accountId") long id);

    /**
     * Writes the settings with POST to the same path getVelviNex reads with GET.
     */
    @POST("settings/tax")
    Completable setVelviNex(@Body VelviNexPayload settings);

    @POST("emailExport/statement/obdeDexAccExtracts")
    Completable sendObdeDexAccExtractsEmail(@Body ObdeDexStatementEmailRequest body);

    /**
     * Like the other attachment downloads, the Response wrapper keeps the status and headers and
     * buffers the body in memory.
     */
    @GET("credits/{id}/attachments/{attachId}")
    Single<Response<ResponseBody>> getCreditAttachment(@Path("id") long creditId, @Path("attachId") long attachId);

    @POST("contractors/{contractorId}/remove")
    Completable removeContractor(@Path("contractorId") long contractorId);

    /**
     * The recipient list is a JSON array body; an empty list still sends the request.
     */
    @POST("docs/{type}/{docId}/recipients")
    Completable setDocRecipients(@Path("type") String type, @Path("docId") String docId, @Body List<String> body);

    /**
     * The reply body must be a bare integer for the Single to succeed.
     */
    @POST("docs/{type}/{docId}/sign")
    Single<Integer> signDoc(@Path("type") String type, @Path("docId") String docId, @Body DocSignRequest body);

    /**
     * The document type goes in the path and the session documents in the body.
     */
    @POST("otp_by_sms/doc/{type}")
    Completable sendOtpBySms(@Path("type") String type, @Body SessionDocumentsBody body);

    @GET("mobile/devices")
    Single<List<MobileDevice>> getMobileDevices();

    /**
     * Renames a contractor through its own path with a JSON body.
     */
    @POST("contractors/{contractorId}/name")
    Completable setContractorName(@Path("contractorId") long contractorId, @Body ContractorNameRequest body);

    @GET("weblite/count/actionRequired")
    Single<ActionCount> getActionRequiredCount();

    @GET("settings/tax")
    Single<VelviNex> getVelviNex();

    /**
     * Reads the settings for one branch; a null branchId drops the query and sends the bare path.
     */
    @GET("currencyRatesSettings")
    Single<CurrencyRatesSettings> getCurrencyRatesSettings(@Query("branchId") String branchId);

    /**
     * Writes through POST to the same path the getter reads with GET.
     */
    @POST("currencyRatesSettings")
    Completable setCurrencyRatesSettings(@Body UpdateCurrencyRatesSettingsRequestBody body);

    @POST("sbpB2b/sendQrCodesByEmail")
    Completable sendSbpB2bQrCodesByEmail(@Body QrCodeSendRequest body);

    @GET("client/confirmSettings")
    Single<ClientConfirmSettings> getClientConfirmSettings();

    /**
     * A String body that the header labels JSON, which the comment on setCreditAlias contrasts
     * with.
     */
    @Headers("Content-Type: application/json")
    @POST("client/accounts/{accountId}/alias")
    Completable setClientAccountAlias(@Path("accountId") long accountId, @Body String alias);

    /**
     * The result type is Object, so the converter decides what the created document looks like in
     * Java.
     */
    @POST("docs/{type}")
    Single<Object> createDoc(@Path("type") String type, @Body DocCreateRequest body);

    /**
     * Every account id in the list becomes its own accId=... pair; an empty list adds none.
     */
    @GET("weblite/opersSummary")
    Single<List<OperationSummary>> getOpersSummary(@Query("bdate") String oprDateFrom,
                                                   @Query("edate") String oprDateTo,
                                                   @Query("accId") List<String> employeeAccIdList);

    /**
     * BigDecimal goes through toString, so a value like new BigDecimal("1E+3") is sent as 1E+3 and
     * not 1000. The parameter strictUpperRate is sent under the key purchaseAmountType.
     */
    @GET("currencyConvertOnline/rate")
    Single<CurrencyConvertRate> getCurrencyConvertRate(@Query("amount") BigDecimal amount,
                                                       @Query("purchaseAmountType") boolean strictUpperRate,
                                                       @Query("docDate") String paymentDate,
                                                       @Query("bic") String bic,
                                                       @Query("saleCurrency") String saleCurrency,
                                                       @Query("saleAccount") String saleAccountNumber,
                                                       @Query("purchaseCurrency") String purchaseCurrency,
                                                       @Query("purchaseAccount") String purchaseAccountNumber,
                                                       @Query("commissionAccount") String commissionAccountNumber,
                                                       @Query("executeDate") String executeDate);

    @GET("weblite/es/employee/{id}")
    Single<EsEmployee> getEsEmployee(@Path("id") long employeeId);

    /**
     * merchantIdList is expanded into repeated merchantIds pairs, and a null operationUid is
     * omitted.
     */
    @GET("statement/sbp/merchant")
    Single<SbpMerchantStatement> getSbpMerchantStatements(@Query("merchantIds") List<String> merchantIdList,
                                                          @Query("bdate") String dateFrom,
                                                          @Query("edate") String dateTo,
                                                          @Query("operationUid") String operationUid);

    /**
     * The reply body must be a bare integer for the Single to succeed.
     */
    @GET("notifications/unreadCount")
    Single<Integer> getUnreadNotificationsCount();

    /**
     * Same four-field form export pattern, aimed at the account info path.
     */
    @FormUrlEncoded
    @POST("export/accountInfo")
    Single<Response<ResponseBody>> exportAccountInfo(@Field("exportType") String format,
                                                            @Field("locale") String locale,
                                                            @Field("print") boolean print,
                                                            @Field("exportData") String exportData);

    @GET("chat/mellelor/visitor/lite")
    Single<ChatVisitor> getChatVisitor();

    /**
     * Removes several entries at once by sending their ids as a JSON array body.
     */
    @POST("refs/{refName}/removeList")
    Completable removeRefs(@Path("refName") String refName, @Body List<String> idList);

    /**
     * A String body with no forced Content-Type, as with setCreditAlias.
     */
    @POST("raltaTia/{id}/alias")
    Completable setObdeDexAlias(@Path("id") String obdeDexId, @Body String alias);

    /**
     * accountRequired is primitive and is always sent as "true" or "false".
     */
    @GET("currencyConvertOnline/rates")
    Single<CurrencyConversionRatesResponse> getCurrencyRates(@Query("accountRequired") boolean accountRequired);

    @GET("datetime/previousWorkDay")
    Single<String> getPreviousWorkDay();

    /** The server's date of the form id names (as datetime/millis and datetime/previousWorkDay). */
    @GET("datetime/{id}")
    Single<String> getServerDate(@Path("id") String id);

    /**
     * A bare boolean body that the fixed header labels as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("contractors/{contractorId}/mark")
    Completable setContractorMarked(@Path("contractorId") long contractorId, @Body boolean marked);

    /**
     * Here the ids come first and there is no exportData field, unlike the other form exports.
     */
    @FormUrlEncoded
    @POST("export/sbpB2cTransaction")
    Single<Response<ResponseBody>> exportSbpB2cTransaction(@Field("id") String docId,
                                                           @Field("sbpOperId") String sbpOperId,
                                                            @Field("exportType") String format,
                                                            @Field("locale") String locale,
                                                            @Field("print") boolean print);

    /**
     * The path starts with "/", so it resolves from the host root like the other /api paths.
     */
    @POST("/api/employees/{id}/loginAuthSendEmail")
    Completable sendLoginAuthEmail(@Path("id") long employeeId, @Body LoginAuthEmailRequest body);

    /**
     * The result type is Object, so the shape of the new contact is left to the converter.
     */
    @POST("contractors/{contractorId}/contacts")
    Single<Object> createContractorContact(@Path("contractorId") long contractorId, @Body ContractorContactRequest body);

    /**
     * Reads a card through the same raltaTia path family as the transaction methods.
     */
    @GET("raltaTia/{id}")
    Single<CardDto> getObdeDex(@Path("id") String id);

    /** One corporate card's details: holder, open date, balances, the bank and comments. */
    @GET("raltaTia/{id}/details")
    Single<api.response.ObdeDexResponse> getObdeDexDetails(@Path("id") String id);

    /**
     * accessAccountId is a boxed Long so null can drop it, while offset, limit and weblite are
     * primitives and always sent; with offset 20 and limit 10 the query carries
     * offset=20&limit=10. docTypeList expands into repeated docTypes pairs.
     */
    @GET("eventsFeed/list")
    Single<List<EventFeedItem>> getEventsFeed(@Query("type") String type,
                                                             @Query("bdate") String dateFrom,
                                                             @Query("edate") String dateTo,
                                                             @Query("search") String searchFilter,
                                                             @Query("accessAccountId") Long accessAccountId,
                                                             @Query("docTypes") List<String> docTypeList,
                                                             @Query("offset") int offset,
                                                             @Query("limit") int limit,
                                                             @Query("weblite") boolean useWeblite);

    @POST("emailExport/operationDocument")
    Completable sendOperationDocumentEmail(@Body OperEmailBody body);

    /**
     * The result type is List<Object>, so the converter decides the shape of each entry.
     */
    @POST("client/confirmSettings")
    Single<List<Object>> setClientConfirmSettings(@Body List<DocumentRequest2> confirmSettingsList);

    /**
     * removeNotificationsUpTo posts to the same path; only the body type differs, and the server
     * tells the two apart by the body.
     */
    @POST("notifications/remove")
    Single<Integer> removeNotifications(@Body NotificationsRemoveRequest body);

    /** The list's clearing: the notifications up to the date the request carries ({"date": "dd.MM.yyyy HH:mm:ss"}). */
    @POST("notifications/remove")
    Single<Integer> removeNotificationsUpTo(@Body api.payload.NotificationsCountRequest body);

    /**
     * Lists keys awaiting confirmation, which removeCloudKeyNotConfirmed can then delete.
     */
    @GET("cloudEs/keys/notConfirmed")
    Single<List<NotConfirmedKey>> getCloudKeysNotConfirmed();

    /**
     * The attachment ids are sent as a JSON array of numbers and the long docId fills the path.
     */
    @POST("docs/{type}/{docId}/attachments/remove")
    Completable removeDocAttachments(@Path("type") String type, @Path("docId") long docId, @Body List<Long> idList);

    /**
     * The topic comes back as a flat String-to-String map rather than a typed object.
     */
    @GET("refs/{refName}/{topicId}")
    Single<Map<String, String>> getRefTopic(@Path("refName") String refName, @Path("topicId") String id);

    @POST("notifications/{id}/read")
    Completable markNotificationRead(@Path("id") long id);

    @GET("investments/{id}")
    Single<Investment> getInvestment(@Path("id") long id);

    /**
     * The transfer details are sent as a JSON body and the check result is decoded as
     * B2cTransferCheck.
     */
    @POST("sbp/checkB2cTransferDetails")
    Single<B2cTransferCheck> checkB2cTransferDetails(@Body SbpCheckB2cRequest body);

    /**
     * Sets the salary with a JSON body, and removeEmployeeSalary clears it through the sibling
     * path.
     */
    @POST("weblite/employees/{id}/salary")
    Completable setEmployeeSalary(@Path("id") long employeeId, @Body EmployeeSalaryBody body);

    /**
     * Same field order as exportSbpB2cTransaction: ids first, then format, locale and print.
     */
    @FormUrlEncoded
    @POST("export/sbpB2bTransaction")
    Single<Response<ResponseBody>> exportSbpB2bTransaction(@Field("id") String id,
                                                           @Field("sbpOperId") String sbpOperId,
                                                           @Field("exportType") String format,
                                                           @Field("locale") String locale,
                                                           @Field("print") boolean print);

    /**
     * Returns one result per confirmation in a list, unlike confirmDoc.
     */
    @POST("docs/{type}/group_confirm")
    Single<List<DocConfirmResult>> groupConfirmDocs(@Path("type") String type, @Body GroupConfirmRequest body);

    @GET("investments/{id}/attachment/{attachId}")
    Single<Response<ResponseBody>> getInvestmentAttachment(@Path("id") long id, @Path("attachId") long attachId);

    /**
     * The task identity travels inside the body, not in the path.
     */
    @POST("tax_calendar/task/complete")
    Completable completeTaxTask(@Body JalneVelCompleteTaskBody taxTask);

    @GET("contractors/{contractorId}")
    Single<ContractorShort> getContractor(@Path("contractorId") long contractorId);

    /**
     * Maps each submitted id to an expiration time string as the server reports it.
     */
    @POST("emailChannelConfirmation/requestExpirationTime")
    Single<Map<String, String>> getRequestExpirationTimes(@Body List<String> idList);

    /**
     * The new status is carried in a JSON body.
     */
    @POST("docs/{type}/{docId}/status")
    Completable setDocStatus(@Path("type") String type, @Path("docId") String docId, @Body DocStatusRequest body);

    @GET("sbp/refundMaxAmount/{sbpRefId}")
    Single<RefundMaxAmount> getRefundMaxAmount(@Path("sbpRefId") String sbpRefId);

    /**
     * Same path as filterStatement but as a GET that narrows to one operation through the operUid
     * and operDate query pairs.
     */
    @GET("statement/{bic}/{account}/filter")
    Single<StatementOperations> getStatement(@Path("bic") String bic, @Path("account") String accountNumber, @Query("operUid") String operUid, @Query("operDate") String operDate);

    /**
     * Reads the root of the API the instance was built for. UrlResultLoader uses it to probe a
     * server: only whether the call succeeds matters, not the body.
     */
    @GET(".")
    Single<ResponseBody> fetch();


    /**
     * Static helper for callers that leave out some query arguments of getDalveBex. It
     * holds no state and only forwards to the given api instance.
     */
    public static final class DefaultImpls {
        /**
         * Fills in the trailing arguments the caller left out, then calls getDalveBex.
         * Each set bit in i marks one omitted argument: 2 for searchQuery, 4 for bdate and 8 for
         * edate. Bit 1 is never checked, so category always passes through as given. For example,
         * i = 6 replaces searchQuery and bdate with "" and keeps the caller's edate.
         */
        public static Observable getDalveBex$default(BankApi api, String category, String searchQuery, String bdate, String edate, int i, Object obj) {
            // A non-null obj is the only case that reaches the throw below; callers pass null to
            // get the default filling.
            if (obj == null) {
                // Bit 2 means searchQuery was omitted, so an empty string is sent in its place.
                if ((i & 2) != 0) {
                    searchQuery = "";
                }
                // Bit 4 means bdate was omitted.
                if ((i & 4) != 0) {
                    bdate = "";
                }
                // Bit 8 means edate was omitted; for i = 14 all three become "" and only category
                // is kept.
                if ((i & 8) != 0) {
                    edate = "";
                }
                // Forwards to the instance method with the filled arguments, so one HTTP call is
                // made per subscription of the result.
                return api.getDalveBex(category, searchQuery, bdate, edate);
            }
            // Reached only when obj is non-null, which means a default-argument super call that
            // this helper does not support.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDalveBex");
        }

        /**
         * The same helper under the name the overdue task count calls it by.
         */
        public static Observable<List<TaxTaskItem>> getDocuments$default(BankApi api, String category, String searchQuery, String bdate, String edate, int i, Object obj) {
            // The result is the raw Observable from getDalveBex$default, cast to the typed list
            // form without a runtime check on its elements.
            return (Observable<List<TaxTaskItem>>) getDalveBex$default(api, category, searchQuery, bdate, edate, i, obj);
        }
    }
}
