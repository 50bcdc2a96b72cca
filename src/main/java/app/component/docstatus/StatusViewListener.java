/*
 * Declares a listener that receives PeriodFilterFragment events, plus a builder that takes a
 * Period before build() returns the listener.
 */
package app.component.docstatus;

import app.model.period.Period;

import documentbinding.PeriodFilterFragment;

public interface StatusViewListener {

    void onEvent(PeriodFilterFragment event);

    public interface ComponentBuilder {
        public StatusViewListener.ComponentBuilder withDependency(Period period);
        public StatusViewListener build();
    }

}
