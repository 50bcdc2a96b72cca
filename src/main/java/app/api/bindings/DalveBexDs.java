package app.api.bindings;

import api.payload.DalveBexRequest;
import api.response.TaxTaskItem;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;

/**
 * execute asks the bank for a stream of List<TaxTaskItem> with a DalveBexRequest.
 */
public interface DalveBexDs {
    Observable<List<TaxTaskItem>> execute(DalveBexRequest request);
}
