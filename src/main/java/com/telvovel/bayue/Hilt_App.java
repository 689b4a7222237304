package com.telvovel.bayue;

import com.common.core.basic.BasicApp;

/**
 * A generated base class for Hilt's application App: it creates the application's component,
 * which the entry points reach through DaggerApp_HiltComponents_SingletonC.of(context).
 */
public abstract class Hilt_App extends BasicApp {
  private final DaggerApp_HiltComponents_SingletonC component =
      DaggerApp_HiltComponents_SingletonC.create();

  public final DaggerApp_HiltComponents_SingletonC generatedComponent() {
    return component;
  }
}
