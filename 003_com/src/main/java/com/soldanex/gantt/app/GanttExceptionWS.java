/*
 * Exception for web-service failures; its constructors pass the message, numeric error code and
 * cause straight to GanttChartException. The constants give codes for session, database, XML,
 * script, preferences and file-sharing errors: 10001, then 10010 through 10050 in steps of 10.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttChartException;

/**
 * Exception used by web services.
 */
public class GanttExceptionWS extends GanttChartException {

  public static final int INVALID_SESSION_ID = 10001;
  public static final int DATABASE_ACCESS_ERROR = 10010;
  public static final int XML_ACCESS_ERROR = 10020;
  public static final int SCRIPT_EVALUATION_ERROR = 10030;
  public static final int PREFERENCES_ACCESS_ERROR = 10040;
  public static final int FILE_SHARING_ERROR = 10050;

  public GanttExceptionWS(String message) {
    super(message);
  }

  public GanttExceptionWS(int errorCode, String message) {
    super(errorCode, message);
  }

  public GanttExceptionWS(int errorCode, String message, Throwable cause) {
    super(errorCode, message, cause);
  }

  public GanttExceptionWS(String message, Throwable cause) {
    super(message, cause);
  }

  public GanttExceptionWS(Throwable cause) {
    super(cause);
  }

}
