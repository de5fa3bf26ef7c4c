package com.dorraro;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;
import com.fenletro.MainApplication;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;

/**
 * Plays React Native's part for a test: starts the app, has the app's own RoomPackage create
 * DBManagerModule, and calls bridged methods on a background thread, as React Native does.
 */
final class Bridge {
  /**
   * Set by start(); tests hand it the current activity through onHostResume.
   */
  static ReactApplicationContext context;

  static DBManagerModule start() {
    // Each test is a fresh process: no database holder survives from an earlier one.
    ChoiceQuestionsInit.answerDB = null;
    CollectsInit.collectDB = null;
    CagetorysInit.CagetorysDB = null;
    VideosInit.VideosDB = null;
    // This comes before getApplication, which under lazy loading creates the app, so the app's
    // start-up finds SoLoader in test mode.
    SoLoader.setInTestMode();
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    context = new ReactApplicationContext(app);
    for (ReactPackage reactPackage : app.getReactNativeHost().getReactInstanceManager().getPackages()) {
      if (reactPackage instanceof RoomPackage) {
        // Only the first module RoomPackage creates is taken.
        return (DBManagerModule) reactPackage.createNativeModules(context).get(0);
      }
    }
    throw new AssertionError("RoomPackage is not registered");
  }

  /** Returns what the callback receives; throws what the method throws. */
  static Object[] call(Consumer<Callback> method) throws Exception {
    CompletableFuture<Object[]> answer = new CompletableFuture<>();
    // A fresh thread for each call, so the method never runs on the test's thread.
    Executors.newSingleThreadExecutor().execute(() -> {
      try {
        method.accept(answer::complete);
      } catch (Throwable t) {
        answer.completeExceptionally(t);
      }
    });
    // Only the first invoke counts. A callback never invoked fails after 10 seconds, and a throw
    // arrives as ExecutionException.
    return answer.get(10, TimeUnit.SECONDS);
  }
}
