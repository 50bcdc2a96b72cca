package app.remote;

import api.BankApi;
import api.payload.ExportSbpB2BTransactionRequest;

import app.api.bindings.DownloadBinding;

import bt.Pair;

import Ut.E_2;

import pt.Function1;

import qt.Intrinsics;

import ws.Single;

/**
 * Turns the exportSbpB2bTransaction response into a pair: the "Content-Disposition"-derived string
 * and the response's E_2 value.
 */
public final class DownloadRepository implements DownloadBinding {
    private final BankApi api;

    public DownloadRepository(BankApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    /**
     * The Pair cast is unchecked, so DownloadMapper must keep returning a Pair.
     */
    private static final Pair<String, E_2> mapDownload(Function1 mapper, Object value) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    @Override // app.api.bindings.DownloadBinding
    public Single<Pair<String, E_2>> fetchDownload(ExportSbpB2BTransactionRequest request) {
        Intrinsics.f(request, "request");
        // The order here is id, sbpOperId, exportType, locale, print. This differs from the other
        // export calls, and the api binds arguments by position.
        Single<Cu.x_2<E_2>> exportSbpB2bTransaction = this.api.exportSbpB2bTransaction(request.getId(), request.getSbpOperId(), request.getExportType(), request.getLocale(), request.getPrint());
        final DownloadMapper downloadMapper = DownloadMapper.INSTANCE;
        Single<Pair<String, E_2>> result = exportSbpB2bTransaction.B(value -> mapDownload(downloadMapper, value));
        Intrinsics.e(result, "map(...)");
        return result;
    }
}
