/*
 * Swaps the process's ActivityThread instrumentation, reached by reflection, for
 * MyInstrumentation, which reports exceptions whose text mentions DeadSystemException as handled.
 * If the reflection fails, the error is printed and the existing instrumentation stays.
 */
package com.lanlaren.app.util;

import android.app.Instrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class InstrumentUtils {

  public static void hookInstrumentation() {
    try {
      MyInstrumentation myInstrumentation = new MyInstrumentation();
      Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
      Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
      Object currentActivityThreadObj = currentActivityThreadMethod.invoke(null);
      Field instrumentationField = currentActivityThreadObj.getClass().getDeclaredField("mInstrumentation");
      instrumentationField.setAccessible(true);
      instrumentationField.set(currentActivityThreadObj, myInstrumentation);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static class MyInstrumentation extends Instrumentation {
    /**
     * Returning true tells the framework the exception was handled. toString includes the class
     * name, so this matches that type, or any message naming it, on the top-level throwable only.
     */
    @Override
    public boolean onException(Object obj, Throwable e) {
      if (e.toString().contains("DeadSystemException")) {
        return true;
      }
      return super.onException(obj, e);
    }
  }
}
