/*
 * Hosts a ViewPager of child-fragment pages under a TabLayout, both styled from a TabConfig built
 * from the context. onViewReady finds the views, runs the subclass's setupViews, applies the
 * config's colours and gravity, then starts a load. The subclass later passes its tab payloads to
 * setTabs, which builds the pager adapter, links the tabs to it, optionally gives each tab a
 * custom view, and keeps the selected tab's look current through selection and page listeners.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.prefs.ViewIds;
import app.adapter2.SectionsPagerAdapter;
import app.model2.Payload;
import app.model2.TabConfig;
import com.extraplayer.extraplayer.R;

import java.util.ArrayList;

public abstract class TabbedFragment extends ProgressFragment {

    /**
     * Created in onViewReady, so it is null before the view exists; its style, gravity and colours
     * decide how tabs are built and restyled.
     */
    protected TabConfig tabConfig;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    protected abstract void setupViews();

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onViewReady(View rootView) {
        super.onViewReady(rootView);

        tabConfig = new TabConfig(getContext());

        viewPager = (ViewPager) rootView.findViewById(ViewIds.viewPager);
        tabLayout = (TabLayout) rootView.findViewById(ViewIds.tabLayout);

        // Runs once viewPager and tabLayout are found, so getTabLayout works here, and before the
        // config's colours, which replace any background, text or indicator colours set inside it.
        setupViews();

        tabLayout.setBackgroundColor(tabConfig.backgroundColor);
        tabLayout.setTabTextColors(tabConfig.textUnselectedColor, tabConfig.textSelectedColor);
        tabLayout.setSelectedTabIndicatorColor(tabConfig.indicatorColor);

        FloatingActionButton mFloatingActionButton = (FloatingActionButton) rootView.findViewById(ViewIds.fab);

        applyTabsGravity(tabConfig.gravity);
        reload();
    }

    /**
     * Needs the custom view from configureTab: the icon is tinted and scaled by selectedIconScale,
     * and the title is recoloured only in the image-with-text style, where configureTab sets one.
     */
    @SuppressLint("ResourceAsColor")
    protected void applyTabSelectedStyle(int tabPosition) {
        ((ImageView) tabLayout.getTabAt(tabPosition).getCustomView().findViewById(ViewIds.icon)).setColorFilter(tabConfig.iconSelectedColor);
        if (tabConfig.style == TabConfig.TabStyle.TAB_STYLE_IMAGE_WITH_TEXT) {
            ((TextView) tabLayout.getTabAt(tabPosition).getCustomView().findViewById(ViewIds.title)).setTextColor(tabConfig.textSelectedColor);
        }
        tabLayout.getTabAt(tabPosition).getCustomView().findViewById(ViewIds.icon).setScaleY(tabConfig.selectedIconScale);
        tabLayout.getTabAt(tabPosition).getCustomView().findViewById(ViewIds.icon).setScaleX(tabConfig.selectedIconScale);
    }

    @SuppressLint("ResourceAsColor")
    protected void applyTabUnselectedStyle(int tabPosition) {
        ((ImageView) tabLayout.getTabAt(tabPosition).getCustomView().findViewById(ViewIds.icon)).setColorFilter(tabConfig.iconUnselectedColor);
        if (tabConfig.style == TabConfig.TabStyle.TAB_STYLE_IMAGE_WITH_TEXT) {
            ((TextView) tabLayout.getTabAt(tabPosition).getCustomView().findViewById(ViewIds.title)).setTextColor(tabConfig.textUnselectedColor);
        }
        tabLayout.getTabAt(tabPosition).getCustomView().findViewById(ViewIds.icon).setScaleY(1f);
        tabLayout.getTabAt(tabPosition).getCustomView().findViewById(ViewIds.icon).setScaleX(1f);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.tabbed_fragment;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    protected void setTabs(final ArrayList<Payload> tabs) {
        showContent(true);
        // Listeners of an earlier call go; they hold its tab list.
        tabLayout.clearOnTabSelectedListeners();
        viewPager.clearOnPageChangeListeners();

        // Keeps every page but the current one alive: with 4 tabs the limit is 3. With one tab or
        // none the value is 0 or -1, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(tabs.size() - 1);
        // The pages are this fragment's children, so they go with it.
        viewPager.setAdapter(new SectionsPagerAdapter(getChildFragmentManager(), tabs));

        // Rebuilds the tabs from the new adapter, so configureTab below has to come after it, as
        // it looks tabs up by index.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap moves the pager and restyles; a swipe reaches updateTabStyles through
                // onPageSelected below. One change can fire both, which only restyles every tab
                // twice.
                viewPager.setCurrentItem(tab.getPosition());
                updateTabStyles(tab.getPosition(), tabs);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position, tabs);
            }
        });

        for (int i = 0; i < tabs.size(); i++) {
            configureTab(tabs.get(i), i);
        }

        // Selection during setupWithViewPager happened before these listeners were added, and the
        // custom views exist only after the loop, so page 0 is styled here; an empty list has
        // nothing to style.
        if (tabs.size() > 0) {
            updateTabStyles(0, tabs);
        }
    }

    /**
     * Null leaves the layout as inflated. For bottom gravity the cast needs the tab layout's
     * parent to be a RelativeLayout; the tabs are pinned to its bottom and the pager gets new
     * full-size params placing it above them.
     */
    private void applyTabsGravity(TabConfig.TabsGravity tabsGravity) {
        if (tabsGravity == null) {
            return;
        }

        switch (tabsGravity) {
            case TABS_GRAVITY_BOTTOM:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                tabLayout.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams viewPagerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                );
                viewPagerParams.addRule(RelativeLayout.ABOVE, ViewIds.tabLayout);
                viewPager.setLayoutParams(viewPagerParams);
                break;
            default:
                break;
        }
    }

    /**
     * Simple or unset style keeps the text tab setupWithViewPager made. Otherwise a layout gets
     * the payload's icon, plus its name for image-with-text, or createTabView supplies the view;
     * it is then stretched to fill the tab at the payload's index.
     */
    private void configureTab(Payload p, int index) {
        if (tabConfig.style == null || tabConfig.style == TabConfig.TabStyle.TAB_STYLE_SIMPLE) {
            return;
        }

        View tabView = null;
        switch (tabConfig.style) {
            case TAB_STYLE_IMAGE_ONLY:
                tabView = View.inflate(getContext(), R.layout.item_tab_with_image, null);
                ImageView img = tabView.findViewById(ViewIds.icon);
                img.setImageResource(p.getIconResId());
                break;
            case TAB_STYLE_IMAGE_WITH_TEXT:
                tabView = View.inflate(getContext(), R.layout.item_tab_with_image_and_text, null);
                ImageView imageView = tabView.findViewById(ViewIds.icon);
                TextView textView = tabView.findViewById(ViewIds.title);
                imageView.setImageResource(p.getIconResId());
                textView.setText(p.getName());
                break;
            case TAB_STYLE_DIY:
                tabView = createTabView(p);
                break;
            default:
                break;
        }

        if (tabView == null) { //HINT: Some problem with implementation if this occurs
            return;
        }

        tabView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));

        tabLayout.getTabAt(index).setCustomView(tabView);
    }

    private void updateTabStyles(int tabPosition, ArrayList<Payload> payloads) {
        // Simple or unset styles have no custom views to restyle, and do-it-yourself views may
        // have none or no icon.
        if (tabConfig.style == null || tabConfig.style == TabConfig.TabStyle.TAB_STYLE_SIMPLE
                || tabConfig.style == TabConfig.TabStyle.TAB_STYLE_DIY) {
            return;
        }

        // For position 1 of 3 tabs, tabs 0 and 2 get unselected colours and scale 1, and tab 1 the
        // selected colours and scale.
        for (int i = 0; i < payloads.size(); i++) {
            if (i == tabPosition) {
                applyTabSelectedStyle(i);
            } else {
                applyTabUnselectedStyle(i);
            }
        }
    }

    /**
     * Hook for the do-it-yourself style; the default null makes configureTab leave the tab
     * unchanged.
     */
    protected View createTabView(Payload payload) {
        return null;
    }
}
