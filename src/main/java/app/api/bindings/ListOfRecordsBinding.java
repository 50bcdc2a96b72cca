package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.EmptyRequestFour;
import api.response.WebliteEmployee;
import ws.z_2;

import java.util.List;

/**
 * The wildcard list of WebliteEmployee rejects add calls except with null.
 */
public interface ListOfRecordsBinding extends RequestExecutor<EmptyRequestFour, z_2<List<? extends WebliteEmployee>>> {
}
