/*
 * Wraps ContractorMapper.map as a one-argument Kotlin function, so an Rx map step can turn a
 * ContractorShort response into a ContractorModel.
 */
package app.documents2;

import api.response.ContractorShort;
import app.mapper4.ContractorMapper;
import app.model.ContractorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection KotlinInternalInJava */
final class ContractorMapperFunction extends FunctionReference implements Function1 {
    ContractorMapperFunction(Object receiver) {
        // The receiver is the mapper instance that invoke casts and calls. The name and signature
        // strings only describe the reference and are not used by either invoke.
        super(1, receiver, ContractorMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
    }

    public final ContractorModel invoke(ContractorShort p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        return ((ContractorMapper) receiver).map(p0);
    }


    @Override
    public Object invoke(Object p0) {
        // This untyped entry point casts first, so an argument that is not a ContractorShort
        // throws ClassCastException before the null check.
        return invoke((ContractorShort) p0);
    }
}
