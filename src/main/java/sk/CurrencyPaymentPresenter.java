package sk;

import android.content.Context;
import android.text.Spannable;

import app.api2.DocumentInteractor;
import app.attachment.AttachmentItemModel;
import app.attachment.LoadableFile;
import app.attachment.mapper.CounterpartyMapper;
import app.base.BasePresenter;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.document.params.DocumentViewAddParams;
import app.resources.ResourceIds;
import app.resources.StringIds;

import currencycontrol.Contract;

import items.CargoDeclarationItem;
import items.CountryOfOriginItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import money.MoneyFormatter;

/**
 * Fills the read-only currency payment screen from one document: title, account, sum, status,
 * the currency control contract, cargo declaration and country of origin, attachments and the
 * confirmation notes. A tap on a contract opens its details.
 */
public final class CurrencyPaymentPresenter extends BasePresenter<CurrencyPaymentView, DocumentInteractor> {

    private final DocModel document;
    private final DocumentViewAddParams actionParams;
    private final Context context;

    public CurrencyPaymentPresenter(DocumentInteractor interactor, DocModel document, DocumentViewAddParams actionParams, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        Intrinsics.checkNotNullParameter(context, "context");
        this.document = document;
        this.actionParams = actionParams;
        this.context = context;
    }

    @Override
    public void attachView(CurrencyPaymentView view) {
        super.attachView(view);
        Map<String, String> content = this.document.getContent();
        view.showDocument(this.document);
        view.showTitle(title(content));
        view.showAccount(valueOf(content, "PAYER_ACCOUNT"));
        view.showPaymentSum(paymentSum(content));
        OrderStatus status = this.document.getStatus();
        view.showStatus(statusColor(status), status.getLocalizedName(this.context), this.document.getStatusDesc());
        view.showContracts(contracts(content));
        view.showCargoDeclarations(cargoDeclarations(content));
        view.showCountriesOfOrigin(countriesOfOrigin(content), isSet(content, "ORIGIN_COUNTRY_NOT_REQUIRED"),
                isSet(content, "ORIGIN_COUNTRY_UNKNOWN"));
        List<AttachmentItemModel> attachments = new ArrayList<>();
        for (LoadableFile attachment : this.document.getAttachments()) {
            attachments.add(CounterpartyMapper.INSTANCE.map(attachment));
        }
        view.showAttachments(this.document.getId(), attachments);
        view.showRestrictionConfirmation(valueOf(content, "RESTRICTION_CONFIRMATION"));
        view.setConfirmationDisallowVisible(this.actionParams.isConfirmErrorVisible());
    }

    public final void onCurrencyContractClick(Contract contract) {
        Intrinsics.checkNotNullParameter(contract, "contract");
        CurrencyPaymentView view = getView();
        if (view != null) {
            view.showContract(contract);
        }
    }

    /**
     * "No. <number> of <date>", or the date alone when the document has no number yet.
     */
    private String title(Map<String, String> content) {
        String number = content.get("NUM_DOC");
        String date = valueOf(content, "DATE_DOC");
        if (number == null || number.length() == 0) {
            return this.context.getString(ResourceIds.documentTitleWithoutNumber, date);
        }
        return this.context.getString(ResourceIds.documentTitleWithNumber, number, date);
    }

    /**
     * The amount in the payment's currency; null (the field hidden) when the document has no
     * amount.
     */
    private Spannable paymentSum(Map<String, String> content) {
        String amount = content.get("AMOUNT");
        if (amount == null || amount.trim().length() == 0) {
            return null;
        }
        String currency = content.get("CURRENCY");
        if (currency == null || currency.length() == 0) {
            currency = "RUB";
        }
        // Mask 56 leaves the last three arguments at their defaults.
        return MoneyFormatter.format$default(MoneyFormatter.INSTANCE, this.context,
                new BigDecimal(amount.trim().replace(',', '.')), currency, 0, 0, null, 56, null);
    }

    /**
     * Rejected and executed documents get their own colours, every other status the default one.
     */
    static int statusColor(OrderStatus status) {
        if (Intrinsics.areEqual(status, OrderStatus.Rejected.INSTANCE)) {
            return StringIds.statusRejectedColor;
        }
        if (Intrinsics.areEqual(status, OrderStatus.Executed.INSTANCE)) {
            return StringIds.statusExecutedColor;
        }
        return StringIds.statusDefaultColor;
    }

    /**
     * The contract the payment is made under, when the document names one.
     */
    static List<Contract> contracts(Map<String, String> content) {
        List<Contract> contracts = new ArrayList<>();
        String number = content.get("CONTRACT_NUMBER");
        if (number != null && number.length() > 0) {
            contracts.add(new Contract(number, content.get("CONTRACT_DATE"), content.get("CONTRACT_CURRENCY")));
        }
        return contracts;
    }

    /**
     * The cargo declaration, when the document names one: its number with its amount and currency.
     */
    static List<CargoDeclarationItem> cargoDeclarations(Map<String, String> content) {
        List<CargoDeclarationItem> declarations = new ArrayList<>();
        String number = content.get("DECLARATION_NUMBER");
        if (number != null && number.length() > 0) {
            declarations.add(new CargoDeclarationItem(number, valueOf(content, "DECLARATION_AMOUNT"), valueOf(content, "DECLARATION_CURRENCY")));
        }
        return declarations;
    }

    /**
     * The goods' country of origin, when the document names it.
     */
    static List<CountryOfOriginItem> countriesOfOrigin(Map<String, String> content) {
        List<CountryOfOriginItem> countries = new ArrayList<>();
        String code = content.get("ORIGIN_COUNTRY_CODE");
        if (code != null && code.length() > 0) {
            countries.add(new CountryOfOriginItem(code, valueOf(content, "ORIGIN_COUNTRY_NAME")));
        }
        return countries;
    }

    /**
     * Flags are kept as "1" or "true".
     */
    static boolean isSet(Map<String, String> content, String key) {
        String value = content.get(key);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    private static String valueOf(Map<String, String> content, String key) {
        String value = content.get(key);
        return value == null ? "" : value;
    }
}
