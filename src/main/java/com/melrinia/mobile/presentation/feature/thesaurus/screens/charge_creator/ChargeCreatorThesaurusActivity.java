/*
 * Full-screen picker for the CHARGE_CREATOR thesaurus. Models are filtered with
 * ChargeCreatorFilter. createIntent must store a PaymentType and a third-party flag, because
 * buildFilterConfig reads both from the intent and passes them into the config. A missing payment
 * type makes building the config throw. The flag falls back to false when absent.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.model.client.PaymentType;
import app.model.enums.ThesaurusType;
import app.resources.ResourceIds;

import config.ThesaurusConfig;
import config.ThesaurusFilter;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeCreatorThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;

    /**
     * Reads the launch extras while building the config, so it depends on an intent made by
     * createIntent.
     */
    @Override
    public final ThesaurusConfig buildFilterConfig() {
        ThesaurusFilter[] thesaurusFilterArr = {new ThesaurusFilter.ModelFilter(ChargeCreatorFilter.INSTANCE)};
        ThesaurusType thesaurusType = ThesaurusType.CHARGE_CREATOR;
        String string = getString(ResourceIds.thesaurus_charge_creator_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds.thesaurus_charge_creator_hint);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds.thesaurus_charge_creator_empty);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Serializable obj;
        // On API 33 and later the typed getter returns only a PaymentType. Older versions use the
        // untyped getter, and a value of another type is turned into null by the instanceof check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            obj = intent.getSerializableExtra("EXTRA_KEY_CHARGE_PAYMENT_TYPE", PaymentType.class);
        } else {
            Object serializableExtra = intent.getSerializableExtra("EXTRA_KEY_CHARGE_PAYMENT_TYPE");
            if (!(serializableExtra instanceof PaymentType)) {
                serializableExtra = null;
            }
            obj = (PaymentType) serializableExtra;
        }
        // A missing or wrong-typed payment type stops config creation with an
        // IllegalStateException naming the extra key.
        if (obj == null) {
            throw new IllegalStateException(new StringBuilder().append("Не передан обязательный аргумент ").append("EXTRA_KEY_CHARGE_PAYMENT_TYPE").toString().toString());
        }
        PaymentType paymentType = (PaymentType) obj;
        // An intent without the flag yields false.
        Boolean isThirdParty = Boolean.valueOf(getIntent().getBooleanExtra("EXTRA_KEY_IS_THIRD_PARTY", false));
        // Mask 32 defaults only the sixth parameter, so the payment type and the third-party flag
        // reach the config.
        return new ThesaurusConfig(thesaurusFilterArr, thesaurusType, string, string2, string3, null, paymentType, isThirdParty, 32, null);
    }

    public static final class Companion {
        /**
         * z is the third-party flag; the payment type is required and checked for null here.
         */
        public final Intent createIntent(Context ctx, PaymentType chargePaymentType, boolean z) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(chargePaymentType, "chargePaymentType");
            Intent intent = new Intent(ctx, ChargeCreatorThesaurusActivity.class);
            intent.putExtra("EXTRA_KEY_CHARGE_PAYMENT_TYPE", chargePaymentType);
            intent.putExtra("EXTRA_KEY_IS_THIRD_PARTY", z);
            return intent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
