/*
 * This is the application entry point. At startup it records itself as a global Context. It
 * supplies React Native with a host that loads autolinked packages plus four added ones, and that
 * uses index as the JS entry module. onCreate replaces the BC security provider with BouncyCastle,
 * initializes SoLoader, then hands the React instance manager to ReactInstanceInitializer.
 */
package com.fenletro;

import android.app.Application;
import android.content.Context;

import com.advertise.AdvertisePackage;
import com.alipay.AlipayPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;
import com.dorraro.RoomPackage;

import java.security.Security;
import java.util.List;

import nativemodules.NativeModulesPackage;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import startup.ReactInstanceInitializer;

public class MainApplication extends Application implements ReactApplication {

  /**
   * This is set in onCreate, so getAppContext returns null before the application has been
   * created.
   */
  private static Context appContext;

  // 获取全局 Context
  public static Context getAppContext() {
    return appContext;
  }

  private final ReactNativeHost reactNativeHost =
      new DefaultReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          // Developer support follows BuildConfig.DEBUG, which is false in this release build.
          return BuildConfig.DEBUG;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new PackageList(this).getPackages();
          packages.add(new AlipayPackage());
          packages.add(new AdvertisePackage());
          packages.add(new NativeModulesPackage());
          packages.add(new RoomPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }

        @Override
        protected boolean isNewArchEnabled() {
          return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    appContext = this;
    // Any provider already registered under the name BC is removed first, so addProvider installs
    // this BouncyCastle instance rather than leaving the existing one in place.
    Security.removeProvider("BC");
    Security.addProvider(new BouncyCastleProvider());
    // SoLoader is initialized before the React instance is set up, since that setup loads native
    // libraries.
    SoLoader.init(this, false);
    ReactInstanceInitializer.initialize(this, getReactNativeHost().getReactInstanceManager());
  }
}
