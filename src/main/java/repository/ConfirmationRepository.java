package repository;

import bindings.GroupDocsSignDs;

/**
 * Confirming documents as the confirmation use case sees it.
 */
public interface ConfirmationRepository {
    GroupDocsSignDs confirmDocuments();
}
