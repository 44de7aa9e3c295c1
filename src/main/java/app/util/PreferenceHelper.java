/*
 * Reads and writes the app's default SharedPreferences through static methods that share one
 * static preferences field. Each method fills that field from AppContext.context on first use if
 * it is still null, so no setup call is needed. The constructor, reached through getInstance,
 * fills it too. Readers return a fixed or caller-given default on any exception, such as a type
 * mismatch, and writers drop failures silently. Writes use apply, so in-memory values change at
 * once while the disk write happens later.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import androidx.preference.PreferenceManager;

import java.util.Collections;
import java.util.Set;

import base.AppContext;

/**
 * 使用 SharedPreferences 辅助类,简化 SP 的读与写。
 */
public class PreferenceHelper
{

    /**
     * Null until the first method call or construction; after that, every method reuses the same
     * object.
     */
    public static SharedPreferences preferences;


    public PreferenceHelper()
    {
        // Assigns the shared static field, not an instance field, so the static methods use it
        // whether or not an instance is kept.
        preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
    }

    /**
     * 清空 SharedPreferences 中的全部数据
     */
    public static void clearAll()
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }
            SharedPreferences.Editor editor = preferences.edit();
            // clear removes every key in the default preferences, not only keys written through
            // this class.
            editor.clear();
            editor.apply();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * @param key SharedPreference 的键
     * @return key 对应的 Boolean 值
     */
    public static Boolean getBoolean(String key)
    {
        try
        {
            // Falls back to false for a missing key, a non-boolean value or any other failure.
            return getBooleanWithDefault(key, false);
        }
        catch (Exception e)
        {
            return false;
        }
    }


    /**
     * @param key          SharedPreference 的键
     * @param defaultValue 默认的键值
     * @return key 对应的 Boolean 值
     */
    public static Boolean getBooleanWithDefault(String key, boolean defaultValue)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }
            return preferences.getBoolean(key, defaultValue);
        }
        catch (Exception e)
        {
            // A stored value of another type throws ClassCastException. On any failure this
            // returns defaultValue.
            return defaultValue;
        }
    }

    /**
     * @param key SharedPreference 的键
     * @return key 对应的 Float 值
     */
    public static Float getFloat(String key)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }
            // A missing key and a value of another type both give 0f.
            return preferences.getFloat(key, 0f);
        }
        catch (Exception e)
        {
            return 0f;
        }
    }

    /**
     * @param key SharedPreference 的键
     * @return key 对应的 Int 值
     */
    public static Integer getInt(String key)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }
            // Reading a value stored as a Long, for example, throws ClassCastException and gives
            // 0, the same as a missing key.
            return preferences.getInt(key, 0);
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    public static Integer getIntWithDefault(String key, int defValue)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }
            return preferences.getInt(key, defValue);
        }
        catch (Exception e)
        {
            // On failure this returns defValue.
            return defValue;
        }
    }

    /**
     * @param key SharedPreference 的键
     * @return key 对应的 Long 值
     */
    public static Long getLong(String key)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }
            // putValue stores an Integer as an int, so reading that key here throws and gives 0.
            return preferences.getLong(key, 0l);
        }
        catch (Exception e)
        {
            return 0l;
        }
    }

    /**
     * @param key SharedPreference 的键
     * @return key 对应的 String 值
     */
    public static String getString(String key)
    {
        // A missing key gives an empty string rather than null.
        return getStringWithDefault(key, "");
    }

    /**
     * @param key SharedPreference 的键
     * @param def key 对应的默认值
     * @return key 对应的 String 值
     */
    public static String getStringWithDefault(String key, String def)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }
            return preferences.getString(key, def);
        }
        catch (Exception e)
        {
            // Like the other getters that take a default, a failure here returns the caller's default.
            return def;
        }
    }

    public static Set<String> getStringSet(String key)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }
            // A missing key or a failure gives an immutable empty set, so callers must copy it
            // before adding to it.
            return preferences.getStringSet(key, Collections.<String>emptySet());
        }
        catch (Exception e)
        {
            return Collections.<String>emptySet();
        }
    }


    /**
     * @param key   SharedPreference 的键
     * @param value key 对应的值
     */
    public static void putValue(String key, Object value)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }
            SharedPreferences.Editor editor = preferences.edit();
            // The branch is chosen by the runtime class. String, Integer, Boolean, Float and Long
            // each map to their own put method. A Double such as 3.5 falls to the last branch and
            // is stored as the string 3.5.
            if (value instanceof String)
            {
                editor.putString(key, (String) value);
            }
            else if (value instanceof Integer)
            {
                editor.putInt(key, (int) value);
            }
            else if (value instanceof Boolean)
            {
                editor.putBoolean(key, (boolean) value);
            }
            else if (value instanceof Float)
            {
                editor.putFloat(key, (float) value);
            }
            else if (value instanceof Long)
            {
                editor.putLong(key, (long) value);
            }
            else
            {
                // A null value throws NullPointerException here; it is caught below, so nothing is
                // written for that key.
                editor.putString(key, value.toString());
            }
            // Edits take effect only through apply; without it they are discarded.
            editor.apply();
        }
        catch (Exception e)
        {
        }
    }

    public static void putParcelable(String key, Parcelable value)
    {
    }

    public static PreferenceHelper INSTANCE;

    public static PreferenceHelper getInstance(Context context)
    {
        // The outer test skips locking once an instance exists. The inner test stops two threads
        // that both passed the outer test from each creating one.
        if (INSTANCE == null)
        {
            synchronized (PreferenceHelper.class)
            {
                if (INSTANCE == null)
                    INSTANCE = new PreferenceHelper();
            }
        }
        return INSTANCE;
    }

    /**
     * 删除指定键的数据
     *
     * @param fieldName SharedPreference 的键
     */
    public static void remove(final String fieldName)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }

            SharedPreferences.Editor edit = preferences.edit();
            // Removing a key that is not stored changes nothing.
            edit.remove(fieldName);
            edit.apply();
        }
        catch (Exception e)
        {
        }
    }

    public static void putStringSet(String key, Set<String> stringSet)
    {
        try
        {
            if (null == preferences)
            {
                preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.context);
            }

            SharedPreferences.Editor edit = preferences.edit();
            // Overwrites any earlier value under key, even one of another type.
            edit.putStringSet(key, stringSet);
            edit.apply();
        }
        catch (Exception e)
        {
        }
    }

}
