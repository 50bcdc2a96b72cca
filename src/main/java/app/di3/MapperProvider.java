/*
 * Factory for the RefFilterResult-to-ThesaurusModel mapper, with no upstream dependency. Both
 * get() and the static provide call ConverterModule.provideMapper, which constructs a new
 * RefFilterMapper each time, and both reject a null result.
 */
package app.di3;

import api.response.RefFilterResult;
import thesaurus.ThesaurusModel;
import app.mapper2.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperProvider implements Factory<Mapper<RefFilterResult, ThesaurusModel>> {
    private final ConverterModule module;

    public MapperProvider(ConverterModule module) {
        this.module = module;
    }

    public static MapperProvider create(ConverterModule module) {
        return new MapperProvider(module);
    }

    public static Mapper<RefFilterResult, ThesaurusModel> provide(ConverterModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMapper());
    }

    @Override
    public Mapper<RefFilterResult, ThesaurusModel> get() {
        return provide(module);
    }
}
