/*
 * Shows a two-page ViewPager holding favourites and history fragments, with tabs built by
 * setupWithViewPager and then given custom views. A VIP icon opens the purchase screen, throttled
 * to one tap per second, and onResume hides it for VIP users. Page changes log analytics, and tab
 * selection tells the host HomeActivity to update its title from tabTitles.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.fragment;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.BuyGoodsActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.HomeActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AdAnalytics;

import app.fragment.FavouriteFragment;
import app.fragment.HisFragment;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.concurrent.TimeUnit;

import clicks.ViewClicks;

import base.BaseFragment;
import base.BaseFragmentAdapter;

import androidx.viewbinding.ViewBinding;

public final class LikeFragment extends BaseFragment<HomeActivity> {
    public static String logTag = "HomeFragment";
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public BaseFragmentAdapter<BaseFragment<?>> pagerAdapter;
    /**
     * Starts at 1 to match setCurrentItem(1), the history page.
     */
    public int selectedPage = 1;
    /**
     * Must follow the order in which pages are added, because it is indexed by tab position to set
     * the host's title.
     */
    public int[] tabTitles = new int[]{R.string.tab4,R.string.history };

    public AppCompatImageView vipIcon;

    /**
     * Declared to throw because it is called from the subscribe lambda, which accepts a throwing
     * body.
     */
    private void openBuyGoods(Object object)throws Exception{
        BuyGoodsActivity.start(getContext());
    }

    private void attachTabsIfReady() {
        if (getContext() != null) {
            setupTabLayout();
        }
    }

    public static LikeFragment newInstance() {
        return new LikeFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.like_fragment;
    }

    @Override
    @Nullable
    public ViewBinding createBinding() {
        return null;
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.tb_home_title);
        vipIcon = findViewById(R.id.view_vip);
        // throttleFirst lets the first tap in each one-second window through and drops further
        // taps in that window.
        ViewClicks.clicks(vipIcon).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object -> {
            openBuyGoods(object);
        });
        ImmersionBar.setTitleBar(this.getHostActivity(), toolbar);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.vp_home_pager);
        pagerAdapter = new BaseFragmentAdapter<>(this);
        // The order pages are added fixes their positions: favourites at 0 and history at 1.
        pagerAdapter.addFragment(FavouriteFragment.newInstance(), getResources().getString(R.string.tab4));
        pagerAdapter.addFragment(HisFragment.newInstance(), getResources().getString(R.string.history));
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position != selectedPage) {
                    selectedPage = position;
                }
                try {
                    // Position 0 logs the likes event, and every other position logs the history
                    // event.
                    if (position == 0) {
                        AdAnalytics.getInstance().logEventWithNewUser("like_page_show");
                    } else {
                        AdAnalytics.getInstance().logEventWithNewUser("history_page_show");
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is registered before this call, so the initial page is set with the
        // listener already in place.
        viewPager.setCurrentItem(1);
        tabLayout.post(this::attachTabsIfReady);
    }

    public View createTabView(int position) {
        View v = LayoutInflater.from(getHostActivity()).inflate(R.layout.tab_item, null);
        TextView tvTabText = v.findViewById(R.id.tabtext);
        // The label comes from the adapter's page title for the position, which comes from the
        // strings passed to addFragment.
        tvTabText.setText("" + viewPager.getAdapter().getPageTitle(position));
        return v;
    }


    public void setupTabLayout() {
        // 绑定关联 ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // 循环创建自定义样式Tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }

        // 切换选中样式
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTabText = customView.findViewById(R.id.tabtext);
                tvTabText.setSelected(true);
                ((HomeActivity) getHostActivity()).updateTitle(tabTitles[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTabText = customView.findViewById(R.id.tabtext);
                tvTabText.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重复点击Tab时触发
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a purchase made elsewhere hides the icon when the user
        // returns.
        if (ArtApp.isVipUser()) {
            vipIcon.setVisibility(View.GONE);
        } else {
            vipIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView has assigned viewPager.
        if(viewPager != null)
        viewPager.setAdapter(null);
    }
}
