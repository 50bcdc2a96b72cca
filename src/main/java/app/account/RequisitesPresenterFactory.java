/*
 * Dagger factory that builds RequisitesPresenter from three providers: the feature dependencies,
 * the system properties and the thesaurus repository.
 */
package app.account;

import javax.inject.Provider;

import app.repository.ThesaurusRepository;

import dagger.internal.Factory;

import app.deps.FeatureDependencies;

import app.model.client.SystemProperties;

public final class RequisitesPresenterFactory implements Factory<RequisitesPresenter> {
    private final Provider<FeatureDependencies> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;
    private final Provider<ThesaurusRepository> thesaurusProvider;

    /**
     * The providers are only stored here; nothing is fetched from them until get is called.
     */
    public RequisitesPresenterFactory(Provider<FeatureDependencies> provider, Provider<SystemProperties> provider2, Provider<ThesaurusRepository> provider3) {
        this.modelHolderProvider = provider;
        this.systemPropertiesProvider = provider2;
        this.thesaurusProvider = provider3;
    }

    @Override
    public RequisitesPresenter get() {
        // Each call pulls a value from every provider and constructs a new presenter, so callers
        // get a fresh instance per call.
        return newInstance(this.modelHolderProvider.get(), this.systemPropertiesProvider.get(), this.thesaurusProvider.get());
    }

    /**
     * Static entry point that wraps the given providers without calling them.
     */
    public static RequisitesPresenterFactory create(Provider<FeatureDependencies> provider, Provider<SystemProperties> provider2, Provider<ThesaurusRepository> provider3) {
        return new RequisitesPresenterFactory(provider, provider2, provider3);
    }

    /**
     * Builds a presenter directly from already-resolved dependencies, using the same constructor
     * that get reaches.
     */
    public static RequisitesPresenter newInstance(FeatureDependencies featureDependencies, SystemProperties systemProperties, ThesaurusRepository thesaurusRepository) {
        return new RequisitesPresenter(featureDependencies, systemProperties, thesaurusRepository);
    }
}
