/*
 * Supplies one letters list page per LettersFolder constant, in declaration order. Count, titles
 * and fragments all index LettersFolder.values() by position, so position must lie between zero
 * and count minus one. Titles turn resource ids into text through the resource provider, wrapped
 * as a function.
 */
package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.letters.list.LettersListFragment;
import app.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import letters.folder.LettersFolder;

public final class PagerAdapter extends FragmentPagerAdapter {
   private final ResourceProvider resources;

   public PagerAdapter(ResourceProvider resources, FragmentManager fm) {
      super(fm);
      Intrinsics.checkNotNullParameter(resources, "rm");
      Intrinsics.checkNotNullParameter(fm, "fm");
      this.resources = resources;
   }

   @Override
   public int getCount() {
      return LettersFolder.values().length;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      // A new wrapper is built on each call; getTitle receives it as a function from resource id
      // to string.
      return LettersFolder.values()[position].getTitle(new StringResourceRef(this.resources));
   }

   @Override
   public Fragment getItem(int position) {
      return LettersListFragment.Companion.newInstance(LettersFolder.values()[position]);
   }
}
