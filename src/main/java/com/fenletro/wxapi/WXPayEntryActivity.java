/*
 * Hands its launching intent to WeChatLibModule.handleIntent and then closes at once, so no screen
 * is shown.
 */
package com.fenletro.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.wechatlib.WeChatLibModule;

public class WXPayEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WeChatLibModule.handleIntent(getIntent());
        finish();
    }
}
