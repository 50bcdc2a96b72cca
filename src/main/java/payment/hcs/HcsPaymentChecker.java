/*
 * Completes a payment model with payer and HCS details once client information has loaded.
 * transform returns a Single that loads the client info and then, in one mapping step, mutates the
 * given PaymentModel in place and emits that same instance. The step reads three client
 * properties. The check mode enables parsing the HCS system, value and period out of the purpose
 * text. Two flags decide whether the UIP and REZ fields are visible, and a hidden field is also
 * cleared.
 */
package payment.hcs;

import app.date.DateUtils;

import app.documents6.ClientInfoLoader;

import app.feature.transfer.EventTransformer;

import app.model.ClientInfo;

import app.model.client.HcsSystem;
import app.model.client.SystemProperties;

import app.payment.model.PaymentModel;

import app.transfer.viewmodel.TransferViewModel;

import usecase.ParamResultObservableUseCase;

import app.util.StringExtKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public final class HcsPaymentChecker implements EventTransformer {

    private final ClientInfoLoader clientInfoUseCase;
    private final SystemProperties clientProperties;

    public HcsPaymentChecker(ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
    }

    @NotNull
    @Override
    public Single<PaymentModel> transform(@NotNull PaymentModel paymentModel) {
        Intrinsics.checkNotNullParameter(paymentModel, "model");
        // The mapping below runs only after this load emits; a load error reaches the subscriber
        // and leaves the model untouched.
        Single<ClientInfo> observable = ParamResultObservableUseCase.observable(clientInfoUseCase, null, 1, null);
        Function1 function1 = new Function1() {
            @Override
            public Object invoke(Object p1) {
                return invoke((ClientInfo) p1);
            }

            public final PaymentModel invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "it");
                String property = clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
                // Fill the HCS fields from a tag found in the payment purpose
                if (CollectionsKt.listOf("error", "warning").contains(property)) {
                    MatchResult matchResult = SequencesKt.firstOrNull(new Regex(HcsPaymentChecker.HCS_TYPE_PATTERN).findAll(paymentModel.getPurposeField().getValue(), 0));
                    if (matchResult != null) {
                        // The matched system name is looked up; an unknown name gives null, and
                        // the account number is then set to an empty string.
                        HcsSystem fromValue = HcsSystem.Companion.fromValue(matchResult.getValue());
                        TransferViewModel transferViewModel = paymentModel.getTransferViewModel();
                        String hcsName = fromValue != null ? fromValue.getHcsName() : null;
                        if (hcsName == null) {
                            hcsName = "";
                        }
                        transferViewModel.setAccountNumber(hcsName);
                        String strSubstring = fromValue != null ? fromValue.getHcsPattern() : null;
                        if (strSubstring != null) {
                            // Drops the first and last character of the system's pattern before
                            // compiling it. The value search then starts at the system name, so
                            // text before the name is ignored.
                            strSubstring = strSubstring.substring(1, fromValue.getHcsPattern().length() - 1);
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                        } else {
                            strSubstring = null;
                        }

                        Regex separator = strSubstring != null ? new Regex(strSubstring) : null;

                        MatchResult matchResultFindFrom = separator != null ? separator.find(paymentModel.getPurposeField().getValue(), matchResult.getRange().getStart()) : null;

                        String value = matchResultFindFrom != null ? matchResultFindFrom.getValue() : null;

                        DateUtils dateUtils = DateUtils.instance;
                        Regex dateSeparator = new Regex(HcsPaymentChecker.HCS_DATE_PATTERN);

                        MatchResult dateMatch = dateSeparator.find(paymentModel.getPurposeField().getValue(), matchResult.getRange().getStart());
                        String dateValue = dateMatch != null ? dateMatch.getValue() : null;
                        String monthYear = dateValue != null ? StringsKt.removePrefix(dateValue, "ПРД") : null;
                        // The period comes from the first date-pattern match at or after the
                        // system name. "ПРД" is removed and the rest is parsed as MM.yyyy; an
                        // empty string is parsed when nothing matched. If no date results, the
                        // month and year fields keep their earlier values.
                        Date date = dateUtils.parseDate(monthYear == null ? "" : monthYear, "MM.yyyy");
                        if (date != null) {
                            PaymentModel model = paymentModel;
                            Calendar calendar = app.util.DateUtils.toCalendar(date);
                            if (calendar != null) {
                                model.getHcsYearField().setValue(String.valueOf(calendar.get(Calendar.YEAR)));
                                // Calendar months count from zero, so a parsed March gives 2 and
                                // is stored as "3", with no leading zero.
                                model.getHcsMonthField().setValue(String.valueOf(calendar.get(Calendar.MONTH) + 1));
                            }
                        }
                        // This is written whenever a system name matched; with no value match, the
                        // field is cleared to an empty string.
                        paymentModel.getHcsValueField().setValue(value != null ? value : "");
                    }
                }
                // The payer name always comes from the loaded client info and replaces any value
                // already entered.
                paymentModel.getPayerNameField().setValue(clientInfo.getBaseInfo().getFullName());
                paymentModel.getPayerInnField().setValue(StringExtKt.ifEmptyOr(paymentModel.getPayerInnField().getValue(), clientInfo.getBaseInfo().getInn()));
                // The UIP field is shown by the setting or for payer accounts matching 40822
                boolean showUip = true;
                // The field is hidden only when the property does not read as "true" and the payer
                // account does not contain "40822". Example: property absent and account
                // containing 40822 still shows the field.
                if (!Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.PAYMENT.SHOW_UIP_FIELD"))) {
                    if (!StringsKt.contains(paymentModel.getPayerAccountField().getValue(), "40822", false)) {
                        showUip = false;
                    }
                }
                paymentModel.getUipField().setVisible(showUip);
                if (!paymentModel.getUipField().isVisible()) {
                    // Clearing on hide means a hidden field holds no earlier value.
                    paymentModel.getUipField().setValue(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                }

                // REZ visibility depends only on its property. parseBoolean treats null, or any
                // text other than "true" ignoring case, as false.
                paymentModel.getRezField().setVisible(Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.PAYMENT.SHOW_REZ_FIELD")));
                if (!paymentModel.getRezField().isVisible()) {
                    paymentModel.getRezField().setValue(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
                }

                return paymentModel;
            }
        };
        Single<PaymentModel> map = observable.map(p0 -> (PaymentModel) function1.invoke(p0));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * An unanchored alternation of the three system names, so it can also match inside longer
     * text.
     */
    private static final Pattern HCS_TYPE_PATTERN = Pattern.compile("(" + HcsSystem.IPD.getHcsName() + "|" + HcsSystem.ZHKU.getHcsName() + "|" + HcsSystem.ELS.getHcsName() + ")");
    /**
     * "ПРД", two digits, one more character and four digits; the part after the prefix is what
     * gets parsed as MM.yyyy.
     */
    private static final Pattern HCS_DATE_PATTERN = Pattern.compile("ПРД\\d{2}.\\d{4}");

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
    public static final int VERSION = 8;
}
