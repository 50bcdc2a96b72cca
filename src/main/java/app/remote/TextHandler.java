package app.remote;

import api.BankApi;
import api.payload.GetCompanyNameRequest;
import app.api.bindings.IndicatorBinding;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class TextHandler implements IndicatorBinding<GetCompanyNameRequest, Single<String>> {

    private final BankApi api;

    @Inject
    public TextHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<String> execute(GetCompanyNameRequest request) {
        // Only the company's INN is sent. The server's plain string answer is returned without
        // parsing.
        return api.getIndicatorReport(request.getInn());
    }
}
