/*
 * Declares an injection component whose builder takes a DocModel dependency and a
 * DocumentViewAddParams module before build(); the built component then fills a
 * CreditRepaymentFragment.
 */
package app.feature.component;

import app.credit.repayment.CreditRepaymentFragment;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;

public interface FeatureComponent {

    public interface FeatureComponentBuilder {
        FeatureComponent build();

        FeatureComponentBuilder withDependency(DocModel docModel);

        FeatureComponentBuilder withModule(DocumentViewAddParams documentViewAddParams);
    }

    void inject(CreditRepaymentFragment fragment);
}
