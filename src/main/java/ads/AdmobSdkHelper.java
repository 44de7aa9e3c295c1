/*
 * Starts the Mobile Ads SDK. When logLevel is 2 it first installs a request configuration listing
 * test device ids, then calls initialize and only logs the status once initialization completes.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

import logging.Logger;

public class AdmobSdkHelper {
    public static final String TAG = "AdmobeSdkHelp";

    public static void initializeAds(Context context, int logLevel) {

        if (logLevel == 2){

            List<String> testDeviceIds = Arrays.asList("TEST_DEVICE_ID");

            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();

            // The configuration is global and is set before initialize; any other logLevel leaves
            // the existing configuration as it is.
            MobileAds.setRequestConfiguration(configuration);
        }

        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Logger.debug(TAG, "onInitializationComplete " + initializationStatus.toString());
            }
        });
    }
}
