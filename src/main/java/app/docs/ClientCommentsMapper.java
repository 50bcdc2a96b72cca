/*
 * Turns a docs filter response into the list of rows it holds, each row a map of column name to
 * value, returning getItems as is.
 */
package app.docs;

import api.response.DocsFilterResult;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

final class ClientCommentsMapper implements Function1<DocsFilterResult, List<Map<String, String>>> {
    public static final ClientCommentsMapper INSTANCE = new ClientCommentsMapper();

    ClientCommentsMapper() {}

    @Override
    public final List<Map<String, String>> invoke(DocsFilterResult response) {
        return response.getItems();
    }
}
