package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The autolinked package list that React Native's autolinking writes in a normal build: the core
 * package first; the app appends its own packages to the list it returns.
 */
public class PackageList {
  // No autolinked package here reads the host, so it is not kept.
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  /**
   * Builds a new mutable list on each call, so the caller can append packages without touching
   * another caller's list.
   */
  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
  }
}
