/*
 * Creates an AccountField from the four given dependencies and adds no behaviour of its own. The
 * constructor's null checks run only after the superclass constructor has received the values.
 */
package app.payment.fields;

import app.accounts.investment.AccountListProvider;
import app.deps.FeatureDependencies;
import app.model.client.SystemProperties;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryAccountFieldBinder extends AccountField {
    public SecondaryAccountFieldBinder(FeatureDependencies modelHolder, Context context, AccountListProvider accountsPreparer, SystemProperties systemProperties) {
        super(modelHolder, context, accountsPreparer, systemProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    }
}
