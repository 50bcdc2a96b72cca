package app.api.bindings;

import api.payload.GetVelviNexRequest;
import api.response.VelviNex;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for VelviNex with a GetVelviNexRequest.
 */
public interface VelviNexDs {
    Single<VelviNex> execute(GetVelviNexRequest request);
}
