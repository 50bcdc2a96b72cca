/*
 * Walks the user through a fixed list of warnings in order and records an accept or decline choice
 * for each notification code. Every accept or decline moves the view to the next warning. On the
 * last warning, the recorded choices decide whether the screen closes or which footer it shows.
 * The selections map is the only state carried between steps.
 */
package app.warning;

import blocks.BlockListItem;
import blocks.ImportantLettersItem;

import letterslink.DeepLinkLetters;

import app.model.client2.AcceptedEnding;
import app.model.client2.BlockedModel;
import app.model.client2.DeclinedEnding;
import app.model.client2.ImportantLettersDeclined;
import app.model.client2.ModelBase;

import app.model.enums.NotificationCode;

import app.documents2.SimpleBaseInteractor;

import app.base.BasePresenter;

import kotlin.collections.CollectionsKt;

import model.parcel.MarkerParcelable;

import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WarningsPresenter extends BasePresenter<WarningView, SimpleBaseInteractor> {

  private final List<BlockListItem> warnings;
  /**
   * Holds at most one choice per code; a later choice for the same code replaces the earlier one.
   */
  private final Map<NotificationCode, ModelBase> selections = new LinkedHashMap<>();

  public WarningsPresenter(SimpleBaseInteractor interactor, List<? extends BlockListItem> warnings) {
    super(interactor);
    // Keeps the caller's list itself rather than a copy; attachView needs the list to be
    // non-empty.
    this.warnings = (List<BlockListItem>) warnings;
  }

  @Override
  public void attachView(WarningView view) {
    super.attachView(view);
    view.setWarnings(warnings);
    view.setHasMultiple(warnings.size() > 1);
    // The walk always starts at the first warning, and an empty list makes get(0) fail here.
    view.showWarning(warnings.get(0));
  }

  public final void accept(int position) {
    var warning = warnings.get(position);
    // Accepting records a choice only for ES_ENDING; any other code advances without recording
    // anything.
    switch (warning.getCode()) {
      case ES_ENDING -> selections.put(NotificationCode.ES_ENDING, AcceptedEnding.INSTANCE);
      default -> {
      }
    }
    // getLastIndex is size minus 1. For three warnings it is 2, so only a choice made at position
    // 2 reaches showAction.
    this.navigate(warning, position, CollectionsKt.getLastIndex(warnings));
  }

  public final void decline(int position) {
    var warning = warnings.get(position);
    switch (warning.getCode()) {
      case ES_ENDING -> selections.put(NotificationCode.ES_ENDING, DeclinedEnding.INSTANCE);
      // Both block codes store the same BlockedModel but under separate keys, and showAction
      // checks each key on its own.
      case BLOCK_CLIENT -> selections.put(NotificationCode.BLOCK_CLIENT, BlockedModel.INSTANCE);
      case BLOCK_AUTHORITY -> selections.put(NotificationCode.BLOCK_AUTHORITY, BlockedModel.INSTANCE);
      case IMPORTANT_LETTERS -> selections.put(NotificationCode.IMPORTANT_LETTERS, ImportantLettersDeclined.INSTANCE);
      default -> {
      }
    }
    this.navigate(warning, position, CollectionsKt.getLastIndex(warnings));
  }

  private void navigate(BlockListItem warning, int position, int last) {
    // When this is not the last warning, the view moves to position + 1; for example, position 0
    // of 3 shows warning 1. The view is fetched again before each call, and each call is skipped
    // when no view is attached.
    if (position != last) {
      var nextPosition = position + 1;
      var view = getView();
      if (view != null) view.setPosition(nextPosition);
      view = getView();
      if (view != null) view.showWarning(warnings.get(nextPosition));
      view = getView();
      if (view != null) view.refresh();
    } else {
      this.showAction(warning);
    }
  }

  // A blocking warning closes the screen; otherwise the footer reflects the collected choices.
  private void showAction(BlockListItem warning) {
    var view = getView();
    // Either block code overrides every other recorded choice, whatever order the choices were
    // made in.
    if (selections.containsKey(NotificationCode.BLOCK_CLIENT) || selections.containsKey(NotificationCode.BLOCK_AUTHORITY)) {
      if (view != null) view.close();
    } else {
      SelectionArgs footer = null;
      // A declined ES_ENDING gives a MarkerParcelable footer; an accepted one, or no choice at
      // all, leaves the footer null.
      var ignoreSig = Intrinsics.areEqual(selections.get(NotificationCode.ES_ENDING), DeclinedEnding.INSTANCE);
      if (ignoreSig) footer = new MarkerParcelable();
      // This footer applies only when the final warning is itself an ImportantLettersItem, and it
      // replaces the signature marker. For example, declining ES_ENDING and then declining
      // IMPORTANT_LETTERS as the last warning gives the letters deep link.
      if (selections.containsKey(NotificationCode.IMPORTANT_LETTERS) && warning instanceof ImportantLettersItem) {
        footer = new DeepLinkLetters(((ImportantLettersItem) warning).getLetters());
      }
      // The footer is passed as null when no recorded choice calls for one.
      if (view != null) view.setFooter(footer);
    }
  }

}
