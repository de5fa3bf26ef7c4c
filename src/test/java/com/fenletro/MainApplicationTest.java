package com.fenletro;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorraro.RoomPackage;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainApplicationTest {

  @Test
  public void appStartKeepsContextInstallsBcAndBuildsReactPackages() {
    SoLoader.setInTestMode();
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    assertSame(app, MainApplication.getAppContext());
    assertTrue(Security.getProvider("BC") instanceof BouncyCastleProvider);
    boolean hasRoom = false;
    for (ReactPackage p : app.getReactNativeHost().getReactInstanceManager().getPackages()) {
      hasRoom |= p instanceof RoomPackage;
    }
    assertTrue(hasRoom);
  }
}
