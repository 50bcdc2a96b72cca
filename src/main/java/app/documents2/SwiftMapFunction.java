package app.documents2;

import api.response.ThesaurusTopicResponse;

import app.mapper4.RussianSwiftMapper;

import app.thesaurus.RussianSwiftModel;

 /**
  * Wraps RussianSwiftMapper.map as a function. The name and signature passed to super describe
  * that method and must change with it.
  */
 final class SwiftMapFunction extends qt.l_2 implements pt.l_2<ThesaurusTopicResponse, RussianSwiftModel> {
     SwiftMapFunction(Object obj) {
         super(1, obj, RussianSwiftMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusRussianSwiftModel;", 0);
     }

     @Override
     public final RussianSwiftModel i(ThesaurusTopicResponse p0) {
         qt.o_2.f(p0, "p0");
         return ((RussianSwiftMapper) this.b).map(p0);
     }
 }
