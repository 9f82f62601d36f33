/*
 * Supplies the pages of a ViewPager, one language fragment per position, with the page count fixed
 * by the caller. FragmentPagerAdapter calls getItem only for a position whose fragment it does not
 * already hold, then keeps that fragment in the FragmentManager, so each case here builds a fresh
 * fragment that loads its own list in onCreateView.
 */
package com.syrino.bestwhatsappstatus.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syrino.bestwhatsappstatus.BanglaFragment;
import com.syrino.bestwhatsappstatus.EnglishFragment;
import com.syrino.bestwhatsappstatus.GujaratiFragment;
import com.syrino.bestwhatsappstatus.HindiFragment;
import com.syrino.bestwhatsappstatus.KannadFragment;
import com.syrino.bestwhatsappstatus.MarathiFragment;
import com.syrino.bestwhatsappstatus.PunjabiFragment;
import com.syrino.bestwhatsappstatus.TamilFragment;
import com.syrino.bestwhatsappstatus.TeluguFragment;

public class StatusPagerAdapter extends FragmentPagerAdapter
{
/**
 * Set once in the constructor and returned unchanged by getCount, so the pager asks getItem only
 * for positions 0 to pageCount minus 1.
 */
int pageCount;
    public StatusPagerAdapter(FragmentManager fm,int pageCount) {
        super( fm );
        this.pageCount=pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions 0 to 8 each map to one fragment; any other position leaves fragment as null.
        // For example, position 3 builds a KannadFragment and position 8 a TeluguFragment.
        switch (position)
        {

            case 0:
                fragment = new HindiFragment();
                break;
            case 1:
                fragment = new GujaratiFragment();
                break;
            case 2:
                fragment = new EnglishFragment();
                break;
            case 3:
                fragment = new KannadFragment();
                break;
            case 4:
                fragment = new BanglaFragment();
                break;
            case 5:
                fragment = new PunjabiFragment();
                break;
            case 6:
                fragment = new MarathiFragment();
                break;
            case 7:
                fragment = new TamilFragment();
                break;
            case 8:
                fragment = new TeluguFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
