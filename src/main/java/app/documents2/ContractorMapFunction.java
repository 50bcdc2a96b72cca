/*
 * Function object that passes a ContractorShort response to the ContractorMapper given at
 * construction and returns the resulting ContractorModel.
 * PaymentDocumentsRepository.getUserAccount hands it to Single.map.
 */
package app.documents2;

import api.response.ContractorShort;

import app.mapper4.ContractorMapper;

import app.model.ContractorModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

 final class ContractorMapFunction extends FunctionReferenceImpl implements Function1 {
     ContractorMapFunction(Object obj) {
         super(1, obj, ContractorMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
     }

     public final ContractorModel invoke(ContractorShort p0) {
         Intrinsics.checkNotNullParameter(p0, "p0");
         // The receiver is the constructor argument, so this cast only holds when a
         // ContractorMapper was passed in.
         return ((ContractorMapper) this.receiver).map(p0);
     }

     @Override
     public Object invoke(Object p0) {
          return invoke((ContractorShort) p0);
     }
 }
