/*
 * Wraps SummaryListMapper.map as a one-argument function so an Rx map step turns a
 * DocsFilterResult into a list of SummarySettings, as done for the delivery_incoming request. The
 * untyped invoke casts its argument and forwards it.
 */
package app.documents6;

import java.util.List;

import api.response.DocsFilterResult;
import app.settings.mapper.SummaryListMapper;
import app.settings.model.SummarySettings;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

final class SummaryListMapperFunction extends FunctionReferenceImpl implements Function1 {
    SummaryListMapperFunction(Object receiver) {
        super(1, receiver, SummaryListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocListResponse;)Ljava/util/List;", 0);
    }

    public final List<SummarySettings> invoke(DocsFilterResult p0) {
        // Delegates to the receiver given at construction, cast back to SummaryListMapper.
        return ((SummaryListMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DocsFilterResult) p0);
    }
}
