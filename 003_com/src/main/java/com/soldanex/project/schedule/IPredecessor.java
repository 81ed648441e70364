/*
 * Read-only accessors for a dependency: linked id, type, lag and lag format.
 */
package com.soldanex.project.schedule;

public interface IPredecessor
{
    public String getId();
    public int getType();
    public int getLag();
    public int getLagFormat();
}
