/*
 * Builds one EsKeyModel per key item, in input order, so the result has exactly as many entries as
 * the input. Every text field goes through orEmpty. The status goes through the card status
 * lookup, with NEW used when that lookup gives null. The key kind comes from a by-name scan of the
 * EsType constants.
 */
package app.mapper4;

import api.response.KeyItem;

import app.model.EsKeyModel;
import app.model.enums.CardStatus;
import app.model.enums.EsType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the user's signing keys. Status comes by its number, the key kind by name (unknown: a cloud
 * key); missing texts become empty.
 */
public final class KeyMapper {
    public static final KeyMapper INSTANCE = new KeyMapper();

    private KeyMapper() {
    }

    public final List<EsKeyModel> map(List<KeyItem> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The starting capacity is the input's size when it is a collection, else 10; it only
        // sizes the backing array and does not limit the result.
        List<EsKeyModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (KeyItem key : from) {
            CardStatus status = CardStatus.Companion.fromValue(key.getStatus());
            // Starts as CLOUD_ES, so a null or unmatched kind keeps it. The match is exact and
            // case-sensitive, so a name that differs only in case stays CLOUD_ES.
            EsType esType = EsType.CLOUD_ES;
            for (EsType type : EsType.values()) {
                if (type.name().equals(key.getEsType())) {
                    esType = type;
                }
            }
            result.add(new EsKeyModel(orEmpty(key.getKeyId()), orEmpty(key.getKeyAlias()), orEmpty(key.getEmployeeId()), orEmpty(key.getClientName()),
                    orEmpty(key.getOwnerFullName()), orEmpty(key.getIdCardType()), orEmpty(key.getIdCardOther()), orEmpty(key.getIdCardSerial()),
                    orEmpty(key.getIdCardNumber()), orEmpty(key.getEndDate()), status == null ? CardStatus.NEW : status, esType,
                    orEmpty(key.getStorageType()), orEmpty(key.getCryptoType()), orEmpty(key.getX509cert()), orEmpty(key.getCreationDate()),
                    orEmpty(key.getOwnerSnils())));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
