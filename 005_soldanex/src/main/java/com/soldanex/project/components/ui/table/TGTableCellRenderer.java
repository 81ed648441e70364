/*
 * Colors, bolds and borders cells from row state read from an ITGTableModel, treating every flag
 * as true for other models, then passes the value to setValue. setValue joins arrays with commas
 * and shortens multi-line text to its first line, keeping the full text as tooltip. The number and
 * date renderers here override only setValue and keep this styling.
 */
package com.soldanex.project.components.ui.table;

import com.soldanex.project.components.ui.IView;
import com.soldanex.project.components.ui.UIConstants;

import java.awt.Color;
import java.lang.reflect.Array;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * default table cell renderer for general information of cells.
 *
 */
public class TGTableCellRenderer extends DefaultTableCellRenderer {

	/**
	 * One-pixel empty border for unfocused cells, so text keeps the inset of a focused cell's
	 * one-pixel line border.
	 */
	protected static final Border EMPTY_BORDER = new EmptyBorder(1, 1, 1, 1);

	/**
	 * Creates a new table cell renderer with horizontal alignment "leading".
	 */
	public TGTableCellRenderer() {
		this(SwingConstants.LEADING);
	}

	/**
	 * Creates a new table cell renderer with the given horizontal alignment.
	 * 
	 * @param horizontalAlignment
	 */
	public TGTableCellRenderer(int horizontalAlignment) {
		setHorizontalAlignment(horizontalAlignment);
	}

	/**
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public JComponent getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		boolean rowIsSelected = table.isRowSelected(row);
		TableModel tableModel = table.getModel();
		boolean leaf;
		boolean element;
		boolean editable;

		if (tableModel instanceof ITGTableModel) {
			ITGTableModel resTableModel = (ITGTableModel) tableModel;
			editable = resTableModel.isEditable();
			leaf = resTableModel.isLeaf(row);
			element = resTableModel.isValidElement(row);
		} else { //fallback
			editable = true;
			leaf = true;
			element = true;
		}
		// A false model-wide editable flag makes every cell read-only. Only the column is
		// converted to the model index here.
		boolean cellEditable = editable && tableModel.isCellEditable(row, table.convertColumnIndexToModel(column));

		if (rowIsSelected) {
			//checking, if current view has lost focus
			boolean viewIsInactive = false;

			if (table instanceof TGTable) {
				IView currentView = ((TGTable) table).getView();
				// A selected row in a view that has lost focus gets the plain table background.
				viewIsInactive = currentView != null && !currentView.hasFocus();
			}

			//determine color for fore-/ and background
			if(element)
				setForeground(table.getSelectionForeground());
			else
				setForeground(UIConstants.INVALID_ROW_FOREGROUND);
			// Background order: inactive view, then read-only selected cell, then the normal
			// selection color.
			if (viewIsInactive) {
				setBackground(table.getBackground());
			} else if (!cellEditable) {
				setBackground(UIConstants.READONLY_SELECTED_CELL_BACKGROUND_COLOR);
			} else {
				setBackground(table.getSelectionBackground());
			}
		} else {
			if(element)
				setForeground(table.getForeground());
			else 
				setForeground(UIConstants.INVALID_ROW_FOREGROUND);
			setBackground(table.getBackground());
		}

		if (leaf) {
			setFont(UIConstants.DEFAULT_FONT);
		} else {
			setFont(UIConstants.BOLD_FONT);
		}

		//setting borders
		if (hasFocus && editable) {
			// A focus border is drawn only when the model is editable. Its color tells editable
			// cells from read-only ones.
			Color borderColor;

			if (cellEditable) {
				borderColor = UIConstants.EDITABLE_CELL_BORDER_COLOR;
			} else {
				borderColor = UIConstants.READONLY_CELL_BORDER_COLOR;
			}
			setBorder(BorderFactory.createLineBorder(borderColor));
		} else {
			setBorder(EMPTY_BORDER);
		}

		//setting text
		setValue(value);
		// One instance is reused for every cell, so each property above must be set on every call.
		return this;
	}

	/**
	 * Formats the value object. Sets {@link #setToolTipText(String)} if the
	 * formated string contains '\n'.
	 * 
	 * @param value
	 */
	@Override
	protected void setValue(Object value) {
		String formatedValue = null;
		String toolTip = null;

		if (value == null) {
			formatedValue = ""; // $NON-NLS-1$
		} else {
			// Arrays, including primitive ones, are read reflectively. Null elements leave empty
			// slots, e.g. {"a", null, "b"} gives "a, , b".
			if (value.getClass().isArray()) {
				int arrayLength = Array.getLength(value);
				if (arrayLength == 0) {
					formatedValue = ""; // $NON-NLS-1$
				} else {
					StringBuilder builder = new StringBuilder();
					int i = 0;
					while (i < arrayLength) {
						if (i > 0) {
							builder.append(", "); //$NON-NLS-1$
						}
						Object arrayElement = Array.get(value, i);
						if (arrayElement != null) {
							builder.append(arrayElement);
						}
						i++;
					}
					formatedValue = builder.toString();
				}
			} else {
				formatedValue = value.toString();
				int pos = formatedValue.indexOf('\n');
				// For example, "Line1\nLine2" shows as "Line1 (...)" with the whole string as
				// tooltip.
				if (pos > -1) {
					toolTip = formatedValue;
					formatedValue = formatedValue.substring(0, pos) + " (...)"; // $NON-NLS-1$
				}
			}
		}

		setText(formatedValue);
		// Set on every call, to null when there is no newline, so an earlier cell's tooltip does
		// not remain.
		setToolTipText(toolTip);
	}
}
