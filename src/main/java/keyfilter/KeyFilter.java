package keyfilter;

import java.util.Comparator;

import app.eskeys.EsKey;

/**
 * Order of the signature keys in the key list: by alias, ignoring case.
 */
public final class KeyFilter implements Comparator<EsKey> {

    @Override
    public int compare(EsKey first, EsKey second) {
        return String.CASE_INSENSITIVE_ORDER.compare(first.getAlias(), second.getAlias());
    }
}
