package com.soldanex.gantt;

/**
 * Filter that can be used to exclude some tasks or milestones.
 */
public interface INodeFilter {

   public boolean accept(TGNode node);
   
   /**
    * True when the filter has no criteria, so every node passes.
    */
   public boolean acceptAll();

   /** 
    * Filter to hide WBS that have no leafs. */
   public boolean isHideEmptyWBS();
}
