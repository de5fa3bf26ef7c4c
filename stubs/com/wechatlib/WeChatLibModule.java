// Stand-in for react-native-wechat-lib's module, which needs WeChat's sign-in and payment SDK
// (not served by any registry here): it only logs the WeChat callback intent it is handed.
package com.wechatlib;

import android.content.Intent;
import android.util.Log;

public class WeChatLibModule {
    private static final String TAG = "WeChatLibModule";

    public static void handleIntent(Intent intent) {
        Log.i(TAG, "handleIntent " + intent);
    }
}
