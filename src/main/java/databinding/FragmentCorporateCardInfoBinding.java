/*
 * Declares the views of the corporate card info screen and its two bindable variables, a Context
 * and an ObdeDexInfoScreenModel. It also offers factories that inflate or bind the layout. A
 * subclass implements the two abstract setters so each stores its value and schedules a rebind;
 * the getters return what was last stored. bindArgs and bindCardInfo only forward to those
 * setters, so callers may use either name.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.torriren.ObdeDexInfoScreenModel;
import com.melrinia.mobile.R;

/**
 * Data binding for the fragment_corporate_card_info layout; FragmentCorporateCardInfoBindingImpl does the work of its binding expressions.
 */
public abstract class FragmentCorporateCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView limitsList;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvHolder;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final CheckBox cbAllowForeignOpers;

  /**
   * The binding reads the card's status text and color through this context. Null until setContext
   * runs.
   */
  @Bindable
  protected Context mContext;

  /**
   * The card shown on screen. Null until setCardInfo runs, and while it is null the bound texts
   * are empty.
   */
  @Bindable
  protected ObdeDexInfoScreenModel mCardInfo;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The ten views arrive
   * already found and cast.
   */
  protected FragmentCorporateCardInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Toolbar toolbar,
      RecyclerView limitsList,
      TextView tvCardNumber,
      TextView tvHolder,
      TextView tvType,
      TextView tvOpenDate,
      TextView tvExpiredDate,
      TextView tvAccountInfo,
      TextView tvComments,
      CheckBox cbAllowForeignOpers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.limitsList = limitsList;
    this.tvCardNumber = tvCardNumber;
    this.tvHolder = tvHolder;
    this.tvType = tvType;
    this.tvOpenDate = tvOpenDate;
    this.tvExpiredDate = tvExpiredDate;
    this.tvAccountInfo = tvAccountInfo;
    this.tvComments = tvComments;
    this.cbAllowForeignOpers = cbAllowForeignOpers;
  }

  /**
   * Implementations store the context, mark it dirty and schedule a rebind.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Implementations store the card, mark it dirty and schedule a rebind.
   */
  public abstract void setCardInfo(@Nullable ObdeDexInfoScreenModel cardInfo);

  @Nullable
  public ObdeDexInfoScreenModel getCardInfo() {
    return mCardInfo;
  }

  /** The card screen's name for setContext. */
  public final void bindArgs(@Nullable Context context) {
    // Final, so bindArgs always means setContext; any extra work belongs in the setter.
    setContext(context);
  }

  /** The card screen's name for setCardInfo. */
  public final void bindCardInfo(@Nullable ObdeDexInfoScreenModel cardInfo) {
    // Final for the same reason: any extra work belongs in setCardInfo.
    setCardInfo(cardInfo);
  }

  /**
   * Uses the default binding component. With attachToRoot true, the view is added to root.
   */
  @NonNull
  public static FragmentCorporateCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static FragmentCorporateCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateCardInfoBinding>inflateInternal(inflater, R.layout.fragment_corporate_card_info, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentCorporateCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateCardInfoBinding>inflateInternal(inflater, R.layout.fragment_corporate_card_info, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentCorporateCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCorporateCardInfoBinding) bind(component, view, R.layout.fragment_corporate_card_info);
  }
}
