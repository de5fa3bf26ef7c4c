package startup;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

/**
 * Starts the React instance at application start, so the JavaScript context is being created
 * before the first activity attaches to the same manager.
 */
public final class ReactInstanceInitializer {

  private ReactInstanceInitializer() {
  }

  public static void initialize(Context context, ReactInstanceManager reactInstanceManager) {
    // A second call does nothing, because the first one has already started creating the context.
    if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
      reactInstanceManager.createReactContextInBackground();
    }
  }
}
