/*
 * Declares the document sources a repository exposes: metadata, the document map, ID lookup,
 * session, prerequisites, and group and cloud signing.
 */
package app.component;

import app.api.bindings.DocIdDs;
import app.api.bindings.MapSource2;
import app.api.bindings.SessionSource;
import app.cache.RequestExecutor;
import bindings.DocMetaDs;
import bindings.DocumentPrerequisites;
import bindings.GenerateDocsSignatureByCloudSignDs;
import bindings.GroupDocsSignDs;

/**
 * Documents repository as the document use cases see it.
 */
public interface ServiceGroup32 {
    DocMetaDs getDocMeta();

    /**
     * Two getters return DocMetaDs and two return DocumentPrerequisites. An implementation decides
     * whether each pair shares one object.
     */
    DocMetaDs getProvider23();

    MapSource2 getDocsApi();

    RequestExecutor getProvider2();

    RequestExecutor getProvider4();

    RequestExecutor getProvider5();

    GenerateDocsSignatureByCloudSignDs cloudSignRequest();

    GroupDocsSignDs signRequest();

    DocumentPrerequisites getProvider20();

    DocumentPrerequisites prerequisitesRequest();

    SessionSource getProvider22();

    DocIdDs getProvider9();
}
