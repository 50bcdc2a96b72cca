/*
 * Second stage of loadScreenState. From the Triple of flags produced by the zipped checks, it
 * returns a Single of a (model, flag, flag, flag) Quadruple. With updateModel set, it refetches
 * the QR data by the presenter's current id, converts the returned map with ThesaurusItemMapper
 * and attaches the flags with ResultTupleMapper. Otherwise it reuses the stored model immediately.
 */
package qr.share;

import presentation.qr.QrDataMapper;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import java.util.Map;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tuples.Quadruple;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

final class StatusCombiner extends Lambda implements Function1 {
    final boolean updateModel;
    final ThesaurusQrCodePresenter presenter;

    StatusCombiner(boolean updateModel, ThesaurusQrCodePresenter presenter) {
        super(1);
        this.updateModel = updateModel;
        this.presenter = presenter;
    }

    public final SingleSource<? extends Quadruple<ThesaurusSbpQrCodeItemModel, Boolean, Boolean, Boolean>> invoke(Triple<Boolean, Boolean, Boolean> triple) {
        Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
        Boolean first = triple.component1();
        boolean canChangeAccount = first;
        Boolean second = triple.component2();
        boolean canActivateLink = second;
        Boolean third = triple.component3();
        boolean canDelete = third;

        Single result;
        // reload passes true and attachView passes false, so only a reload calls the interactor
        // again; a getData failure fails the whole load.
        if (updateModel) {
            Single map = ThesaurusQrCodePresenter.interactorOf(presenter).getData(ThesaurusQrCodePresenter.qrCodeModelOf(presenter).getQrId());
            // The third Triple value is given to the QrDataMapper constructor as well as placed in
            // the tuple.
            Function1 function1 = new ThesaurusItemMapper(new QrDataMapper(canDelete));
            Single map2 = map.map(o -> applyItemMapper(function1, o));
            Function1 function12 = new ResultTupleMapper(canChangeAccount, canActivateLink, canDelete);
            result = map2.map(o -> applyTupleMapper(function12, o));
        } else {
            // The model is whatever the presenter holds when the Triple arrives, and the original
            // boxed Booleans go straight into the tuple.
            result = Single.just(new Quadruple<>(ThesaurusQrCodePresenter.qrCodeModelOf(presenter), first, second, third));
        }

        return result;
    }

    /**
     * Both helpers cast the function result; a mapper returning another type would surface as a
     * ClassCastException error inside the Single.
     */
    private static final Quadruple applyTupleMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Quadruple) function.invoke(p0);
    }

    private static final ThesaurusSbpQrCodeItemModel applyItemMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusSbpQrCodeItemModel) function.invoke(p0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Triple) o);
    }
}
