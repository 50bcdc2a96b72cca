/*
 * Loads an employee's keys and orders together with the server's current time, and emits them
 * filtered against that time. Both requests are subscribed on the io scheduler and zipped, so they
 * run in parallel and the result waits for both. DeletedAndExpiredFilter then removes deleted or
 * expired keys and closed orders. The Companion exposes the cached status codes that the filter
 * reads.
 */
package app.documents6;

import api.payload.DateTimeRequest;
import api.payload.EmployeeKeysRequest;
import api.response.EmployeeKeysResponse;
import app.component.DateTimeRepository;
import app.component.EmployeeRepository;
import app.mapper4.EmployeeKeysMapper;
import app.model.EmployeeKeysModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;

public final class EmployeeSyncUseCase extends ParamResultObservableUseCase<Pair<EmployeeKeysModel, Date>, EmployeeSyncUseCase.Params> {

    /**
     * The filter reaches the lazy status codes only through this shared Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin's lazy defaults to synchronized initialization, so the status array is built once
     * even under concurrent first access.
     */
    private static final Lazy<Integer[]> employeeIdsLazy = LazyKt.lazy(EmployeeIdsInitializer.INSTANCE);
    private final EmployeeRepository employeeRepository;
    private final DateTimeRepository dateTimeRepository;

    public EmployeeSyncUseCase(
            EmployeeRepository employeeRepository,
            DateTimeRepository dateTimeRepository
    ) {
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.employeeRepository = employeeRepository;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    protected Single<Pair<EmployeeKeysModel, Date>> createObservable(Params param) {
        // A null parameter is reported through onParamMissing; the throw runs only if that call
        // returns normally.
        if (param == null) {
            onParamMissing();
            throw new NoWhenBranchMatchedException();
        }
        Function1<EmployeeKeysResponse, EmployeeKeysModel> keysMapper = new KeysMapperReference(EmployeeKeysMapper.INSTANCE);
        // The keys request runs on the io scheduler when subscribed, and its response is mapped to
        // EmployeeKeysModel by EmployeeKeysMapper.
        Single<EmployeeKeysModel> keysSingle = ((Single<EmployeeKeysResponse>)this.employeeRepository.getEmployeeKeysDs().execute(
                new EmployeeKeysRequest(param.getEmployeeId()))).map(keysMapper::invoke)
                .subscribeOn(Schedulers.io());
        // The server time request also runs on io; DateExtractor pulls the Date from its response.
        Single<Date> dateSingle = (this.dateTimeRepository.getDateTimeDs().execute(
                new DateTimeRequest())).map(DateExtractor.INSTANCE::invoke)
                .subscribeOn(Schedulers.io());
        Function1 filter = DeletedAndExpiredFilter.INSTANCE;
        // The zip emits the (keys, date) pair once both requests succeed; if either fails, the
        // whole Single fails.
        Single zipped = Singles.INSTANCE.zip(keysSingle.subscribeOn(Schedulers.io()),
                dateSingle.subscribeOn(Schedulers.io()));
        // The filter receives the pair and returns a new pair whose date is the same server date.
        return zipped.map(filter::invoke);
    }

    /**
     * Identifies the employee to load; equality uses both the id and the forced flag.
     */
    public static final class Params {
        private final long employeeId;
        /**
         * This flag takes part in equals, hashCode and toString.
         */
        private final boolean isForced;

        public Params(long employeeId, boolean isForced) {
            this.employeeId = employeeId;
            this.isForced = isForced;
        }

        public final long getEmployeeId() {
            return this.employeeId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params otherParams = (Params) other;
            if (this.employeeId != otherParams.employeeId) return false;
            return this.isForced == otherParams.isForced;
        }

        @Override
        public int hashCode() {
            // Combines both fields in the usual way: the id hash times 31 plus the flag hash.
            return (Long.hashCode(this.employeeId) * 31) + Boolean.hashCode(this.isForced);
        }

        @Override
        public String toString() {
            return "Param(employeeId=" + this.employeeId + ", isForced=" + this.isForced + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Static helper taking the instance explicitly; DeletedAndExpiredFilter passes Companion
         * itself.
         */
        public static final Integer[] getIds(Companion companion) {
            return companion.loadIds();
        }

        private final Integer[] loadIds() {
            // The first call triggers EmployeeIdsInitializer, and later calls return the same
            // cached array.
            return employeeIdsLazy.getValue();
        }
    }
}
