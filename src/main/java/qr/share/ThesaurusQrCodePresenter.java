/*
 * Presents one QR code on a screen and drives the QrCodeView. It holds the current item model and
 * the account chosen for a change, and it loads permissions and status through the ReceiptUploader
 * interactor. attachView and reload both run loadScreenState; its success handler stores the
 * model, starts the image load and the payment-registration check, and refreshes buttons, code and
 * title. An account change takes two calls: onAccountSelected stores the number and BIC, then
 * changeSignKeyAccount sends them with a sign key and routes the result to a dialog or to
 * handleQrCodeModel. Every subscription goes to addDisposable, and view calls are skipped when no
 * view is attached.
 */
package qr.share;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function4;

import io.reactivex.rxjava3.kotlin.Singles;

import app.account.select.Account;
import app.api2.ReceiptUploader;
import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.base.BaseView;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import money.MoneyFormatter;
import logging.Logger;
import app.model.client.PaymentType2;
import app.qr.model.QrViewType;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;
import app.util.FileUris;
import app.util.ThrowableKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import signkey.SignKeyParam;

import tuples.Quadruple;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class ThesaurusQrCodePresenter extends BasePresenter<QrCodeView, ReceiptUploader> {
    private final Context context;
    /**
     * Set only by onAccountSelected; it stays null until then, which makes buildRequestParams
     * throw.
     */
    private String accountName;
    /**
     * Stored alongside accountName but never checked; a null BIC is put into the request map as
     * is.
     */
    private String bic;
    /**
     * Replaced by a reloading loadScreenState and by handleQrCodeModel on an executed status;
     * every later action reads the latest value.
     */
    private ThesaurusSbpQrCodeItemModel qrCodeModel;

    public ThesaurusQrCodePresenter(ReceiptUploader interactor, Context context, ThesaurusSbpQrCodeItemModel thesaurusQrCodeModel) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(thesaurusQrCodeModel, "thesaurusQrCodeModel");
        this.context = context;
        // The given model is used as is until the first reload or executed account change replaces
        // it.
        qrCodeModel = thesaurusQrCodeModel;
    }

    /**
     * These static accessors let the helper lambda classes in this package reach the interactor,
     * the stored model and the view.
     */
    public static final ReceiptUploader interactorOf(ThesaurusQrCodePresenter presenter) {
        return presenter.getInteractor();
    }

    public static final ThesaurusSbpQrCodeItemModel qrCodeModelOf(ThesaurusQrCodePresenter presenter) {
        return presenter.qrCodeModel;
    }

    public static final QrCodeView viewOf(ThesaurusQrCodePresenter presenter) {
        return presenter.getView();
    }

    /**
     * Builds the change-account parameters in insertion order ACCOUNT, BIC, QR_ID. If no account
     * was chosen through onAccountSelected, it throws IllegalStateException before any request
     * exists.
     */
    private final Map<String, String> buildRequestParams() {
        Map linkedHashMap = new LinkedHashMap();
        String str = accountName;
        if (str == null) {
            throw new IllegalStateException("Счет не выбран".toString());
        }
        linkedHashMap.put("ACCOUNT", str);
        linkedHashMap.put("BIC", bic);
        linkedHashMap.put("QR_ID", qrCodeModel.getQrId());
        return linkedHashMap;
    }

    /**
     * Runs the SAVE access check for sbp_qr_code_payment_reg and hands its Boolean to
     * DisposableStatusConsumer for the given model. IgnoreError swallows failures, so the view
     * keeps whatever visibility it had.
     */
    private final void subscribeSbpRegistration(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel) {
        Single checkAccess = ObservableUtils.wrapSingle(((ReceiptUploader) getInteractor()).checkAccess("sbp_qr_code_payment_reg", DocAction.SAVE));
        Function1<Boolean, Unit> function1 = new DisposableStatusConsumer(thesaurusSbpQrCodeItemModel, this);
        Consumer onSuccess = o1 -> consumeRegistrationResult(function1, o1);
        final class IgnoreError extends Lambda implements Function1 {
            IgnoreError() {
                super(1);
            }

            public final void invoke(Throwable e1) {
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1<Throwable, Unit> function12 = new IgnoreError();
        // The Disposable goes to addDisposable; each loadScreenState success adds one more.
        io.reactivex.rxjava3.disposables.Disposable subscribe = checkAccess.subscribe(onSuccess, o1 -> consumeRegistrationError(function12, o1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Static trampoline for the Consumer lambda: it null-checks the function and forwards the
     * value. The other static helpers below have the same shape.
     */
    private static final void consumeRegistrationResult(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    private static final void consumeRegistrationError(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    /**
     * Fetches the model's bitmap through wrapSingle and shows it on success. Errors are ignored
     * and leave the current image untouched. Each loadScreenState success and the public
     * loadQrImage() call it.
     */
    private final void loadQrImage(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel) {
        Single wrapSingle = ObservableUtils.wrapSingle(thesaurusSbpQrCodeItemModel.getContentBitmap());
        final class ShowQrBitmap extends Lambda implements Function1 {
            ShowQrBitmap() {
                super(1);
            }

            public final void invoke(Bitmap bitmap) {
                QrCodeView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(bitmap);
                    view.showQrBitmap(bitmap);
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Bitmap) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<Bitmap, Unit> function1 = new ShowQrBitmap();

        // The consumer only forwards to ShowQrBitmap, which checks for an attached view before
        // showing the bitmap.
        Consumer onSuccess = o1 -> consumeQrImage(function1, o1);

        final class IgnoreError extends Lambda implements Function1 {
            IgnoreError() {
                super(1);
            }

            public final void invoke(Throwable e1) {
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1<Throwable, Unit> function12 = new IgnoreError();
        io.reactivex.rxjava3.disposables.Disposable subscribe = wrapSingle.subscribe(onSuccess, o1 -> consumeQrImageError(function12, o1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void consumeQrImage(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    private static final void consumeQrImageError(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    /**
     * Maps the QR type code to a title resource. An unknown code, or any unmatched type, gets
     * ResourceIds.jp, and CONSTANT is split by whether the amount is blank. Example: CONSTANT with
     * amount "  " gives ResourceIds.mp; with "100" it gives ResourceIds.lp.
     */
    private final int resolveStatusTitle(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel) {
        PaymentType2 fromCode = PaymentType2.Companion.fromCode(thesaurusSbpQrCodeItemModel.getQrType());
        if (fromCode == null) {
            return ResourceIds.jp;
        }
        switch (fromCode) {
            case CONSTANT:
                return StringsKt.isBlank(thesaurusSbpQrCodeItemModel.getAmount()) ? ResourceIds.mp : ResourceIds.lp;
            case CHANGEABLE:
                return ResourceIds.kp;
            case DISPOSABLE:
                return ResourceIds.ip;
            default:
                return ResourceIds.jp;
        }
    }

    /**
     * Composes the text shared with the saved image: merchant name, then optional amount and
     * purpose blocks, then validity or a blank line, then a fixed caption and the payload.
     * Example: with empty amount, purpose and validity, the result is the merchant name, two
     * newlines, the caption string, two newlines, then the payload.
     */
    private final String buildShareText(ThesaurusSbpQrCodeItemModel thesaurusSbpQrCodeItemModel) {
        StringBuilder sb = new StringBuilder();
        sb.append(thesaurusSbpQrCodeItemModel.getMerchantName() + "\n");
        // The amount block is skipped only for an empty string; a blank but non-empty amount is
        // still formatted.
        if (thesaurusSbpQrCodeItemModel.getAmount().length() > 0) {
            sb.append(context.getString(ResourceIds.tp));
            sb.append(" " + MoneyFormatter.INSTANCE.format(thesaurusSbpQrCodeItemModel.getAmount(), 2) + "\n");
        }
        if (thesaurusSbpQrCodeItemModel.getPaymentPurpose().length() > 0) {
            sb.append(context.getString(ResourceIds.vp) + "\n");
            sb.append(thesaurusSbpQrCodeItemModel.getPaymentPurpose() + "\n");
        }
        // Validity text appears only when both unit and value are non-empty; if either is empty, a
        // single newline keeps the caption separated.
        if (thesaurusSbpQrCodeItemModel.getQrValidityPeriodUnit().length() <= 0 || thesaurusSbpQrCodeItemModel.getQrValidityPeriodValue().length() <= 0) {
            sb.append("\n");
        } else {
            sb.append(context.getString(ResourceIds.wp));
            sb.append(" " + thesaurusSbpQrCodeItemModel.formatQrValidityPeriod(context) + "\n\n");
        }
        sb.append(context.getString(ResourceIds.up) + "\n\n");
        sb.append(thesaurusSbpQrCodeItemModel.getPayload());
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Decides changeSignKeyAccount's success path. TOKEN keys never qualify, and other keys also
     * need the interactor's isAllowed for their id. A true result leads to the document dialog;
     * false leads to handleQrCodeModel.
     */
    private final boolean canUseSignKey(SignKeyParam signKeyParam) {
        return signKeyParam.getType() != AuthMethod.TOKEN && ((ReceiptUploader) getInteractor()).isAllowed(signKeyParam.getId());
    }

    /**
     * Runs the SIGN access check for sbp_qr_code_change_account after an account is picked.
     * Success hides progress whatever the Boolean is. Errors show toApiError with ResourceIds.Zg,
     * and the stored account stays in both cases.
     */
    private final void requestAccountChange() {
        Single checkAccess = ObservableUtils.wrapSingle(((ReceiptUploader) getInteractor()).checkAccess("sbp_qr_code_change_account", DocAction.SIGN));
        final class HideProgressOnSuccess extends Lambda implements Function1 {
            HideProgressOnSuccess() {
                super(1);
            }

            public final void invoke(Boolean b1) {
                QrCodeView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Boolean) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<Boolean, Unit> function1 = new HideProgressOnSuccess();

        Consumer onSuccess = o1 -> invokeAccountChangeNext(function1, o1);
        final class ShowAccountChangeError extends Lambda implements Function1 {
            ShowAccountChangeError() {
                super(1);
            }

            public final void invoke(Throwable e1) {
                BaseView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e1);
                    view.showError(ThrowableKt.toApiError(e1, ResourceIds.Zg));
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<Throwable, Unit> function12 = new ShowAccountChangeError();

        io.reactivex.rxjava3.disposables.Disposable subscribe = checkAccess.subscribe(onSuccess, o1 -> invokeAccountChangeError(function12, o1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void invokeAccountChangeNext(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    private static final void invokeAccountChangeError(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    /**
     * Loads permission flags and, when z is true, a fresh model, then applies them to the view. z
     * is true from reload and false from attachView, and StatusCombiner and ApplyLoadedState
     * capture it.
     */
    private final void loadScreenState(boolean z) {
        Singles singles = Singles.INSTANCE;
        Single<Boolean> checkAccess = ((ReceiptUploader) getInteractor()).checkAccess("sbp_qr_code_change_account", DocAction.SAVE);
        Single<Boolean> checkAccess2 = ((ReceiptUploader) getInteractor()).checkAccess("sbp_qr_code_activation", DocAction.SAVE);
        // The uploaded check uses the account of the model held when the load starts.
        Single<Boolean> isUploaded = ((ReceiptUploader) getInteractor()).isUploaded(qrCodeModel.getAccount());
        Single<Boolean> isPending = ((ReceiptUploader) getInteractor()).isPending();
        Single subscribeOn = checkAccess.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        Single subscribeOn2 = checkAccess2.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
        Single subscribeOn3 = isUploaded.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn3, "subscribeOn(...)");
        Single subscribeOn4 = isPending.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn4, "subscribeOn(...)");
        // Each of the four sources gets subscribeOn(Schedulers.io()) before they are combined. The combiner
        // receives them in order: change access, activation access, uploaded, pending.
        Single zip = Single.zip(subscribeOn, subscribeOn2, subscribeOn3, subscribeOn4, new Function4() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3, Object t4) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                Intrinsics.checkParameterIsNotNull(t4, "t4");
                Boolean b4 = (Boolean) t4;
                b4.booleanValue();
                boolean b3 = (Boolean) t3;
                boolean b2 = (Boolean) t2;
                boolean b1 = (Boolean) t1;
                // This compares only the stored model's raw QR type, unlike CombinedStateZipper.
                // Example: changeable, change access true and uploaded false gives (false,
                // activation access, pending); a non-changeable type makes the first two false
                // whatever the checks return.
                boolean isChangeable = Intrinsics.areEqual(qrCodeModel.getQrType(), PaymentType2.CHANGEABLE.getValue());
                boolean changeEnabled = isChangeable && b1 && b3;
                boolean activationEnabled = isChangeable && b2;
                // The pending value passes through unchanged as the third element and ends up as
                // the view's third button flag.
                return new Triple(changeEnabled, activationEnabled, b4);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(s1, s2, s3, s…invoke(t1, t2, t3, t4) })");
        Function1 function1 = new StatusCombiner(z, this);
        // The flatMap supplies the model: the stored one, or a refetched one when z is true.
        Single flatMap = zip.flatMap(o1 -> flatMapCombinedState(function1, o1));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        // Errors from any check or from getData go through ApiErrorMapperA before wrapSingle. The
        // subscriber below still shows a fixed message rather than the mapped error.
        Single wrapped = ObservableUtils.wrapSingle(SingleErrorsKt.mapErrors(flatMap, ApiErrorMapperA.INSTANCE));
        final class ShowLoading extends Lambda implements Function1 {
            ShowLoading() {
                super(1);
            }

            public final void invoke(io.reactivex.rxjava3.disposables.Disposable d) {
                BaseView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((io.reactivex.rxjava3.disposables.Disposable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<io.reactivex.rxjava3.disposables.Disposable, Unit> function12 = new ShowLoading();
        final ThesaurusQrCodePresenter presenter = this;
        Single doOnSubscribe = wrapped.doOnSubscribe(o1 -> consumeLoadingStart(function12, o1));
        // doFinally clears loading after success, error or disposal, so this chain never leaves
        // the indicator set by doOnSubscribe switched on.
        Single doOnDispose = doOnSubscribe.doFinally(() -> invokeHideProgress(presenter));

        final class ApplyLoadedState extends Lambda implements Function1 {
            ApplyLoadedState() {
                super(1);
            }

            public final void invoke(Quadruple quad) {
                ThesaurusSbpQrCodeItemModel model = (ThesaurusSbpQrCodeItemModel) quad.getFirst();
                boolean canChangeAccount = ((Boolean) quad.getSecond()).booleanValue();
                boolean canActivateLink = ((Boolean) quad.getThird()).booleanValue();
                boolean canDelete = ((Boolean) quad.getFourth()).booleanValue();
                QrCodeView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    // Buttons are set before the model is replaced and before the image,
                    // registration and title steps run.
                    view.setButtonsEnabled(canChangeAccount, canActivateLink, canDelete);
                }
                // Only a reload replaces the stored model; an initial load keeps the constructor
                // model. The replacement must come first because every step below reads
                // qrCodeModel.
                if (z) {
                    Intrinsics.checkNotNull(model);
                    qrCodeModel = model;
                }
                // Every successful load starts a new image load and registration check, each added
                // as a further disposable.
                loadQrImage(qrCodeModel);
                subscribeSbpRegistration(qrCodeModel);
                QrCodeView view1 = ThesaurusQrCodePresenter.this.getView();
                if (view1 != null) {
                    view1.showQrCode(qrCodeModel);
                }
                QrCodeView view2 = ThesaurusQrCodePresenter.this.getView();
                if (view2 != null) {
                    view2.setTitle(resolveStatusTitle(qrCodeModel));
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Quadruple) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<Quadruple<ThesaurusSbpQrCodeItemModel, Boolean, Boolean, Boolean>, Unit> function13 = new ApplyLoadedState();

        Consumer onSuccess = o1 -> invokeStateNext(function13, o1);
        final class ShowStateError extends Lambda implements Function1 {
            ShowStateError() {
                super(1);
            }

            public final void invoke(Throwable e1) {
                BaseView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    // The error itself is not shown; any failure in the chain yields
                    // ResourceIds.is.
                    view.showErrorById(ResourceIds.is);
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<Throwable, Unit> function14 = new ShowStateError();

        io.reactivex.rxjava3.disposables.Disposable subscribe = doOnDispose.subscribe(onSuccess, o1 -> invokeStateError(function14, o1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Used by loadScreenState's flatMap to call StatusCombiner; the cast relies on its
     * SingleSource return.
     */
    private static final SingleSource flatMapCombinedState(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final void consumeLoadingStart(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    /**
     * doFinally action of loadScreenState; it has the same body as hideProgressOnDispose, which
     * changeSignKeyAccount uses.
     */
    private static final void invokeHideProgress(ThesaurusQrCodePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BaseView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void invokeStateNext(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    private static final void invokeStateError(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    /**
     * Completion of deleteQrCode: shows the ResourceIds.bp message first, then closes the screen.
     */
    private static final void invokeDeleteSuccess(ThesaurusQrCodePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BaseView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.showMessageById(ResourceIds.bp);
        }
        QrCodeView view2 = presenter.getView();
        if (view2 != null) {
            view2.closeScreen();
        }
    }

    private static final void invokeDeleteNext(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    /**
     * Completion of retryDelete: shows ResourceIds.Id and leaves the screen open.
     */
    private static final void invokeDeleteAction(ThesaurusQrCodePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BaseView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.showMessageById(ResourceIds.Id);
        }
    }

    private static final void invokeDeleteError(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    /**
     * saveQrToFile's flatMap uses this helper to apply SaveQrImage; the cast relies on that
     * function returning a SingleSource.
     */
    private static final SingleSource applyRefreshFlatMap(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final void consumeSavedFile(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    private static final void invokeSaveError(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    private static final void invokeSignError(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    /**
     * changeSignKeyAccount uses this to map the submitted DocModel with SbpQrCodeModelMapper.
     */
    private static final QrViewType applySbpModelMapping(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (QrViewType) function.invoke(p0);
    }

    /**
     * Applies CombineWithSignKey in changeSignKeyAccount's flatMap, turning the mapped model into
     * the zipped checks.
     */
    private static final SingleSource applyCombineFlatMap(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final void consumeSignLoadingStart(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    private static final void hideProgressOnDispose(ThesaurusQrCodePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BaseView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void invokeSignAccept(Function1 function, Object o1) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o1);
    }

    /**
     * Unlike attachView's load, this refetches the QR data by id and replaces the stored model.
     */
    public final void reload() {
        loadScreenState(true);
    }

    /**
     * Loads the QR image of the current model again.
     */
    public final void loadQrImage() {
        loadQrImage(qrCodeModel);
    }

    /**
     * If the interactor reports isOn, it shows ResourceIds.Sg (when a view exists) and does not
     * store the account. A later changeSignKeyAccount then still sees the previous account, or
     * none.
     */
    public final void onAccountSelected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        if (getInteractor().isOn()) {
            BaseView view = (QrCodeView) getView();
            if (view != null) {
                view.showErrorById(ResourceIds.Sg);
                return;
            }
            return;
        }
        // Both values are read by buildRequestParams only when changeSignKeyAccount runs.
        accountName = account.getNumber();
        bic = account.getBic();
        requestAccountChange();
    }

    /**
     * Each attach starts a new loadScreenState(false), using the model the presenter already holds
     * rather than fetching it.
     */
    public void attachView(QrCodeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadScreenState(false);
    }

    public final void openDetails() {
        BaseView view = (QrCodeView) getView();
        if (view != null) {
            ((QrCodeView) view).requestPermission();
        }
    }

    public final void copyQrDataToClipboard() {
        // The QR id becomes the clip label and the payload the clip text.
        ClipData clipData = ClipData.newPlainText(qrCodeModel.getQrId(), qrCodeModel.getPayload());
        BaseView view = (QrCodeView) getView();
        if (view != null) {
            Intrinsics.checkNotNull(clipData);
            ((QrCodeView) view).showClipData(clipData);
        }
    }

    /**
     * Only asks the view to share; the text built by buildShareText is used by saveQrToFile
     * instead.
     */
    public final void showQrInfo() {
        BaseView view = (QrCodeView) getView();
        if (view != null) {
            ((QrCodeView) view).shareQr();
        }
    }

    /**
     * An empty QR id is rejected locally with a log entry and the ResourceIds.ap error, and no
     * request is made.
     */
    public final void deleteQrCode() {
        if (qrCodeModel.getQrId().length() == 0) {
            Logger.error(this, "Ошибка удаления QR кода", (Throwable) null, 2, (Object) null);
            BaseView view = (QrCodeView) getView();
            if (view != null) {
                view.showErrorById(ResourceIds.ap);
                return;
            }
            return;
        }
        // removeUpload is adapted to a Completable first and its errors are then mapped by
        // ApiErrorMapperB.
        io.reactivex.rxjava3.core.Completable mapErrors = CompletableErrorsKt.mapErrors(CompletableAdapter.adapt(getInteractor().removeUpload(qrCodeModel.getQrId())), ApiErrorMapperB.INSTANCE);
        final ThesaurusQrCodePresenter presenter = this;

        io.reactivex.rxjava3.functions.Action onComplete = () -> invokeDeleteSuccess(presenter);

        final class ShowDeleteError extends Lambda implements Function1 {
            ShowDeleteError() {
                super(1);
            }

            public final void invoke(Throwable e1) {
                BaseView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e1);
                    // The error goes to toApiError together with ResourceIds.ap, the same resource
                    // used for the empty-id case.
                    view.showError(ThrowableKt.toApiError(e1, ResourceIds.ap));
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1<Throwable, Unit> function1 = new ShowDeleteError();

        io.reactivex.rxjava3.disposables.Disposable subscribe = mapErrors.subscribe(onComplete, o1 -> invokeDeleteNext(function1, o1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    public final void retryDelete() {
        // Sends saveUpload with the current id, merchant name and amount. Errors are mapped by
        // ApiErrorMapperC before CompletableAdapter.adapt, the reverse of the order in
        // deleteQrCode.
        io.reactivex.rxjava3.core.Completable adapt = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().saveUpload(qrCodeModel.getQrId(), qrCodeModel.getMerchantName(), qrCodeModel.getAmount()), ApiErrorMapperC.INSTANCE));
        final ThesaurusQrCodePresenter presenter = this;

        io.reactivex.rxjava3.functions.Action onComplete = () -> invokeDeleteAction(presenter);
        final class ShowRetryDeleteError extends Lambda implements Function1 {
            ShowRetryDeleteError() {
                super(1);
            }

            public final void invoke(Throwable e1) {
                BaseView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e1);
                    // The error goes to toApiError with ResourceIds.Jd; no loading indicator is
                    // touched by this chain.
                    view.showError(ThrowableKt.toApiError(e1, ResourceIds.Jd));
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<Throwable, Unit> function1 = new ShowRetryDeleteError();

        io.reactivex.rxjava3.disposables.Disposable subscribe = adapt.subscribe(onComplete, o1 -> invokeDeleteError(function1, o1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Passes both ids to the view's showFileName; presenter state is not changed.
     */
    public final void openSbpMerchant(String merchantId, String qrId) {
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        BaseView view = (QrCodeView) getView();
        if (view != null) {
            ((QrCodeView) view).showFileName(merchantId, qrId);
        }
    }

    public final void onQrCodeShare() {
        BaseView view = (QrCodeView) getView();
        if (view != null) {
            ((QrCodeView) view).openQrCodeShare(qrCodeModel.getQrId());
        }
    }

    /**
     * Reads the model's bitmap, saves it as a PNG named from the ResourceIds.fp string, then hands
     * the share text and a file Uri to the view. wrapSingle wraps the whole chain after the
     * flatMap, and any failure shows ResourceIds.hp.
     */
    public final void saveQrToFile() {
        Single contentBitmap = qrCodeModel.getContentBitmap();
        final class SaveQrImage extends Lambda<SingleSource<? extends File>> implements Function1<Bitmap, SingleSource<? extends File>> {
            SaveQrImage() {
                super(1);
            }

            @Override
            public final SingleSource<? extends File> invoke(Bitmap qrImage) {
                Intrinsics.checkNotNullParameter(qrImage, "qrImage");
                // The file name is the resource string plus ".png", so repeated saves use the same
                // name.
                return ((ReceiptUploader) getInteractor()).saveImage(context.getString(ResourceIds.fp) + ".png", qrImage);
            }
        }
        Function1<Bitmap, SingleSource<? extends File>> saveImage = new SaveQrImage();
        Single flatMap = contentBitmap.flatMap(o1 -> applyRefreshFlatMap(saveImage, o1));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        Single wrapped = ObservableUtils.wrapSingle(flatMap);
        final class ShareSavedFile extends Lambda implements Function1 {
            ShareSavedFile() {
                super(1);
            }

            public final void invoke(File file) {
                QrCodeView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    // The share text comes from the stored model as read when the saved file
                    // arrives.
                    String shareText = buildShareText(qrCodeModel);
                    Intrinsics.checkNotNull(file);
                    view.saveImage(shareText, FileUris.uriOf(file, context));
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((File) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<File, Unit> onSaved = new ShareSavedFile();

        Consumer onSuccess = o1 -> consumeSavedFile(onSaved, o1);
        final class ShowSaveError extends Lambda implements Function1 {
            ShowSaveError() {
                super(1);
            }

            public final void invoke(Throwable e1) {
                BaseView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    view.showErrorById(ResourceIds.hp);
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<Throwable, Unit> function1 = new ShowSaveError();

        io.reactivex.rxjava3.disposables.Disposable subscribe = wrapped.subscribe(onSuccess, o1 -> invokeSaveError(function1, o1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    public final void showReleaseDialog() {
        BaseView view = (QrCodeView) getView();
        if (view != null) {
            ((QrCodeView) view).showReleaseDialog(qrCodeModel.getQrId());
        }
    }

    /**
     * Handles the mapped result of an account change by status code. Rejected shows the status
     * description, or ResourceIds.Vo if it is empty. Executed shows ResourceIds.Wo, stores the
     * returned account and refreshes buttons and code. Any other code shows ResourceIds.Vo
     * formatted with the status's localized name. Only the Executed branch uses the three flags.
     */
    public final void handleQrCodeModel(QrViewType qrCodeModel, boolean z, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(qrCodeModel, "qrCodeModel");
        int status = qrCodeModel.getStatus();
        if (status == OrderStatus.Rejected.INSTANCE.getCode()) {
            String statusDesc = qrCodeModel.getStatusDesc();
            if (statusDesc.length() == 0) {
                statusDesc = context.getString(ResourceIds.Vo);
                Intrinsics.checkNotNullExpressionValue(statusDesc, "getString(...)");
            }
            BaseView view = (QrCodeView) getView();
            if (view != null) {
                view.showMessage(statusDesc);
                return;
            }
            return;
        }
        if (status == OrderStatus.Executed.INSTANCE.getCode()) {
            BaseView view2 = (QrCodeView) getView();
            if (view2 != null) {
                view2.showMessageById(ResourceIds.Wo);
            }
            // copy$default rebuilds the stored model with the returned model's account passed in,
            // and the view is then refreshed from this new model.
            this.qrCodeModel = ThesaurusSbpQrCodeItemModel.copy$default(this.qrCodeModel, null, null, null, null, qrCodeModel.getAccount(), null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, false, false, 16777199, null);
            QrCodeView view3 = getView();
            if (view3 != null) {
                view3.setButtonsEnabled(z, z2, z3);
            }
            QrCodeView view4 = getView();
            if (view4 != null) {
                view4.showQrCode(this.qrCodeModel);
                return;
            }
            return;
        }
        BaseView view3 = (QrCodeView) getView();
        if (view3 != null) {
            // fromCode$default resolves the numeric status, and its localized name is the format
            // argument for the message.
            String string = context.getString(ResourceIds.Vo,
                    OrderStatus.Factory.fromCode$default(OrderStatus.factory, qrCodeModel.getStatus(), null, null, null, null, 30, null).getLocalizedName(context));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            view3.showMessage(string);
        }
    }

    /**
     * Submits the change-account document with the buildRequestParams map and the sign key's id,
     * external id, password, storage type and type value. buildRequestParams runs right away, so
     * calling this before a stored account throws instead of returning a failing Single.
     */
    public final void changeSignKeyAccount(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Single submitUpload = ((ReceiptUploader) getInteractor()).submitUpload("sbp_qr_code_change_account", buildRequestParams(), signKeyParam.getId(), signKeyParam.getExternalId(), signKeyParam.getPassword(), signKeyParam.getStorageType(), signKeyParam.getType().getValue());
        Function1<DocModel, QrViewType> function1 = SbpQrCodeModelMapper.INSTANCE;
        // The DocModel is mapped to QrViewType and then combined with fresh access and status
        // checks for that model.
        Single map = submitUpload.map(o1 -> applySbpModelMapping(function1, o1));

        final class CombineWithSignKey extends Lambda<SingleSource<? extends Quadruple<QrViewType, Boolean, Boolean, Boolean>>>
                implements Function1<QrViewType, SingleSource<? extends Quadruple<QrViewType, Boolean, Boolean, Boolean>>> {
            CombineWithSignKey() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Quadruple<QrViewType, Boolean, Boolean, Boolean>> invoke(QrViewType sbpQrCodeUiModel) {
                Intrinsics.checkNotNullParameter(sbpQrCodeUiModel, "sbpQrCodeUiModel");
                Singles singles = Singles.INSTANCE;
                ReceiptUploader uploader = (ReceiptUploader) getInteractor();
                DocAction action = DocAction.SAVE;
                Single<Boolean> changeAccess = uploader.checkAccess("sbp_qr_code_change_account", action);
                Single<Boolean> activationAccess = uploader.checkAccess("sbp_qr_code_activation", action);
                // The uploaded check uses the returned model's account, not the stored one.
                Single<Boolean> uploaded = uploader.isUploaded(sbpQrCodeUiModel.getAccount());
                Single<Boolean> pending = uploader.isPending();
                final ThesaurusQrCodePresenter presenter = ThesaurusQrCodePresenter.this;
                Single subscribeOn = changeAccess.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
                Single subscribeOn2 = activationAccess.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
                Single subscribeOn3 = uploaded.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(subscribeOn3, "subscribeOn(...)");
                Single subscribeOn4 = pending.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(subscribeOn4, "subscribeOn(...)");
                // CombinedStateZipper receives the results in the same order as the four sources
                // listed here.
                Single zip = Single.zip(subscribeOn, subscribeOn2, subscribeOn3, subscribeOn4, new CombinedStateZipper(sbpQrCodeUiModel, presenter));
                Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(s1, s2, s3, s…invoke(t1, t2, t3, t4) })");
                return zip;
            }
        }
        Function1<QrViewType, SingleSource<? extends Quadruple<QrViewType, Boolean, Boolean, Boolean>>> combine = new CombineWithSignKey();
        Single flatMap = map.flatMap(o1 -> applyCombineFlatMap(combine, o1));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");

        // wrapSingle is applied before ApiErrorMapperD here, while loadScreenState maps errors
        // first.
        Single mapErrors = SingleErrorsKt.mapErrors(ObservableUtils.wrapSingle(flatMap), ApiErrorMapperD.INSTANCE);

        final class ShowLoadingStart extends Lambda implements Function1 {
            ShowLoadingStart() {
                super(1);
            }

            public final void invoke(io.reactivex.rxjava3.disposables.Disposable d) {
                BaseView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((io.reactivex.rxjava3.disposables.Disposable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<io.reactivex.rxjava3.disposables.Disposable, Unit> showLoading = new ShowLoadingStart();
        final ThesaurusQrCodePresenter presenter = this;
        Single doOnSubscribe = mapErrors
                .doOnSubscribe(o1 -> consumeSignLoadingStart(showLoading, o1));
        // As in loadScreenState, doFinally clears loading on success, error or disposal.
        Single doOnDispose = doOnSubscribe.doFinally(() -> hideProgressOnDispose(presenter));

        final class HandleSignKeyResult extends Lambda implements Function1 {
            HandleSignKeyResult() {
                super(1);
            }

            public final void invoke(Quadruple quad) {
                QrViewType model = (QrViewType) quad.getFirst();
                boolean booleanValue = ((Boolean) quad.getSecond()).booleanValue();
                boolean booleanValue2 = ((Boolean) quad.getThird()).booleanValue();
                boolean booleanValue3 = ((Boolean) quad.getFourth()).booleanValue();
                // signKeyParam is captured from the outer call, and isAllowed is evaluated only
                // when the result arrives.
                if (canUseSignKey(signKeyParam)) {
                    BaseView view = ThesaurusQrCodePresenter.this.getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(model);
                        ((QrCodeView) view).showDocumentDialog(signKeyParam, model, booleanValue, booleanValue2, booleanValue3);
                        return;
                    }
                    return;
                }
                Intrinsics.checkNotNull(model);
                // Without a qualifying key the result is applied directly, which may update the
                // stored account and the view.
                handleQrCodeModel(model, booleanValue, booleanValue2, booleanValue3);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Quadruple) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<Quadruple<QrViewType, Boolean, Boolean, Boolean>, Unit> function12 = new HandleSignKeyResult();

        Consumer onSuccess = o1 -> invokeSignAccept(function12, o1);
        final class ShowSignError extends Lambda implements Function1 {
            ShowSignError() {
                super(1);
            }

            public final void invoke(Throwable e1) {
                BaseView view = ThesaurusQrCodePresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e1);
                    // The error goes to toApiError with ResourceIds.Xc; the dialog is not shown on
                    // any failure.
                    view.showError(ThrowableKt.toApiError(e1, ResourceIds.Xc));
                }
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1<Throwable, Unit> function13 = new ShowSignError();

        io.reactivex.rxjava3.disposables.Disposable subscribe = doOnDispose.subscribe(onSuccess, o1 -> invokeSignError(function13, o1));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }
}
