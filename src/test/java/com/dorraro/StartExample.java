package com.dorraro;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactMethod;
import com.fenletro.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app under Robolectric and does React Native's part, no more: takes DBManagerModule
 * from the app's RoomPackage and calls bridged methods by name off the main thread, printing what
 * each callback receives; then opens MainActivity as the launcher does. Run it with the start
 * command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartExample {

  @Test
  public void start() throws Exception {
    DBManagerModule module = Bridge.start();
    // The device's part: the installed app's signing certificate, and an external storage.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .getInternalMutablePackageInfo("com.fenletro").signatures = new Signature[] {new Signature("30820101")};
    ShadowEnvironment.addExternalDir("sdcard");

    call(module, "curCagetoryDBInsert", "{\"id\":1,\"title\":\"math\",\"total\":40,\"lock\":true}");
    call(module, "curCagetoryGetAll");
    call(module, "curAnswerDBInsert", "{\"id\":7,\"title\":\"1 + 1 = ?\",\"option\":\"[\\\"1\\\",\\\"2\\\"]\",\"correct\":\"2\",\"userid\":3}");
    call(module, "curAnswerDBGetIds", "[7]");
    call(module, "curCollectDBInsert", "{\"id\":7,\"title\":\"1 + 1 = ?\",\"userid\":3}");
    call(module, "curCollectDBGetAll");
    call(module, "curVideoDBInsert", "{\"video_name\":\"lesson 1\",\"video_uri\":\"file:///lesson1.mp4\",\"duration\":600}");
    call(module, "curVideoDBGetAll");
    // A 32-byte secret, the shortest jjwt accepts for HS256; a shorter one would go to the error
    // callback.
    call(module, "generateJwt", "3", "0123456789abcdef0123456789abcdef");
    call(module, "hasManageExternalStoragePermission");

    // The launcher opens MainActivity; React Native hands it to the context when it resumes.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    System.out.println("MainActivity shows " + ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    // The activity is handed over only after setup, as when it resumes.
    Bridge.context.onHostResume(activity);
    module.lockToLandscape();
    System.out.println("lockToLandscape[] -> requestedOrientation " + activity.getRequestedOrientation());
  }

  private static void call(DBManagerModule module, String name, String... args) throws Exception {
    for (Method method : DBManagerModule.class.getMethods()) {
      if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
        List<Object> values = new ArrayList<>(Arrays.asList(args));
        // Runs off the test thread and waits for the callback, as the bridge does.
        Object[] answer = Bridge.call(callback -> {
          values.add(callback);
          try {
            method.invoke(module, values.toArray());
          } catch (ReflectiveOperationException e) {
            // invoke wraps the method's exception, so its cause is passed on to the future.
            throw new RuntimeException(e.getCause());
          }
        });
        System.out.println(name + Arrays.toString(args) + " -> " + Arrays.toString(answer));
      }
    }
  }
}
