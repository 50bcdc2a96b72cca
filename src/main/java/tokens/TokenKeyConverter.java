/*
 * Converts a Token into a TokenBravizoModel through one shared instance with a private
 * constructor; map delegates to convert, so both entry points give the same result.
 */
package tokens;

import app.mapper2.ListMapper;

import app.model.TokenBravizoModel;

import app.util.StringExtKt;

import com.melrinia.mobile.bravizo.Token;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Конвертер токена.
 */
public final class TokenKeyConverter extends ListMapper<Token, TokenBravizoModel> {
    public static final TokenKeyConverter INSTANCE = new TokenKeyConverter();

    private TokenKeyConverter() {
    }

    /**
     * Конвертирует токен bravizo в локальную модель.
     */
    public TokenBravizoModel convert(Token from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String name = from.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        long externalId = from.getExternalId();
        // Id, name and external id are copied from the token, but the storage type is not read
        // from it and is always StringExtKt.empty; the checks above throw if the token returns a
        // null id or name.
        String storageType = StringExtKt.empty(StringCompanionObject.INSTANCE);
        return new TokenBravizoModel(id, name, externalId, storageType);
    }

    /**
     * The mapper's one element call: the same conversion.
     */
    @Override
    public TokenBravizoModel map(Token from) {
        return convert(from);
    }
}
