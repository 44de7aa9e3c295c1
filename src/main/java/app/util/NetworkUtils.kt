/*
 * Performs a blocking HTTP GET that returns the status code along with the body, answers whether
 * the device has an active network connection, and offers stream, URL and TLS helpers.
 * fetchResponse merges WebView cookies into the request, reads the body through readStream, and
 * reports most failures as code -1. PlatformTrustManager supplies trustAllCertificates, which
 * installs a TLS socket factory on a connection that has not yet connected.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import android.webkit.CookieManager
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object  NetworkUtils{
    fun fetchResponse(url: String?, userAgent: String? = null,cookie:String?=null): Pair<Int, String?> {
        var conn: URLConnection? = null
        var response: String?
        try {
            if (TextUtils.isEmpty(url)) {
                // An empty or null URL returns (-1, null) without opening anything.
                return Pair(-1, null)
            }
            val u = URL(url)
            conn = u.openConnection()

            if (!TextUtils.isEmpty(userAgent)) {
                conn?.addRequestProperty("User-Agent", userAgent)
            }
            try {
                conn?.let {
                    it.connectTimeout = 10000
                    var cookieHeader = try {
                        CookieManager.getInstance().getCookie(url)
                    } catch (e: Exception) {
                        null
                    }
                    if (!TextUtils.isEmpty(cookie)) {
                        // A caller's cookie is appended to the stored one with a separator: stored
                        // a=1 plus b=2 gives a=1; b=2.
                        cookieHeader = if (TextUtils.isEmpty(cookieHeader)) cookie else "$cookieHeader; $cookie"
                    }

                    it.addRequestProperty("Cookie", cookieHeader)
                    CookieManager.getInstance().setAcceptCookie(true);
                    // Setup and connect failures are swallowed here. Reading responseCode below
                    // connects if needed and surfaces any error then.
                    it.connect()
                }
            } catch (e: Exception) {}
            // The cast expects an http or https URL, since HttpsURLConnection is also a subclass
            // of HttpURLConnection.
            val httpConn = conn as HttpURLConnection
            val respCode = httpConn.responseCode
            response = when (respCode) {
                200 -> {
                    val inputStream1 = httpConn.inputStream
                    readStream(inputStream1)
                }
                else -> {
                    // Non-200 codes return the error body when there is one, and otherwise an
                    // empty string, so only the failure paths give a null body.
                    if (null != httpConn.errorStream)
                        readStream(httpConn.errorStream)
                    else
                        ""
                }
            }
            httpConn.disconnect()
            return Pair(respCode, response)
        } catch (t: Throwable) {
            // NullPointerException and IOException become (-1, null). Every other Throwable is
            // rethrown after the connection is disconnected.
            if (t is NullPointerException || t is IOException) {
                t.printStackTrace()
                if (null != conn) {
                    (conn as HttpURLConnection).disconnect()
                }
                return Pair(-1, null)
            } else {
                if (null != conn) {
                    (conn as HttpURLConnection).disconnect()
                }

                throw t
            }
        }
    }

    @JvmStatic
    public fun isNetworkConnected(context: Context): Boolean {
        return isConnected(context)
    }

    public fun isConnected(context: Context): Boolean {
        val info = getActiveNetworkInfo(context)
        return (info != null && info.isConnected)
    }

    public fun getActiveNetworkInfo(context: Context?): NetworkInfo? {
        val networkInfo: NetworkInfo? = null
        // Null is returned when the context or the connectivity service is missing, or when no
        // network is active.
        if (context != null) {
            val cm = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm != null) {
                val activeNetwork = cm.activeNetworkInfo
                return activeNetwork
            }
        }
        return networkInfo
    }


    class PlatformTrustManager : X509TrustManager {
        /**
         * Every check is delegated to the platform default X509 trust
         * manager, built once on first use.
         */
        private val platformTrustManager: X509TrustManager by lazy {
            // Initialising with a null KeyStore makes the factory use the system's default trust
            // store. first() throws if the factory yields no X509 manager.
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(xcs: Array<X509Certificate>, string: String) {
            platformTrustManager.checkClientTrusted(xcs, string)
        }


        override
        fun checkServerTrusted(xcs: Array<X509Certificate>, string: String) {
            platformTrustManager.checkServerTrusted(xcs, string)
        }

        override
        fun getAcceptedIssuers(): Array<X509Certificate> {
            return platformTrustManager.acceptedIssuers
        }
    }
    fun readStream(inputStream: InputStream): String {
        // Reads 32 KiB chunks until read returns -1, skipping zero-length reads, and leaves the
        // stream open for the caller to close.
        val buf = ByteArray(1024 * 32)
        var len: Int
        val outstream = ByteArrayOutputStream()
        do {
            len = inputStream.read(buf)
            if (len > 0) {
                outstream.write(buf, 0, len)
            }
        } while (len >= 0)
        val data = outstream.toByteArray()
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        return String(data)
    }

    fun stripQuery(url: String?): String? {
        var out = url
        if (null != url && url.contains("?")) {
            val index = url.indexOf("?")
            out = url.substring(0, index)
        }
        return out
    }
    fun trustAllCertificates(conn: HttpsURLConnection) {
        //设置hostname校验方法，使用系统默认校验
        conn.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

        // 创建TrustManager
        try {
            // The resulting context trusts exactly what the platform default trust manager trusts,
            // and the hostname verifier set above is the platform default too.
            val xtmArray = arrayOf<TrustManager>(PlatformTrustManager())
            // 初始化SSLContext
            var sslContext: SSLContext? = null
            try {
                sslContext = SSLContext.getInstance("TLS")
                sslContext!!.init(null, xtmArray, SecureRandom())
                // 获取SSLSocketFactory对象
                val ssf = sslContext.socketFactory
                // 设置当前实例使用的SSLSocketFactory
                conn.sslSocketFactory = ssf
            } catch (e: Exception) {
                // If the TLS context cannot be built, the error is printed and the connection
                // keeps its previous socket factory.
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
