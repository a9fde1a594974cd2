/*
 * Builds a three-page screen inside a CustomViewPager on which setPagingEnabled(false) is called.
 * The three radio buttons of a TabView each get a listener that jumps to their page. The page
 * fragments are fields created with the host, and the pager adapter hands out those same
 * instances. Views are fetched through findViewCached, which keeps an id-to-view HashMap that
 * onDestroyView clears. setUserVisibleHint passes visibility on to whichever page is current.
 */
package app.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.ble.ResourceIds;
import app.mic.MicrophoneFragment;
import app.music.MusicFragment;

import cn.evmerix.base.view.CustomViewPager;
import cn.jalvilin.lanya.ui.view.tab.TabView;

import com.leguangqi.smartled.R;

import g.d.b.i_2;

import java.util.HashMap;

public final class VoiceMainFragment extends androidx.fragment.app.Fragment {

    /**
     * These three instances live as long as this fragment. VoicePagerAdapter returns them for
     * positions 0, 1 and 2, and setUserVisibleHint forwards to them in the same order.
     */
    public final VoiceFragment voiceModelFragment = new VoiceFragment();
    public final MusicFragment musicFragment = new MusicFragment();
    public final MicrophoneFragment microphoneFragment = new MicrophoneFragment();

    public static final Companion companion = new Companion(null);

    public final VoiceFragment getVoiceModelFragment() {
        return this.voiceModelFragment;
    }

    public final MusicFragment getMusicFragment() {
        return this.musicFragment;
    }

    public final MicrophoneFragment getMicrophoneFragment() {
        return this.microphoneFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared so that lookups after a new view is created do not return views
        // from the destroyed layout.
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.b(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_voice_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The left, middle and right buttons get the three page names. Every lookup goes through
        // the cache, so the TabView is searched for by id only on the first call.
        TabView tabView = (TabView) findViewCached(ResourceIds.tabView);
        i_2.a(tabView, "tabView");
        ((RadioButton) tabView.findViewById(ResourceIds.rdLeft)).setText(R.string.voiceModel);
        TabView tabView2 = (TabView) findViewCached(ResourceIds.tabView);
        i_2.a(tabView2, "tabView");
        ((RadioButton) tabView2.findViewById(ResourceIds.rdMid)).setText(R.string.music);
        TabView tabView3 = (TabView) findViewCached(ResourceIds.tabView);
        i_2.a(tabView3, "tabView");
        ((RadioButton) tabView3.findViewById(ResourceIds.rdRight)).setText(R.string.microphone);
        // When checked, the left, middle and right buttons select pages 0, 1 and 2.
        TabView tabView4 = (TabView) findViewCached(ResourceIds.tabView);
        i_2.a(tabView4, "tabView");
        ((RadioButton) tabView4.findViewById(ResourceIds.rdLeft)).setOnCheckedChangeListener(new PageZeroListener(this));
        TabView tabView5 = (TabView) findViewCached(ResourceIds.tabView);
        i_2.a(tabView5, "tabView");
        ((RadioButton) tabView5.findViewById(ResourceIds.rdMid)).setOnCheckedChangeListener(new PageOneListener(this));
        TabView tabView6 = (TabView) findViewCached(ResourceIds.tabView);
        i_2.a(tabView6, "tabView");
        ((RadioButton) tabView6.findViewById(ResourceIds.rdRight)).setOnCheckedChangeListener(new PageTwoListener(this));
        CustomViewPager customViewPager = (CustomViewPager) findViewCached(ResourceIds.viewPager);
        customViewPager.setPagingEnabled(false);
        androidx.viewpager.widget.ViewPager pager = customViewPager;
        i_2.a(pager, "viewPager");
        // The child fragment manager is used because the pages are nested inside this fragment.
        pager.setAdapter(new VoicePagerAdapter(this, getChildFragmentManager()));
        customViewPager.addOnPageChangeListener(new EmptyPageListener());
        androidx.viewpager.widget.ViewPager offscreenPager = customViewPager;
        i_2.a(offscreenPager, "viewPager");
        // A limit of 3 is at least the page count minus one (2), so all three pages stay created
        // while the user switches between them.
        offscreenPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView has produced a layout, getView is null. findViewCached then returns
        // null, and nothing is forwarded.
        CustomViewPager customViewPager2 = (CustomViewPager) findViewCached(ResourceIds.viewPager);
        if (customViewPager2 != null) {
            CustomViewPager customViewPager = (CustomViewPager) findViewCached(ResourceIds.viewPager);
            androidx.viewpager.widget.ViewPager pager = customViewPager;
            i_2.a(pager, "viewPager");
            // Forward the call to the page that is currently shown
            switch (pager.getCurrentItem()) {
                // Pages 0, 1 and 2 map to the voice, music and microphone fragments, the same
                // order VoicePagerAdapter uses. Any other index is ignored.
                case 0:
                    VoiceFragment voiceFragment = this.voiceModelFragment;
                    voiceFragment.setUserVisibleHint(isVisibleToUser);
                    break;
                case 1:
                    MusicFragment musicFragment = this.musicFragment;
                    musicFragment.setUserVisibleHint(isVisibleToUser);
                    break;
                case 2:
                    MicrophoneFragment microphoneFragment = this.microphoneFragment;
                    microphoneFragment.setUserVisibleHint(isVisibleToUser);
                    break;
            }
        }
    }

    /**
     * Maps a view id to its View. It is created lazily by findViewCached, and clearViewCache
     * empties it rather than discarding it.
     */
    public HashMap viewCache;

    public static final class Companion {

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A miss triggers a fresh search of the current root view. This includes a null stored by
        // an earlier findViewById that found nothing.
        if (view == null) {
            View viewG = getView();
            if (viewG == null) {
                // With no root view yet, nothing is cached, so a later call made after the layout
                // exists can still succeed.
                return null;
            }
            view = viewG.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
