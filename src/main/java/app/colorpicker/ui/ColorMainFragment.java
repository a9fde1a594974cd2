/*
 * Hosts three child pages (color wheel, color temperature and monochrome) in a pager whose paging
 * is switched off and which is driven by a three-button tab view. onViewCreated labels the tab
 * buttons and gives each one a listener that moves the pager to page 0, 1 or 2. It then installs a
 * ColorPagerAdapter that hands out the three page fragments created with this fragment. findView
 * caches view lookups by id until onDestroyView empties the cache, and setUserVisibleHint forwards
 * visibility to the page the pager is currently showing.
 */
package app.colorpicker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.ble.ResourceIds;

import androidx.fragment.app.Fragment;

import cn.evmerix.base.view.CustomViewPager;
import cn.jalvilin.lanya.ui.view.tab.TabView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.d.b.i_2;

import java.util.HashMap;

public final class ColorMainFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views. findView creates and fills it lazily, and clearViewCache empties it
     * without discarding it.
     */
    public HashMap viewCache;
    /**
     * The three pages are created once per host and returned by ColorPagerAdapter.getItem for
     * positions 0 to 2, so the pager and setUserVisibleHint refer to the same instances.
     */
    public final ColorPickerFragment colorFragment = new ColorPickerFragment();
    public final ColorTemperatureFragment temperatureFragment = new ColorTemperatureFragment();
    public final MonochromeFragment monochromeFragment = new MonochromeFragment();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.b(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(com.leguangqi.smartled.R.layout.fragment_color_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Labels are set first and listeners after; every lookup of tabView goes through the
        // cache, so only the first one calls findViewById.
        TabView tabView = (TabView) findView(ResourceIds.tabView);
        i_2.a(tabView, "tabView");
        ((RadioButton) tabView.findViewById(ResourceIds.rdLeft)).setText(com.leguangqi.smartled.R.string.color);
        TabView tabView2 = (TabView) findView(ResourceIds.tabView);
        i_2.a(tabView2, "tabView");
        ((RadioButton) tabView2.findViewById(ResourceIds.rdMid)).setText(com.leguangqi.smartled.R.string.colorTemperature);
        TabView tabView3 = (TabView) findView(ResourceIds.tabView);
        i_2.a(tabView3, "tabView");
        ((RadioButton) tabView3.findViewById(ResourceIds.rdRight)).setText(com.leguangqi.smartled.R.string.monochrome);
        TabView tabView4 = (TabView) findView(ResourceIds.tabView);
        i_2.a(tabView4, "tabView");
        ((RadioButton) tabView4.findViewById(ResourceIds.rdLeft)).setOnCheckedChangeListener(new LeftTabCheckListener(this));
        TabView tabView5 = (TabView) findView(ResourceIds.tabView);
        i_2.a(tabView5, "tabView");
        ((RadioButton) tabView5.findViewById(ResourceIds.rdMid)).setOnCheckedChangeListener(new MidTabCheckListener(this));
        TabView tabView6 = (TabView) findView(ResourceIds.tabView);
        i_2.a(tabView6, "tabView");
        ((RadioButton) tabView6.findViewById(ResourceIds.rdRight)).setOnCheckedChangeListener(new RightTabCheckListener(this));
        ((CustomViewPager) findView(ResourceIds.viewPager)).setPagingEnabled(false);
        // With paging switched off just above, page changes come from the tab listeners'
        // setCurrentItem calls.
        CustomViewPager viewPager = (CustomViewPager) findView(ResourceIds.viewPager);
        i_2.a(viewPager, "viewPager");
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new ColorPagerAdapter(this, getChildFragmentManager()));
        ((CustomViewPager) findView(ResourceIds.viewPager)).addOnPageChangeListener(new NoOpPageChangeListener());
        CustomViewPager viewPager2 = (CustomViewPager) findView(ResourceIds.viewPager);
        i_2.a(viewPager2, "viewPager");
        // With three pages, a limit of 3 keeps every page's view alive while another page is
        // shown, so switching tabs does not recreate them.
        viewPager2.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // findView gives null when getView() is null, for example before the view is created, so
        // visibility changes arriving then are dropped.
        if (((CustomViewPager) findView(ResourceIds.viewPager)) != null) {
            CustomViewPager viewPager = (CustomViewPager) findView(ResourceIds.viewPager);
            i_2.a(viewPager, "viewPager");
            // Position 0 goes to colorFragment, 1 to temperatureFragment and 2 to
            // monochromeFragment; any other position is ignored.
            int position = viewPager.getCurrentItem();
            if (position != 0) {
                Fragment page;
                if (position != 1) {
                    if (position != 2) {
                        return;
                    }
                    page = this.monochromeFragment;
                } else {
                    page = this.temperatureFragment;
                }
                page.setUserVisibleHint(isVisibleToUser);
                return;
            }
            this.colorFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    public final ColorPickerFragment getColorFragment() {
        return this.colorFragment;
    }

    public final ColorTemperatureFragment getTemperatureFragment() {
        return this.temperatureFragment;
    }

    public final MonochromeFragment getMonochromeFragment() {
        return this.monochromeFragment;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Checks the cache first. On a miss it searches the root view and stores the result; a null
     * result is stored too, but it is treated as a miss on the next call.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View G = getView();
        if (G == null) {
            // With no root view it returns null without caching anything, so a later call tries
            // again.
            return null;
        }
        view = G.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
