package api.response;

import java.util.Map;

/**
 * Result of validating a document: errors and warnings by field name.
 */
public final class DocValidateResponse {
    private Map<String, String> errors;
    private Map<String, String> warnings;

    public DocValidateResponse() {
    }

    /**
     * The check before saving as the repository builds it from the server's answer.
     */
    public DocValidateResponse(Map<String, String> errors, Map<String, String> warnings) {
        this.errors = errors;
        this.warnings = warnings;
    }

    public final Map<String, String> getErrors() {
        return this.errors;
    }

    public final Map<String, String> getWarnings() {
        return this.warnings;
    }
}
