package app.datasource;

import app.api.bindings.CacheableFilteredThesaurusDs;
import app.api.bindings.CacheableThesaurusDs;
import app.api.bindings.CacheableThesaurusTopicDs;
import app.api.bindings.DeleteThesaurusItemsDs;
import app.api.bindings.RemoveThesaurusItemDs;
import app.api.bindings.SaveThesaurusTopicDs;
import app.component.ThesaurusDataSources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds six thesaurus sources and returns each stored reference unchanged. Three of them are
 * Cacheable types, and their fields and getters drop that prefix.
 */
public final class ThesaurusDependencies implements ThesaurusDataSources {

    private final CacheableThesaurusDs thesaurusDs;

    private final CacheableFilteredThesaurusDs filteredThesaurusDs;

    private final CacheableThesaurusTopicDs thesaurusTopicDs;

    private final SaveThesaurusTopicDs saveThesaurusTopicDs;

    private final RemoveThesaurusItemDs removeThesaurusItemDs;

    private final DeleteThesaurusItemsDs deleteThesaurusItemsDs;

    public ThesaurusDependencies(
            CacheableThesaurusDs thesaurusDs,
            CacheableFilteredThesaurusDs filteredThesaurusDs,
            CacheableThesaurusTopicDs thesaurusTopicDs,
            SaveThesaurusTopicDs saveThesaurusTopicDs,
            RemoveThesaurusItemDs removeThesaurusItemDs,
            DeleteThesaurusItemsDs deleteThesaurusItemsDs
    ) {
        // For the three Cacheable sources, the labels passed to Intrinsics.checkNotNullParameter are cacheableThesaurusDs,
        // cacheableFilteredThesaurusDs and cacheableThesaurusTopicDs, not the parameter names. The
        // last three labels match their parameters.
        Intrinsics.checkNotNullParameter(thesaurusDs, "cacheableThesaurusDs");
        Intrinsics.checkNotNullParameter(filteredThesaurusDs, "cacheableFilteredThesaurusDs");
        Intrinsics.checkNotNullParameter(thesaurusTopicDs, "cacheableThesaurusTopicDs");
        Intrinsics.checkNotNullParameter(saveThesaurusTopicDs, "saveThesaurusTopicDs");
        Intrinsics.checkNotNullParameter(removeThesaurusItemDs, "removeThesaurusItemDs");
        Intrinsics.checkNotNullParameter(deleteThesaurusItemsDs, "deleteThesaurusItemsDs");
        // All six parameter types differ, so a misordered argument list is caught at compile time.
        this.thesaurusDs = thesaurusDs;
        this.filteredThesaurusDs = filteredThesaurusDs;
        this.thesaurusTopicDs = thesaurusTopicDs;
        this.saveThesaurusTopicDs = saveThesaurusTopicDs;
        this.removeThesaurusItemDs = removeThesaurusItemDs;
        this.deleteThesaurusItemsDs = deleteThesaurusItemsDs;
    }

    @Override
    public CacheableThesaurusDs getThesaurusDs() {
        return this.thesaurusDs;
    }

    @Override
    public CacheableThesaurusTopicDs getThesaurusTopicDs() {
        return this.thesaurusTopicDs;
    }

    @Override
    public SaveThesaurusTopicDs getSaveThesaurusTopicDs() {
        return this.saveThesaurusTopicDs;
    }

    @Override
    public DeleteThesaurusItemsDs getDeleteThesaurusItemsDs() {
        return this.deleteThesaurusItemsDs;
    }

    @Override
    public CacheableFilteredThesaurusDs getFilteredThesaurusDs() {
        return this.filteredThesaurusDs;
    }

    @Override
    public RemoveThesaurusItemDs getRemoveThesaurusItemDs() {
        return this.removeThesaurusItemDs;
    }

    /**
     * The whole reference book source, under the provider number the services use.
     */
    public CacheableThesaurusDs getProvider1() {
        return getThesaurusDs();
    }

    /**
     * The reference book topic source, under the name the SBP transfer gateway uses.
     */
    public CacheableThesaurusTopicDs getThesaurusTopic() {
        return getThesaurusTopicDs();
    }

    /**
     * The filtered search of a reference book, under the provider number the services use.
     */
    public CacheableFilteredThesaurusDs getProvider5() {
        return getFilteredThesaurusDs();
    }

    /**
     * The removal of one reference book row, under the provider number the services use.
     */
    public RemoveThesaurusItemDs getProvider6() {
        return getRemoveThesaurusItemDs();
    }

    /**
     * The whole reference book source, under the name the credit terms field uses.
     */
    public CacheableThesaurusDs getThesaurusThesaurusDependencies() {
        return getThesaurusDs();
    }

    /**
     * The filtered search of a reference book, under the name the INN field uses.
     */
    public CacheableFilteredThesaurusDs getFilteredThesaurus() {
        return getFilteredThesaurusDs();
    }
}
