package app.api.payload;

import api.payload.ApiRequest;

/**
 * Asks for the account restrictions; it carries no parameters.
 */
public final class RestrictionsRequest implements ApiRequest {
}
