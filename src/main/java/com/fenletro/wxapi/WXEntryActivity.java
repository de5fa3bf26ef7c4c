/*
 * Passes the intent that launched it to WeChatLibModule.handleIntent, then finishes immediately
 * without showing any UI.
 */
package com.fenletro.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.wechatlib.WeChatLibModule;

public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WeChatLibModule.handleIntent(getIntent());
        finish();
    }
}
