/*
 * Creates the drag and chart-editing mouse cursors once, when the class loads, from images under
 * cursors/ with fixed hot spots. Paired cursors hold a normal image at index 0 and a
 * "dis_"-prefixed image at index 1, and getCursor picks between them with a boolean. A cursor
 * whose creation throws falls back to the default cursor, so these fields hold that cursor rather
 * than null.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.ImageIcon;

public class Cursors {
	public static Cursor dragSourceCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
	public static Cursor moveChartTimeCursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
	public static Cursor completionCursor = createCursor("percentcursor.png", new Point(21, 12));
	
	public static Cursor[] moveStartCursor = createCursors("movestart.png", new Point(1, 5));
	public static Cursor[] moveEndCursor = createCursors("moveend.png", new Point(9, 5));
	public static Cursor[] moveStartEndCursor = createCursors("movestartend.png", new Point(10, 5));
	public static Cursor[] addConstraintCursor = createCursors("addconstraint.png", new Point(18, 4));
	public static Cursor[] changeParentCursor = createCursors("changeparent.png", new Point(4, 7));
	public static Cursor[] reorderCursor = createCursors("reorder.png", new Point(5, 6));
	public static Cursor dropNotAvailableCursor = createCursor("nodrag.png", new Point(7, 7));
	
	public static Cursor[] resourceCursor = createCursors("resource.png", new Point(4, 6));
	
	private static Cursor[] createCursors(String cursorName, Point hotSpot) {
		// The index order matters: getCursor returns element 0 when available and element 1
		// otherwise.
		Cursor[] res = new Cursor[2];
		res[0] = createCursor(cursorName, hotSpot);
		res[1] = createCursor("dis_" + cursorName, hotSpot);
		return res;
	}
	
	private static Cursor createCursor(String cursorName, Point hotSpot) {
		Cursor cursor = null;
		try {
			ImageIcon ii = WDUtil.getIcon("cursors/" + cursorName);
			cursor = Toolkit.getDefaultToolkit().createCustomCursor(ii.getImage(), hotSpot, cursorName);
		} catch (Exception e) {
			cursor = Cursor.getDefaultCursor();
			e.printStackTrace();
		}
		return cursor;
	}
	
	/**
	 * Convenient way to retrieve relevant cursor.
	 * @param cursors
	 * @param available, implies which array element should be retrieved.
	 * @return cursor.
	 */
	public static Cursor getCursor(Cursor[] cursors, boolean available) {
		return cursors[(available ? 0 : 1)];
	}
}
