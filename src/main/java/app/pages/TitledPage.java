/*
 * Tab presenter with a title that must be non-null; each createFragment call returns a new
 * CreatePaymentLinkStepFragment.
 */
package app.pages;

import androidx.fragment.app.Fragment;

import app.base.tabs.BaseTabPresenter;
import kotlin.jvm.internal.Intrinsics;
import payment.link.CreatePaymentLinkStepFragment;

public final class TitledPage extends BaseTabPresenter {
   private final String title;

   public TitledPage(String title) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
   }

   @Override
   public Fragment createFragment() {
      return (Fragment)(new CreatePaymentLinkStepFragment());
   }

   @Override
   public String getTitle() {
      return this.title;
   }
}
