package bindings;

import api.payload.ObdeDexRequest;
import api.response.CardDto;
import io.reactivex.rxjava3.core.Single;

/**
 * forwardDescription asks the bank for CardDto with an ObdeDexRequest.
 */
public interface CardInfoDs {
    Single<CardDto> forwardDescription(ObdeDexRequest request);

    default Single<CardDto> execute(ObdeDexRequest request) {
        return forwardDescription(request);
    }
}
