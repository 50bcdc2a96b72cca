/*
 * Builds GetClientInvestmentListUseCase from a rights check whose investment_reports permission is
 * set from a string, and from a ServiceGroup39 in which only the third provider answers. That
 * provider records each DatedRequest in a list shared across use cases and returns an empty
 * investment list. The test then checks that the right gates the request and how the filter and
 * date are carried in it.
 */
package app.documents6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.payload.DatedRequest;
import api.payload.InvestmentsRequest;
import api.response.InvestmentList;
import app.api.bindings.DatedRequestBinding;
import app.api.bindings.InvestmentSource;
import app.cache.RequestExecutor;
import app.component.ServiceGroup39;
import app.docs.SignModesUseCase;
import app.documents.DocumentRightCheckUseCase;
import app.model.EvraTorModel;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.session.SessionManager;
import com.google.gson.Gson;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;

public class GetClientInvestmentListUseCaseTest {
    /**
     * One list per test instance collects the requests from every use case built in that test.
     */
    private final List<DatedRequest> requests = new ArrayList<>();

    private GetClientInvestmentListUseCase useCase(String investmentRights) {
        SystemProperties properties = new SystemProperties();
        DocFlagChecker permissions = new DocFlagChecker(properties);
        // The permission string is the only thing that differs between use cases: "-" withholds
        // the right and "r" grants it.
        permissions.setPermissions(Collections.singletonMap("investment_reports", investmentRights));
        DocumentRightCheckUseCase rights = new DocumentRightCheckUseCase(permissions, properties, new SessionManager(), new SignModesUseCase(properties));
        ServiceGroup39 repository = new ServiceGroup39() {
            @Override
            public InvestmentSource getProvider1() {
                return null;
            }

            @Override
            public RequestExecutor<InvestmentsRequest, Completable> getProvider2() {
                return null;
            }

            @Override
            public DatedRequestBinding getProvider3() {
                // Each call is recorded before it is answered, so the list size counts server
                // requests.
                return request -> {
                    requests.add(request);
                    return Single.just(new Gson().fromJson("{\"items\":[]}", InvestmentList.class));
                };
            }
        };
        return new GetClientInvestmentListUseCase(rights, repository);
    }

    @Test
    public void asksForTheFilterStatusesOnlyWithTheReadRight() {
        // Without the read right nothing is asked and the list is empty.
        List<? extends EvraTorModel> denied = useCase("-").observable(new GetClientInvestmentListUseCase.Params()).blockingGet();
        assertTrue(denied.isEmpty());
        assertTrue(requests.isEmpty());

        // With it, the closed filter asks for CLOSED as of the given date; no params ask for all.
        Date date = new Date(0);
        GetClientInvestmentListUseCase allowed = useCase("r");
        allowed.observable(new GetClientInvestmentListUseCase.Params(GetClientInvestmentListUseCase.StatusFilter.ONLY_CLOSE, date)).blockingGet();
        // Null params are accepted and ask for every status.
        allowed.observable(null).blockingGet();
        assertEquals(2, requests.size());
        // The status filter travels in the request's accountId field.
        assertEquals("CLOSED", requests.get(0).getAccountId());
        assertEquals(date, requests.get(0).getDate());
        // With null params both fields stay null rather than taking defaults.
        assertNull(requests.get(1).getAccountId());
        assertNull(requests.get(1).getDate());
    }
}
