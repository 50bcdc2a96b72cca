/*
 * Shows one letter's details: fields bound from a LetterScreenModel, signature progress, sender or
 * recipient rows depending on the folder, and an attachment list in a child fragment.
 * Companion.newInstance stores the model and folder in the fragment arguments. injectComponent
 * reads them back, builds the letter info component with them and injects the fragment. The
 * LetterView methods below are what the presenter can call while the view is attached.
 * getPresenter throws until the presenter field has been set.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import app.payment.form.FragmentArgsKt;
import app.payment.form.ViewUtilsKt;

import app.letter.LetterView;
import app.letter.LetterPresenter2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import app.ui.base.BaseFragment;

import databinding.FragmentLetterViewBinding;

import app.resources.IdRes;
import app.resources.ResourceIds;

import app.attachment.AttachmentItemModel;
import app.letter.model.LetterScreenModel;
import letters.folder.LettersFolder;
import presentation.attachments.AttachmentListFragment;

import java.util.Iterator;
import java.util.List;

import documents.DocItem;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LetterInfoFragment extends BaseFragment<FragmentLetterViewBinding> implements LetterView {

    /**
     * Same value as View.GONE: a view set to it is hidden and takes no layout space.
     */
    private static final int GONE = 8;

    public static final Companion Companion = new Companion(null);

    /**
     * Stays null until injection fills it; all uses go through getPresenter, which throws while it
     * is null.
     */
    public LetterPresenter2 presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The key strings here must match the ones injectComponent reads: the model is read back
         * as a Parcelable and the folder as a Serializable.
         */
        public final LetterInfoFragment newInstance(LetterScreenModel letterModel, LettersFolder lettersTab) {
            Intrinsics.checkNotNullParameter(letterModel, "letterModel");
            Intrinsics.checkNotNullParameter(lettersTab, "lettersTab");

            Bundle args = BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_LETTER_MODEL", letterModel),
                    TuplesKt.to("EXTRA_KEY_LETTER_TAB", lettersTab)
            );

            LetterInfoFragment nF = new LetterInfoFragment();
            nF.setArguments(args);
            return nF;
        }
    }

    public LetterInfoFragment() {
        // Gives the base class the shared inflater, so the binding it creates is a
        // FragmentLetterViewBinding.
        super(LetterInfoBindingInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The matching detachView call is in onDestroyView(), so the presenter only talks to a live view.
        getPresenter().attachView(LetterInfoFragment.this);
        // Binding expressions observe data against the view's lifecycle rather than the
        // fragment's, so their updates stop once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void showAttachments(long letterId, List<AttachmentItemModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        getChildFragmentManager().beginTransaction()
                .replace(IdRes.attachmentContainer, AttachmentListFragment.Companion.newInstance(letterId, "letter", list))
                .commit();
    }

    /**
     * The presenter's name for showAttachments.
     */
    @Override
    public void setAccountList(long id, List<AttachmentItemModel> attachments) {
        showAttachments(id, attachments);
    }

    @Override
    public void showLetter(LetterScreenModel letter) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        getBinding().setLetter(letter);
        // Without this movement method, links in the letter text are shown but do not respond to
        // taps.
        getBinding().letterText.setMovementMethod(LinkMovementMethod.getInstance());
        // Example: required 3 and signed 1 shows the status block with the text built from "1" and
        // "3". Required 3 with signed 3, or required 1, hides the status title, status text, popup
        // button and delimiter. Required 0 takes the hidden branch too.
        int requiredCount = letter.getRequiredSignsCount();
        int signedCount = letter.getSignsCount();
        if (requiredCount != signedCount && requiredCount > 1) {
            TextView textView = getBinding().letterStatusTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "letterStatusTitle");
            ViewUtilsKt.setVisibleIf(textView, true);
            TextView textView2 = getBinding().letterStatus;
            Intrinsics.checkNotNullExpressionValue(textView2, "letterStatus");
            ViewUtilsKt.setVisibleIf(textView2, true);
            // The signed count is the first format argument and the required count the second.
            getBinding().letterStatus.setText(getString(ResourceIds.letterSignStatus, String.valueOf(signedCount), String.valueOf(requiredCount)));
            ImageView imageView = getBinding().delimiter;
            Intrinsics.checkNotNullExpressionValue(imageView, "delimiter");
            ViewUtilsKt.setVisibleIf(imageView, true);
            // With an empty signer list the popup text is not set, and the popup button keeps
            // whatever visibility it already had.
            if (!letter.getSigners().isEmpty()) {
                // The popup text is the title, then one signer name per line; every line, the last
                // included, ends in "\n".
                StringBuilder sb = new StringBuilder();
                sb.append(getString(ResourceIds.letterSignersTitle));
                sb.append("\n");
                Iterator it = letter.getSigners().iterator();
                while (it.hasNext()) {
                    sb.append(((DocItem) it.next()).getName());
                    sb.append("\n");
                }
                getBinding().letterStatusInfo.setPopupText(sb.toString());
                PopupImageButton popupImageButton = getBinding().letterStatusInfo;
                Intrinsics.checkNotNullExpressionValue(popupImageButton, "letterStatusInfo");
                ViewUtilsKt.setVisibleIf(popupImageButton, true);
            }
        } else {
            TextView textView3 = getBinding().letterStatusTitle;
            Intrinsics.checkNotNullExpressionValue(textView3, "letterStatusTitle");
            ViewUtilsKt.setVisibleIf(textView3, false);
            TextView textView4 = getBinding().letterStatus;
            Intrinsics.checkNotNullExpressionValue(textView4, "letterStatus");
            ViewUtilsKt.setVisibleIf(textView4, false);
            PopupImageButton popupImageButton2 = getBinding().letterStatusInfo;
            Intrinsics.checkNotNullExpressionValue(popupImageButton2, "letterStatusInfo");
            ViewUtilsKt.setVisibleIf(popupImageButton2, false);
            ImageView imageView2 = getBinding().delimiter;
            Intrinsics.checkNotNullExpressionValue(imageView2, "delimiter");
            ViewUtilsKt.setVisibleIf(imageView2, false);
        }
        FrameLayout frameLayout = getBinding().attachmentContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "attachmentContainer");
        // This check runs after either branch, so attachment visibility depends only on the
        // attachment count, never on the signature state.
        ViewUtilsKt.setVisibleIf(frameLayout, letter.getAttachCount() != 0);
    }

    @Override
    public void showAccountChoice() {
        ImageView imageView = getBinding().delimiter3;
        Intrinsics.checkNotNullExpressionValue(imageView, "delimiter3");
        ViewUtilsKt.setVisibleIf(imageView, true);
        TextView textView = getBinding().letterAccountTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "letterAccountTitle");
        ViewUtilsKt.setVisibleIf(textView, true);
        TextView textView2 = getBinding().letterAccount;
        Intrinsics.checkNotNullExpressionValue(textView2, "letterAccount");
        ViewUtilsKt.setVisibleIf(textView2, true);
    }

    @Override
    public void showLettersTab(LettersFolder lettersTab) {
        Intrinsics.checkNotNullParameter(lettersTab, "lettersTab");
        FragmentLetterViewBinding binding = getBinding();
        switch (lettersTab) {
            // Inbox hides the recipient title, value and delimiter1; outbox and preprocessed both
            // hide the sender title, value and delimiter2.
            case INBOX:
                binding.letterRecipientTitle.setVisibility(GONE);
                binding.letterRecipient.setVisibility(GONE);
                binding.delimiter1.setVisibility(GONE);
                break;
            case OUTBOX:
                binding.letterSenderTitle.setVisibility(GONE);
                binding.letterSender.setVisibility(GONE);
                binding.delimiter2.setVisibility(GONE);
                break;
            case PREPROCESSED:
                binding.letterSenderTitle.setVisibility(GONE);
                binding.letterSender.setVisibility(GONE);
                binding.delimiter2.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle arguments = getArguments();
        // A missing bundle, a missing key and a value of the wrong type all end in the same
        // IllegalStateException naming EXTRA_KEY_LETTER_MODEL.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Не передан обязательный параметр с ключом ").append("EXTRA_KEY_LETTER_MODEL").toString().toString());
        } else {
            Parcelable requireParcelableArg;
            // API 33 and later take the typed getParcelable; older versions use the untyped call
            // followed by an instanceof check, so a value of the wrong type becomes null in both
            // paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireParcelableArg = arguments.getParcelable("EXTRA_KEY_LETTER_MODEL", LetterScreenModel.class);
            } else {
                Parcelable requireParcelableArg2 = arguments.getParcelable("EXTRA_KEY_LETTER_MODEL");
                if (!(requireParcelableArg2 instanceof LetterScreenModel)) {
                    requireParcelableArg2 = null;
                }

                requireParcelableArg = (LetterScreenModel) requireParcelableArg2;
            }
            if (requireParcelableArg != null) {
                LetterScreenModel letter = (LetterScreenModel) requireParcelableArg;
                // The value from requireSerializableArg is cast to LettersFolder, so a value of
                // any other type fails here with ClassCastException.
                LettersFolder tab = (LettersFolder) FragmentArgsKt.requireSerializableArg(LetterInfoFragment.this, "EXTRA_KEY_LETTER_TAB");
                // The letter and the folder are given to the component builder before build(), and
                // inject then fills this fragment's fields.
                component.letterInfoComponentBuilder().letter(letter).lettersTab(tab).build().inject(LetterInfoFragment.this);
            } else {
                throw new IllegalStateException(new StringBuilder("Не передан обязательный параметр с ключом ").append("EXTRA_KEY_LETTER_MODEL").toString().toString());
            }
        }
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null after it is
     * never reached.
     */
    public final LetterPresenter2 getPresenter() {
        LetterPresenter2 presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after super.onDestroyView means the presenter is released only once the base
        // teardown has finished.
        getPresenter().detachView();
    }
}
