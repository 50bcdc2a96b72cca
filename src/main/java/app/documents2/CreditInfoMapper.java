/*
 * Function object that binds CreditResponseMapper's map method to a receiver, turning a Credit
 * response into a CreditModel; getCredit applies it in a Single map.
 */
package app.documents2;

import app.mapper4.CreditResponseMapper;

import app.model.CreditModel;

import api.response.Credit;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CreditInfoMapper extends FunctionReferenceImpl implements Function1 {
    CreditInfoMapper(Object obj) {
        super(1, obj, CreditResponseMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditResponse;)Lcom/melrinia/mobile/domain/model/CreditInfoModel;", 0);
    }

    @NonNull
    public final CreditModel invoke(@NonNull Credit credit) {
        Intrinsics.checkNotNullParameter(credit, "p0");
        return ((CreditResponseMapper) receiver).map(credit);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Credit) p0);
    }
}
