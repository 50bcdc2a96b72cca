package app.component;

import app.api.bindings.SessionBinding;

/**
 * The confirmation session as the document confirmation repository sees it.
 */
public interface ConfirmationRepository {
    SessionBinding sessionCreator();
}
