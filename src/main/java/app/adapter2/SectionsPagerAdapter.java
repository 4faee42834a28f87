/*
 * Feeds a fragment pager with one page per Payload. Each page takes its tab title from the
 * payload's name, and its fragment receives the payload's extras as arguments.
 */
package app.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.model2.Payload;

import java.util.ArrayList;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Payload> pages;

    public SectionsPagerAdapter(FragmentManager fm, ArrayList<Payload> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment target = pages.get(position).getTarget();
        // The extras are attached just before the fragment is handed to the pager.
        target.setArguments(pages.get(position).getExtras());
        return target;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
