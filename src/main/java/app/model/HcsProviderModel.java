/*
 * Holds seven required strings that identify a provider and its payment details (INN, KPP, type,
 * name, account, bank BIC), as an immutable value. The constructor rejects null for each one,
 * which lets equals and hashCode use the strings with no null guards. equals checks the fields in
 * constructor order and stops at the first that differs. hashCode folds them in the same order
 * with multiplier 31, so equal instances always hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HcsProviderModel {

    @NotNull
    private final String id;

    @NotNull
    private final String inn;

    @NotNull
    private final String kpp;

    @NotNull
    private final String type;

    @NotNull
    private final String name;

    @NotNull
    private final String account;

    @NotNull
    private final String bankBic;

    public HcsProviderModel(@NotNull String id, @NotNull String inn, @NotNull String kpp, @NotNull String type,
                            @NotNull String name, @NotNull String account, @NotNull String bankBic) {
        // A null argument throws here, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        this.id = id;
        this.inn = inn;
        this.kpp = kpp;
        this.type = type;
        this.name = name;
        this.account = account;
        this.bankBic = bankBic;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HcsProviderModel)) {
            return false;
        }
        HcsProviderModel hcsProviderModel = (HcsProviderModel) other;
        // areEqual compares string contents, so two separately built providers with the same seven
        // values are equal.
        if (!Intrinsics.areEqual(this.id, hcsProviderModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inn, hcsProviderModel.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpp, hcsProviderModel.kpp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, hcsProviderModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, hcsProviderModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, hcsProviderModel.account)) {
            return false;
        }
        return Intrinsics.areEqual(this.bankBic, hcsProviderModel.bankBic);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Seven-term polynomial in 31 over the fields in constructor order: the id's hash ends up
        // multiplied by 31 six times and bankBic's is added last. Int overflow wraps silently.
        return (((((((((((this.id.hashCode() * 31) + this.inn.hashCode()) * 31) + this.kpp.hashCode()) * 31) + this.type.hashCode()) * 31) + this.name.hashCode()) * 31) + this.account.hashCode()) * 31) + this.bankBic.hashCode();
    }

    @NotNull
    @Override // java.lang.Object
    public String toString() {
        String id = this.id;
        String inn = this.inn;
        String kpp = this.kpp;
        String type = this.type;
        String name = this.name;
        String account = this.account;
        String bankBic = this.bankBic;
        StringBuilder sb = new StringBuilder();
        // Prints every field, account and bankBic included, in constructor order.
        sb.append("HcsProviderModel(id=");
        sb.append(id);
        sb.append(", inn=");
        sb.append(inn);
        sb.append(", kpp=");
        sb.append(kpp);
        sb.append(", type=");
        sb.append(type);
        sb.append(", name=");
        sb.append(name);
        sb.append(", account=");
        sb.append(account);
        sb.append(", bankBic=");
        sb.append(bankBic);
        sb.append(")");
        return sb.toString();
    }
}
