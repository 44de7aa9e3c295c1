/*
 * Turns ad and app events into Firebase Analytics events through one shared instance. The
 * slot-based methods build names of the form ad_<slot>_<stage>, send an empty Bundle when none is
 * given, and drop any Exception the SDK throws. The general logEvent path removes spaces from the
 * name and lets exceptions reach the caller. The new-user helpers repeat an event under a new_
 * prefix when the stored new_user flag was true at construction. Callers get the object from
 * getInstance, which also sets a user property on first use.
 */
package app.analytics

import android.os.Bundle
import base.AppContext
import app.util.DeviceUtils
import app.util.PreferenceHelper
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The constructor is private, so getInstance is the only way to get an instance.
 */
class AdAnalytics private constructor() {
    val buffer = StringBuilder()
    /**
     * Read once when the instance is built, so a later change to the stored new_user flag is not
     * seen by this instance.
     */
    private val isNewUser = PreferenceHelper.getBooleanWithDefault("new_user", true)
    var enabled = false

    /**
     * For example, slot "splash" sends ad_splash_come. A null bundle becomes an empty one, and any
     * Exception from logging is dropped so the caller's ad flow never fails here.
     */
    @JvmOverloads
    fun logCome(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_come", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * logWithNoNetwork, logWithNoNetwork2 and logWithNoNetwork3 all send the same name,
     * ad_<slot>_with_no_network.
     */
    @JvmOverloads
    fun logWithNoNetwork(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_with_no_network", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logWithNoNetwork2(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_with_no_network", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * logMeetRule, logMeetRule2 and logMeetRule3 all send ad_<slot>_meetrule.
     */
    @JvmOverloads
    fun logMeetRule(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_meetrule", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logWithNoNetwork3(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_with_no_network", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logMeetRule2(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_meetrule", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logMeetRule3(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_meetrule", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * logOpen, logOpen2 and logOpen3 all send ad_<slot>_open.
     */
    @JvmOverloads
    fun logOpen(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_open", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logOpen2(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_open", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logOpen3(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_open", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * Removes every space from the name, so "video start" is sent as videostart. This method has
     * no try block, so SDK exceptions reach the caller, and the same holds for each helper that
     * calls it.
     */
    @JvmOverloads
    fun logEvent(event: String, bundle: Bundle? = null) {
        analytics.logEvent(event.replace(" ", ""), bundle ?: Bundle())
    }

    /**
     * Wraps one string entry in a Bundle, so ("share", "from", "menu") sends event share with
     * from=menu.
     */
    fun logEventWithParam(key: String, name: String, param: String) {
        val bundle = Bundle()
        bundle.putString(name, param)
        logEvent(key, bundle)
    }

    @JvmOverloads
    fun logClick(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_click", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * For a new user this sends two events, key and new_key, and otherwise sends key alone.
     */
    fun logEventWithNewUser(key: String) {
        logEvent(key)
        if (isNewUser) {
            logEvent("new_$key")
        }
    }

    /**
     * Both events are sent with the same Bundle object.
     */
    fun logEventWithNewUser(key: String, value: Bundle) {
        logEvent(key, value)
        if (isNewUser) {
            logEvent("new_$key", value)
        }
    }

    /**
     * Each event gets its own Bundle holding the same single entry.
     */
    fun logEventWithParamAndNewUser(key: String, name: String, param: String) {
        val bundle = Bundle()
        bundle.putString(name, param)
        logEvent(key, bundle)

        if (isNewUser) {
            val newUserBundle = Bundle()
            newUserBundle.putString(name, param)
            logEvent("new_$key", newUserBundle)
        }
    }

    /**
     * Sends adfrom_<adFrom>_click, for example adfrom_home_click.
     */
    @JvmOverloads
    fun logAdFromClick(adFrom: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("adfrom_" + adFrom + "_click", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * Sends only key, never the new_ variant, whatever the flag says.
     */
    fun logEventOnly(key: String, value: Bundle) {
        logEvent(key, value)
    }

    /**
     * Always adds the new_ prefix, without checking isNewUser.
     */
    fun logNewUserEvent(key: String, value: Bundle) {
        logEvent("new_$key", value)
    }

    fun logNewUserEventIfNew(key: String, value: Bundle) {
        if (isNewUser) {
            logEvent("new_$key", value)
        }
    }

    /**
     * The name is built as "ad_from" + adFrom, so "home" gives ad_fromhome_click, which differs
     * from logAdFromClick's adfrom_home_click.
     */
    @JvmOverloads
    fun logAdFromClickAlt(adFrom: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_from" + adFrom + "_click", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * logAdShow and logAdShow2 both send ad_<slot>_adshow.
     */
    @JvmOverloads
    fun logAdShow(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_adshow", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * logClose, logClose2 and logClose3 all send ad_<slot>_close.
     */
    @JvmOverloads
    fun logClose(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_close", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logAdShow2(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_adshow", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logClose2(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_close", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * Appends type to the name, so ("banner", null, "video") gives ad_banner_adshow_video. Because
     * type follows the defaulted bundle, Kotlin callers that skip bundle must pass type by name.
     * Java sees (slot, type) and (slot, bundle, type).
     */
    @JvmOverloads
    fun logAdShowType(slot: String, bundle: Bundle? = null, type: String) {
        try {
            analytics.logEvent("ad_" + slot + "_adshow_" + type, bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logClose3(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_close", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * logWithNetwork, logWithNetwork2 and logWithNetwork3 all send ad_<slot>_with_network.
     */
    @JvmOverloads
    fun logWithNetwork(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_with_network", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    /**
     * logCome2 and logCome3 send the same ad_<slot>_come as logCome.
     */
    @JvmOverloads
    fun logCome2(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_come", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logWithNetwork2(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_with_network", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logCome3(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_come", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    @JvmOverloads
    fun logWithNetwork3(slot: String, bundle: Bundle? = null) {
        try {
            analytics.logEvent("ad_" + slot + "_with_network", bundle ?: Bundle())
        } catch (e: Exception) {
        }
    }

    companion object {
        @Volatile
        private var instance: AdAnalytics? = null

        /**
         * Created when the companion is first initialized, so AppContext.context (the app) must
         * already be set before any AdAnalytics member is touched.
         */
        private var analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.context)

        // Creates the singleton on first use and tags the user with the device's country code.
        @JvmStatic
        fun getInstance(): AdAnalytics {
            // Only the first call creates the instance and sets the user property. Later calls
            // return that same instance without setting the property again.
            if (instance == null) {
                instance = AdAnalytics()
                analytics.setUserProperty("countrycode", DeviceUtils.getCountryCode(AppContext.context))
            }
            return instance!!
        }
    }
}
