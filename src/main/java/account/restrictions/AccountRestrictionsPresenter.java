/*
 * Loads an account's restrictions and shows them on an attached view. Binding a view first shows
 * the account name, then starts one asynchronous load. The load fetches the contract for
 * accountId, maps it into restriction items, sorts them by type code and groups them with headers
 * using the currency, while the view's loading flag is on. The result or a load error message
 * reaches the view only if one is attached at that moment.
 */
package account.restrictions;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import app.api2.ContractProvider;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import app.restriction2.AccountRestrictionItemModel;
import app.restriction2.RestrictionListBuilder;
import app.restrictions.mapping.AccountRestrictionsMapper;
import app.rx.ObservableUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRestrictionsPresenter extends BasePresenter<AccountRestrictionsView, ContractProvider> {

    private final String account;
    private final String accountId;
    private final String currency;

    public AccountRestrictionsPresenter(
        ContractProvider interactor,
        String account,
        String accountId,
        String currency
    ) {
        super(interactor);
        this.account = account;
        this.accountId = accountId;
        this.currency = currency;
    }

    private final void loadRestrictions() {
        // Each map step below runs on the previous result, so mapping must come before sorting,
        // and sorting before header building.
        Single single = ((ContractProvider) getInteractor()).getContract(this.accountId);
        Function1 mapper = new AccountRestrictionsMapRef(AccountRestrictionsMapper.INSTANCE);
        Single mapped = single.map(o -> mapper.invoke(o));
        Function1 sorter = AccountRestrictionsSorter.sorter;
        Single sorted = mapped.map(o -> sorter.invoke(o));
        Single items = sorted.map(o -> RestrictionListBuilder.buildWithHeaders((List<AccountRestrictionItemModel>) o, this.currency));
        Intrinsics.checkNotNullExpressionValue(items, "map(...)");
        Single wrapped = ObservableUtils.wrap(items);

        Single loadingSingle = wrapped.doOnSubscribe(subscription -> {
            AccountRestrictionsView view = (AccountRestrictionsView) getView();
            if (view != null) {
                view.setLoading(true);
            }
        })
        .doFinally(() -> {
            AccountRestrictionsView view = (AccountRestrictionsView) getView();
            if (view != null) {
                view.setLoading(false);
            }
        });

        Disposable disposable = loadingSingle.subscribe(list -> {
            AccountRestrictionsView view = (AccountRestrictionsView) getView();
            if (view != null) {
                view.showRestrictions((List) list);
            }
        }, error -> {
            AccountRestrictionsView view = (AccountRestrictionsView) getView();
            if (view != null) {
                view.showErrorRes(ResourceIds.restrictions_load_error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public void bindRestrictionsView(AccountRestrictionsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Attaching comes first so that getView in the load callbacks can find this view; every
        // call starts a fresh load.
        super.attachView(view);
        view.showAccount(this.account);
        loadRestrictions();
    }

    /**
     * The name the screen binds itself by; the same as bindRestrictionsView.
     */
    public final void bindView(AccountRestrictionsView view) {
        bindRestrictionsView(view);
    }
}
