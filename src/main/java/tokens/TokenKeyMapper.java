/*
 * Joins a list of token models with the hardware key list given at construction, matching each
 * token's external id, turned into text, against the key id. Each matched token yields a new
 * HardwareKey that combines the token's id, name and external id with the key's storage type and
 * end date. Tokens without a matching key are left out, and output order follows the input tokens.
 */
package tokens;

import hardware.HardwareKey;

import app.mapper2.Mapper;

import app.model.TokenBravizoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TokenKeyMapper implements Mapper<List<? extends TokenBravizoModel>, List<? extends HardwareKey>> {

    private final List<HardwareKey> tokenKeys;

    public TokenKeyMapper(List<HardwareKey> tokenKeys) {
        Intrinsics.checkNotNullParameter(tokenKeys, "tokenKeys");
        this.tokenKeys = tokenKeys;
    }

    @Override
    public List<HardwareKey> map(List<? extends TokenBravizoModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable<? extends TokenBravizoModel> iterable = from;
        List<HardwareKey> arrayList = new ArrayList<>();
        for (TokenBravizoModel token : iterable) {
            Iterable<HardwareKey> iterable2 = tokenKeys;

            // Ищем ключ, привязанный к внешнему идентификатору токена
            HardwareKey bravizoTokenModel = null;
            // Linear search, so cost grows as tokens times keys; the first key whose id equals the
            // external id as text wins, e.g. external id 42 matches a key with id "42", and later
            // duplicates are ignored.
            Iterator<HardwareKey> iterator = iterable2.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                HardwareKey next = iterator.next();
                if (Intrinsics.areEqual(((HardwareKey) next).getId(), String.valueOf(token.getExternalId()))) {
                    bravizoTokenModel = next;
                    break;
                }
            }

            // The variable first holds the found key and is then replaced by the merged key, so
            // the null check below skips exactly the unmatched tokens.
            HardwareKey deviceModel = bravizoTokenModel;
            if (deviceModel != null) {
                String id = token.getId();
                String name = token.getName();
                long externalId = token.getExternalId();
                String title = deviceModel.getStorageType();
                String serialNumber = deviceModel.getEndDate();
                bravizoTokenModel = new HardwareKey(id, name, title, serialNumber, externalId);
            }
            if (bravizoTokenModel != null) {
                arrayList.add(bravizoTokenModel);
            }
        }
        return arrayList;
    }
}
