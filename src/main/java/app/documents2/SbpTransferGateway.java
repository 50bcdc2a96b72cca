/*
 * Prepares an SBP transfer check and bank lookups for TariffService callers. getTariff turns the
 * current state of the shared PaymentModel into a B2cTransferRequest and maps the SbpRepository
 * response with InfoMapper. getTariffDetails looks a BIC up in the RUSSIAN_SWIFT thesaurus. The
 * PaymentModel is held by reference, so each getTariff call sees whatever its fields hold at that
 * moment.
 */
package app.documents2;

import api.payload.GetThesaurusRequest;
import api.payload.B2cTransferRequest;
import app.api2.TariffService;
import app.datasource.SbpRepository;
import app.datasource.ThesaurusDependencies;
import app.mapper4.RussianSwiftMapper;
import app.payment.model.PaymentModel;
import app.model.PrivatePersonSbpCheckModel;
import app.model.enums.ThesaurusType;
import app.model.thesaurus.RussianSwiftModel;
import app.sbp.RecipientIdType;
import app.util.StringExtKt;
import kotlin.jvm.internal.Intrinsics;
import mapping.InfoMapper;
import io.reactivex.rxjava3.core.Single;

public final class SbpTransferGateway implements TariffService {

    private final SbpRepository sbpRepository;
    private final ThesaurusDependencies thesaurusRepository;
    private final PaymentModel sbpModel;

    public SbpTransferGateway(
            SbpRepository sbpRepository,
            ThesaurusDependencies thesaurusRepository,
            PaymentModel model) {
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(model, "model");
        
        this.sbpRepository = sbpRepository;
        this.thesaurusRepository = thesaurusRepository;
        this.sbpModel = model;
    }

    @Override
    public Single<PrivatePersonSbpCheckModel> getTariff() {
        // Field values are read when getTariff is called, not when the Single is subscribed, so
        // edits made after the call are not in the request. The payer INN goes through nullIfEmpty
        // and the phone through digitsOnly, and the recipient type is always PHONE.
        B2cTransferRequest request = new B2cTransferRequest(
                sbpModel.getPayerAccount().getValue(),
                StringExtKt.nullIfEmpty(sbpModel.getPayerInn().getValue()),
                sbpModel.getPayeeName().getValue(),
                sbpModel.getPayeeAccount().getValue(),
                sbpModel.getPayeeBic().getValue(),
                sbpModel.getPayeeBankName().getValue(),
                StringExtKt.digitsOnly(sbpModel.getPhone().getValue()),
                RecipientIdType.PHONE.getValue(),
                sbpModel.getCurrency().getValue(),
                sbpModel.getPurpose().getValue(),
                sbpModel.getAmount().getValue());

        Single<PrivatePersonSbpCheckModel> tariff = (sbpRepository
                .getB2cTransferCheck()
                .request(request))
                .map(tariffInfo -> new SbpCheckMapper(
                        InfoMapper.INSTANCE).invoke(tariffInfo));

        return tariff;
    }

    @Override
    public Single<RussianSwiftModel> getTariffDetails(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        
        GetThesaurusRequest request = new GetThesaurusRequest(
                ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic);

        // Unlike getRateName in BankAndSalaryGateway, no error fallback is applied here, so a
        // failed lookup reaches the caller as an error.
        Single<RussianSwiftModel> tariffDetails = (thesaurusRepository
                .getThesaurusTopic()
                .request(request))
                .map(topic -> new SwiftBankModelMapper(
                        RussianSwiftMapper.INSTANCE).invoke(topic));
        
        return tariffDetails;
    }
}
