package app.documents2;

import api.response.IndicatorCheck;

import app.mapper4.SummaryMapper;

import app.model.IndicatorCheckModel;

 /**
  * Wraps SummaryMapper.map, turning an IndicatorCheck reply into IndicatorCheckModel. The super
  * arguments name that method.
  */
 final class IndicatorMapFunction extends qt.l_2 implements pt.l_2<IndicatorCheck, IndicatorCheckModel> {
     IndicatorMapFunction(Object obj) {
         super(1, obj, SummaryMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IndicatorCheckResponse;)Lcom/melrinia/mobile/domain/model/IndicatorCheckModel;", 0);
     }

     @Override
     public final IndicatorCheckModel i(IndicatorCheck p0) {
         qt.o_2.f(p0, "p0");
         return ((SummaryMapper) this.b).map(p0);
     }
 }
