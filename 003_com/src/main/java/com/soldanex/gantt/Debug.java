/*
 * Static logging and assertion helpers that print messages to standard output and stack traces
 * through printStackTrace, with public static flags that switch optional output and checks on or
 * off at run time.
 */
package com.soldanex.gantt;

import java.awt.Toolkit;

public class Debug
{
  /**
   * Global switch read by logDebug and assertTrue; while it is false, debug messages and
   * assertion-failure reports are dropped, but assertTrue still returns its result.
   */
  public static boolean DEBUG = false;
  
  public static boolean CHECK_RES_ALLOC = false;
  
  public static boolean CHECK_RES_TASKS = false;
  
  public static boolean CHECK_UNDO = false;
  
  public static void log(Throwable aThrowable)
  {
    if (aThrowable != null) {
      aThrowable.printStackTrace();
    }
  }
  
  public static void log(String aMessage)
  {
    log(aMessage, null);
  }
  
  /**
   * Prints the message before the trace; a null message prints the text null.
   */
  public static void log(String aMessage, Throwable aThrowable)
  {
    System.out.println(aMessage);
    if (aThrowable != null) {
      aThrowable.printStackTrace();
    }
  }
  
  public static void logDebug(String aDebugMessage)
  {
    if (DEBUG) {
      log("Debug: " + aDebugMessage, null);
    }
  }
  
  public static void logDebug(String aDebugMessage, Throwable aThrowable)
  {
    if (DEBUG) {
      log("Debug: " + aDebugMessage, aThrowable);
    }
  }
  
  public static void beep()
  {
    Toolkit.getDefaultToolkit().beep();
  }
  
  public static boolean assertTrue(boolean aCondition)
  {
    return assertTrue(aCondition, null);
  }
  
  /**
   * Returns the condition unchanged so callers can branch on it; on failure, the new exception
   * only supplies a stack trace showing where the check was made.
   */
  public static boolean assertTrue(boolean aCondition, String aMessage)
  {
    if (aCondition) {
      return true;
    }
    if (DEBUG) {
      log(aMessage == null ? "Assertion failed" : "Assertion failed: " + aMessage, new Exception("Assertion failed"));
    }
    return false;
  }
}
