/*
 * Immutable value holder for the five integer resource ids of a payment type choice screen: a
 * screen title plus a title and description for paying by account and by SBP, compared by value.
 */
package app.payment;

public final class SelectPaymentTypeScreenModel {
  private final int screenTitleRes;

  private final int byAccountTitleRes;

  private final int byAccountDescriptionRes;

  private final int bySbpTitleRes;

  private final int bySbpDescriptionRes;

  public SelectPaymentTypeScreenModel(int screenTitleRes, int byAccountTitleRes,
      int byAccountDescriptionRes, int bySbpTitleRes,
      int bySbpDescriptionRes) {
    this.screenTitleRes = screenTitleRes;
    this.byAccountTitleRes = byAccountTitleRes;
    this.byAccountDescriptionRes = byAccountDescriptionRes;
    this.bySbpTitleRes = bySbpTitleRes;
    this.bySbpDescriptionRes = bySbpDescriptionRes;
  }

  public final int getByAccountDescriptionRes() {
    return byAccountDescriptionRes;
  }

  public final int getByAccountTitleRes() {
    return byAccountTitleRes;
  }

  public final int getBySbpDescriptionRes() {
    return bySbpDescriptionRes;
  }

  public final int getBySbpTitleRes() {
    return bySbpTitleRes;
  }

  public final int getScreenTitleRes() {
    return screenTitleRes;
  }

  @Override
  public boolean equals(Object other) {
    // Compares all five ids field by field; because the class is final, instanceof matches only
    // this exact type, which keeps equals symmetric.
    if (this == other) {
      return true;
    }
    if (!(other instanceof SelectPaymentTypeScreenModel)) {
      return false;
    }
    SelectPaymentTypeScreenModel t = (SelectPaymentTypeScreenModel) other;
    if (this.screenTitleRes != t.screenTitleRes) {
      return false;
    }
    if (this.byAccountTitleRes != t.byAccountTitleRes) {
      return false;
    }
    if (this.byAccountDescriptionRes != t.byAccountDescriptionRes) {
      return false;
    }
    if (this.bySbpTitleRes != t.bySbpTitleRes) {
      return false;
    }
    if (this.bySbpDescriptionRes != t.bySbpDescriptionRes) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself, so the ids are folded with multiplier 31; with
    // all five ids equal to 1 the steps give 1, 32, 993, 30784, 954305. Large ids wrap around on
    // overflow, and equal models still get equal hashes.
    int result = Integer.hashCode(screenTitleRes);
    result = 31 * result + Integer.hashCode(byAccountTitleRes);
    result = 31 * result + Integer.hashCode(byAccountDescriptionRes);
    result = 31 * result + Integer.hashCode(bySbpTitleRes);
    result = 31 * result + Integer.hashCode(bySbpDescriptionRes);
    return result;
  }

  @Override
  public String toString() {
    // Produces text such as SelectPaymentTypeScreenModel(screenTitleRes=1, byAccountTitleRes=2,
    // byAccountDescriptionRes=3, bySbpTitleRes=4, bySbpDescriptionRes=5).
    StringBuilder result = new StringBuilder();
    result.append("SelectPaymentTypeScreenModel(");
    result.append("screenTitleRes=").append(screenTitleRes).append(", ");
    result.append("byAccountTitleRes=").append(byAccountTitleRes).append(", ");
    result.append("byAccountDescriptionRes=").append(byAccountDescriptionRes).append(", ");
    result.append("bySbpTitleRes=").append(bySbpTitleRes).append(", ");
    result.append("bySbpDescriptionRes=").append(bySbpDescriptionRes).append(")");
    return result.toString();
  }
}
