package com.soldanex.gantt;

import com.soldanex.gantt.util.Intervals;
import com.soldanex.project.components.IGlobalContext;

/**
 * Context of plot model giving access to some of its data and methods.
 */
public interface ICategoryPlotModel {

   public IGlobalContext getGlobalContext();

   /**
    * Off periods are looked up only for the span between startTime and endTime.
    */
   public Intervals getOffPeriods(long startTime, long endTime);

   public boolean isSelectedNode(TGNode node);
}
