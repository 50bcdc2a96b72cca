/*
 * Loads one document's QR code and shows it on an attached view. When the view attaches, the
 * pending check runs first, and its Boolean result configures the data mapper. Then the document's
 * data is fetched by docId and mapped to a QR code item. Errors are translated by ThrowableMapper,
 * the loading flag spans the load, and the view gets either the item with the view type or a load
 * error message.
 */
package qr.share;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import app.api2.DataFetcher;
import app.base.BasePresenter;
import qr.QrViewType;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import presentation.qr.QrDataMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import rx.errors.SingleErrorsKt;

public final class DocumentQrPresenter extends BasePresenter<SbpQrListView, DataFetcher> {

    private final String docId;
    private final QrViewType qrViewType;

    public DocumentQrPresenter(DataFetcher interactor, String docId, QrViewType qrViewType) {
        super(interactor);
        this.docId = docId;
        this.qrViewType = qrViewType;
    }

    private final void loadQrCode() {
        Single single = getInteractor().isPending();

        Single qrCodeSource = single.flatMap(hasBasePermission -> {
            Single docData = getInteractor().getData(this.docId);
            // A new mapper is built for each load because its setting depends on the pending
            // check's result.
            Function1 mapItem = new SbpQrCodeMapRef(new QrDataMapper((Boolean) hasBasePermission));
            return docData.map(o -> mapItem.invoke(o));
        });
        Intrinsics.checkNotNullExpressionValue(qrCodeSource, "flatMap(...)");
        // Error mapping sits before the wrap, so errors from either request reach the subscriber
        // already translated.
        Single qrCodeSingle = ObservableUtils.wrap(SingleErrorsKt.mapErrors(qrCodeSource, ThrowableMapper.mapper));

        Single loadingSingle = qrCodeSingle.doOnSubscribe(subscription -> {
            SbpQrListView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        })
        .doFinally(() -> {
            SbpQrListView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        });

        Disposable disposable = loadingSingle.subscribe(item -> {
            SbpQrListView view = getView();
            if (view != null) {
                view.showQrCode((ThesaurusSbpQrCodeItemModel) item, this.qrViewType);
            }
        }, error -> {
            SbpQrListView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.qr_load_error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public void attachView(SbpQrListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is attached before loading so that the callbacks can reach it.
        super.attachView(view);
        loadQrCode();
    }
}
