/*
 * Holds three required lists of token descriptions, and only the payment list has a getter. Each
 * TokenInfoModel records the token's ConfirmType, a required hash, an optional serial with a
 * masked flag, and default and main flags. TokenInfoModel is Serializable, so it can be passed
 * where Java serialization is used, and it has value equality over all six fields.
 */
package app.model;

import confirm.ConfirmType;
import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TokenListsModel {
    private final List<TokenInfoModel> groupTokenInfoList;
    private final List<TokenInfoModel> paymentTokenInfoList;
    private final List<TokenInfoModel> trustTokenInfoList;

    public TokenListsModel(List<TokenInfoModel> groupTokenInfoList, List<TokenInfoModel> paymentTokenInfoList, List<TokenInfoModel> trustTokenInfoList) {
        Intrinsics.checkNotNullParameter(groupTokenInfoList, "groupTokenInfoList");
        Intrinsics.checkNotNullParameter(paymentTokenInfoList, "paymentTokenInfoList");
        Intrinsics.checkNotNullParameter(trustTokenInfoList, "trustTokenInfoList");
        this.groupTokenInfoList = groupTokenInfoList;
        this.paymentTokenInfoList = paymentTokenInfoList;
        // The three lists are stored as given, not copied, and an empty list is accepted.
        this.trustTokenInfoList = trustTokenInfoList;
    }

public final List<TokenInfoModel> getPaymentTokenInfoList() {
        return this.paymentTokenInfoList;
    }

public static final class TokenInfoModel implements Serializable {
        private final ConfirmType confirmType;
        private final boolean defaultToken;
        private final String hash;
        private final String serial;
        /**
         * The flag is read only by equals, hashCode and toString, and nothing here changes serial
         * based on it.
         */
        private final boolean serialIsMasked;
        private final boolean mainToken;

        public TokenInfoModel(ConfirmType confirmType, boolean defaultToken, String hash, String serial, boolean serialIsMasked, boolean mainToken) {
            Intrinsics.checkNotNullParameter(confirmType, "confirmType");
            Intrinsics.checkNotNullParameter(hash, "hash");
            this.confirmType = confirmType;
            this.defaultToken = defaultToken;
            this.hash = hash;
            this.serial = serial;
            this.serialIsMasked = serialIsMasked;
            this.mainToken = mainToken;
        }

public final ConfirmType getConfirmType() {
            return this.confirmType;
        }

/**
         * A token confirmed through the confirmation service (VSK) confirms online; an SMS code or
         * no confirmation does not.
         */
        public final boolean isConfirmedOnline() {
            // A reference comparison is enough here because confirmType is checked non-null in the
            // constructor, and any other ConfirmType value gives false.
            return this.confirmType == ConfirmType.VSK;
        }

public final boolean isDefaultToken() {
            return this.defaultToken;
        }

public final String getHash() {
            return this.hash;
        }

public final boolean isMainToken() {
            return this.mainToken;
        }

        /** The token's serial number. */
        public final String getSerialNumber() {
            // This delegates to getSerial, so both return the same value. It may be null, since
            // the constructor does not check serial.
            return getSerial();
        }

public final String getSerial() {
            return this.serial;
        }

public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TokenInfoModel)) {
                return false;
            }
            TokenInfoModel tokenInfoModel = (TokenInfoModel) other;
            // confirmType is compared by reference, so two tokens match only when both hold the
            // same instance.
            if (this.confirmType != tokenInfoModel.confirmType) {
                return false;
            }
            if (this.defaultToken != tokenInfoModel.defaultToken) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hash, tokenInfoModel.hash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serial, tokenInfoModel.serial)) {
                return false;
            }
            if (this.serialIsMasked != tokenInfoModel.serialIsMasked) {
                return false;
            }
            return this.mainToken == tokenInfoModel.mainToken;
        }

public int hashCode() {
            int result = ((((this.confirmType.hashCode() * 31) + Boolean.hashCode(this.defaultToken)) * 31) + this.hash.hashCode()) * 31;
            String serial = this.serial;
            // A null serial adds 0, and each of the three booleans adds 1231 for true or 1237 for
            // false.
            return ((((result + (serial == null ? 0 : serial.hashCode())) * 31) + Boolean.hashCode(this.serialIsMasked)) * 31) + Boolean.hashCode(this.mainToken);
        }

public String toString() {
            ConfirmType confirmType = this.confirmType;
            boolean defaultToken = this.defaultToken;
            String hash = this.hash;
            String serial = this.serial;
            boolean serialIsMasked = this.serialIsMasked;
            boolean mainToken = this.mainToken;
            return "TokenInfoModel(confirmType=" + confirmType + ", defaultToken=" + defaultToken + ", hash=" + hash + ", serial=" + serial + ", serialIsMasked=" + serialIsMasked + ", mainToken=" + mainToken + ")";
        }
    }
}
