/*
 * Gives the cloud key use cases their three sources. Key confirmation is looked up on the data
 * sources each time its getter is called. Key removal and the product list are objects held from
 * construction and returned unchanged. Construction fails on any null argument, so every getter
 * can return its source without checks.
 */
package app.component;

import app.api.bindings.CancelSource;
import app.api.bindings.ReferenceBinding;
import app.cache.RequestExecutor;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cloud key repository over the cloud key data sources. Key removal and the product list
 * come in separately.
 */
public final class CloudKeysRepositoryImpl implements ServiceGroup22 {
    private final CloudKeyDataSources dataSources;
    private final CancelSource deleteKeyDs;
    /**
     * A raw RequestExecutor, so its request and result types are not fixed here and are left to
     * the caller of getProvider3.
     */
    private final RequestExecutor productsDs;

    public CloudKeysRepositoryImpl(CloudKeyDataSources dataSources, CancelSource deleteKeyDs, RequestExecutor productsDs) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        Intrinsics.checkNotNullParameter(deleteKeyDs, "deleteKeyDs");
        Intrinsics.checkNotNullParameter(productsDs, "productsDs");
        this.dataSources = dataSources;
        this.deleteKeyDs = deleteKeyDs;
        this.productsDs = productsDs;
    }

    @Override
    public ReferenceBinding getProvider1() {
        return this.dataSources.getConfirmCloudKeyDs();
    }

    @Override
    public CancelSource getProvider2() {
        return this.deleteKeyDs;
    }

    @Override
    public RequestExecutor getProvider3() {
        return this.productsDs;
    }
}
