/*
 * Holds one corporate card, with its account data and a list of limits, as an immutable value.
 * Every field is final and set once by the main constructor, which rejects null for every
 * reference argument except availableBalance. A second constructor replaces the four trailing
 * account strings with the value from StringExtKt.empty when their mask bits are set, then
 * delegates to the main one. copy builds a new instance from explicit arguments, and copy$default
 * takes each argument either from the caller or from an existing model, chosen by bit. equals,
 * hashCode and toString cover all twenty fields, including each nested Limits element of the list.
 */
package app.model;

import app.util.StringExtKt;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Модель корпоративной карты
 */
public final class ObdeDexModel {

    /**
     * Идентификатор карты
     */
    private final long cardId;

    /**
     * Дата открытия карты
     */
    private final String openDate;

    /**
     * Идентификатор счета в банке, к которому привязана данная карта
     */
    private final String accountId;

    /**
     * Номер карты, замаскированный
     */
    private final String maskCardNumber;

    /**
     * Тип карты
     */
    private final String type;

    /**
     * Срок действия карты
     */
    private final String expiredDate;

    /**
     * Фамилия держателя карты
     */
    private final String holderLastName;

    /**
     * Имя держателя карты
     */
    private final String holderFirstName;

    /**
     * Отчество держателя карты
     */
    private final String holderMiddleName;

    /**
     * Признак: разрешены ли покупки в иностранной валюте по карте
     */
    private final boolean allowForeignOpers;

    /**
     * Статус карты
     */
    private final String status;

    /**
     * Доступный остаток, может отсутствовать
     */
    private final BigDecimal availableBalance;

    /**
     * Размер заблокированной суммы
     */
    private final BigDecimal holdAmount;

    /**
     * Комментарий системы
     */
    private final String comments;

    /**
     * Комментарий клиента
     */
    private final String clientComments;

    /**
     * Разрешенные лимиты по карте
     */
    private final List<Limits> limits;

    /**
     * Номер счета в банке, к которому привязана данная карта
     */
    private final String accountNumber;

    /**
     * Название банка
     */
    private final String bankName;

    /**
     * Дополнительная информация о счете
     */
    private final String accountAlias;

    /**
     * Валюта счета
     */
    private final String currency;

    public final String getOpenDate() {
        return this.openDate;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getMaskCardNumber() {
        return this.maskCardNumber;
    }

    public final String getType() {
        return this.type;
    }

    public final String getExpiredDate() {
        return this.expiredDate;
    }

    public final String getHolderLastName() {
        return this.holderLastName;
    }

    public final String getHolderFirstName() {
        return this.holderFirstName;
    }

    public final String getHolderMiddleName() {
        return this.holderMiddleName;
    }

    public final boolean getAllowForeignOpers() {
        return this.allowForeignOpers;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Can return null. It is the only getter of ObdeDexModel that can, so callers must handle an
     * absent balance.
     */
    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getClientComments() {
        return this.clientComments;
    }

    /**
     * Returns the stored list itself rather than a copy, so the caller sees the same list that
     * equals and hashCode read.
     */
    public final List<ObdeDexModel.Limits> getLimits() {
        return this.limits;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getAccountAlias() {
        return this.accountAlias;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final long getCardId() {
        return this.cardId;
    }

    /**
     * The checks run before any field is assigned, so a null in any of the seventeen checked
     * reference parameters throws and no object is built. availableBalance is the only reference
     * parameter without a check and may be stored as null; cardId and allowForeignOpers are
     * primitives. The limits list is kept as the very reference passed in, so later changes made
     * through that reference show up in getLimits, equals and hashCode.
     */
    public ObdeDexModel(long cardId, String openDate, String accountId, String maskCardNumber, String type, String expiredDate, String holderLastName, String holderFirstName, String holderMiddleName, boolean allowForeignOpers, String status, BigDecimal availableBalance, BigDecimal holdAmount, String comments, String clientComments, List<Limits> limits, String accountNumber, String bankName, String accountAlias, String currency) {
        Intrinsics.checkNotNullParameter(openDate, "openDate");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(maskCardNumber, "maskCardNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(expiredDate, "expiredDate");
        Intrinsics.checkNotNullParameter(holderLastName, "holderLastName");
        Intrinsics.checkNotNullParameter(holderFirstName, "holderFirstName");
        Intrinsics.checkNotNullParameter(holderMiddleName, "holderMiddleName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(holdAmount, "holdAmount");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(clientComments, "clientComments");
        Intrinsics.checkNotNullParameter(limits, "limits");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(accountAlias, "accountAlias");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.cardId = cardId;
        this.openDate = openDate;
        this.accountId = accountId;
        this.maskCardNumber = maskCardNumber;
        this.type = type;
        this.expiredDate = expiredDate;
        this.holderLastName = holderLastName;
        this.holderFirstName = holderFirstName;
        this.holderMiddleName = holderMiddleName;
        this.allowForeignOpers = allowForeignOpers;
        this.status = status;
        this.availableBalance = availableBalance;
        this.holdAmount = holdAmount;
        this.comments = comments;
        this.clientComments = clientComments;
        this.limits = limits;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.accountAlias = accountAlias;
        this.currency = currency;
    }

    // Конструктор со значениями по умолчанию: биты маски отмечают пропущенные последние четыре параметра
    public ObdeDexModel(long cardId, String openDate, String accountId, String maskCardNumber, String type, String expiredDate, String holderLastName, String holderFirstName, String holderMiddleName, boolean allowForeignOpers, String status, BigDecimal availableBalance, BigDecimal holdAmount, String comments, String clientComments, List limits, String accountNumber, String bankName, String accountAlias, String currency, int $mask, DefaultConstructorMarker $constructor_marker) {
        // Bit i of $mask matches parameter i, counting from cardId at 0, so 65536, 131072, 262144
        // and 524288 are bits 16 to 19: accountNumber, bankName, accountAlias and currency. Only
        // these four bits are read, and every other argument is passed through unchanged. For
        // example, $mask = 589824 (65536 + 524288) replaces accountNumber and currency with the
        // StringExtKt.empty value and keeps the bankName and accountAlias passed in. A cleared bit
        // with a null argument still fails in the delegated constructor's check.
        this(cardId, openDate, accountId, maskCardNumber, type, expiredDate, holderLastName, holderFirstName, holderMiddleName, allowForeignOpers, status, availableBalance, holdAmount, comments, clientComments, limits,
                (65536 & $mask) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : accountNumber,
                (131072 & $mask) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : bankName,
                (262144 & $mask) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : accountAlias,
                (524288 & $mask) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : currency);
    }


    /**
     * Every field must be given here; nothing is taken from this instance. The checks repeat the
     * constructor's, so a null fails before the new object is built, and the result is a new
     * instance even when all arguments equal the current fields.
     */
    public final ObdeDexModel copy(long cardId, String openDate, String accountId, String maskCardNumber, String type, String expiredDate, String holderLastName, String holderFirstName, String holderMiddleName, boolean allowForeignOpers, String status, BigDecimal availableBalance, BigDecimal holdAmount, String comments, String clientComments, List<Limits> limits, String accountNumber, String bankName, String accountAlias, String currency) {
        Intrinsics.checkNotNullParameter(openDate, "openDate");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(maskCardNumber, "maskCardNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(expiredDate, "expiredDate");
        Intrinsics.checkNotNullParameter(holderLastName, "holderLastName");
        Intrinsics.checkNotNullParameter(holderFirstName, "holderFirstName");
        Intrinsics.checkNotNullParameter(holderMiddleName, "holderMiddleName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(holdAmount, "holdAmount");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(clientComments, "clientComments");
        Intrinsics.checkNotNullParameter(limits, "limits");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(accountAlias, "accountAlias");
        Intrinsics.checkNotNullParameter(currency, "currency");
        return new ObdeDexModel(cardId, openDate, accountId, maskCardNumber, type, expiredDate, holderLastName, holderFirstName, holderMiddleName, allowForeignOpers, status, availableBalance, holdAmount, comments, clientComments, limits, accountNumber, bankName, accountAlias, currency);
    }

    /**
     * A set bit keeps model's value for that parameter and a cleared bit takes the argument, with
     * the same numbering as the defaults constructor: cardId is 1 and currency is 524288. To
     * change only status, bit 10 (1024), pass mask = 1048575 - 1024 = 1047551, so the other
     * nineteen values come from model. model must not be null, because its fields and copy are
     * accessed directly.
     */
    public static ObdeDexModel copy$default(ObdeDexModel model, long cardId, String openDate, String accountId, String maskCardNumber, String type, String expiredDate, String holderLastName, String holderFirstName, String holderMiddleName, boolean allowForeignOpers, String status, BigDecimal availableBalance, BigDecimal holdAmount, String comments, String clientComments, List limits, String accountNumber, String bankName, String accountAlias, String currency, int mask, Object marker) {
        return model.copy((mask & 1) != 0 ? model.cardId : cardId, (mask & 2) != 0 ? model.openDate : openDate, (mask & 4) != 0 ? model.accountId : accountId, (mask & 8) != 0 ? model.maskCardNumber : maskCardNumber, (mask & 16) != 0 ? model.type : type, (mask & 32) != 0 ? model.expiredDate : expiredDate, (mask & 64) != 0 ? model.holderLastName : holderLastName, (mask & 128) != 0 ? model.holderFirstName : holderFirstName, (mask & 256) != 0 ? model.holderMiddleName : holderMiddleName, (mask & 512) != 0 ? model.allowForeignOpers : allowForeignOpers, (mask & 1024) != 0 ? model.status : status, (mask & 2048) != 0 ? model.availableBalance : availableBalance, (mask & 4096) != 0 ? model.holdAmount : holdAmount, (mask & 8192) != 0 ? model.comments : comments, (mask & 16384) != 0 ? model.clientComments : clientComments, (mask & 32768) != 0 ? model.limits : limits, (mask & 65536) != 0 ? model.accountNumber : accountNumber, (mask & 131072) != 0 ? model.bankName : bankName, (mask & 262144) != 0 ? model.accountAlias : accountAlias, (mask & 524288) != 0 ? model.currency : currency);
    }

    @Override
    public String toString() {
        // Fields print in declaration order. limits prints through the list's own toString and so
        // through Limits.toString for each element, and a null availableBalance prints as null
        // through string concatenation.
        return "ObdeDexModel(cardId=" + this.cardId + ", openDate=" + this.openDate + ", accountId=" + this.accountId + ", maskCardNumber=" + this.maskCardNumber + ", type=" + this.type + ", expiredDate=" + this.expiredDate + ", holderLastName=" + this.holderLastName + ", holderFirstName=" + this.holderFirstName + ", holderMiddleName=" + this.holderMiddleName + ", allowForeignOpers=" + this.allowForeignOpers + ", status=" + this.status + ", availableBalance=" + this.availableBalance + ", holdAmount=" + this.holdAmount + ", comments=" + this.comments + ", clientComments=" + this.clientComments + ", limits=" + this.limits + ", accountNumber=" + this.accountNumber + ", bankName=" + this.bankName + ", accountAlias=" + this.accountAlias + ", currency=" + this.currency + ")";
    }

    @Override
    public int hashCode() {
        // The hash starts from Long.hashCode(cardId) and folds in each field in declaration order
        // as result * 31 + fieldHash, covering the same fields that equals compares. The running
        // value stops after status, already multiplied by 31, so the next statement adds
        // availableBalance in the same position as the other fields. Every field except
        // availableBalance is dereferenced without a null check, which relies on the constructor's
        // checks.
        int result = ((((((((((Long.hashCode(this.cardId) * 31 + this.openDate.hashCode()) * 31 + this.accountId.hashCode()) * 31 + this.maskCardNumber.hashCode()) * 31 + this.type.hashCode()) * 31 + this.expiredDate.hashCode()) * 31 + this.holderLastName.hashCode()) * 31 + this.holderFirstName.hashCode()) * 31 + this.holderMiddleName.hashCode()) * 31 + Boolean.hashCode(this.allowForeignOpers)) * 31 + this.status.hashCode()) * 31;
        BigDecimal availableBalance = this.availableBalance;
        // A null availableBalance contributes 0. BigDecimal.hashCode depends on scale, so balances
        // of 1.0 and 1.00 give different hashes, which agrees with equals treating them as
        // different.
        return ((((((((result + (availableBalance == null ? 0 : availableBalance.hashCode())) * 31 + this.holdAmount.hashCode()) * 31 + this.comments.hashCode()) * 31 + this.clientComments.hashCode()) * 31 + this.limits.hashCode()) * 31 + this.accountNumber.hashCode()) * 31 + this.bankName.hashCode()) * 31 + this.accountAlias.hashCode()) * 31 + this.currency.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once, and a null or an object of another class fails the
        // instanceof test and returns false. After that, fields are compared in declaration order
        // and the first difference returns false, so only a fully matching object reaches the
        // final true.
        if (this != other) {
            if (other instanceof ObdeDexModel) {
                ObdeDexModel that = (ObdeDexModel)other;
                // cardId and allowForeignOpers are primitives compared with !=. Every other field
                // goes through Intrinsics.areEqual, which treats two nulls as equal and otherwise
                // calls equals.
                if (this.cardId != that.cardId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.openDate, that.openDate)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.maskCardNumber, that.maskCardNumber)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.type, that.type)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.expiredDate, that.expiredDate)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.holderLastName, that.holderLastName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.holderFirstName, that.holderFirstName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.holderMiddleName, that.holderMiddleName)) {
                    return false;
                }

                if (this.allowForeignOpers != that.allowForeignOpers) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.status, that.status)) {
                    return false;
                }

                // availableBalance may be null on either side. BigDecimal.equals also compares
                // scale, so 5.0 and 5.00 count as unequal here.
                if (!Intrinsics.areEqual(this.availableBalance, that.availableBalance)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.holdAmount, that.holdAmount)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.comments, that.comments)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.clientComments, that.clientComments)) {
                    return false;
                }

                // List.equals is order-sensitive and compares elements with Limits.equals, so the
                // same limits in another order make two cards unequal.
                if (!Intrinsics.areEqual(this.limits, that.limits)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.accountNumber, that.accountNumber)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.accountAlias, that.accountAlias)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.currency, that.currency)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * One limit of a card: a reference id, which is checked for null, and an amount, which is not
     * checked and may be null. ObdeDexModel.equals and hashCode include the limits list, so these
     * two fields also decide whether two card models are equal.
     */
    public static final class Limits {
        private final String obdeDexLimitRefId;
        /**
         * May be null, because the constructor does not check it; hashCode and equals handle null
         * explicitly.
         */
        private final BigDecimal limitAmount;

        public final String getObdeDexLimitRefId() {
            return this.obdeDexLimitRefId;
        }

        public final BigDecimal getLimitAmount() {
            return this.limitAmount;
        }

        public Limits(String obdeDexLimitRefId, BigDecimal limitAmount) {
            Intrinsics.checkNotNullParameter(obdeDexLimitRefId, "obdeDexLimitRefId");
            this.obdeDexLimitRefId = obdeDexLimitRefId;
            this.limitAmount = limitAmount;
        }

        @Override
        public String toString() {
            // A null limitAmount prints as null.
            return "Limits(obdeDexLimitRefId=" + this.obdeDexLimitRefId + ", limitAmount=" + this.limitAmount + ")";
        }

        /**
         * The same 31-based scheme is used here. A null limitAmount adds 0, so such a limit hashes
         * to obdeDexLimitRefId.hashCode() * 31.
         */
        @Override
        public int hashCode() {
            // Dereferenced without a check because the constructor rejects a null
            // obdeDexLimitRefId.
            int result = this.obdeDexLimitRefId.hashCode();
            BigDecimal limitAmount = this.limitAmount;
            int limitAmountHash = 0;
            if (limitAmount != null) {
                limitAmountHash = limitAmount.hashCode();
            }

            return result * 31 + limitAmountHash;
        }

        @Override
        public boolean equals(Object other) {
            // This follows the same pattern as ObdeDexModel.equals: identity gives true, and null
            // or another class gives false. Both fields are then compared with
            // Intrinsics.areEqual, under which two null limitAmount values count as equal and
            // BigDecimal scale matters.
            if (this != other) {
                if (other instanceof ObdeDexModel.Limits) {
                    ObdeDexModel.Limits that = (ObdeDexModel.Limits)other;
                    if (!Intrinsics.areEqual(this.obdeDexLimitRefId, that.obdeDexLimitRefId)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.limitAmount, that.limitAmount)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }
    }
}
