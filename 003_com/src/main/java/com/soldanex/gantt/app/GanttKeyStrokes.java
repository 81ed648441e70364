/*
 * Central table of the keyboard shortcuts used by the Gantt application, each built once as a
 * shared Swing KeyStroke constant that callers bind into input maps and pass to formatCommand.
 * formatCommand turns a label and a stroke into an HTML tooltip string, with the shortcut shown in
 * small italics after the escaped label. Several commands have alternates, such as ZOOM_IN2 or
 * COLLAPSE3, so one command can be bound to more than one key combination.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.app.ui.WDUtil;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class GanttKeyStrokes {

	public static final KeyStroke DELETE = KeyStroke.getKeyStroke(
			KeyEvent.VK_DELETE, 0);
	public static final KeyStroke COPY = KeyStroke.getKeyStroke(
			KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
	public static final KeyStroke PASTE = KeyStroke.getKeyStroke(
			KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
	public static final KeyStroke SAVE = KeyStroke.getKeyStroke(KeyEvent.VK_S,
			InputEvent.CTRL_DOWN_MASK);
	public static final KeyStroke UNDO = KeyStroke.getKeyStroke(KeyEvent.VK_Z,
			InputEvent.CTRL_DOWN_MASK);
	public static final KeyStroke NEW_TASK = KeyStroke.getKeyStroke(
			KeyEvent.VK_INSERT, 0);
	/**
	 * Same KeyStroke instance as NEW_TASK, so Insert serves both; which command runs depends on
	 * which component's input map binds the stroke.
	 */
	public static final KeyStroke ADD_RESOURCE = NEW_TASK;
	public static final KeyStroke NEW_MILESTONE = KeyStroke.getKeyStroke(
			KeyEvent.VK_INSERT, InputEvent.ALT_DOWN_MASK);
	public static final KeyStroke NEW_WBS = KeyStroke.getKeyStroke(
			KeyEvent.VK_INSERT, InputEvent.CTRL_DOWN_MASK);
	public static final KeyStroke PRINT = KeyStroke.getKeyStroke(KeyEvent.VK_P,
			InputEvent.CTRL_DOWN_MASK);
	
	public static final KeyStroke ZOOM_IN = KeyStroke.getKeyStroke(
			KeyEvent.VK_ADD, InputEvent.CTRL_DOWN_MASK);
	/**
	 * Main-row alternative to the keypad VK_ADD stroke above; the EXPAND and COLLAPSE groups below
	 * pair keypad and main-row keys the same way.
	 */
	public static final KeyStroke ZOOM_IN2 = KeyStroke.getKeyStroke(
			KeyEvent.VK_EQUALS, InputEvent.CTRL_DOWN_MASK + InputEvent.SHIFT_DOWN_MASK);
	public static final KeyStroke ZOOM_OUT = KeyStroke.getKeyStroke(
			KeyEvent.VK_SUBTRACT, InputEvent.CTRL_DOWN_MASK);
	public static final KeyStroke ZOOM_OUT2 = KeyStroke.getKeyStroke(
			KeyEvent.VK_MINUS, InputEvent.CTRL_DOWN_MASK);
	public static final KeyStroke ZOOM_OUT3 = KeyStroke.getKeyStroke(
			KeyEvent.VK_6, InputEvent.CTRL_DOWN_MASK);

	public static final KeyStroke NEXT = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
			InputEvent.ALT_DOWN_MASK);
	public static final KeyStroke PREVIOUS = KeyStroke
			.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.ALT_DOWN_MASK);

	public static final KeyStroke COLUMNS = KeyStroke.getKeyStroke(
			KeyEvent.VK_F3, InputEvent.ALT_DOWN_MASK);
	public static final KeyStroke SHOW_NODE_DETAIL = KeyStroke.getKeyStroke(KeyEvent.VK_F2, InputEvent.SHIFT_DOWN_MASK);
	public static final KeyStroke SCROLL_TO_NODE = KeyStroke.getKeyStroke(KeyEvent.VK_F5, InputEvent.SHIFT_DOWN_MASK + InputEvent.CTRL_DOWN_MASK);
	
	public static final KeyStroke EXPAND = KeyStroke.getKeyStroke(KeyEvent.VK_ADD, InputEvent.ALT_DOWN_MASK + InputEvent.SHIFT_DOWN_MASK);
	public static final KeyStroke EXPAND2 = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.ALT_DOWN_MASK + InputEvent.SHIFT_DOWN_MASK);
	public static final KeyStroke COLLAPSE = KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, InputEvent.ALT_DOWN_MASK + InputEvent.SHIFT_DOWN_MASK);
	public static final KeyStroke COLLAPSE2 = KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, InputEvent.ALT_DOWN_MASK + InputEvent.SHIFT_DOWN_MASK);
	public static final KeyStroke COLLAPSE3 = KeyStroke.getKeyStroke(KeyEvent.VK_6, InputEvent.ALT_DOWN_MASK + InputEvent.SHIFT_DOWN_MASK);
	
	public static final KeyStroke SELECT_UP = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
	public static final KeyStroke SELECT_DOWN = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);
	public static final KeyStroke INDENT = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,
			InputEvent.ALT_DOWN_MASK + InputEvent.SHIFT_DOWN_MASK);
	public static final KeyStroke OUTDENT = KeyStroke
			.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.ALT_DOWN_MASK
					+ InputEvent.SHIFT_DOWN_MASK);
	public static final KeyStroke FIND = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK);
	public static final KeyStroke FIND_NEXT = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
	public static final KeyStroke REPLACE = KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK);
	/**
	 * Press and release of Enter are separate strokes because the last argument is onKeyRelease,
	 * so a binding can react to either phase; the Escape pair below works the same way.
	 */
	public static final KeyStroke OK_PRESSED = KeyStroke.getKeyStroke(
			KeyEvent.VK_ENTER, 0, false);
	public static final KeyStroke OK_RELEASED = KeyStroke.getKeyStroke(
			KeyEvent.VK_ENTER, 0, true);
	public static final KeyStroke CANCEL_PRESSED = KeyStroke.getKeyStroke(
			KeyEvent.VK_ESCAPE, 0, false);
	public static final KeyStroke CANCEL_RELEASED = KeyStroke.getKeyStroke(
			KeyEvent.VK_ESCAPE, 0, true);

	/**
	 * For SAVE the result is the escaped label followed by a small italic hint made of the
	 * modifier text from KeyEvent.getKeyModifiersText, a dash, then the key text for S. A null
	 * stroke returns the label unchanged, without HTML wrapping or escaping.
	 */
	public static String formatCommand(String label, KeyStroke ks) {
		if (ks == null)
			return label;
		StringBuilder sb = new StringBuilder();
		sb.append("<html>");
		// The label is escaped because the result is rendered as Swing HTML, where a character
		// like < would otherwise be read as markup.
		sb.append(WDUtil.swingHtmlEscape(label));
		sb.append(" <font size=-2><i>");
		int modifiers = ks.getModifiers();
		// Strokes with no modifiers, such as DELETE or FIND_NEXT, get no dash prefix.
		if (modifiers > 0) {
			sb.append(KeyEvent.getKeyModifiersText(modifiers));
			sb.append('-');
		}
		int keyCode = ks.getKeyCode();
		// A stroke built from a typed character has no key code, so its character is shown
		// instead.
		if (keyCode != 0)
			sb.append(KeyEvent.getKeyText(keyCode));
		else
			sb.append(ks.getKeyChar());
		sb.append(" </i></font></html>");
		return sb.toString();
	}
}
