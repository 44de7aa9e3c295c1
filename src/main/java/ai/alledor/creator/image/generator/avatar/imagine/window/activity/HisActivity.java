/*
 * Shows either the history list or the favourites list in one container, chosen by the "type"
 * extra that start writes. 0 gives HisFragment under the history title and 1 gives
 * FavouriteFragment under the tab4 title; any other value leaves the container empty with no title
 * set. Views come from ActivityHisBinding through createBinding. A throttled VIP icon, hidden on
 * resume for VIP users, opens the purchase screen.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseActivity;

import clicks.ViewClicks;

import com.gyf.immersionbar.ImmersionBar;

import app.binding.ActivityHisBinding;

import app.fragment.FavouriteFragment;
import app.fragment.HisFragment;

import java.util.concurrent.TimeUnit;

public class HisActivity extends BaseActivity {
    public ActivityHisBinding binding;
    public int tabIndex = 0;
    public int tabCount = 0;
    public int tabLimit = 4;

    private void onBackClick(View v) {
        this.finish();
    }

    private void onVipClick(Object v) throws Exception {
        BuyGoodsActivity.start(this);
    }

    /**
     * Stores the tab as the "type" extra that initView reads back; DrawerActivity passes 1 for
     * nav_like and 0 for nav_his.
     */
    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, HisActivity.class);
        intent.putExtra("type", tabIndex);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        // 0 supplies no layout id; the content comes from the binding built in createBinding.
        return 0;
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        binding = ActivityHisBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, binding.toolbar);
        ImmersionBar.with(this).navigationBarColor(R.color.bottom_menu_bgdark).init();
        // A missing extra defaults to 0, so a launch without one shows history.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            binding.toolbar.setTitle(R.string.history);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.his_fragment, HisFragment.newInstance()).commit();
        } else if (type == 1) {
            binding.toolbar.setTitle(R.string.tab4);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.his_fragment, FavouriteFragment.newInstance()).commit();
        }


        // throttleFirst lets one click through per second, so a double tap opens the purchase
        // screen once.
        ViewClicks.clicks(binding.viewVip).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            onVipClick(v);
        });

        // The toolbar's navigation icon acts as back and finishes this screen.
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so the VIP icon disappears once the user becomes VIP.
        if (ArtApp.isVipUser()) {
            binding.viewVip.setVisibility(View.GONE);
        } else {
            binding.viewVip.setVisibility(View.VISIBLE);
        }

    }
}
