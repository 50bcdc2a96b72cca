/*
 * Fulfils five thesaurus interfaces by delegating every getter to one ThesaurusDataSources object.
 * The many names all map onto five sources: the thesaurus, topic, save-topic, filtered and
 * remove-item sources. No getter caches or wraps; each call asks dataSources again, so whether
 * callers share an instance rests on that object returning the same source each time. Adding a
 * getter to any implemented interface means mapping it here to one of these five calls.
 */
package app.component;

import app.api.bindings.CacheableFilteredThesaurusDs;
import app.api.bindings.CacheableThesaurusDs;
import app.api.bindings.CacheableThesaurusTopicDs;
import app.api.bindings.RemoveThesaurusItemDs;
import app.api.bindings.RequestGateway;
import app.api.bindings.SaveThesaurusTopicDs;
import kotlin.jvm.internal.Intrinsics;

/**
 * The thesaurus repositories over one set of thesaurus data sources. Every getter hands out the
 * same source objects, so a cache cleared through one name is cleared for all.
 */
public final class ThesaurusDataRepository implements ServiceGroup11, ThesaurusRepository, ThesaurusRepo, app.repository.ThesaurusRepository, repository.ThesaurusRepository {
    /**
     * The only state, fixed at construction and never null after the check below.
     */
    private final ThesaurusDataSources dataSources;

    public ThesaurusDataRepository(ThesaurusDataSources dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    /**
     * Eight getters, getProvider1 through getThesaurusLoader, all resolve to getThesaurusDs.
     */
    @Override
    public CacheableThesaurusDs getProvider1() {
        return this.dataSources.getThesaurusDs();
    }

    @Override
    public CacheableThesaurusDs getThesaurusRequest() {
        return this.dataSources.getThesaurusDs();
    }

    @Override
    public CacheableThesaurusDs getThesaurusEndpoint() {
        return this.dataSources.getThesaurusDs();
    }

    @Override
    public CacheableThesaurusDs getThesaurusService() {
        return this.dataSources.getThesaurusDs();
    }

    @Override
    public CacheableThesaurusDs getThesaurusDs() {
        return this.dataSources.getThesaurusDs();
    }

    @Override
    public CacheableThesaurusDs getThesaurus() {
        return this.dataSources.getThesaurusDs();
    }

    @Override
    public CacheableThesaurusDs thesaurusLoader() {
        return this.dataSources.getThesaurusDs();
    }

    @Override
    public CacheableThesaurusDs getThesaurusLoader() {
        return this.dataSources.getThesaurusDs();
    }

    /**
     * Seven topic getters, down to findRecord, all resolve to getThesaurusTopicDs.
     */
    @Override
    public CacheableThesaurusTopicDs getProvider2() {
        return this.dataSources.getThesaurusTopicDs();
    }

    @Override
    public CacheableThesaurusTopicDs thesaurusExecutor() {
        return this.dataSources.getThesaurusTopicDs();
    }

    @Override
    public CacheableThesaurusTopicDs getThesaurusTopic() {
        return this.dataSources.getThesaurusTopicDs();
    }

    @Override
    public CacheableThesaurusTopicDs getTopicLoader() {
        return this.dataSources.getThesaurusTopicDs();
    }

    @Override
    public CacheableThesaurusTopicDs getThesaurusSource() {
        return this.dataSources.getThesaurusTopicDs();
    }

    @Override
    public CacheableThesaurusTopicDs getTopicContentCache() {
        return this.dataSources.getThesaurusTopicDs();
    }

    @Override
    public CacheableThesaurusTopicDs findRecord() {
        return this.dataSources.getThesaurusTopicDs();
    }

    /**
     * getProvider3, getTopicContentRequest, recordUpdater and saveRecord further down all resolve
     * to getSaveThesaurusTopicDs.
     */
    @Override
    public SaveThesaurusTopicDs getProvider3() {
        return this.dataSources.getSaveThesaurusTopicDs();
    }

    @Override
    public SaveThesaurusTopicDs getTopicContentRequest() {
        return this.dataSources.getSaveThesaurusTopicDs();
    }

    @Override
    public SaveThesaurusTopicDs recordUpdater() {
        return this.dataSources.getSaveThesaurusTopicDs();
    }

    /**
     * Six getters resolve to getFilteredThesaurusDs.
     */
    @Override
    public CacheableFilteredThesaurusDs getProvider5() {
        return this.dataSources.getFilteredThesaurusDs();
    }

    @Override
    public CacheableFilteredThesaurusDs getThesaurusApi() {
        return this.dataSources.getFilteredThesaurusDs();
    }

    /**
     * Returns the filtered source as a RequestGateway, which compiles only because that source's
     * type is a RequestGateway.
     */
    @Override
    public RequestGateway getFilterGateway() {
        return this.dataSources.getFilteredThesaurusDs();
    }

    @Override
    public CacheableFilteredThesaurusDs recordFilter() {
        return this.dataSources.getFilteredThesaurusDs();
    }

    @Override
    public CacheableFilteredThesaurusDs getReferenceCall() {
        return this.dataSources.getFilteredThesaurusDs();
    }

    @Override
    public CacheableFilteredThesaurusDs filterRecords() {
        return this.dataSources.getFilteredThesaurusDs();
    }

    /**
     * Stands apart from the other save getters yet returns the same save-topic source.
     */
    @Override
    public SaveThesaurusTopicDs saveRecord() {
        return this.dataSources.getSaveThesaurusTopicDs();
    }

    /**
     * Three removal getters, down to deleteRecord, all resolve to getRemoveThesaurusItemDs.
     */
    @Override
    public RemoveThesaurusItemDs getProvider6() {
        return this.dataSources.getRemoveThesaurusItemDs();
    }

    @Override
    public RemoveThesaurusItemDs recordRemover() {
        return this.dataSources.getRemoveThesaurusItemDs();
    }

    @Override
    public RemoveThesaurusItemDs deleteRecord() {
        return this.dataSources.getRemoveThesaurusItemDs();
    }
}
