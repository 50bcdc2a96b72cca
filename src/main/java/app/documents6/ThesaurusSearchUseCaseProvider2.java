/*
 * Dagger factory that builds ThesaurusSearchUseCase2 instances. get asks the provider for a
 * ThesaurusSearchUseCase on each call and wraps it in a new use case, so every call returns a new
 * instance. create and newInstance offer the same construction as static methods.
 */
package app.documents6;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThesaurusSearchUseCaseProvider2 implements Factory<ThesaurusSearchUseCase2> {

    private final Provider<ThesaurusSearchUseCase> useCaseProvider;

    public ThesaurusSearchUseCaseProvider2(Provider<ThesaurusSearchUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ThesaurusSearchUseCase2 get() {
        return newInstance(useCaseProvider.get());
    }

    public static ThesaurusSearchUseCaseProvider2 create(Provider<ThesaurusSearchUseCase> useCaseProvider) {
        return new ThesaurusSearchUseCaseProvider2(useCaseProvider);
    }

    public static ThesaurusSearchUseCase2 newInstance(ThesaurusSearchUseCase useCase) {
        return new ThesaurusSearchUseCase2(useCase);
    }
}
