/*
 * Looks up a bank name by BIC. loadToken queries the thesaurus repository's source for the
 * RUSSIAN_SWIFT thesaurus with the BIC, converts the result to a RussianSwiftModel and reads its
 * bankName. Any failure in that chain is replaced by an empty string, so the returned Single emits
 * a value instead of an error.
 */
package app.documents2;

import app.api2.TokenApi;
import app.component.ThesaurusRepository;
import app.mapper4.RussianSwiftMapper;
import app.model.enums.ThesaurusType;
import api.payload.GetThesaurusRequest;
import app.model.thesaurus.RussianSwiftModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class BicBankNameProvider implements TokenApi {
    private final ThesaurusRepository thesaurusRepo;

    public BicBankNameProvider(ThesaurusRepository thesaurusRepo) {
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.thesaurusRepo = thesaurusRepo;
    }

    /**
     * Runs the given Function1 on a value from Single.map and casts the result; invokeBankName
     * below does the same with a String cast.
     */
    private static final RussianSwiftModel invokeMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (RussianSwiftModel) function1.invoke(obj);
    }

    private static final String invokeBankName(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function1.invoke(obj);
    }

    @Override // app.api2.TokenApi
    public Single<String> loadToken(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Single thesaurusSingle = (Single) this.thesaurusRepo.getThesaurusSource().fetch(new GetThesaurusRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
        Function1 fToThesaurusRussianSwiftModelFunction = new ThesaurusMapperFunction.RussianSwift(RussianSwiftMapper.INSTANCE);
        Single modelSingle = thesaurusSingle.map(obj -> invokeMapper(fToThesaurusRussianSwiftModelFunction, obj));
        Function1 bankNameGetter = BankNameGetter.INSTANCE;
        // If getBankName returns null, RxJava's map signals a NullPointerException, which
        // onErrorReturnItem also turns into the empty string.
        Single singleF = modelSingle.map(obj -> invokeBankName(bankNameGetter, obj)).onErrorReturnItem("");
        Intrinsics.checkNotNullExpressionValue(singleF, "onErrorReturnItem(...)");
        return singleF;
    }
}
