/*
 * Dagger factory for ThesaurusSearchUseCase. get asks both providers for their values, the
 * repository and the RefFilterResult-to-ThesaurusModel mapper, and builds a new use case each
 * time. create wraps the two providers in a factory, and newInstance constructs the use case
 * directly from dependencies that are already resolved.
 */
package app.documents6;

import app.component.ThesaurusRepository;
import app.mapper2.Mapper;
import thesaurus.ThesaurusModel;

import api.response.RefFilterResult;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThesaurusSearchUseCaseProvider implements Factory<ThesaurusSearchUseCase> {
    private final Provider<ThesaurusRepository> thesaurusRepositoryProvider;
    private final Provider<Mapper<RefFilterResult, ThesaurusModel>> thesaurusMapperProvider;

    public ThesaurusSearchUseCaseProvider(Provider<ThesaurusRepository> thesaurusRepositoryProvider, Provider<Mapper<RefFilterResult, ThesaurusModel>> thesaurusMapperProvider) {
        this.thesaurusRepositoryProvider = thesaurusRepositoryProvider;
        this.thesaurusMapperProvider = thesaurusMapperProvider;
    }

    @Override
    public ThesaurusSearchUseCase get() {
        // Both providers are queried on every get, so their own scoping decides whether the
        // repository and mapper instances are shared between use cases.
        return newInstance(this.thesaurusRepositoryProvider.get(), this.thesaurusMapperProvider.get());
    }

    public static ThesaurusSearchUseCaseProvider create(Provider<ThesaurusRepository> thesaurusRepositoryProvider, Provider<Mapper<RefFilterResult, ThesaurusModel>> thesaurusMapperProvider) {
        return new ThesaurusSearchUseCaseProvider(thesaurusRepositoryProvider, thesaurusMapperProvider);
    }

    public static ThesaurusSearchUseCase newInstance(ThesaurusRepository thesaurusRepository, Mapper<RefFilterResult, ThesaurusModel> thesaurusFilteredMapper) {
        return new ThesaurusSearchUseCase(thesaurusRepository, thesaurusFilteredMapper);
    }
}
