/*
 * Fills a dropdown of card block reasons and checks that one was chosen. bind first calls
 * loadReasons, which reads the app locale and then requests the block reason thesaurus, mapping
 * the response with a mapper built for that locale. The resulting list goes to ReasonListConsumer,
 * which sets the dropdown adapter and installs ReasonSelectListener to write the chosen reason
 * into the model. bindField then connects the block reason field's error to the view. The loading
 * subscription is kept in this class's own CompositeDisposable, apart from the subscriptions held
 * by the base class.
 */
package app.payment.fields;

import api.payload.ThesaurusRequest;

import app.api2.AttachmentService2;

import app.datasource.ThesaurusDependencies;

import app.deps.FeatureDependencies;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.locale.Language;

import app.mapper4.ThesaurusResponseMapper;

import app.model.ResponseStatus;

import app.model.enums.ThesaurusType;

import app.payment.form.EditFieldBindingsKt;

import app.resources.ResourceIds;

import app.rx.ObservableUtils;

import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockReasonBinder extends FieldPresenter {

    /**
     * Source of the thesaurus provider; the local ReasonsLoader reads it through the static
     * accessor below.
     */
    private final ThesaurusDependencies thesaurusRepository;

    /**
     * Supplies the app locale as a Single, and the thesaurus request starts only after that Single
     * succeeds.
     */
    private final AttachmentService2 appLocaleInteractor;

    /**
     * Holds at most the latest reason-loading subscription, because loadReasons clears it before
     * adding a new one.
     */
    private final CompositeDisposable disposables4;

    public BlockReasonBinder(ThesaurusDependencies thesaurusRepository, AttachmentService2 appLocaleInteractor, FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        this.thesaurusRepository = thesaurusRepository;
        this.appLocaleInteractor = appLocaleInteractor;
        this.disposables4 = new CompositeDisposable();
    }

    /**
     * Static accessor that lets the local class in loadReasons reach the private repository field.
     */
    public static final ThesaurusDependencies getThesaurusRepository(BlockReasonBinder binder) {
        return binder.thesaurusRepository;
    }

    /**
     * Chains two requests: first the app locale, then the block reason thesaurus mapped with that
     * locale. Each call replaces the previous subscription, so calling bind twice loads and fills
     * the dropdown again.
     */
    private final void loadReasons(EditFieldView editFieldView) {
        // Built once per load and captured by ReasonsLoader, so the thesaurus call in this chain
        // always asks for the corporate card block reason list.
        ThesaurusRequest thesaurusRequest = new ThesaurusRequest(ThesaurusType.CORP_CARD_BLOCK_REASON.getThesaurusName());
        Single rx2Single = this.appLocaleInteractor.getAttachment();
        // Loads the thesaurus and maps it for the current app locale
        final class ReasonsLoader extends Lambda<SingleSource<? extends List<? extends ResponseStatus>>>
                implements Function1<Language, SingleSource<? extends List<? extends ResponseStatus>>> {
            ReasonsLoader() {
                super(1);
            }

            private static final List mapResponse(Function1 tmp0, Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (List) tmp0.invoke(p0);
            }

            @Override
            public final SingleSource<? extends List<ResponseStatus>> invoke(Language appLocale) {
                Intrinsics.checkNotNullParameter(appLocale, "appLocale");
                // The provider and thesaurus are looked up only when the locale arrives, so a
                // failed locale request never starts this call.
                Single rx2Single2 = (Single) BlockReasonBinder.getThesaurusRepository(BlockReasonBinder.this).getProvider1().getThesaurus(thesaurusRequest);
                // A new ThesaurusResponseMapper is made for each locale, so the mapped reasons
                // follow the language read in this same load.
                Function1 mapper = new ThesaurusMapper(new ThesaurusResponseMapper(appLocale));
                return rx2Single2.map(p0 -> mapResponse(mapper, p0));
            }
        }
        Function1 function1 = new ReasonsLoader();
        // flatMap makes the thesaurus request depend on the locale result, and a failure of either
        // one goes to the error handler below.
        Single rx2FlatMap = rx2Single.flatMap(p0 -> loadReasons$lambda$0(function1, p0));
        Intrinsics.checkNotNullExpressionValue(rx2FlatMap, "flatMap(...)");
        Single rx2SubscribeOnMainThread = ObservableUtils.applySchedulers(rx2FlatMap);
        Function1 function12 = new ReasonListConsumer(editFieldView, this);
        Consumer consumer = p0 -> loadReasons$lambda$1(function12, p0);
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            /**
             * Errors are dropped: the dropdown keeps whatever adapter it had, and no message is
             * set.
             */
            public final void handleError(Throwable th) {
            }

            @Override
            public Object invoke(Object o) {
                handleError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 function13 = new ErrorHandler();
        Disposable rx2Subscribe = rx2SubscribeOnMainThread.subscribe(consumer, p0 -> loadReasons$lambda$2(function13, p0));
        Intrinsics.checkNotNullExpressionValue(rx2Subscribe, "subscribe(...)");
        // Clearing disposes any earlier load before the new subscription is kept, so an earlier
        // result cannot refill the dropdown after a rebind.
        this.disposables4.clear();
        DisposableKt.addTo(rx2Subscribe, this.disposables4);
    }

    private static final SingleSource loadReasons$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final void loadReasons$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void loadReasons$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Ties the view's error display to the block reason field model.
     */
    private final void bindField(EditFieldView editFieldView) {
        EditFieldBindingsKt.bindError(editFieldView, getFieldModel());
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getBlockReasonField();
    }

    @Override
    public boolean isValid() {
        // Any non-empty reason text passes. Unlike the other binders, this check does not call the
        // base class check first.
        if (!(getFieldModel().getAccountText().length() == 0)) {
            return true;
        }
        TransferViewModel fieldModel = getFieldModel();
        // The message receives the resource id as text
        fieldModel.setMessage(String.valueOf(ResourceIds.field_required_error));
        return false;
    }

    /**
     * Starts the reason load before binding the error; the list arrives later through
     * ReasonListConsumer.
     */
    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        loadReasons(view);
        bindField(view);
    }
}
