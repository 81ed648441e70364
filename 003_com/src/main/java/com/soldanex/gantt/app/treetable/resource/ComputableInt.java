/*
 * Immutable integer paired with a flag telling whether it was computed rather than entered.
 */
package com.soldanex.gantt.app.treetable.resource;

public class ComputableInt
{
  public final int value;

  public final boolean computed;


  public ComputableInt(int value, boolean computed)
  {
    this.value = value;
    this.computed = computed;
  }
}
