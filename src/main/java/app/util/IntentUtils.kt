/*
 * Starts other apps through Intents: a browser for a URL, share choosers for a station or for the
 * app, and the Play Store. It also sets the wallpaper and maps a URL to a MIME type. Each method
 * is independent and holds no state. Most catch exceptions and log or drop them, so a failed
 * launch shows nothing to the user. The Play Store helpers first try the market scheme, limited to
 * the Play Store package, and fall back to the web page on play.google.com.
 */
package app.util

import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import logging.Logger
import app.resource.R2

object IntentUtils {
    @JvmStatic
    public fun openInBrowser(context: Context, url: String) {
        try {
            var intent = Intent(Intent.ACTION_VIEW)
            val packageManager = context.packageManager
            val uri = Uri.parse(url)
            intent.setDataAndType(uri, "text/html")
            // Every activity that can view the URL as text/html is listed, and matches whose class
            // name contains BrowserActivity are then targeted explicitly.
            val list = packageManager.queryIntentActivities(intent, 0)

            list?.forEach{
                var name = it.activityInfo.name
                // Each later match overwrites the intent, so the last BrowserActivity found wins.
                // With no match, the implicit text/html intent is started and the system picks a
                // handler.
                if(name.contains("BrowserActivity")){

                    // A null launch intent skips this match and keeps the current intent.
                    intent = packageManager.getLaunchIntentForPackage(it.activityInfo.packageName) ?: return@forEach
                    val cn = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                    intent.action = Intent.ACTION_VIEW
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = cn
                    intent.data = uri

                }
            }

            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.log("openInBrowser:", e.toString())
        }
    }

    /**
     * HomeScreen and LockScreen set one screen's wallpaper; Both sets the home and lock screens together.
     */
    enum class WallpaperTarget {
        HomeScreen,
        LockScreen,
        Both
    }

    /**
     * Set wallpaper into screen based different environment
     */
    @JvmStatic
    public fun setWallpaper(
        context: Context, wallBitmap: Bitmap, setScreen: WallpaperTarget,
        callback: () -> Unit = {}
    ) {
        try {
            var wallpaperManager = WallpaperManager.getInstance(context)
            val isSupported = wallpaperManager.isWallpaperSupported
            // Devices that report no wallpaper support get a long toast and nothing else, and the
            // callback is not run.
            if (!isSupported) {
                Toast.makeText(context, "wallpaper is not supported.", Toast.LENGTH_LONG).show()
                return
            }

            when (setScreen) {
                WallpaperTarget.HomeScreen -> {
                    // The callback runs before setBitmap in every branch, so it is called even if
                    // setting the wallpaper then throws.
                    callback.invoke()
                    // A null crop hint uses the whole bitmap, false turns off backup of the
                    // wallpaper, and the flag picks the screen.
                    wallpaperManager.setBitmap(wallBitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                }
                WallpaperTarget.LockScreen -> {
                    callback.invoke()
                    wallpaperManager.setBitmap(wallBitmap, null, false, WallpaperManager.FLAG_LOCK);
                }
                WallpaperTarget.Both -> {
                    callback.invoke()
                    // OR-ing both flags updates the home and lock screens in a single call.
                    wallpaperManager.setBitmap(wallBitmap, null, false, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK);
                }
            }
        } catch (e: Exception) {
            Logger.log("setWallpaper:", e.toString())
        }
    }

    @JvmStatic
    public fun saveFile(cxt: Context, file_path: String) {
    }
    @JvmStatic
    public fun shareStation(activity: Activity, url: String, stationName: String) {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        var res = activity.resources
        // The share_station string is formatted with the station name and the URL as its two
        // arguments.
        var s = res.getString(R2.String.share_station, stationName, url)
        shareIntent.putExtra(Intent.EXTRA_TEXT, s)

        val intent4 = Intent.createChooser(shareIntent, "Share")
        activity.startActivity(intent4)
    }

    @JvmStatic
    public fun shareApp(context: Context) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        val resources = context.resources
        val app_name = resources.getString(R2.String.app_name)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, app_name)
        val url =
            "https://play.google.com/store/apps/details?id=" + context.packageName + "&referrer=utm_source%3Duser_share"
        val resources1 = context.resources
        val str = resources1.getString(R2.String.share_content, app_name, url)
        sendIntent.putExtra(Intent.EXTRA_TEXT, str)
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                context.resources.getText(R2.String.share_app)
            )
        )
    }

    fun getMimeType(url: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        var type: String? = "video/*";
        if (extension != null) {
            type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension)
        }
        return type
    }

    fun openPlayStore(activity: Activity, pkgName: String?) {
        try {
            var intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
            // Limiting the intent to the Play Store package makes the launch throw
            // ActivityNotFoundException when the store is absent, which leads to the web fallback.
            intent.setPackage("com.android.vending")
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                // The web fallback builds its URL from the calling app's package name, and any
                // failure here is silently dropped.
                val str = "https://play.google.com/store/apps/details?id=" + activity.packageName
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(str));
                activity.startActivity(intent)
            } catch (e: Exception) {

            }
        }
    }

    fun openMarket(context: Context) {
        try {
            context.getPackageName()?.apply {
                val marketUri = Uri.parse("market://details?id=" + context.getPackageName())
                val goToMarket = Intent(Intent.ACTION_VIEW, marketUri)
                goToMarket.setPackage("com.android.vending")
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // resolveActivity checks for a handler up front, so a missing store leads to the
                // web page instead of an exception.
                if (goToMarket.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(goToMarket)
                } else {
                    openPlayStoreWeb(context)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including one from startActivity, also ends in the web fallback.
            openPlayStoreWeb(context)
        }
    }

    fun openPlayStoreWeb(context: Context) {
        try {
            val marketUri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())
            val goToMarket = Intent(Intent.ACTION_VIEW, marketUri)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no app can open the web URL either, the method returns without doing anything.
            if (goToMarket.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(goToMarket)
            }
        } catch (ignored: Exception) {
        }

    }
}
