package app.remote;

import api.BankApi;
import api.payload.HeaderRequest;

import app.api.bindings.HeaderBinding;

import Ut.E_2;

import bt.Pair;

import pt.Function1;

import qt.Intrinsics;

import ws.Single;

/**
 * Turns the exportAccountInfo response into a pair: the "Content-Disposition"-derived string and
 * the response's E_2 value.
 */
public final class ResponseHeaderRepository implements HeaderBinding {
    private final BankApi api;

    public ResponseHeaderRepository(BankApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    /**
     * The Pair cast is unchecked, so ResponseHeaderMapper must keep returning a Pair.
     */
    private static final Pair<String, E_2> mapHeader(Function1 mapper, Object value) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    @Override // app.api.bindings.HeaderBinding
    public Single<Pair<String, E_2>> fetchHeader(HeaderRequest request) {
        Intrinsics.f(request, "request");
        // The api takes these by position: id, locale, print, exportType.
        Single<Cu.x_2<E_2>> documentInfo = this.api.exportAccountInfo(request.getId(), request.getLocale(), request.getPrint(), request.getExportType());
        final ResponseHeaderMapper responseHeaderMapper = ResponseHeaderMapper.INSTANCE;
        Single<Pair<String, E_2>> result = documentInfo.B(value -> mapHeader(responseHeaderMapper, value));
        Intrinsics.e(result, "map(...)");
        return result;
    }
}
