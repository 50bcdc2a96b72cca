/*
 * Loads bank currency rates for a branch, together with a date from the date-time repository, and
 * delivers both as one Pair. The rates query drops every pair that involves RUR and converts the
 * rest with AccountMapper2, while the date comes from a separate request. Both are subscribed on
 * the io scheduler and combined with Single.zip, so they run concurrently and the result waits for
 * both.
 */
package app.documents2;

import api.payload.BankCurrencyRatesRequest;
import api.payload.EmptyRequestThree;
import api.response.ComplexCurrencyRates;
import api.response.DateResponse;
import app.api2.HistoryProvider;
import app.component.ServiceGroup29;
import app.component.ServiceGroup30;
import app.mapper4.AccountMapper2;
import app.model.BankCurrencyRateModel;
import app.base.BaseViewModel;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RatesWithDateRepository extends BaseViewModel implements HistoryProvider {
    private final ServiceGroup29 currencyRatesRepository;
    private final ServiceGroup30 dateTimeRepository;

    public RatesWithDateRepository(ServiceGroup29 currencyRatesRepository, ServiceGroup30 dateTimeRepository) {
        Intrinsics.checkNotNullParameter((Object) currencyRatesRepository, "currencyRatesRepository");
        Intrinsics.checkNotNullParameter((Object) dateTimeRepository, "dateTimeRepository");
        this.currencyRatesRepository = currencyRatesRepository;
        this.dateTimeRepository = dateTimeRepository;
    }


    /**
     * Rates flow from the query through NonRurFilter to AccountMapper2 before zipping, so the
     * mapper never sees RUR pairs. If either request fails, zip fails the whole Single and the
     * other result is discarded.
     */
    @Override
    public Single<Pair<List<BankCurrencyRateModel>, Date>> getHistory(String branchId) {
        Intrinsics.checkNotNullParameter((Object) branchId, "branchId");

        Single<List<ComplexCurrencyRates.CurrencyRate>> asyncCurrencyRates = (Single) this.currencyRatesRepository.getProvider3().query(new BankCurrencyRatesRequest(branchId));


        Function1<List<ComplexCurrencyRates.CurrencyRate>, List<ComplexCurrencyRates.CurrencyRate>> xfilterCurrencyRatesFunction = NonRurFilter.INSTANCE;
        Single<List<ComplexCurrencyRates.CurrencyRate>> filteredRates = asyncCurrencyRates.map(o -> xfilterCurrencyRatesFunction.invoke(o));

        Function1<List<ComplexCurrencyRates.CurrencyRate>, List<? extends BankCurrencyRateModel>> mapCurrencyRatesFunction = new BranchMapperFunction(AccountMapper2.INSTANCE);
        Single<List<BankCurrencyRateModel>> currencyRates = filteredRates.map(o -> (List<BankCurrencyRateModel>) mapCurrencyRatesFunction.invoke(o));


        Intrinsics.checkNotNullExpressionValue(currencyRates, "map(...)");
        // The request carries no parameters, and only getDate() of the response is kept by the
        // zipper below.
        Single<DateResponse> serverDateTime = (Single) this.dateTimeRepository.getProvider1().query(new EmptyRequestThree());


        Single<List<BankCurrencyRateModel>> currencyRatesScheduled = currencyRates.subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(currencyRatesScheduled, "subscribeOn(...)");


        Single<DateResponse> serverDateTimeScheduled = serverDateTime.subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(serverDateTimeScheduled, "subscribeOn(...)");

        // Keeps the mapped rate list as is and takes only the date from the response: first
        // element rates, second element date.
        BiFunction zipper = new BiFunction<List<? extends BankCurrencyRateModel>, DateResponse, Pair<List<? extends BankCurrencyRateModel>, Date>>() {
            @Override // io.reactivex.functions.BiFunction
            public final Pair<List<? extends BankCurrencyRateModel>, Date> apply(List<? extends BankCurrencyRateModel> t, DateResponse u) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                Intrinsics.checkParameterIsNotNull(u, "u");
                return new Pair<>(t, u.getDate());
            }
        };

        Single<Pair<List<BankCurrencyRateModel>, Date>> completedSingle = Single.zip(currencyRatesScheduled, serverDateTimeScheduled, zipper);

        Intrinsics.checkExpressionValueIsNotNull(completedSingle, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return completedSingle;
    }

    /**
     * Function reference wrapping AccountMapper2.map over the filtered rate list; the typed invoke
     * rejects a null list.
     */
    private static final class BranchMapperFunction extends FunctionReferenceImpl implements Function1 {
        BranchMapperFunction(Object p0) {
            super(1, p0, AccountMapper2.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        public final List<BankCurrencyRateModel> invoke(List<ComplexCurrencyRates.CurrencyRate> p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((AccountMapper2) this.receiver).map(p0);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((List<ComplexCurrencyRates.CurrencyRate>) p0);
        }
    }

    /**
     * Stateless singleton. The comparison is exact and case-sensitive, so a rate with rur or a
     * null currency is kept. Example: USD→RUR and RUR→EUR are dropped while USD→EUR is kept, and
     * the kept rates stay in their original order.
     */
    private static final class NonRurFilter extends Lambda<List<ComplexCurrencyRates.CurrencyRate>> implements Function1<List<ComplexCurrencyRates.CurrencyRate>, List<ComplexCurrencyRates.CurrencyRate>> {
        public static final NonRurFilter INSTANCE = new NonRurFilter();

        NonRurFilter() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public final List<ComplexCurrencyRates.CurrencyRate> invoke(List<ComplexCurrencyRates.CurrencyRate> response) {
            Intrinsics.checkNotNullParameter(response, "response");

            // Keep only the rates where neither currency is RUR
            List<ComplexCurrencyRates.CurrencyRate> nonRur = new ArrayList<>();
            for (ComplexCurrencyRates.CurrencyRate currencyRate : response) {
                if (!Intrinsics.areEqual(currencyRate.getCurrencyTo(), "RUR") && !Intrinsics.areEqual(currencyRate.getCurrencyFrom(), "RUR")) {
                    nonRur.add(currencyRate);
                }
            }

            return nonRur;
        }
    }


}
