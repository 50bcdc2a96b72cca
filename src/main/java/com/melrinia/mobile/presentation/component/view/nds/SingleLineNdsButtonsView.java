/*
 * Shows NDS choices as a single radio group, rgNds, and publishes the checked button's text and
 * view id to the subject from BaseNdsView whenever the group's check changes. getAllowedValues
 * lists the button texts in child order. setSelectedNds checks the button whose text equals an
 * allowed value, which in turn fires the listener and publishes. setServiceNds only sets the label
 * text. The binding is inflated in the constructor before the listener is attached, since the
 * handler reads it.
 */
package com.melrinia.mobile.presentation.component.view.nds;

import app.databinding.SingleLineNdsButtonsBinding;
import app.payment.form.ViewGroupKt;
import app.resources.IdIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class SingleLineNdsButtonsView extends BaseNdsView {
   private SingleLineNdsButtonsBinding binding;

   public SingleLineNdsButtonsView(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
   }

   // Applies the default arguments selected by the mask
   public SingleLineNdsButtonsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public SingleLineNdsButtonsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(context);
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, IdIds.view_single_line_nds_buttons, this, true);
      this.binding = (SingleLineNdsButtonsBinding)inflated;
      this.setupListeners();
   }

   private final void setupListeners() {
      this.binding.rgNds.setOnCheckedChangeListener((group, checkedId) -> onNdsChecked(this, group, checkedId));
   }

   // Publishes the checked option of the group
   private static final void onNdsChecked(SingleLineNdsButtonsView view, RadioGroup radioGroup, int checkedId) {
      // The handler ignores radioGroup and checkedId and reads rgNds directly, so it also runs
      // when the check is cleared with id -1.
      Iterable<View> children = (Iterable<View>)ViewGroupKt.getChildViews(view.binding.rgNds);
      List<RadioButton> radioButtons = new ArrayList<>();
      for (View child : children) {
         if (child instanceof RadioButton) {
            radioButtons.add((RadioButton)child);
         }
      }

      for (RadioButton radioButton : radioButtons) {
         if (radioButton.isChecked()) {
            view.getNdsSelectSubject().onNext(new Pair<>(radioButton.getText().toString(), radioButton.getId()));
            return;
         }
      }

      // Thrown when no button in rgNds is checked, which is the state that a cleared check reports
      // with id -1.
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }

   @Override
   public List<String> getAllowedValues() {
      Iterable<View> children = (Iterable<View>)ViewGroupKt.getChildViews(this.binding.rgNds);
      List<RadioButton> radioButtons = new ArrayList<>();
      for (View child : children) {
         if (child instanceof RadioButton) {
            radioButtons.add((RadioButton)child);
         }
      }

      ArrayList<String> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(radioButtons, 10));
      for (RadioButton radioButton : radioButtons) {
         texts.add(radioButton.getText().toString());
      }

      // Each entry is the toString of a button's label, so the list has one entry per radio
      // button, duplicates included.
      return texts;
   }

   @Override
   public void setSelectedNds(String selectedText) {
      String text = null;
      // There is no default fallback here: if nothing equals selectedText, text stays null.
      for (String value : this.getAllowedValues()) {
         if (Objects.equals(value, selectedText)) {
            text = value;
            break;
         }
      }

      Iterable<View> children = (Iterable<View>)ViewGroupKt.getChildViews(this.binding.rgNds);
      List<RadioButton> radioButtons = new ArrayList<>();
      for (View child : children) {
         if (child instanceof RadioButton) {
            radioButtons.add((RadioButton)child);
         }
      }

      RadioButton selectedButton = null;
      for (RadioButton radioButton : radioButtons) {
         if (Objects.equals(radioButton.getText(), text)) {
            selectedButton = radioButton;
            break;
         }
      }

      // With a null text no label matches, so an unknown value leaves the current check alone.
      // Checking an unchecked button fires the listener and publishes, and an already checked one
      // does not.
      if (selectedButton != null) {
         selectedButton.setChecked(true);
      }
   }

   @Override
   public void setServiceNds(String text) {
      // Sets only the label's text; the options and the selection are untouched.
      this.binding.tvServiceNds.setText(text);
   }
}
