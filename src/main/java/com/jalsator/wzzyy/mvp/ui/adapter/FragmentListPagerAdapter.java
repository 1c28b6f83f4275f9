/*
 * Feeds a ViewPager with pages taken from a caller-held list of Fragment instances, so the pager
 * shows those exact objects instead of building new ones. getCount and getItem read the list.
 * getItemPosition reports a cached fragment's current index, or POSITION_NONE, which makes the
 * pager rebuild that page. instantiateItem then swaps whatever fragment the base class found for
 * the one now in the list, using the FragmentManager given to the constructor. destroyItem does
 * nothing, so pages that scroll away are not detached here.
 */
package com.jalsator.wzzyy.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.jalsator.wzzyy.app.utils.ValidateUtils;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    /**
     * Held by reference, so edits the caller makes to this list are picked up on the next
     * notifyDataSetChanged.
     */
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragmentManager=fm;
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // An empty list, as judged by ValidateUtils, gives a count of 0, so the pager shows no
        // pages.
        if(ValidateUtils.isEmptyCollection(fragments)){
            return 0;
        }
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // 得到缓存的fragment
        Fragment fragment = (Fragment) object;
        // Only a fragment that is both attached and still in the list keeps a position. For
        // example, after the caller removes list entry 1, the old fragment returns POSITION_NONE
        // and the pager instantiates that slot again.
        if (fragment.isAdded() && fragments.contains(fragment)) {
            return fragments.indexOf(fragment);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class returns the fragment the FragmentManager already holds for this slot,
        // which can be a stale one the list no longer contains.
        Fragment fragment=(Fragment)super.instantiateItem(container,position);
        Fragment newFragment=fragments.get(position);
        if (fragment == newFragment) {
            return fragment;
        }else if (newFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!fragments.contains(fragment)) {
                transaction.remove(fragment);
            }
            transaction.show(newFragment);
            transaction.commit();

        } else {
            // The list's fragment is not attached yet, so it is added into the pager's container
            // by view id. commitAllowingStateLoss lets the add go through even after state has
            // been saved.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!fragments.contains(fragment)) {
                transaction.remove(fragment);
            }
            transaction.add(container.getId(), newFragment);
            transaction.commitAllowingStateLoss();

        }
        // The returned object is what the pager later passes to getItemPosition, so it must be the
        // list's fragment for that lookup to find an index.
        return  newFragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
