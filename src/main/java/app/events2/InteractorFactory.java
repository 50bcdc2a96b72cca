/*
 * Contract for building a Loadable of type P from an ApiRequest of type R.
 */
package app.events2;

import api.payload.ApiRequest;
import events.Loadable;

public interface InteractorFactory<P extends Loadable<?>, R extends ApiRequest> {

    P create(R request);
}
