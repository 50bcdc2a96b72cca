package app.remote;

import api.BankApi;
import api.payload.FileInfoRequest;

import app.api.bindings.FileInfoBinding;

import Ut.E_2;

import bt.Pair;

import pt.Function1;

import qt.Intrinsics;

import ws.Single;

/**
 * Turns the exportKeyCertificate response into a pair: a string built from the
 * "Content-Disposition" lookup, and the response's E_2 value.
 */
public final class FileInfoRepository implements FileInfoBinding {
    private final BankApi api;

    public FileInfoRepository(BankApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    /**
     * Adapts the shared mapper for the lambda below. The cast to Pair is unchecked, so the mapper
     * must keep returning a Pair.
     */
    private static final Pair<String, E_2> mapFileInfo(Function1 mapper, Object value) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    @Override // app.api.bindings.FileInfoBinding
    public Single<Pair<String, E_2>> fetchFileInfo(FileInfoRequest request) {
        Intrinsics.f(request, "request");
        // The api takes these arguments by position: id, locale, print, exportType.
        Single<Cu.x_2<E_2>> documentInfo = this.api.exportKeyCertificate(request.getId(), request.getLocale(), request.getPrint(), request.getExportType());
        final ContentDispositionMapper contentDispositionMapper = ContentDispositionMapper.INSTANCE;
        Single<Pair<String, E_2>> result = documentInfo.B(value -> mapFileInfo(contentDispositionMapper, value));
        Intrinsics.e(result, "map(...)");
        return result;
    }
}
