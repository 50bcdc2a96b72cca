/*
 * Streams tax task lists from the server as an Observable. execute converts the tax type to its
 * string value and passes the date through as it is.
 */
package app.remote;

import api.BankApi;
import api.payload.DalveBexRequest;
import api.response.TaxTaskItem;
import app.api.bindings.DalveBexBinding;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public final class ExportHandler implements DalveBexBinding {

    private final BankApi api;

    @Inject
    public ExportHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Observable<List<TaxTaskItem>> execute(DalveBexRequest request) {
        // A null filter or tax id is sent as an empty string, so the API always receives non-null
        // text for both.
        return api.getDalveBex(
                request.getTaxType().getStringValue(),
                request.getDate(),
                request.getFilter() != null ? request.getFilter() : "",
                request.getTaxId() != null ? request.getTaxId() : "");
    }
}
