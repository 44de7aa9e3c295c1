package app.fragment;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.HomeActivity;

import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

/**
 * This shows only the setting_fragment layout. createBinding returns null and every init hook is
 * empty, so nothing is looked up or wired here.
 */
public final class SettingFragment extends BaseFragment<HomeActivity> {
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override // base.BaseFragment
    public ViewBinding createBinding() {
        return null;
    }

    @Override // base.BaseFragment
    public int getLayoutRes() {
        return R.layout.setting_fragment;
    }

    @Override // base.BaseFragment
    public void initData() {
    }

    @Override // base.BaseFragment
    public void initView() {
    }

    @Override // base.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initSettings() {
    }
}
