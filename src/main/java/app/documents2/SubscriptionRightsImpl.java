/*
 * Answers isFlagSet by reading one system property on each call and parsing it as a boolean.
 */
package app.documents2;

import app.api2.FlagApi;
import app.documents.DocumentRightCheckUseCase;
import app.model.client.SystemProperties;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRightsImpl implements FlagApi {

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SystemProperties systemProperties;

    public SubscriptionRightsImpl(DocumentRightCheckUseCase checkDocumentRightUseCase,
                                  SystemProperties systemProperties) {

        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");

        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.systemProperties = systemProperties;
    }

    @Override
    public boolean isFlagSet() {

        // Boolean.parseBoolean gives true only for "true" in any letter case. A missing property
        // (null), "1", "yes" or any other text gives false.
        return Boolean.parseBoolean(
                systemProperties.getProperty("LICENSE.SERVICE.COMPANY.SBP.C2B.SUBSCRIPTION")
        );
    }

}
