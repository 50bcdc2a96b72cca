/*
 * Exposes the views of the activity_contractor_view layout as public final fields and holds two
 * bindable variables, a Context and a ContractorInfoScreenModel, whose setters are left abstract
 * for ActivityContractorViewBindingImpl to implement. Each static inflate and bind method passes
 * this layout's id to ViewDataBinding's inflateInternal or bind, so callers receive the concrete
 * binding created for the layout. Callers set both variables. The views are filled only when both
 * are non-null and a rebind runs.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.IndicatorBinding;
import com.melrinia.mobile.R;
import h9.ContractorInfoScreenModel;

/**
 * Data binding for the activity_contractor_view layout; ActivityContractorViewBindingImpl does the work of its binding expressions.
 */
public abstract class ActivityContractorViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout layoutSheetForward;

  @NonNull
  public final TextView tvIndicatorError;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView tvIndicatorLink;

  /**
   * Holds the binding of the included indicator layout, not a plain view. The Impl registers it as
   * a contained binding, so invalidation, pending-binding checks and execution reach into it as
   * well.
   */
  @NonNull
  public final IndicatorBinding indicatorFacts;

  @NonNull
  public final ImageButton ibEditName;

  @NonNull
  public final ImageButton ibCancelName;

  @NonNull
  public final ImageButton ibSaveName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvToolbarDescription;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout layoutBottomSheet;

  @NonNull
  public final ImageButton ibCancelComment;

  @NonNull
  public final ImageButton ibSaveComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final LinearLayout llCommentEdit;

  @NonNull
  public final LinearLayout llContracts;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final CoordinatorLayout layoutEvents;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout llAccounts;

  /**
   * Only the Impl's setContext writes this field, and that setter also marks the field dirty and
   * requests a rebind. Assigning the field directly from a subclass would skip both steps.
   */
  @Bindable
  protected Context mContext;

  /**
   * Works the same way as mContext, through setContractor. executeBindings reads it together with
   * mContext and needs both to be non-null.
   */
  @Bindable
  protected ContractorInfoScreenModel mContractor;

  /**
   * The Impl passes 0 as the local field count because it observes no observable fields. Its
   * onFieldChange always returns false.
   */
  protected ActivityContractorViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Toolbar toolbar,
      FrameLayout layoutSheetForward,
      TextView tvIndicatorError,
      LinearLayout indicatorContainer,
      TextView tvIndicatorLink,
      IndicatorBinding indicatorFacts,
      ImageButton ibEditName,
      ImageButton ibCancelName,
      ImageButton ibSaveName,
      EditText etName,
      FrameLayout fragmentContainer,
      TextView tvToolbarDescription,
      TextView tvToolbarTitle,
      LinearLayout layoutBottomSheet,
      ImageButton ibCancelComment,
      ImageButton ibSaveComment,
      EditText etComment,
      TextView tvComment,
      RecyclerView rvAccounts,
      RecyclerView rvContacts,
      LinearLayout llCommentEdit,
      LinearLayout llContracts,
      LinearLayout layoutContent,
      CoordinatorLayout layoutEvents,
      LinearLayout layoutLoading,
      LinearLayout llAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.layoutSheetForward = layoutSheetForward;
    this.tvIndicatorError = tvIndicatorError;
    this.indicatorContainer = indicatorContainer;
    this.tvIndicatorLink = tvIndicatorLink;
    this.indicatorFacts = indicatorFacts;
    this.ibEditName = ibEditName;
    this.ibCancelName = ibCancelName;
    this.ibSaveName = ibSaveName;
    this.etName = etName;
    this.fragmentContainer = fragmentContainer;
    this.tvToolbarDescription = tvToolbarDescription;
    this.tvToolbarTitle = tvToolbarTitle;
    this.layoutBottomSheet = layoutBottomSheet;
    this.ibCancelComment = ibCancelComment;
    this.ibSaveComment = ibSaveComment;
    this.etComment = etComment;
    this.tvComment = tvComment;
    this.rvAccounts = rvAccounts;
    this.rvContacts = rvContacts;
    this.llCommentEdit = llCommentEdit;
    this.llContracts = llContracts;
    this.layoutContent = layoutContent;
    this.layoutEvents = layoutEvents;
    this.layoutLoading = layoutLoading;
    this.llAccounts = llAccounts;
  }

  /**
   * The Impl stores the value, sets dirty bit 0x1 and schedules a rebind. Null is accepted, but
   * while the context is null executeBindings writes nothing to the views.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * Sets dirty bit 0x2 in the Impl. A null contractor also leaves every view as it was.
   */
  public abstract void setContractor(@Nullable ContractorInfoScreenModel contractor);

  @Nullable
  public ContractorInfoScreenModel getContractor() {
    return mContractor;
  }

  /**
   * Delegates to the component overload, passing the default binding component registered with
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityContractorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static ActivityContractorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding generated for it. When
    // attachToRoot is false, the root only supplies layout params.
    return ViewDataBinding.<ActivityContractorViewBinding>inflateInternal(inflater, R.layout.activity_contractor_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityContractorViewBinding>inflateInternal(inflater, R.layout.activity_contractor_view, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated. The view is expected to be the root of
   * activity_contractor_view.
   */
  public static ActivityContractorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the framework returns for this layout id is this type.
    return (ActivityContractorViewBinding) bind(component, view, R.layout.activity_contractor_view);
  }
}
