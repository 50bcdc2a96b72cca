package app.component;

import app.api.bindings.DocumentInfoDs;
import app.api.bindings.PeriodInteractor;

/**
 * Environment info and the document being confirmed, as the confirmation screens see them.
 */
public interface UnAuthLiteRepository {
    PeriodInteractor environmentInfoLoader();

    DocumentInfoDs getDocProvider();
}
