package com.soldanex.gantt;

import com.soldanex.project.components.IGlobalContext;

/**
 * Global context extended with the runtime configuration used for the critical path.
 */
public interface IGanttGlobalContext extends IGlobalContext {

   /**
    * Get runtime configuration for critical path computation.
    */
   public CriticalPathRuntimeConf getCriticalPathConf();
}
