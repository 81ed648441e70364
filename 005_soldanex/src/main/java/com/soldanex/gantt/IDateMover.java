/*
 * Shifts dates by a time offset and gives the cursor shown during the move.
 */
package com.soldanex.gantt;

import java.awt.Cursor;

public interface IDateMover {

   public void moveDates(long timeOffset);

   public Cursor getMoveDatesCursor();
}
