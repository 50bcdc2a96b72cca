/*
 * Loads two reference lists from a thesaurus and converts each into models. Both methods build a
 * request from a thesaurus name, run it through the thesaurus loader and map the response with a
 * function object that wraps a shared mapper. Rate entries go through RateMapper via
 * TaxRateListMapper, and salary pay methods go through ItemDescriptionMapper via
 * PayMethodListMapper.
 */
package app.documents2;

import api.payload.ThesaurusRequest;
import app.api2.OperationHistory;
import app.component.ThesaurusRepository;
import app.mapper4.ItemDescriptionMapper;
import app.mapper4.RateMapper;
import app.model.enums.ThesaurusType;
import java.util.List;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;

public final class ThesaurusRepositoryImpl implements OperationHistory {
    private final ThesaurusRepository thesaurusRepository;
    
    public ThesaurusRepositoryImpl(ThesaurusRepository thesaurusRepository) {
        super();
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * The cast assumes the mapper returns a List, which TaxRateListMapper does with NdflRateModel
     * items.
     */
    private static final List mapStatements(Function1 mapper, Object value) {
        return (List) mapper.invoke(value);
    }

    /**
     * Same cast for the pay method list produced through PayMethodListMapper.
     */
    private static final List mapContracts(Function1 mapper, Object value) {
        return (List) mapper.invoke(value);
    }
    
    @Override
    public Single<java.util.List<app.model.NdflRateModel>> listStatements() {
        ThesaurusRequest request = new ThesaurusRequest(ThesaurusType.WEBLITE_NDFL_RATE_REF.getThesaurusName());
        Single single = (Single) thesaurusRepository.thesaurusLoader().execute(request);
        Function1 mapper = new TaxRateListMapper(RateMapper.INSTANCE);
        Single mapped = single.map(o -> mapStatements(mapper, o));
        return mapped;
    }
    
    @Override
    public Single<java.util.List<app.model.PayMethodModel>> listContracts() {
        ThesaurusRequest request = new ThesaurusRequest(ThesaurusType.WEBLAYT_SALARY_PAY_METHOD_REF.getThesaurusName());
        Single single = (Single) thesaurusRepository.thesaurusLoader().execute(request);
        Function1 mapper = new PayMethodListMapper(ItemDescriptionMapper.INSTANCE);
        Single mapped = single.map(o -> mapContracts(mapper, o));
        return mapped;
    }
}
