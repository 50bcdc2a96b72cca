/*
 * Serves a paged, text-filtered list of B2B contractors as a reactive Single, and also handles
 * contractor deletion and a limit check. listReports runs a cash-request right check and a load of
 * the SBP member thesaurus in parallel on the io scheduler. Once both arrive, buildFilterText
 * turns the query and the matching members into a filter expression. That filter goes through
 * provider 5 for the contractors thesaurus, together with the fixed field list, limit and offset.
 * The reply is paired with the member list and mapped by a ContractorMapper built with the
 * right-check flag, while deleteReport removes one entry through provider 6 and then clears
 * provider 5.
 */
package app.documents2;

import api.payload.GetThesaurusRequest;
import api.payload.RefFilterRequest;
import api.payload.ThesaurusByNameRequest;
import api.payload.ThesaurusRequest;
import api.response.IThesaurusResponse;
import api.response.RefFilterResult;
import app.api2.ReportService2;
import app.cache.RequestSender;
import app.datasource.ThesaurusDependencies;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.SelfTransferCheckUseCase;
import app.model.enums.ThesaurusType;
import app.thesaurus.ThesaurusDispatcher;
import app.util.StringExtKt;
import app.base.BaseViewModel;
import app.model.contractor.ContractorItem;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.mapper4.ContractorMapper;
import thesaurus.ThesaurusModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContractorSearchRepository extends BaseViewModel implements ReportService2 {
    private final ThesaurusDependencies thesaurusRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SelfTransferCheckUseCase checkAllowedAccountsUseCase;

    /**
     * Columns requested by every contractors query; the filter from buildFilterText refers to
     * legal_name, payment_purpose, amount and member_id from this list.
     */
    private final List<String> fieldNames = CollectionsKt.listOf("qr_id", "member_id", "legal_name", "amount", "payment_purpose");

    public ContractorSearchRepository(ThesaurusDependencies thesaurusRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, SelfTransferCheckUseCase checkAllowedAccountsUseCase) {
        Intrinsics.checkNotNullParameter((Object) thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter((Object) checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter((Object) checkAllowedAccountsUseCase, "checkAllowedAccountsUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.checkAllowedAccountsUseCase = checkAllowedAccountsUseCase;
    }


    // Builds the contractors filter expression; null when the query is empty
    private String buildFilterText(String query, List<? extends ThesaurusModel> list) {
        String filterText;
        // Keep the items whose name contains the query
        Collection matchingItems = new ArrayList();
        // Matching ignores case (the true argument), and an empty query matches every member, but
        // that case returns null below anyway.
        for (Object obj : (Iterable) list) {
            if (StringsKt.contains(((ThesaurusModel) obj).getName(), query, true)) {
                matchingItems.add(obj);
            }
        }

        // Join IDs
        String filterTextBuilder = CollectionsKt.joinToString(matchingItems, "','", "", "", -1, "...", ContractorIdExtractor.INSTANCE);

        // matchingItems are joined through ContractorIdExtractor with ',' between ids and no
        // length limit (-1), so members A1 and B2 give A1','B2, which the IN clause below wraps in
        // (' and ').
        if (query.length() > 0) {

            StringBuilder text = new StringBuilder();
            // Backslashes are doubled before quotes are escaped; in the other order the backslash
            // added for each quote would itself be doubled. Example: O'Neil becomes O\'Neil inside
            // the quoted literal.
            String literal = query.replace("\\", "\\\\").replace("'", "\\'");
            text.append("[legal_name] hasIgnoreCase '" + literal + "'");
            text.append("|| [payment_purpose] hasIgnoreCase '" + literal + "'");
            // The raw query goes in unquoted here, so this clause is added only when
            // StringExtKt.isDigits accepts it; for 1500 it appends [amount] has 1500.
            if (StringExtKt.isDigits(query)) text.append("|| [amount] has " + query);
            // Skipped when no member name matched, leaving only the name and purpose clauses; with
            // matches A1 and B2 it reads [member_id] IN ('A1','B2').
            if (filterTextBuilder.length() > 0) text.append("|| [member_id] IN ('" + filterTextBuilder + "')");
            filterText = text.toString();
            Intrinsics.checkNotNullExpressionValue(filterText, "toString(...)");

        } else {
            // An empty query gives no filter at all, and listReports passes this null straight
            // into the RefFilterRequest.
            filterText = null;
        }
        return filterText;
    }

    /**
     * Clears the request sender that listReports uses for contractor queries; its only caller is
     * deleteReport, after a successful delete.
     */
    private static void clearThesaurus(ContractorSearchRepository repository) {
        repository.thesaurusRepository.getProvider5().clear();
    }


    /**
     * The right check and the member load are independent, so they are zipped and both subscribed
     * on Schedulers.io to run in parallel. The contractors request depends on both and starts only
     * after the zip emits. A failure in either source or in the request fails the returned Single.
     */
    @Override
    public Single<List<ContractorItem>> listReports(String query, final int offset, final int limit) {
        Intrinsics.checkNotNullParameter((Object) query, "query");

        Singles stream = Singles.INSTANCE;

        // Right for the cash request document type; the flag is handed to ContractorMapper and
        // does not stop the query from being sent.
        Single<Boolean> checkRightSingle = this.checkDocumentRightUseCase.checkRight(DocumentRightCheckUseCase.Params.Companion.getCashRequestType());

        ThesaurusType thesaurusType = ThesaurusType.SBP_MEMBER_REF;
        ThesaurusRequest thesaurusRequest = new ThesaurusRequest(thesaurusType.getThesaurusName());


        // Member thesaurus whose names are matched against the query to collect member ids for the
        // filter.
        Single<IThesaurusResponse> thesaurusSingle = (Single) thesaurusRepository.getProvider1().query(thesaurusRequest);
        // Converts the raw thesaurus response into ThesaurusModel items with a dispatcher for
        // SBP_MEMBER_REF.
        Function1<IThesaurusResponse, List<? extends ThesaurusModel>> thesaurusMapper = new ThesaurusMapperFunction(new ThesaurusDispatcher(thesaurusType));
        Single<List<ThesaurusModel>> mappedOffsetSingle = thesaurusSingle.map(o -> (List<ThesaurusModel>) thesaurusMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(mappedOffsetSingle, "map(...)");

        Single<List<ThesaurusModel>> mappedOffsetSubscribed = mappedOffsetSingle.subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(mappedOffsetSubscribed, "subscribeOn(...)");
        Single<Boolean> checkRightScheduled = checkRightSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(checkRightScheduled, "subscribeOn(...)");
        Single<Pair<Boolean, List<ThesaurusModel>>> zipped = stream.zip(checkRightScheduled, mappedOffsetSubscribed);

        // Runs after the zip: it builds the contractor filter from the query and member list,
        // sends the paged request and maps the reply, using query, offset and limit captured from
        // the enclosing call.
        class ContractorsRequestFunction extends Lambda<SingleSource<? extends List<ContractorItem>>> implements Function1<Pair<? extends Boolean, ? extends List<? extends ThesaurusModel>>, SingleSource<? extends List<ContractorItem>>> {
            /**
             * Attaches the member list to each filter result, so that ContractorMapper receives
             * both in one Pair.
             */
            class PairZipperFunction extends Lambda<Pair<? extends RefFilterResult, ? extends List<? extends ThesaurusModel>>> implements Function1<RefFilterResult, Pair<? extends RefFilterResult, ? extends List<? extends ThesaurusModel>>> {
                final List<ThesaurusModel> thesaurusItems;

                PairZipperFunction(List<? extends ThesaurusModel> list) {
                    super(1);
                    this.thesaurusItems = (List<ThesaurusModel>) list;
                }

                @Override
                public final Pair<RefFilterResult, List<ThesaurusModel>> invoke(RefFilterResult it2) {
                    Intrinsics.checkNotNullParameter(it2, "it");
                    return TuplesKt.to(it2, this.thesaurusItems);
                }
            }

            /**
             * Function reference to map on the ContractorMapper passed in; the untyped invoke
             * casts its argument to the Pair type.
             */
            class ContractorMapFunction extends FunctionReferenceImpl implements Function1 {
                ContractorMapFunction(Object p0) {
                    super(1, p0, ContractorMapper.class, "map", "map(Lkotlin/Pair;)Ljava/util/List;", 0);
                }

                public final List<ContractorItem> invoke(Pair<RefFilterResult, ? extends List<? extends ThesaurusModel>> p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    return ((ContractorMapper) receiver).map(p0);
                }

                @Override
                public Object invoke(Object p0) {
                                return invoke((Pair<RefFilterResult, ? extends List<? extends ThesaurusModel>>) p0);
                }
            }

            ContractorsRequestFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends List<ContractorItem>> invoke(Pair<? extends Boolean, ? extends List<? extends ThesaurusModel>> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

                // component1 is the right flag and component2 the member list, matching the
                // argument order of the zip above.
                boolean booleanValue = pair.component1().booleanValue();
                List list = pair.component2();


                // The same sender that clearThesaurus clears after a delete.
                RequestSender requestSender = ContractorSearchRepository.this.thesaurusRepository.getProvider5();
                String thesaurusName = ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName();
                List fields = ContractorSearchRepository.this.fieldNames;

                String filterText = ContractorSearchRepository.this.buildFilterText(query, list);

                // limit and offset pass through unchanged, so paging is done by the request
                // itself; filterText is null for an empty query.
                Single<RefFilterResult> zz1 = (Single) requestSender.send(new ThesaurusByNameRequest(thesaurusName, new RefFilterRequest(fields, filterText, Integer.valueOf(limit), Integer.valueOf(offset), null, 16, null)));


                // Map results
                Function1 resultFunction = new PairZipperFunction(list);
                Single<Pair<RefFilterResult, List<ThesaurusModel>>> zz2 = zz1.map(o -> (Pair<RefFilterResult, List<ThesaurusModel>>) resultFunction.invoke(o));
                // A new ContractorMapper is built on each call, so the right flag from this zip
                // applies only to this page.
                Function1 z = new ContractorMapFunction(new ContractorMapper(booleanValue));
                Single<List<ContractorItem>> listSingle = zz2.map(o -> (List<ContractorItem>) z.invoke(o));

                return listSingle;
            }
        }

        Function1<Pair<? extends Boolean, ? extends List<? extends ThesaurusModel>>, SingleSource<? extends List<ContractorItem>>> function1 = new ContractorsRequestFunction();
        // flatMap subscribes to the contractors request only once the zip has emitted, so the
        // right check and members always come before contractors.
        Single<List<ContractorItem>> contractorsSingle = zipped.flatMap(o -> function1.invoke(o));
        Intrinsics.checkNotNullExpressionValue(contractorsSingle, "flatMap(...)");
        return contractorsSingle;
    }


    /**
     * Deletes the contractors thesaurus entry identified by qrId through provider 6. doOnComplete
     * clears provider 5 only on success; on error the sender is left as it was and the error
     * reaches the subscriber.
     */
    @Override
    public Completable deleteReport(String qrId) {
        Intrinsics.checkNotNullParameter((Object) qrId, "qrId");

        final ContractorSearchRepository $this = this;
        Completable clearAction = this.thesaurusRepository.getProvider6().query(new GetThesaurusRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId)).doOnComplete(new Action() {
            @Override // io.reactivex.functions.Action
            public final void run() {
                ContractorSearchRepository.clearThesaurus($this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(clearAction, "doOnComplete(...)");
        return clearAction;
    }

    /**
     * Delegates to SelfTransferCheckUseCase with the document type and both boolean flags false,
     * returning its result as is.
     */
    @Override
    public Single<Boolean> isLimited(String docType) {
        Intrinsics.checkNotNullParameter((Object) docType, "docType");
        return checkAllowedAccountsUseCase.execute(new SelfTransferCheckUseCase.SelfTransferCheckParams(docType, false, false, 6, null));
    }

    /**
     * Adapts ThesaurusDispatcher.map to Function1 so that it can run inside Single.map; the typed
     * invoke rejects a null response.
     */
    private static final class ThesaurusMapperFunction extends FunctionReferenceImpl implements Function1 {
        ThesaurusMapperFunction(Object p0) {
            super(1, p0, ThesaurusDispatcher.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
        }

        public final List<ThesaurusModel> invoke(IThesaurusResponse p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((ThesaurusDispatcher) this.receiver).map(p0);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((IThesaurusResponse) p0);
        }
    }

    /**
     * Stateless singleton used by joinToString to turn each matched member into its id.
     */
    private static final class ContractorIdExtractor extends Lambda<CharSequence> implements Function1<ThesaurusModel, CharSequence> {
        public static final ContractorIdExtractor INSTANCE = new ContractorIdExtractor();

        ContractorIdExtractor() {
            super(1);
        }

        @Override
        public final CharSequence invoke(ThesaurusModel model) {
            Intrinsics.checkNotNullParameter(model, "it");
            return model.getId();
        }
    }
}
