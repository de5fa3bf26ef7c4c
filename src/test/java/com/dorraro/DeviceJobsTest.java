/*
 * Tests the device-facing bridged methods of DBManagerModule: a JWT signed with a caller's secret
 * plus an MD5 of the app's signing certificate, the all-files-access check, the settings screens
 * it opens, and the orientation locks. Robolectric shadows stand in for the device: package
 * signatures, AppOps modes, started activities and the main looper. Methods that need a current
 * Activity get one through Bridge.context.onHostResume. The last test shows what they do without
 * one.
 */
package com.dorraro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DeviceJobsTest {
  private DBManagerModule module;
  /**
   * The same Application that Bridge.start() created; it is read after start so it exists.
   */
  private Application app;

  @Before
  public void startApp() {
    module = Bridge.start();
    app = RuntimeEnvironment.getApplication();
  }

  @Test
  public void generateJwtSignsTokenAndHashesSigningCertificate() throws Exception {
    byte[] cert = {0x30, 0x0a, 0x01, 0x02};
    // The installed package's record is edited in place, so the certificate set here is what the
    // module hashes into answer[2].
    PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.fenletro");
    info.signatures = new Signature[] {new Signature(cert)};
    // 32 ASCII bytes make a 256-bit key, which is enough for jjwt's HMAC-SHA key check; compare
    // "short" below.
    String secret = "0123456789abcdef0123456789abcdef";

    // The expiry window below checks an expiry about 5 s after issue. The lower bound is 4000 ms
    // because JWT exp is stored in whole seconds, which can cut up to 999 ms.
    long before = System.currentTimeMillis();
    Object[] answer = Bridge.call(cb -> module.generateJwt("42", secret, cb));

    assertNull(answer[0]);
    // Parsing fails unless the token is HMAC-signed with exactly these secret bytes and has not
    // yet expired.
    Claims claims = Jwts.parser()
        .verifyWith(Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8)))
        .build().parseSignedClaims((String) answer[1]).getPayload();
    assertEquals("42", claims.get("userid"));
    assertEquals("{}", claims.getSubject());
    long expiry = claims.getExpiration().getTime();
    assertTrue(expiry >= before + 4000 && expiry <= System.currentTimeMillis() + 5000);
    // %032x zero-pads the unsigned digest to 32 hex digits, so a hash with leading zero bytes
    // still matches.
    String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(cert)));
    assertEquals(md5, answer[2]);
  }

  @Test
  public void generateJwtSendsTooShortSecretToErrorCallback() throws Exception {
    // "short" is 5 bytes, or 40 bits, so the key check fails; its message reaches the error
    // argument and the result is null.
    Object[] answer = Bridge.call(cb -> module.generateJwt("42", "short", cb));
    assertTrue(answer[0] instanceof String);
    assertTrue(((String) answer[0]).contains("40 bits which is not secure enough"));
    assertNull(answer[1]);
  }

  @Test
  public void storagePermissionFollowsAllFilesAccess() throws Exception {
    ShadowEnvironment.addExternalDir("sdcard");
    AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
    // The answer follows the AppOps mode: MODE_ALLOWED gives true, and MODE_ERRORED at 377 gives
    // false.
    shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
        app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    assertArrayEquals(new Object[] {null, true},
        Bridge.call(cb -> module.hasManageExternalStoragePermission(cb)));
    shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
        app.getPackageName(), AppOpsManager.MODE_ERRORED);
    assertArrayEquals(new Object[] {null, false},
        Bridge.call(cb -> module.hasManageExternalStoragePermission(cb)));
  }

  @Test
  public void filesSettingsOpensTheAppScreen() {
    // Called on the test thread with no callback; the only result is the activity it starts.
    module.linkToFilesSet();
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, started.getAction());
    assertEquals("package:com.fenletro", started.getDataString());
    // The screen is started from the application context, which Android allows only with
    // FLAG_ACTIVITY_NEW_TASK.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void filesSettingsFallsBackToTheGeneralScreen() {
    // With checkActivities on, starting an intent that nothing resolves throws
    // ActivityNotFoundException. Only the general screen is registered, so the app-specific intent
    // fails and the module falls back to it.
    shadowOf(app).checkActivities(true);
    Intent general = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
    ResolveInfo settings = new ResolveInfo();
    settings.activityInfo = new ActivityInfo();
    settings.activityInfo.packageName = "com.android.settings";
    settings.activityInfo.name = "AllFilesAccess";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(general, settings);

    module.linkToFilesSet();

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, started.getAction());
    assertNull(started.getData());
  }

  @Test
  public void orientationLocksTheCurrentActivity() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Makes the activity the context's current activity, which the orientation and accessibility
    // methods act on.
    Bridge.context.onHostResume(activity);

    // lockToLandscape takes no callback, so the lambda invokes cb itself to complete Bridge.call.
    Bridge.call(cb -> {
      module.lockToLandscape();
      cb.invoke();
    });
    // The orientation only shows after pending main-looper tasks run, so the change is applied on
    // the main thread.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

    Bridge.call(cb -> {
      module.lockToPortrait();
      cb.invoke();
    });
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
  }

  @Test
  public void accessibilitySettingsOpenForResult() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Bridge.context.onHostResume(activity);

    assertArrayEquals(new Object[] {null, ""},
        Bridge.call(cb -> module.requestAccessibilityPermission(cb)));
    org.robolectric.shadows.ShadowActivity.IntentForResult started =
        shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started.intent.getAction());
    // The settings screen is started for a result with request code 101.
    assertEquals(101, started.requestCode);
  }

  @Test
  public void withoutCurrentActivityAccessibilityAnswersErrorAndOrientationDoesNothing()
      throws Exception {
    // No onHostResume happened in this test, so there is no current activity and the error
    // argument is "ERROR".
    assertArrayEquals(new Object[] {"ERROR", null},
        Bridge.call(cb -> module.requestAccessibilityPermission(cb)));
    // Passes as long as lockToLandscape returns without throwing when there is no activity.
    Bridge.call(cb -> {
      module.lockToLandscape();
      cb.invoke();
    });
  }
}
