package app.api2;

import core.Api;
import model.ListItemModel;

import java.util.List;
import io.reactivex.rxjava3.core.Single;

public interface ItemListSource extends Api {

    /**
     * Takes no arguments, so nothing narrows the list at the call site.
     */
    Single<List<ListItemModel>> listItems();
}
