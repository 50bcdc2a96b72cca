/*
 * Mirrors generated styleable entries for custom views as public statics. Each int[] field is an
 * attribute set to pass to obtainStyledAttributes, and each int field after it is an index into
 * the TypedArray that call returns. An index is only meaningful with the array of the same prefix:
 * reading EditFieldView_hint from a TypedArray built with WizardIndicator yields an unrelated
 * attribute or the default.
 */
package app.resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class ResStyleable {
    /**
     * The field refers to the same array object as R, not a copy.
     */
    public static int[] EditFieldView = R.styleable.EditFieldView;
    /**
     * Every EditFieldView index reads a platform attribute. The R names carry android_ because the
     * view's styleable declares android:ellipsize, android:hint and the rest, and the names here
     * drop that prefix.
     */
    public static int EditFieldView_ellipsize = R.styleable.EditFieldView_android_ellipsize;
    public static int EditFieldView_gravity = R.styleable.EditFieldView_android_gravity;
    public static int EditFieldView_hint = R.styleable.EditFieldView_android_hint;
    public static int EditFieldView_imeOptions = R.styleable.EditFieldView_android_imeOptions;
    public static int EditFieldView_inputType = R.styleable.EditFieldView_android_inputType;
    public static int EditFieldView_lines = R.styleable.EditFieldView_android_lines;
    public static int EditFieldView_maxLength = R.styleable.EditFieldView_android_maxLength;
    public static int EditFieldView_maxLines = R.styleable.EditFieldView_android_maxLines;
    public static int EditFieldView_minLines = R.styleable.EditFieldView_android_minLines;
    /**
     * These six are the view's own attributes, declared without the android namespace, so the R
     * names match the names here one to one.
     */
    public static int[] ExpandableListFrameLayout = R.styleable.ExpandableListFrameLayout;
    public static int ExpandableListFrameLayout_collapseText = R.styleable.ExpandableListFrameLayout_collapseText;
    public static int ExpandableListFrameLayout_expandText = R.styleable.ExpandableListFrameLayout_expandText;
    public static int ExpandableListFrameLayout_expandableVisible = R.styleable.ExpandableListFrameLayout_expandableVisible;
    public static int ExpandableListFrameLayout_popupText = R.styleable.ExpandableListFrameLayout_popupText;
    public static int ExpandableListFrameLayout_startCollapsed = R.styleable.ExpandableListFrameLayout_startCollapsed;
    public static int ExpandableListFrameLayout_title = R.styleable.ExpandableListFrameLayout_title;
    /**
     * popupText appears in three styleables, and each has its own index field because its position
     * in each array may differ; use the one whose prefix matches the array being read.
     */
    public static int[] PopupImageButton = R.styleable.PopupImageButton;
    public static int PopupImageButton_icon = R.styleable.PopupImageButton_icon;
    public static int PopupImageButton_popupText = R.styleable.PopupImageButton_popupText;
    public static int[] PopupTextInputLayout = R.styleable.PopupTextInputLayout;
    public static int PopupTextInputLayout_popupText = R.styleable.PopupTextInputLayout_popupText;
    public static int[] RowDocumentValueView = R.styleable.RowDocumentValueView;
    public static int RowDocumentValueView_label = R.styleable.RowDocumentValueView_label;
    public static int RowDocumentValueView_value = R.styleable.RowDocumentValueView_value;
    public static int[] TabletContentFrameLayout = R.styleable.TabletContentFrameLayout;
    public static int TabletContentFrameLayout_cardColor = R.styleable.TabletContentFrameLayout_cardColor;
    public static int[] TextInputLayoutPopupAndAction = R.styleable.TextInputLayoutPopupAndAction;
    public static int TextInputLayoutPopupAndAction_actionDrawable = R.styleable.TextInputLayoutPopupAndAction_actionDrawable;
    public static int TextInputLayoutPopupAndAction_actionDrawableMargin = R.styleable.TextInputLayoutPopupAndAction_actionDrawableMargin;
    public static int[] WizardIndicator = R.styleable.WizardIndicator;
    public static int WizardIndicator_activeBackground = R.styleable.WizardIndicator_activeBackground;
    public static int WizardIndicator_activeTextColor = R.styleable.WizardIndicator_activeTextColor;
    public static int WizardIndicator_completedBackground = R.styleable.WizardIndicator_completedBackground;
    public static int WizardIndicator_errorTextColor = R.styleable.WizardIndicator_errorTextColor;
    public static int WizardIndicator_inactiveTextColor = R.styleable.WizardIndicator_inactiveTextColor;
    public static int WizardIndicator_pendingBackground = R.styleable.WizardIndicator_pendingBackground;
    /**
     * The only WizardIndicator entry from the platform namespace (android:textSize); the six above
     * it are the view's own attributes.
     */
    public static int WizardIndicator_textSize = R.styleable.WizardIndicator_android_textSize;
}
