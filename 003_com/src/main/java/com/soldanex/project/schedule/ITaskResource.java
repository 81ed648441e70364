/*
 * Reads and writes a unit given as a percentage, work in hours and a work-specified flag, and
 * reads getDn and a modified flag.
 */
package com.soldanex.project.schedule;

public interface ITaskResource
{
    public int getUnit();
    public void setUnit(int percentage);

    public double getWork();
    public void setWork(double hours);

    public boolean isWorkSpecified();
    public void setWorkSpecified(boolean workSpecified);

    public String getDn();
    
    public boolean isModified();
}
