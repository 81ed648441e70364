/*
 * Adds a near-critical slack threshold, in hours, to the inherited critical path settings, held as
 * a plain mutable field with no range check.
 */
package com.soldanex.gantt;

import com.soldanex.project.schedule.CriticalPathConf;

/**
 * Critical path configuration with a near-critical slack threshold.
 */


public class CriticalPathRuntimeConf extends CriticalPathConf {

    protected double nearCriticalSlackHours;

    public double getNearCriticalSlackHours() {
        return nearCriticalSlackHours;
    }

    public void setNearCriticalSlackHours(double nearCriticalSlackHours) {
        this.nearCriticalSlackHours = nearCriticalSlackHours;
    }
}
