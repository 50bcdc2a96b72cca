package app.documents2;

import api.response.ContractorShort;

import app.mapper4.ContractorMapper;

import app.model.ContractorModel;

 /**
  * Wraps ContractorMapper.map, turning a ContractorShort reply into ContractorModel. The super
  * arguments name that method.
  */
 final class ContractorMapFunction extends qt.l_2 implements pt.l_2<ContractorShort, ContractorModel> {
     ContractorMapFunction(Object obj) {
         super(1, obj, ContractorMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ContractorResponse;)Lcom/melrinia/mobile/domain/model/ContractorModel;", 0);
     }

     @Override
     public final ContractorModel i(ContractorShort p0) {
         qt.o_2.f(p0, "p0");
         return ((ContractorMapper) this.b).map(p0);
     }
 }
