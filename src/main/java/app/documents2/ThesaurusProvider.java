/*
 * Loads thesaurus entries from a source chosen by ThesaurusType. For employees, the client info is
 * loaded first and then flatMapped into a second request for the employee list; that list is
 * mapped to EmployeeModel using the client info, then to entries. Charge-creator statuses and
 * banks with mailboxes come from dedicated use cases, and every other type queries the generic
 * thesaurus source. Only that default path uses fields, pageIndex and pageSize. The query reaches
 * the bank and default paths, and paymentType and isTransfer reach only the charge-creator path.
 */
package app.documents2;

import api.payload.GetEmployeeRequest;
import api.payload.RefFilterRequest;
import api.payload.ThesaurusRequest;
import app.api2.ThreadLoader;
import app.component.EmployeeRepository;
import app.component.ThesaurusRepository;
import app.documents6.ChargeListUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.LoadDepartmentsUseCase;
import app.mapper4.EmployeeMapper;
import app.model.ClientInfo;
import app.model.client.PaymentType;
import app.model.enums.ThesaurusType;
import app.thesaurus.ThesaurusDispatcher;
import app.base.BaseViewModel;
import thesaurus.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;

import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class ThesaurusProvider extends BaseViewModel implements ThreadLoader {
    private final ClientInfoLoader clientInfoUseCase;
    private final ThesaurusRepository thesaurusRepository;
    private final EmployeeRepository employeeRepository;
    private final ChargeListUseCase chargeCreatorStatusesUseCase;
    /**
     * Serves only the BANK_WITH_MAILBOXES type, queried with the raw search text.
     */
    private final LoadDepartmentsUseCase banksWithMailboxesUseCase;

    public ThesaurusProvider(
            ClientInfoLoader getClientInfoUseCase,
            ThesaurusRepository thesaurusRepository,
            EmployeeRepository employeeRepository,
            ChargeListUseCase getChargeCreatorStatusesUseCase,
            LoadDepartmentsUseCase getBanksWithMailboxesThesaurusUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(getChargeCreatorStatusesUseCase, "getChargeCreatorStatusesUseCase");
        Intrinsics.checkNotNullParameter(getBanksWithMailboxesThesaurusUseCase, "getBanksWithMailboxesThesaurusUseCase");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.thesaurusRepository = thesaurusRepository;
        this.employeeRepository = employeeRepository;
        this.chargeCreatorStatusesUseCase = getChargeCreatorStatusesUseCase;
        this.banksWithMailboxesUseCase = getBanksWithMailboxesThesaurusUseCase;
    }

    /**
     * Adapter for flatMap: the function has to return a SingleSource, here the employee request
     * built from the client info.
     */
    private static final SingleSource mapToFirstItem(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Casts the charge mapper's output to List for Single.map.
     */
    private static final List mapChargeStatuses(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    /**
     * Casts the dispatcher's output to List for Single.map.
     */
    private static final List mapThesaurusItems(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    @Override
    public Single<List<ThesaurusModel>> loadThreads(
            ThesaurusType type,
            List<String> fields,
            String query,
            int pageIndex,
            int pageSize,
            PaymentType paymentType,
            Boolean isTransfer
    ) {
        // Every branch, including default, assigns this once, so it is always set at the return.
        Single result;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(query, "query");
        // type was null-checked above, so switching on it cannot throw on a null value.
        switch (type) {
            case EMPLOYEE: {
                // The client info is requested without a parameter. The employee list is only
                // requested after the client info arrives.
                Single clientInfo = ParamResultObservableUseCase.execute(this.clientInfoUseCase, null, 1, null);

                // Loads the client's employees and turns them into thesaurus entries
                final class EmployeeLoader extends Lambda<SingleSource<? extends List<? extends ThesaurusModel>>>
                        implements Function1<ClientInfo, SingleSource<? extends List<? extends ThesaurusModel>>> {
                    EmployeeLoader() {
                        super(1);
                    }

                    private List mapEmployees(Function1 function, Object value) {
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        Intrinsics.checkNotNullParameter(value, "p0");
                        return (List) function.invoke(value);
                    }

                    private List mapRenteNo(Function1 function, Object value) {
                        Intrinsics.checkNotNullParameter(function, "$tmp0");
                        Intrinsics.checkNotNullParameter(value, "p0");
                        return (List) function.invoke(value);
                    }

                    @Override
                    public final SingleSource<? extends List<ThesaurusModel>> invoke(ClientInfo clientInfo) {
                        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                        // The employee request itself carries no client data; the client info is
                        // used only during mapping.
                        Single employees = (Single) employeeRepository.getEmployeesDs().execute(new GetEmployeeRequest());
                        final Function1 employeeAdapter = new ClientInfoListAdapter(new EmployeeMapper(clientInfo));
                        Single employeeModels = employees.map(o -> mapEmployees(employeeAdapter, o));
                        final Function1 itemMapper = EmployeeItemMapper.instance;
                        return employeeModels.map(o -> mapRenteNo(itemMapper, o));
                    }
                }

                final Function1 clientInfoMapper = new EmployeeLoader();
                // flatMap is needed because the function returns another Single. An error from
                // either request ends the result with that error.
                Single mapToFirstItem = clientInfo.flatMap(o -> mapToFirstItem(clientInfoMapper, o));
                Intrinsics.checkNotNull(mapToFirstItem);
                result = mapToFirstItem;
                break;
            }
            case CHARGE_CREATOR:
                // A null isTransfer is treated as false. paymentType is passed through even when
                // null.
                Single flowable = chargeCreatorStatusesUseCase.observable(new ChargeListUseCase.ChargeListParams(paymentType, isTransfer != null ? isTransfer.booleanValue() : false));
                final Function1 chargeStatusMapper = ChargeStatusMapper.instance;
                Single mapChargeStatuses = flowable.map(o -> mapChargeStatuses(chargeStatusMapper, o));
                Intrinsics.checkNotNull(mapChargeStatuses);
                result = mapChargeStatuses;
                break;
            case BANK_WITH_MAILBOXES:
                // Only the query goes to this use case; fields and paging are ignored for this
                // type.
                result = banksWithMailboxesUseCase.observable(new LoadDepartmentsUseCase.Param(query));
                break;
            default:
                // The filter takes fields, query, pageSize and then pageIndex, so size comes
                // before index here. The remaining filter arguments stay null.
                Single single = (Single) this.thesaurusRepository.getThesaurusDs().execute(new ThesaurusRequest(type.getThesaurusName(), new RefFilterRequest(fields, query, Integer.valueOf(pageSize), Integer.valueOf(pageIndex), null, 16, null)));
                // A dispatcher is created per call for this type, so the mapping matches the
                // thesaurus that was requested.
                final Function1 thesaurusItemMapper = new ThesaurusItemMapper(new ThesaurusDispatcher(type));
                Single map = single.map(o -> mapThesaurusItems(thesaurusItemMapper, o));
                Intrinsics.checkNotNullExpressionValue(map, "map(...)");
                result = map;
                break;
        }
        return result;
    }
}
