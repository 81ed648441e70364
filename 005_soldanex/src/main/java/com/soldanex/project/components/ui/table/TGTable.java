package com.soldanex.project.components.ui.table;

import com.soldanex.project.components.ui.IView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * JTable over an ITGTableModel that listens to its own mouse events for right-click popups. By
 * default only the lead cell can be edited, and long tooltips are wrapped into HTML.
 */
public class TGTable extends JTable implements MouseListener {

	protected IView view;

	/**
	 * Maximum length of a tooltip line before it gets wrapped.
	 */
	protected static final int TOOLTIP_MAX_LINE_LENGTH = 136;

	/**
	 * Number of characters searched for a good break position when a tooltip
	 * line gets wrapped.
	 */
	protected static final int TOOLTIP_MAX_WORD_WRAP_CHARS = 20;

	/**
	 * Should cells be editable only when they have table focus? Default to
	 * <code>true</code>.
	 */
	protected boolean editCellOnlyWhenFocused = true;

	/**
	 * Creates a new TGTable.
	 * 
	 * @param model
	 */
	public TGTable(ITGTableModel model) {
		super(model);
		addMouseListener(this);
		// Editing stops when the table loses focus to another component. Typing that starts an
		// edit hands focus to the editor.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE); //$NON-NLS-1$
		setSurrendersFocusOnKeystroke(true);
	}

	/**
	 * Returns the underlying model but internally casted to
	 * {@link ITGTableModel}
	 * 
	 * @return the table model
	 */
	public ITGTableModel getTGTableModel() {
		// Throws ClassCastException if setModel was later given a model that does not implement
		// ITGTableModel.
		return (ITGTableModel) getModel();
	}

	/**
	 * Sets this table's view. Usually the view is registered in order to
	 * transfer focus information.
	 * 
	 * @param view
	 *            the view to set
	 */
	public void setView(IView view) {
		this.view = view;
	}

	/**
	 * Returns this table's view. Usually the view is registered in order to
	 * transfer focus information.
	 * 
	 * @return the view
	 */
	public IView getView() {
		return view;
	}

	/**
	 * @see javax.swing.JTable#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int row, int column) {
		// With the default setting, a cell must already be the lead of both row and column
		// selection before it can be edited.
		if (editCellOnlyWhenFocused && !cellHasFocus(row, column)) {
			return false;
		}
		return super.isCellEditable(row, column);
	}

	/**
	 * If the cell at <code>row</code> and <code>column</code> has focus return
	 * true, false otherwise.
	 * 
	 * @param row
	 * @param column
	 * @return true if cell has focus, false otherwise.
	 */
	public boolean cellHasFocus(int row, int column) {
		// Compares view indices. A lead index of -1 (nothing selected) never matches a real cell.
		return (selectionModel.getLeadSelectionIndex() == row && columnModel
				.getSelectionModel().getLeadSelectionIndex() == column);

	}

	/**
	 * Stops editing the value of this table. Wrap the stopCellEditing as
	 * cancelCellEditing does.
	 * 
	 * @param cancel -- if the value can't be saved cancel the editing.
	 * 
	 * @return true if the editing was stopped, false otherwise.
	 */
	public boolean stopCellEditing(boolean cancel) {
		// Returns true when no editor is active. If the editor refuses to stop (for example an
		// invalid value) and cancel is set, the edit is discarded and true is returned.
		TableCellEditor editor = getCellEditor();
		if (editor == null) {
			return true;
		}
		boolean stopped = editor.stopCellEditing();
		if (cancel && !stopped) {
			editor.cancelCellEditing();
			return true;
		} else
			return stopped;
	}

	public void cancelCellEditing() {
		TableCellEditor editor = getCellEditor();
		if (editor != null) {
			editor.cancelCellEditing();
		}
	}

	/**
	 * Finds the cell under the mouse and asks its renderer for a tooltip,
	 * with the mouse event translated to the cell's coordinates. If the
	 * renderer has none, {@link #getToolTipText(int, int, Point, TableCellRenderer, Component)}
	 * is asked, and finally the table's own tooltip is used. This method
	 * should not be overridden.
	 */
	@Override
	public final String getToolTipText(MouseEvent event) {
		// MouseEvent.getPoint returns a new Point, so translating p below leaves the event
		// unchanged.
		Point p = event.getPoint();

		String tip = null;
		int hitColumnIndex = columnAtPoint(p);
		int hitRowIndex = rowAtPoint(p);
		if (hitColumnIndex != -1 && hitRowIndex != -1) {
			TableCellRenderer renderer = getCellRenderer(hitRowIndex,
					hitColumnIndex);
			Component component = prepareRenderer(renderer, hitRowIndex,
					hitColumnIndex);

			if (component instanceof JComponent) {
				// Convert the event to the renderer's coordinate system
				Rectangle cellRect = getCellRect(hitRowIndex, hitColumnIndex,
						false);
				// p is in cell coordinates only in this branch. For a non-JComponent renderer the
				// fallback receives table coordinates.
				p.translate(-cellRect.x, -cellRect.y);
				MouseEvent newEvent = new MouseEvent(component, event.getID(),
						event.getWhen(), event.getModifiers(), p.x, p.y,
						event.getClickCount(), event.isPopupTrigger());

				// : We temporarily give the renderer the cell's size and
				// location while asking it for its tooltip.
				int tw = component.getWidth();
				int th = component.getHeight();
				int tx = component.getX();
				int ty = component.getY();

				try {
					component.setSize(cellRect.width, cellRect.height);
					component.setLocation(0, 0);

					tip = ((JComponent) component).getToolTipText(newEvent);
				} finally {
					// : Restore original size & location
					component.setSize(tw, th);
					component.setLocation(tx, ty);
				}

			}

			if (tip == null) {
				// Only asked when the renderer itself gives no tooltip. Its result is returned
				// without another pass through getToolTipString.
				tip = getToolTipText(hitRowIndex, hitColumnIndex, p, renderer,
						component);
				if (tip != null) {
					return tip;
				}
			}
		}

		if (tip == null) {
			tip = getToolTipText();
		}

		// A null or empty tip becomes null, so no tooltip is shown.
		return getToolTipString(tip);
	}

	/**
	 * descendents of this class can override this similarly to <code>getValueAt()</code>
	 * 
	 * @param row
	 * @param column
	 * @param pointInCellCoords point over the cell in coordinates relative to it's upper-left point
	 * @param renderer
	 * @param c can be used when overriding this method. 
	 * 
	 * @return a tooltip or <code>null</code> if no tooltip should be displayed.
	 * 		The tooltip will be limited to an ideal length it is a string.
	 */
	protected String getToolTipText(int row, int column, Point pointInCellCoords,
			TableCellRenderer renderer, Component c) {
		if (c instanceof JLabel) {
			final String resultText = ((JLabel) c).getText();

			if (resultText.indexOf('\n') >= 0) {
				return getToolTipString(resultText);
			} else {
				final TableColumn tableColumn = getColumnModel().getColumn(
						column);

				// the last resort to see if the tip should be shown is to see if
				// the truncated string is really longer than the preferred size
				// of the label, if so, then return the tip, else, return null.
				final Dimension dim = c.getPreferredSize();
				// Equal width also counts: the label needs at least the whole column, so its text
				// is taken as truncated.
				if (dim.width >= tableColumn.getWidth()) {
					return getToolTipString(resultText);
				}
			}
		}

		return null;
	}

	/**
	 * Wraps long lines and converts the text to HTML. If the string begins
	 * with &quot;{@code <html>}&quot; it will be hold as it is, ignoring the
	 * maximum length. Used by methods <code>getToolTipText()</code>.
	 * 
	 * Formatting: <br>
	 * &lt;br&gt;: line change<br>
	 * &amp;lt;: &lt;<br>
	 * &amp;nbsp;: space character<br>
	 * &amp;amp;: &amp;
	 * 
	 * @param resultText
	 * @return a tooltip or <code>null</code> if no tooltip should be displayed.
	 * 		The tooltip will be limited to an ideal length it is a string.
	 */
	protected String getToolTipString(String resultText) {
		// Precedence is (no newline && shorter than 136) || starts with "<html>". Only those are
		// returned unchanged. Everything else is escaped character by character, and newlines
		// become <br>.
		if (resultText == null || resultText.length() == 0) {
			return null;
		}

		int maxLineLength = TOOLTIP_MAX_LINE_LENGTH;

		if (resultText.indexOf('\n') < 0
				&& resultText.length() < maxLineLength
				|| resultText.startsWith("<html>")) {
			return resultText; // break not needed here
		}

		final StringBuffer resultTextBuffer = new StringBuffer();
		resultTextBuffer.append("<html>"); //open html tag //$NON-NLS-1$

		int i = 0;
		int breakCharsInRow = 0;
		final int length = resultText.length();
		int lastBestBreakPosition = -1;

		while (i < length) {
			char currentChar = resultText.charAt(i);
			String replaceString = getSwingHtmlReplaceChar(currentChar);

			if (currentChar == '\n') {
				// The count covers characters since the last newline or inserted break.
				breakCharsInRow = 0;
			} else {
				breakCharsInRow++;
			}

			// The search runs only when the count hits 116 (136 - 20) exactly. For i = 115 it
			// scans 116..133, or falls back to 135, so a line holds at most 136 characters. If it
			// finds nothing, this line is not wrapped again until the next newline.
			if (breakCharsInRow == maxLineLength - TOOLTIP_MAX_WORD_WRAP_CHARS) {
				lastBestBreakPosition = getBestBreakLocation(resultText, i + 1,
						i + TOOLTIP_MAX_WORD_WRAP_CHARS);
			}

			if (replaceString != null) {
				resultTextBuffer.append(replaceString);
			} else {
				resultTextBuffer.append(currentChar);
			}

			// break the line after the chosen position
			if (i == lastBestBreakPosition) {
				resultTextBuffer.append("<br>"); //line-change //$NON-NLS-1$
				breakCharsInRow = 0;
			}
			i++;
		}

		resultTextBuffer.append("</html>"); //close html tag //$NON-NLS-1$
		return resultTextBuffer.toString();
	}

	/**
	 * Returns the best break location from a given starting point to a given
	 * limit, under the following order of preference: whitespace, other than
	 * alphanumeric char, the limit itself.
	 * 
	 * @return the best position to cut the text from a given starting point
	 *         to a given limit, or -1 if the text should not be cut.
	 */
	protected int getBestBreakLocation(String aString, int aStart, int aLimit) {
		// -1 when the text ends at or before the limit. This also keeps charAt(aLimit) below in
		// range.
		if (aString.length() <= aLimit) {
			return -1; //do not break, if string is less than limit
		}

		if (aStart < 0) {
			aStart = 0;
		}

		//limit result by searching to ideal position with white spaces and non-letter symbols
		int resultPos = -1;
		int resultPriority = -1;
		int searchPos = aStart;
		char currentChar = ' ';

		// The last whitespace in the window wins. Failing that, the last character that is neither
		// letter nor digit wins.
		while (searchPos < aLimit - 1) { // -1: never break last character
			currentChar = aString.charAt(searchPos);
			if (currentChar == '\n') {
				// A newline inside the window will end the line anyway.
				return -1;
			} else if (Character.isWhitespace(currentChar)) {
				resultPos = searchPos;
				resultPriority = 10;
			} else if (resultPriority < 10
					&& !Character.isLetterOrDigit(currentChar)) {
				resultPos = searchPos;
				resultPriority = 5;
			}
			searchPos++;
		}

		if (resultPos == -1) {
			//cut at the limit, if neither it nor the next char is a newline character.
			currentChar = aString.charAt(aLimit);
			// Cutting right before a newline would leave an empty line.
			if (currentChar != '\n' && (aString.length() <= aLimit + 1
					|| aString.charAt(aLimit + 1) != '\n')) {
				resultPos = aLimit;
			} else {
				return -1;
			}
		}

		return resultPos;
	}

	/**
	 * Returns the HTML replacement of characters that need escaping in a
	 * Swing HTML tooltip, or <code>null</code> if none is needed.
	 */
	private String getSwingHtmlReplaceChar(char currentChar) {
		switch (currentChar) {
		case ' ':
			// Spaces become &nbsp; so that HTML does not collapse runs of spaces. Only these four
			// characters are escaped.
			return "&nbsp;"; //non-breaking space //$NON-NLS-1$
		case '\n':
			return "<br>"; //line-change //$NON-NLS-1$
		case '<':
			return "&lt;"; //smaller //$NON-NLS-1$
		case '&':
			return "&amp;"; //ampersand //$NON-NLS-1$
		default:
			return null;
		}
	}

	// ------------------------------- MouseListener -------------------------

	/**
	 * descendents of this class can override this. This method is called when a
	 * right-click is done on this table to check if a popup should be displayed
	 * a this point.
	 * 
	 * @return may return <code>null</code>
	 */
	public JPopupMenu getPopupMenuForCurrentSelection(@SuppressWarnings("unused") Point pointerLocation) {
		return null;
	}

	public void mouseClicked(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
	}

	/**
	 * On right-click selects the row under the mouse and shows the popup menu
	 * from {@link #getPopupMenuForCurrentSelection(Point)}, if any.
	 */
	public void mouseReleased(MouseEvent event) {
		// Acts on release of the right button only. Presses and clicks are ignored.
		if (!SwingUtilities.isRightMouseButton(event)) {
			return;
		}

		Point point = event.getPoint();
		int row = rowAtPoint(point);
		if (row < 0) {
			return;
		}
		// Commits the pending edit, or discards it if it cannot be stored, before the selection
		// changes.
		stopCellEditing(true);

		if (!hasFocus()) {
			requestFocus();
		}
		// selects the item under mouse cursor
		if (!isRowSelected(row)) {
			getSelectionModel().setSelectionInterval(row, row);
		}

		Component comp = event.getComponent();
		if (comp == null) {
			comp = this; // fallback, mainly if event is created manually
		}

		// Converts point to screen coordinates in place. The popup itself is placed with the
		// event's component-relative coordinates.
		SwingUtilities.convertPointToScreen(point, comp);
		JPopupMenu popup = getPopupMenuForCurrentSelection(point);

		if (popup != null) {
			popup.show(comp, event.getX(), event.getY());
		}
	}

	public void mouseEntered(MouseEvent event) { // Do nothing
	}

	public void mouseExited(MouseEvent event) { // Do nothing
	}

	/**
	 * Should cells be editable only when they have table focus? Default to
	 * <code>true</code>.
	 * 
	 * @return the editCellOnlyWhenFocused
	 */
	public boolean isEditCellOnlyWhenFocused() {
		return editCellOnlyWhenFocused;
	}

	/**
	 * Should cells be editable only when they have table focus? Default to
	 * <code>true</code>.
	 * 
	 * @param editCellOnlyWhenFocused
	 *            the editCellOnlyWhenFocused to set
	 */
	public void setEditCellOnlyWhenFocused(boolean editCellOnlyWhenFocused) {
		this.editCellOnlyWhenFocused = editCellOnlyWhenFocused;
	}
}
