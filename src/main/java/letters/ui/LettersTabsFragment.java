/*
 * Shows letter folders as tabs over a pager and handles toolbar actions. onViewCreated attaches
 * the presenter, which must already have been injected through injectComponent, then builds the
 * pager and links the tabs to it. The presenter calls back through InboxView: showFolderItems
 * relabels a folder's tab with its count, and showSavedMessage installs the toolbar menu.
 * onDestroy detaches the view.
 */
package letters.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.databinding.FragmentLettersBinding;
import app.feature.inbox.InboxView;
import app.feature.inbox.LetterListPresenter;
import app.resources.ArrayIds;
import app.resources.IdRes;
import app.ui.base.BaseFragment;

import app.resources.ResourceProvider;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.google.android.material.tabs.TabLayout;

import letters.folder.LettersFolder;

import app.di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import ui.pager.PagerAdapter;

public final class LettersTabsFragment extends BaseFragment<FragmentLettersBinding> implements InboxView {
    /**
     * Must be set before onViewCreated, because the getPresenter call there throws while this
     * field is null.
     */
    public LetterListPresenter presenter;

    public LettersTabsFragment() {
        super(LettersBindingInflater.INSTANCE);
    }

    /**
     * Handles only the create-letter item. It starts LetterCreateActivity when a context exists
     * and reports the item as handled even when there is none; any other item goes to the default
     * handling.
     */
    private final boolean onCreateLetterSelected(MenuItem menuItem) {
        boolean handled;
        if (menuItem.getItemId() == IdRes.action_create_letter) {
            Context context = getContext();
            if (context != null) {
                Intrinsics.checkNotNull(context);
                Intent intent = new Intent(context, (Class<?>) LetterCreateActivity.class);
                Unit unit = Unit.INSTANCE;
                context.startActivity(intent);
            }
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    private static final void handleNavigationClick(LettersTabsFragment lettersTabsFragment, View view) {
        Intrinsics.checkNotNullParameter(lettersTabsFragment, "this$0");
        // Makes the navigation icon act like the back button by sending a back press to the host
        // activity.
        lettersTabsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final boolean handleMenuItem(LettersTabsFragment lettersTabsFragment, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(lettersTabsFragment, "this$0");
        Intrinsics.checkNotNull(menuItem);
        return lettersTabsFragment.onCreateLetterSelected(menuItem);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
        FragmentLettersBinding viewBinding = getBinding();
        viewBinding.viewPager.setPagingEnabled(false);
        // Keeps up to three pages on each side of the current one, so switching tabs does not
        // recreate those pages.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        ViewPager viewPager = viewBinding.viewPager;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ResourceProvider d = new ResourceProvider(requireContext);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The adapter gets the child fragment manager, so its pages belong to this fragment rather
        // than the activity.
        viewPager.setAdapter(new PagerAdapter(d, childFragmentManager));
        // Builds the tabs from the pager's adapter, so this must follow setAdapter.
        viewBinding.tabLayout.setupWithViewPager(((FragmentLettersBinding) getBinding()).viewPager);

        LettersTabsFragment lettersTabsFragment = this;
        viewBinding.toolbar.setNavigationOnClickListener(view1 -> handleNavigationClick(lettersTabsFragment, view1));

    }

    @Override
    public void showFolderItems(LettersFolder lettersFolder, long count) {
        Intrinsics.checkNotNullParameter(lettersFolder, "tab");
        // Uses the folder's ordinal as the tab index, so folder order must match page order; an
        // index with no tab gives null and nothing changes.
        TabLayout.Tab tabAt = ((FragmentLettersBinding) getBinding()).tabLayout.getTabAt(lettersFolder.ordinal());
        if (tabAt != null) {
            // TabTitleResolver lets the folder turn string resource ids into text through this
            // fragment.
            tabAt.setText(lettersFolder.getTitleWithCount(count, new TabTitleResolver(this)));
        }
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        appComponent.lettersComponent().inject(this);
    }

    public final LetterListPresenter getPresenter() {
        LetterListPresenter letterListPresenter = this.presenter;
        if (letterListPresenter != null) {
            return letterListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }


    /**
     * Inflates letters_menu onto the toolbar and sends its item clicks through handleMenuItem to
     * onCreateLetterSelected.
     */
    @Override
    public void showSavedMessage() {
        ((FragmentLettersBinding) getBinding()).toolbar.inflateMenu(ArrayIds.letters_menu);

        LettersTabsFragment lettersTabsFragment = this;
        ((FragmentLettersBinding) getBinding()).toolbar.setOnMenuItemClickListener(menuItem -> handleMenuItem(lettersTabsFragment, menuItem));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onViewCreated.
        getPresenter().detachView();
    }

}
