/*
 * Checks what MainApplication sets up at start and what its activities do. At start it keeps
 * itself as the static app context, installs the BouncyCastle "BC" provider, has already begun
 * creating the React context, and lists RoomPackage among its React packages. RoomPackage yields
 * exactly one native module and no views, MainActivity shows a ReactRootView for component
 * "fenletro", and both WeChat entry activities pass on their intent and finish.
 */
package com.fenletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.dorraro.RoomPackage;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;
import com.fenletro.wxapi.WXEntryActivity;
import com.fenletro.wxapi.WXPayEntryActivity;

import java.lang.reflect.Field;
import java.security.Security;
import java.util.List;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainApplicationTest {
  private MainApplication app;

  @Before
  public void startApp() {
    // Set before the lazily created application starts, which happens on the next line.
    SoLoader.setInTestMode();
    app = (MainApplication) RuntimeEnvironment.getApplication();
  }

  /**
   * Gives null when the manager's package list holds no RoomPackage.
   */
  private RoomPackage roomPackage() {
    for (ReactPackage p : app.getReactNativeHost().getReactInstanceManager().getPackages()) {
      if (p instanceof RoomPackage) {
        return (RoomPackage) p;
      }
    }
    return null;
  }

  @Test
  public void appStartKeepsContextInstallsBcAndBuildsReactPackages() {
    assertSame(app, MainApplication.getAppContext());
    assertEquals("com.fenletro", app.getPackageName());
    assertTrue(Security.getProvider("BC") instanceof BouncyCastleProvider);
    // Context creation has already begun by the end of application start, before any activity
    // exists.
    assertTrue(app.getReactNativeHost().getReactInstanceManager().hasStartedCreatingInitialContext());
    assertNotNull(roomPackage());
  }

  @Test
  public void roomPackageRegistersDBManagerModule() {
    ReactApplicationContext context = new ReactApplicationContext(app);
    List<NativeModule> modules = roomPackage().createNativeModules(context);
    assertEquals(1, modules.size());
    assertEquals("DBManagerModule", modules.get(0).getName());
    assertTrue(roomPackage().createViewManagers(context).isEmpty());
  }

  @Test
  public void mainActivityShowsReactRootViewOfComponentFenletro() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertTrue(content.getChildAt(0) instanceof ReactRootView);
    // ReactActivity keeps its delegate in the private field mDelegate, so it is read by
    // reflection; renaming that field breaks this test.
    Field delegate = ReactActivity.class.getDeclaredField("mDelegate");
    delegate.setAccessible(true);
    assertEquals("fenletro", ((ReactActivityDelegate) delegate.get(activity)).getMainComponentName());
  }

  @Test
  public void weChatActivitiesHandTheirIntentOnAndFinish() {
    for (Class<? extends Activity> type : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
      // Clears earlier logs so that get(0) below is this activity's own log line.
      ShadowLog.reset();
      Intent intent = new Intent().putExtra("_wxapi_command_type", 5);
      // Only create() runs, so the activity must call finish from onCreate for isFinishing to be
      // true.
      Activity activity = Robolectric.buildActivity(type, intent).create().get();
      assertTrue(activity.isFinishing());
      // The stub WeChatLibModule logs the intent's toString(), which proves the same intent was
      // handed on.
      assertTrue(ShadowLog.getLogsForTag("WeChatLibModule").get(0).msg.contains(intent.toString()));
    }
  }
}
