/*
 * Fetches an employee's ID card and reads one system-property switch. getLimitsById first loads
 * the identity-type thesaurus and maps it to a list of ThesaurusModel. It then flat-maps into a
 * request for the card by id and maps the card response with an IdCardInfoMapper built from that
 * list. The two requests run one after the other because the card mapping needs the identity
 * types. An error in the first request ends the chain before the card is requested.
 */
package app.documents2;

import api.payload.EntityIdRequest;
import api.payload.ThesaurusRequest;
import app.api2.LimitsService;
import app.component.EmployeeRepository;
import app.datasource.ThesaurusDependencies;
import app.mapper4.IdCardInfoMapper;
import app.model.IdCardInfo;
import app.model.client.SystemProperties;
import app.model.enums.ThesaurusType;
import app.thesaurus.ThesaurusDispatcher;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import thesaurus.ThesaurusModel;

public final class IdCardInfoProvider implements LimitsService {

    private final EmployeeRepository employeeRepository;
    private final SystemProperties systemProperties;
    private final ThesaurusDependencies thesaurusDependencies;

    public IdCardInfoProvider(
        EmployeeRepository employeeRepository,
        SystemProperties systemProperties,
        ThesaurusDependencies thesaurusRepository
    ) {
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.employeeRepository = employeeRepository;
        this.systemProperties = systemProperties;
        this.thesaurusDependencies = thesaurusRepository;
    }

    @Override
    public Single<IdCardInfo> getLimitsById(final long id) {

        // The thesaurus name comes from IDENTITY_TYPE, the same type the dispatcher below is built
        // with, so the request and the mapping agree.
        Single thesaurusSingle = (Single)thesaurusDependencies.getProvider1().request(new ThesaurusRequest(ThesaurusType.IDENTITY_TYPE.getThesaurusName()));

        Function1 mapper = new ThesaurusMapper(new ThesaurusDispatcher(ThesaurusType.IDENTITY_TYPE));
        Single identityTypeList =  thesaurusSingle.map(r1 -> {
                return (List)mapper.invoke(r1);
        });

        // Loads the employee's ID card and maps it using the loaded identity types
        final class IdCardInfoLoader extends Lambda<SingleSource<? extends IdCardInfo>> implements Function1<List<? extends ThesaurusModel>, SingleSource<? extends IdCardInfo>> {
            IdCardInfoLoader() {
                super(1);
            }

            @Override
            public final SingleSource<? extends IdCardInfo> invoke(List<? extends ThesaurusModel> identityTypeList) {
                Intrinsics.checkNotNullParameter(identityTypeList, "it");

                // id is captured from getLimitsById. This request is only made once the
                // identity-type Single has emitted.
                Single customerInfoResponse = (Single)employeeRepository.getIdCardProvider().request(new EntityIdRequest(id));

                // A new mapper is built for each call, so the identity types from this call are
                // the ones used.
                Function1 cardInfoMapper = new EmployeeIdCardMapper(new IdCardInfoMapper(identityTypeList));
                return customerInfoResponse.map(o -> (IdCardInfo) cardInfoMapper.invoke(o));
            }
        }

        Function1 cardInfoMapper = new IdCardInfoLoader();

        // flatMap subscribes to the card Single after the identity types arrive and emits the
        // card's result as its own.
        return identityTypeList.flatMap(r -> {
             return ((SingleSource)cardInfoMapper.invoke(r));
         });
    }

    @Override
    public boolean isLimitEnabled() {
        // parseBoolean returns true only for "true" in any letter case. A missing (null) or any
        // other value gives false.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED"));
    }
}
