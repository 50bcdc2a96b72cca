/*
 * Carries the INN, KPP, OKTMO and name of an insurance fund office as plain strings, read through
 * getters with no parsing or checks.
 */
package api.response;

/**
 * Details of the insurance fund office for a payment.
 */
public final class InsuranceOfficeIndicator {
    private String inn;
    private String kpp;
    private String oktmo;
    private String name;

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getOktmo() {
        return this.oktmo;
    }

    public final String getName() {
        return this.name;
    }
}
