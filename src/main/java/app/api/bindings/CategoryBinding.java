package app.api.bindings;

import api.payload.CategoriesRequest;
import api.response.KeyItem;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * fetchCategories asks the bank for List<KeyItem> with a CategoriesRequest.
 */
public interface CategoryBinding {
    Single<List<KeyItem>> fetchCategories(CategoriesRequest request);
}
