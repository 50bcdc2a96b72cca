/*
 * Turns an employee ID card response into an `IdCardInfo` wrapped in an `Optional`. It does this
 * by handing the thesaurus list captured at construction to a new `IdCardInfoMapper`.
 * `CertificateOrderEffectHandler` uses it as a map step after loading the ID card.
 */
package app.documents2;

import api.response.EmployeeIdCard;

import app.mapper4.IdCardInfoMapper;
import app.model.IdCardInfo;

import java.util.List;
import java.util.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import thesaurus.ThesaurusModel;

final class CardInfoMatcher extends Lambda<Optional<IdCardInfo>> implements Function1<EmployeeIdCard, Optional<IdCardInfo>> {
    final List<ThesaurusModel> thesaurusData;

    CardInfoMatcher(List<? extends ThesaurusModel> thesaurusData) {
        super(1);
        this.thesaurusData = (List<ThesaurusModel>) thesaurusData;
    }

    @Override
    public final Optional<IdCardInfo> invoke(EmployeeIdCard cardInfo) {
        // The Kotlin runtime check throws `NullPointerException` when the card is null, before any
        // mapping is done.
        Intrinsics.checkNotNullParameter(cardInfo, "cardInfo");
        List<ThesaurusModel> data = this.thesaurusData;
        Intrinsics.checkNotNullExpressionValue(data, "$thesaurusData");
        // `Optional.of` rejects null, so a null mapper result throws here. Inside
        // `CardInfoLookup`, that error and any other mapping exception turn into an empty
        // `Optional` through `onErrorReturnItem`.
        return Optional.of(
            new IdCardInfoMapper(data).map(cardInfo)
        );
    }
}
