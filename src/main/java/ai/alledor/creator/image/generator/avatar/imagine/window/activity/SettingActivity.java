/*
 * Settings screen that shows the app version and a theme row. Tapping the row opens a radio dialog
 * whose starting option comes from the row text. initialTheme and selectedTheme are shared by the
 * dialog, the radio listener and the OK handler, and use 0 for Light, 1 for Dark and 2 for System
 * default. OK stores and applies a theme only when the choice differs from where the dialog
 * started.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.StateBean;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.binding.SettingsBinding;
import app.util.PreferenceHelper;
import app.util.ScreenUtils;
import app.util.ThemeUtils;

import env.AppMode;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    public SettingsBinding binding;
    public int pageSize = 4;

    public List<StateBean> states = new ArrayList<>();
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        binding = SettingsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ThemeUtils.applyImmersionBarWithTitleBar(this, R.id.toolbar, false, false);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // The version comes from AppMode and is shown after a fixed "Version：" prefix.
        binding.versionTv.setText("Version：" + AppMode.getVersionName());
        setupThemeItem();
    }

    public final void setupThemeItem() {
        // Both indices are reset each time the row is set up; showThemeDialog sets them again
        // before they are used.
        initialTheme = 0;
        selectedTheme = 0;

        // The stored name is shown, with "System" as the default. The dialog preselects what the
        // row shows, which applyTheme keeps in step with each choice.
        String themeName = PreferenceHelper.getStringWithDefault("theme_name_type", "System");
        binding.themeTx.setText(themeName);

        binding.themeLl.setOnClickListener((v) -> {
            showThemeDialog(binding.themeTx.getText().toString(), v);
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Theme index from the row text when the dialog opened: 0 Light, 1 Dark, 2 anything else;
     * applyTheme compares it with selectedTheme.
     */
    public int initialTheme = 0;
    /**
     * Index of the radio choice the user picked, set by onThemeChecked and read by applyTheme.
     */
    public int selectedTheme = 0;

    private void showThemeDialog(String state, View view) {
        Dialog dialog = new Dialog(this.getActivity());
        LayoutInflater inflater = LayoutInflater.from(this.getActivity());
        View layout = inflater.inflate(R.layout.theme_layout, null);
        RadioGroup sort_choices = layout.findViewById(R.id.sort_choices);

        RadioButton button;
        // Only "Dark" and "Light" match exactly; any other text, such as the default "System" or
        // the stored "System default", maps to index 2 and the third radio button.
        if (TextUtils.equals(state, "Dark")) {
            initialTheme = 1;
            button = (RadioButton) sort_choices.getChildAt(1);
        } else if (TextUtils.equals(state, "Light")) {
            initialTheme = 0;
            button = (RadioButton) sort_choices.getChildAt(0);
        } else {
            initialTheme = 2;
            button = (RadioButton) sort_choices.getChildAt(2);
        }
        // The starting choice is also the selected one, so OK without a change stores nothing.
        selectedTheme = initialTheme;
        button.setChecked(true);
        // The listener is attached after the starting button is checked, so that check does not
        // run onThemeChecked.
        sort_choices.setOnCheckedChangeListener((g, o) -> {
            onThemeChecked(g, o);
        });

        layout.findViewById(R.id.sort_cancel).setOnClickListener((v) -> {
            dismissDialog(dialog, v);
        });
        layout.findViewById(R.id.sort_yes).setOnClickListener((v) -> {
            applyTheme(dialog, v);
        });
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_white_8dp_bg);
        // Width is the screen width minus dp_30 on each side; for example 90 px of padding on a
        // 1080 px screen gives 1080 - 180 = 900 px.
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_30);
        int width = ScreenUtils.getScreenWidth();
        width = width - padding * 2;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The dialog always closes; nothing is stored when the pick equals the starting option, for
     * example Dark to Dark.
     */
    private void applyTheme(Dialog dialog, View view) {
        dialog.dismiss();
        if (initialTheme == selectedTheme) {
            return;
        }
        String applyTheme = null;
        // Dark goes through ThemeUtils.setThemeName, Light writes "theme_name" directly, and
        // System default writes no theme name; all three then save "theme_name_type", update the
        // row and apply the theme.
        if (selectedTheme == 1) {
            applyTheme = "Dark";
            ThemeUtils.setThemeName(applyTheme);
        } else if (selectedTheme == 0) {
            applyTheme = "Light";
            PreferenceHelper.putValue("theme_name", applyTheme);
        } else if (selectedTheme == 2) {
            applyTheme = "System default";
        } else {
            // Any index other than 0, 1 or 2 stores and applies nothing.
            return;
        }
        PreferenceHelper.putValue("theme_name_type", applyTheme);
        binding.themeTx.setText(applyTheme);
        ThemeUtils.applyThemeNameType(applyTheme);
    }


    /**
     * a2z maps to 0 (Light), z2a to 1 (Dark), and any other checked id, including -1 when the
     * group is cleared, to 2.
     */
    private void onThemeChecked(RadioGroup group, int checkedId) {
        if (R.id.a2z == checkedId) {
            selectedTheme = 0;
        } else if (R.id.z2a == checkedId) {
            selectedTheme = 1;
        } else {
            selectedTheme = 2;
        }
    }
}
