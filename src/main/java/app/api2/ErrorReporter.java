package app.api2;

import base.BaseService;

public interface ErrorReporter extends BaseService {
    /**
     * Same signature as MellelorChat.reportError, so one method body can satisfy both.
     */
    void reportError(String type, String message);
}
