package com.soldanex.gantt.app;

import com.soldanex.pe.webservices.gantt.GanttCst;

/**
 * This class defines Gantt related protocol constants.
 * 
 */
public class GanttConstantsWS extends AppGanttConstants 
implements GanttCst {
  /**
   * Not meant to be instantiated; the constants are reached through the type.
   */
  private GanttConstantsWS(){}
}
