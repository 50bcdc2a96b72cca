/*
 * Declares what the create-contractor presenter needs from its screen: reading the entered data,
 * marking the comment valid, and showing ids, names, indicator results and warnings. It also holds
 * ContractorViewModel, the immutable value that carries inn, name, kpp and comment into the save
 * request.
 */
package contractor.create;

import app.base.BaseView;
import app.indicator.IndicatorCheckResultScreenModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface CreateContractorView extends BaseView {
    ContractorViewModel getContractorData();

    /**
     * Receives true when the trimmed text seen by the presenter's watcher has at most 10
     * characters.
     */
    void setCommentValid(boolean isValid);

    void showContractorId(long id);

    /**
     * Receives the looked-up name along with the inn it was requested for.
     */
    void showContractorName(String name, String inn);

    void showIndicatorCheckResult(IndicatorCheckResultScreenModel model);

    /**
     * The presenter passes a RetryWithWarning as retryAction; invoking it resends the save with
     * this warning's details added to the accepted list.
     */
    void showWarning(String message, Function0<Unit> retryAction);

    /**
     * Called whenever the typed value has an invalid length, the check reports an error message,
     * or the check stream fails.
     */
    void clearIndicatorResult();

    public static final class ContractorViewModel {
        private final String comment;
        private final String inn;
        private final String kpp;
        private final String name;

        /**
         * kpp is the only field that may be null. It skips Intrinsics.checkNotNullParameter, and hashCode counts a
         * null kpp as 0.
         */
        public ContractorViewModel(String inn, String name, String kpp, String comment) {
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.inn = inn;
            this.name = name;
            this.kpp = kpp;
            this.comment = comment;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Compares all four fields with null-aware equality, so two instances whose kpp are both
         * null can still be equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContractorViewModel)) {
                return false;
            }
            ContractorViewModel contractorViewModel = (ContractorViewModel) other;
            if (!Intrinsics.areEqual(this.inn, contractorViewModel.inn) || !Intrinsics.areEqual(this.name, contractorViewModel.name) || !Intrinsics.areEqual(this.kpp, contractorViewModel.kpp) || !Intrinsics.areEqual(this.comment, contractorViewModel.comment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the fields in declaration order with the usual multiplier 31, matching the
            // fields compared in equals.
            int result = ((this.inn.hashCode() * 31) + this.name.hashCode()) * 31;
            String kpp = this.kpp;
            return ((result + (kpp == null ? 0 : kpp.hashCode())) * 31) + this.comment.hashCode();
        }

        public String toString() {
            return "ContractorViewModel(inn=" + this.inn + ", name=" + this.name + ", kpp=" + this.kpp + ", comment=" + this.comment + ")";
        }
    }
}
