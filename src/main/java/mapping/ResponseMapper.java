/*
 * Singleton mapper from ClientConfirmSettings to TokenListsModel. Each of the three token lists
 * goes through mapItems, which copies every token field by field, and map then makes sure the
 * model gets non-null lists.
 */
package mapping;

import api.response.ClientConfirmSettings;

import app.mapper2.Mapper;
import app.model.TokenListsModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements Mapper<ClientConfirmSettings, TokenListsModel> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    /**
     * A null input returns null rather than an empty list, and map replaces that null. Otherwise
     * the result is a new list with the same length and order. For example, two tokens where the
     * second has a null name give two models, and the second model's name is an empty string.
     */
    private final List<TokenListsModel.TokenInfoModel> mapItems(List<ClientConfirmSettings.TokenInfo> list) {
        TokenListsModel.TokenInfoModel tokenInfoModel;
        if (list == null) {
            return null;
        }
        Iterable<ClientConfirmSettings.TokenInfo> iterable = list;
        // collectionSizeOrDefault presizes the list to the input's size and uses 10 only for an
        // iterable that is not a collection. A List always supplies its own size.
        ArrayList<TokenListsModel.TokenInfoModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClientConfirmSettings.TokenInfo token : iterable) {
            String name = token.getName();
            if (name == null) {
                name = "";
            }
            // Only the name gets a default. The id, type, value, status and details are passed to
            // the model unchanged.
            tokenInfoModel = new TokenListsModel.TokenInfoModel(token.getId(), token.getType(), name, token.getValue(), token.getStatus(), token.getDetails());
            arrayList.add(tokenInfoModel);
        }
        return arrayList;
    }

    @Override
    public TokenListsModel map(ClientConfirmSettings from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Each absent list is replaced with CollectionsKt.emptyList() rather than passed on as null, and the three
        // lists keep their first, second, third order.
        List<TokenListsModel.TokenInfoModel> groupTokens = mapItems(from.getFirstTokens());
        if (groupTokens == null) {
            groupTokens = CollectionsKt.emptyList();
        }
        List<TokenListsModel.TokenInfoModel> paymentTokens = mapItems(from.getSecondTokens());
        if (paymentTokens == null) {
            paymentTokens = CollectionsKt.emptyList();
        }
        List<TokenListsModel.TokenInfoModel> trustTokens = mapItems(from.getThirdTokens());
        if (trustTokens == null) {
            trustTokens = CollectionsKt.emptyList();
        }
        return new TokenListsModel(groupTokens, paymentTokens, trustTokens);
    }
}
