package app.api.payload;

import api.payload.ApiRequest;

/**
 * Asks for the client organisations of the user; it carries no parameters.
 */
public final class ClientListRequest implements ApiRequest {
}
