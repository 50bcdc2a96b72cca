/*
 * Adds no members of its own and only extends BaseApi under a separate type.
 */
package app.documents.api;

import api.BaseApi;

public interface MarkerApi extends BaseApi {

}
