package app.api2;

import core.Api;
import model.ListItemModel;

import java.util.List;

public interface ItemListSource extends Api {

    /**
     * Takes no arguments, so nothing narrows the list at the call site.
     */
    ws.z_2<List<ListItemModel>> listItems();
}
