/*
 * Loading and saving use the same Rx shape. The loading flag is set on subscribe and cleared in
 * doFinally, so it resets after success, error or disposal. Results and errors reach the view only
 * while getView() returns one. Loading first fetches the client info, then asks the interactor for
 * that client's templates and maps them to rate items. Saving turns the items into models and
 * sends them in one call. Both subscriptions are registered with addDisposable.
 */
package ratesettings;

import app.api2.TemplateService2;
import app.base.BasePresenter;
import app.currency.CurrencyRateSettingsItem;
import app.documents6.ClientInfoLoader;
import app.model.ClientInfo;
import app.model.CurrencyRatesSettingModel;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;

import com.melrinia.mobile.R;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mapper.simple.SimpleItemMapper;

import usecase.ParamResultObservableUseCase;

/**
 * The currency rates settings screen: loads which currency pairs the client's rates board shows,
 * for the client's branch, and saves the pairs the user checked. The screen closes once the save
 * succeeds.
 */
public final class SettingsPresenter extends BasePresenter<SettingsView, TemplateService2> {
    /**
     * Supplies the ClientInfo whose base info id keys the settings request.
     */
    private final ClientInfoLoader getClientInfoUseCase;

    public SettingsPresenter(TemplateService2 interactor, ClientInfoLoader getClientInfoUseCase) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Every attach loads the settings again.
     */
    @Override
    public void attachView(SettingsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.attachView has to run before the load, because doOnSubscribe calls
        // setLoading(true) while subscribing and needs getView() to return this view.
        super.attachView(view);
        loadRatesSettings();
    }

    public final void onRefreshRatesSettings() {
        loadRatesSettings();
    }

    /**
     * The settings are keyed by the client's id, the same key the rates board is loaded with.
     */
    private void loadRatesSettings() {
        // With a null argument and mask 1, the use case falls back to its default parameter.
        Single<ClientInfo> clientInfo = ParamResultObservableUseCase.create$default(this.getClientInfoUseCase, null, 1, null);
        Single<List<CurrencyRateSettingsItem>> settings = clientInfo
                .flatMap(info -> getInteractor().listTemplates(info.getBaseInfo().getId()))
                .map(models -> SimpleItemMapper.INSTANCE.map(models));
        // Each call starts a new subscription without cancelling an earlier one, so a refresh
        // during a load can deliver two results in turn.
        Disposable disposable = ObservableUtils.applySchedulers(settings)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(items -> {
                    SettingsView view = getView();
                    if (view != null) {
                        view.showRatesSettings(items);
                    }
                }, error -> {
                    SettingsView view = getView();
                    if (view != null) {
                        // The error becomes an API error, with the load failure text as its
                        // fallback message.
                        view.showError(ThrowableKt.toApiError(error, R.string.currencyRatesSettingsLoadError));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Saves every pair with its checked flag (1 shown, 0 hidden); the pair's codes go as the
     * currency code and name, as the mapper read them.
     */
    public final void saveRatesSettings(List<CurrencyRateSettingsItem> ratesSettings) {
        Intrinsics.checkNotNullParameter(ratesSettings, "ratesSettings");
        // The list is presized to the input size. An empty input still sends an empty save.
        List<CurrencyRatesSettingModel> models = new ArrayList<>(ratesSettings.size());
        for (CurrencyRateSettingsItem item : ratesSettings) {
            // For example, a checked USD to EUR item becomes a model of (USD, EUR, 1), and an
            // unchecked one (USD, EUR, 0).
            models.add(new CurrencyRatesSettingModel(item.getCurrencyFrom(), item.getCurrencyTo(), item.isChecked() ? 1 : 0));
        }
        // Adapted to a Completable, so only completion or failure is observed and no reply body is
        // read.
        Completable save = CompletableAdapter.adapt(getInteractor().saveTemplates(models));
        Disposable disposable = save
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(() -> {
                    SettingsView view = getView();
                    if (view != null) {
                        // Runs only after the save completes. On error the screen stays open and
                        // shows the save failure text.
                        view.close();
                    }
                }, error -> {
                    SettingsView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(error, R.string.currencyRatesSettingsSaveError));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Guards every loading toggle, because doFinally can run after the view has gone.
     */
    private void setLoading(boolean loading) {
        SettingsView view = getView();
        if (view != null) {
            view.setLoading(loading);
        }
    }
}
