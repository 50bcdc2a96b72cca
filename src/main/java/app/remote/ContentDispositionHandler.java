/*
 * Exports a card's transactions from the server as a downloadable file.
 */
package app.remote;

import okhttp3.ResponseBody;

import api.BankApi;
import api.payload.ContentDispositionRequest;
import app.api.bindings.ContentDispositionBinding;

import kotlin.Pair;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class ContentDispositionHandler implements ContentDispositionBinding {

    private final BankApi api;

    @Inject
    public ContentDispositionHandler(BankApi api) {
        this.api = api;
    }

    // Pairs the file name from the Content-Disposition header with the response body
    @Override
    public Single<Pair<String, ResponseBody>> execute(ContentDispositionRequest request) {
        // The four request fields go to the API in this order: card id, start date, include-all
        // flag, format. The full Retrofit Response is kept so the parser can read the headers as
        // well as the body.
        return api.exportObdeDexTransactions(
                request.getCardId(),
                request.getFromDate(),
                request.isIncludeAll(),
                request.getFormat()
        ).map(response -> ContentDispositionParser.INSTANCE.invoke(response));
    }
}
