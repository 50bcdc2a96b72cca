package document.view;

import app.api2.AccountRightChecker;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import product.items.CreditLineFeedItem;
import product.items.GalraVexParams;
import product.items.OverdraftFeedItem;
import product.items.ProductItem;

/**
 * The credit product screen (GalraVexViewActivity): shows the product's header and feed, renames
 * it (its alias on the server), opens the analytics of its account and the repayment of a
 * tranche.
 */
public final class DocumentPresenter extends BasePresenter<DocumentView, AccountRightChecker> {
    private final GalraVexParams product;

    public DocumentPresenter(AccountRightChecker interactor, GalraVexParams product) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    /**
     * The header and the feed of the product, every time the screen attaches.
     */
    public final void attach(DocumentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        attachView(view);
        view.showActions(this.product);
        view.showPopup(this.product);
    }

    public final void detach() {
        detachView();
    }

    /**
     * Renaming is the organisation head's: isRestricted reports that role.
     */
    public final boolean canRename() {
        return getInteractor().isRestricted();
    }

    /**
     * Asks for the new name with the title of the product's kind, then saves it.
     */
    public final void onRenameClick() {
        int titleId;
        if (this.product instanceof CreditLineFeedItem) {
            titleId = ResourceIds.renameCreditLineTitle;
        } else if (this.product instanceof ProductItem) {
            titleId = ResourceIds.renameTrancheTitle;
        } else if (this.product instanceof OverdraftFeedItem) {
            titleId = ResourceIds.renameOverdraftTitle;
        } else {
            titleId = ResourceIds.renameCreditTitle;
        }
        DocumentView view = getView();
        if (view != null) {
            view.showAccounts(titleId, this.product, alias -> {
                rename(alias);
                return Unit.INSTANCE;
            });
        }
    }

    private void rename(String alias) {
        Disposable disposable = CompletableAdapter.applySchedulers(getInteractor().openRecord(this.product.getId(), alias))
                .subscribe(() -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.showMessageById(ResourceIds.aliasChanged);
                        // The products list reloads the renamed product.
                        view.showDocument(this.product);
                    }
                }, error -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(error, ResourceIds.errorAliasChange));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * The analytics of the product's account.
     */
    public final void onAnalyticsClick() {
        DocumentView view = getView();
        if (view != null) {
            view.showError(this.product.getAccountId(), this.product.getDisplayName(), this.product.getCurrency());
        }
    }

    /**
     * The repayment of the tranche.
     */
    public final void onRepayClick(ProductItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DocumentView view = getView();
        if (view != null) {
            view.showDialog(item);
        }
    }
}
