/*
 * Feeds ViewPager2 pages from a caller-supplied list of fragments. Position n returns the n-th
 * fragment, and the page count is the list size.
 */
package com.belnorex.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages from a fixed list of fragments.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Starts empty, so getItemCount returns 0 until setFragments is called.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    public void setFragments(List<Fragment> fragments) {
        // Keeps the caller's list by reference, so changes to it later change what createFragment
        // and getItemCount see.
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
