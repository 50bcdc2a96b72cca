/*
 * Supplies ThesaurusDependencies as a Dagger Factory. Each get() asks the holders once, in order,
 * and newInstance forwards the six results by position to the ThesaurusDependencies constructor.
 * That constructor is where nulls are rejected. It labels the first three under
 * cacheableThesaurusDs, cacheableFilteredThesaurusDs and cacheableThesaurusTopicDs, so an error
 * for one of those uses a different word from the holder's name here.
 */
package app.datasource;

import app.api.bindings.CacheableFilteredThesaurusDs;
import app.api.bindings.CacheableThesaurusDs;
import app.api.bindings.CacheableThesaurusTopicDs;
import app.api.bindings.DeleteThesaurusItemsDs;
import app.api.bindings.RemoveThesaurusItemDs;
import app.api.bindings.SaveThesaurusTopicDs;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds ThesaurusDependencies from six Provider holders. Only the holders are kept here; nothing is
 * fetched from them until get() runs.
 */
public final class ThesaurusDependenciesFactory implements Factory<ThesaurusDependencies> {

    /**
     * First position: its result is checked under the label cacheableThesaurusDs. It is what
     * getThesaurusDs, getProvider1 and getThesaurusThesaurusDependencies all return.
     */
    private final Provider<CacheableThesaurusDs> thesaurusDsProvider;

    /**
     * Second position: returned by getFilteredThesaurusDs, getProvider5 and getFilteredThesaurus.
     */
    private final Provider<CacheableFilteredThesaurusDs> filteredThesaurusDsProvider;

    /**
     * Third position: returned by getThesaurusTopicDs and getThesaurusTopic.
     */
    private final Provider<CacheableThesaurusTopicDs> thesaurusTopicDsProvider;

    private final Provider<SaveThesaurusTopicDs> saveThesaurusTopicDsProvider;

    /**
     * Fifth position: returned by getRemoveThesaurusItemDs and getProvider6.
     */
    private final Provider<RemoveThesaurusItemDs> removeThesaurusItemDsProvider;

    /**
     * Sixth and last position, so it is asked only after the other five have returned.
     */
    private final Provider<DeleteThesaurusItemsDs> deleteThesaurusItemsDsProvider;

    /**
     * The holders are stored without passing through Intrinsics.checkNotNullParameter. Those calls run in the
     * ThesaurusDependencies constructor each time get() builds one.
     */
    public ThesaurusDependenciesFactory(
            Provider<CacheableThesaurusDs> thesaurusDsProvider,
            Provider<CacheableFilteredThesaurusDs> filteredThesaurusDsProvider,
            Provider<CacheableThesaurusTopicDs> thesaurusTopicDsProvider,
            Provider<SaveThesaurusTopicDs> saveThesaurusTopicDsProvider,
            Provider<RemoveThesaurusItemDs> removeThesaurusItemDsProvider,
            Provider<DeleteThesaurusItemsDs> deleteThesaurusItemsDsProvider
    ) {
        // Each field has its own Provider type argument, and generic types are invariant, so
        // wiring a holder into the wrong field fails to compile.
        this.thesaurusDsProvider = thesaurusDsProvider;
        this.filteredThesaurusDsProvider = filteredThesaurusDsProvider;
        this.thesaurusTopicDsProvider = thesaurusTopicDsProvider;
        this.saveThesaurusTopicDsProvider = saveThesaurusTopicDsProvider;
        this.removeThesaurusItemDsProvider = removeThesaurusItemDsProvider;
        this.deleteThesaurusItemsDsProvider = deleteThesaurusItemsDsProvider;
    }

    /**
     * The static counterpart of the constructor: the same parameter order, no added checks, and a
     * new factory on each call.
     */
    public static ThesaurusDependenciesFactory create(
            Provider<CacheableThesaurusDs> thesaurusDsProvider,
            Provider<CacheableFilteredThesaurusDs> filteredThesaurusDsProvider,
            Provider<CacheableThesaurusTopicDs> thesaurusTopicDsProvider,
            Provider<SaveThesaurusTopicDs> saveThesaurusTopicDsProvider,
            Provider<RemoveThesaurusItemDs> removeThesaurusItemDsProvider,
            Provider<DeleteThesaurusItemsDs> deleteThesaurusItemsDsProvider
    ) {
        return new ThesaurusDependenciesFactory(
                thesaurusDsProvider,
                filteredThesaurusDsProvider,
                thesaurusTopicDsProvider,
                saveThesaurusTopicDsProvider,
                removeThesaurusItemDsProvider,
                deleteThesaurusItemsDsProvider
        );
    }

    /**
     * Forwards to the ThesaurusDependencies constructor in its parameter order. Callers that
     * already hold the six sources can use it without any Provider.
     */
    public static ThesaurusDependencies newInstance(
            CacheableThesaurusDs thesaurusDs,
            CacheableFilteredThesaurusDs filteredThesaurusDs,
            CacheableThesaurusTopicDs thesaurusTopicDs,
            SaveThesaurusTopicDs saveThesaurusTopicDs,
            RemoveThesaurusItemDs removeThesaurusItemDs,
            DeleteThesaurusItemsDs deleteThesaurusItemsDs
    ) {
        return new ThesaurusDependencies(
                thesaurusDs,
                filteredThesaurusDs,
                thesaurusTopicDs,
                saveThesaurusTopicDs,
                removeThesaurusItemDs,
                deleteThesaurusItemsDs
        );
    }

    @Override
    public ThesaurusDependencies get() {
        // Builds a new ThesaurusDependencies on each call. If one holder's get() throws, the later
        // holders are not asked and no object is built.
        return newInstance(
                this.thesaurusDsProvider.get(),
                this.filteredThesaurusDsProvider.get(),
                this.thesaurusTopicDsProvider.get(),
                this.saveThesaurusTopicDsProvider.get(),
                this.removeThesaurusItemDsProvider.get(),
                this.deleteThesaurusItemsDsProvider.get()
        );
    }
}
