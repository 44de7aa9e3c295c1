/*
 * Stores and applies the app's look. Theme names are kept in preferences through PreferenceHelper,
 * night mode is set on AppCompatDelegate, and the status and navigation bars are styled through
 * ImmersionBar.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.gyf.immersionbar.ImmersionBar;

import app.resource.R2;

public class ThemeUtils
{

    private static final String THEME_NAME_KEY = "theme_name";
    private static final String THEME_NAME_TYPE_KEY = "theme_name_type";

    public static String getThemeNameType(Context context)
    {
        // Falls back to System when nothing is stored, which applyThemeNameType treats as
        // following the system.
        return PreferenceHelper.getStringWithDefault(THEME_NAME_TYPE_KEY, "System");
    }

    public static String getDefaultThemeNameType(Context context)
    {
        // Reads the same key as getThemeNameType; only the fallback text differs.
        return PreferenceHelper.getStringWithDefault(THEME_NAME_TYPE_KEY, "System default");
    }

    public static String getThemeName(Context context)
    {
        // Gives Light when setThemeName has not stored a name.
        return PreferenceHelper.getStringWithDefault(THEME_NAME_KEY, "Light");
    }

    public static int getAppThemeResource(Activity activity)
    {
        // Returns the same style for every activity.
        return R2.Style.MyMaterialTheme;
    }

    public static void applyImmersionBar(Activity window, boolean isDarkFont, boolean
            isBlackNavBar)
    {
        // The options take effect only once init is called at the end of the chain.
        ImmersionBar.with(window)
                .statusBarDarkFont(isDarkFont)
                .navigationBarDarkIcon(isBlackNavBar)
                .navigationBarColor(R2.Color.colorPrimary)
                .autoDarkModeEnable(true)
                .statusBarColor(R2.Color.colorPrimary).init();
    }

    public static void applyImmersionBarWithTitleBar(Activity window, int titleBarId,
                                                  boolean isDarkFont, boolean isBlackNavBar)
    {
        // Same chain as applyImmersionBar, with the view titleBarId kept below the status bar.
        ImmersionBar.with(window)
                .titleBar(titleBarId)
                .statusBarDarkFont(isDarkFont)
                .navigationBarDarkIcon(isBlackNavBar)
                .navigationBarColor(R2.Color.colorPrimary)
                .autoDarkModeEnable(true)
                .statusBarColor(R2.Color.colorPrimary).init();
    }

    public static int getUiMode(Context context)
    {
        // Returns the whole uiMode bitfield; callers mask it, for example with
        // Configuration.UI_MODE_NIGHT_MASK, to read the night setting.
        return context.getResources().getConfiguration().uiMode;
    }

    /**
     * Applies a stored theme_name_type to every screen: "Dark" is night, "Light" is day, and any
     * other name (the defaults "System" and "System default") follows the system.
     */
    public static void applyThemeNameType(String themeNameType)
    {
        if (TextUtils.equals(themeNameType, "Dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (TextUtils.equals(themeNameType, "Light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    public static void setThemeName(String themeName)
    {
        // Writes theme_name only. It neither changes theme_name_type nor calls applyThemeNameType,
        // so nothing on screen changes here.
        PreferenceHelper.putValue(THEME_NAME_KEY, themeName);
    }
}
