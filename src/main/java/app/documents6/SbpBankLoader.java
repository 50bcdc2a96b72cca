/*
 * Looks up one member bank by its id. createObservable requests the SBP_MEMBER_REF thesaurus
 * through the repository, maps the response to a list with NamedItemMapper via BankMapperFunction,
 * and then selects the entry with FindBankFunction. findBank converts that result to an SbpBank.
 * Each call requests the whole list again, and this class keeps none of it.
 */
package app.documents6;

import app.component.ServiceGroup11;
import app.model.enums.ThesaurusType;
import api.payload.ThesaurusRequest;
import app.mapper4.NamedItemMapper;
import java.util.List;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import thesaurus.ThesaurusModel;

public final class SbpBankLoader extends ParamResultObservableUseCase<ThesaurusModel, String> {
    private final ServiceGroup11 sbpRepository;

    public SbpBankLoader(ServiceGroup11 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.sbpRepository = repository;
    }

    @Override
    protected Single<ThesaurusModel> createObservable(String bankId) {
        // A null id is rejected before any request is sent.
        if (bankId == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Single z = this.sbpRepository.getProvider1().request(new ThesaurusRequest(ThesaurusType.SBP_MEMBER_REF.getThesaurusName()));
        // The shared NamedItemMapper instance is bound, unlike the per-call mapper in
        // AccountInfoLoader.
        final BankMapperFunction bankMapperFunction = new BankMapperFunction(NamedItemMapper.instance);
        Single map = z.map(o -> applyBanksMapper(bankMapperFunction, o));
        final FindBankFunction findBankFunction = new FindBankFunction(bankId);
        Single<ThesaurusModel> single = map.map(o -> applyFindBank(findBankFunction, o));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    /**
     * Casts the mapper output for the first map step; a non-list result fails there.
     */
    private static final List applyBanksMapper(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (List) tmp0.invoke(obj);
    }

    private static final ThesaurusModel applyFindBank(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (ThesaurusModel) tmp0.invoke(obj);
    }

    /**
     * The member bank with this id (an empty bank when the book has none), as an SbpBank.
     */
    public final Single<app.sbp.SbpBank> findBank(String bankId) {
        return observable(bankId).map(SbpBankLoader::asSbpBank);
    }

    /**
     * Entries that already implement SbpBank pass through unchanged; any other entry is copied
     * into a new SbpBankImpl from its id, name, secondary field and code.
     */
    private static app.sbp.SbpBank asSbpBank(ThesaurusModel model) {
        if (model instanceof app.sbp.SbpBank) {
            return (app.sbp.SbpBank) model;
        }
        return new app.thesaurus.SbpBankImpl(model.getId(), model.getName(), model.getSecondaryField(), model.getCode());
    }
}
