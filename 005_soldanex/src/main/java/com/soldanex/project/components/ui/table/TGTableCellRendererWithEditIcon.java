package com.soldanex.project.components.ui.table;

import com.soldanex.project.components.ui.TGLabelUI;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * special table cell renderer showing a icon for cells, which are editable.
 * 
 *
 */
public class TGTableCellRendererWithEditIcon extends TGTableCellRenderer {

	/**
	 * Null when the resource cannot be loaded. Renderers built with a null icon never change their
	 * icon.
	 */
	public static Icon DEFAULT_ICON;

	static {
		try {
			DEFAULT_ICON = new ImageIcon(TGTableCellRenderer.class.getResource("/com/soldanex/gantt/app/resources/cb.gif"));
		} catch (Exception e) {
			// the icon stays null if the resource cannot be loaded
		}
	}

	/** icon shown on focused editable cells */
	private Icon hintIcon;

	/**
	 * Creates a new TGTableCellRenderer with alignment
	 * <code>SwingConstants.LEADING</code> and a standard icon..
	 */
	public TGTableCellRendererWithEditIcon() {
		this(SwingConstants.LEADING, DEFAULT_ICON);
	}

	/**
	 * Creates a new TGTableCellRenderer with the given alignment and a standard
	 * icon..
	 * 
	 * @param horizontalAlignment
	 */
	public TGTableCellRendererWithEditIcon(int horizontalAlignment) {
		this(horizontalAlignment, DEFAULT_ICON);
	}

	/**
	 * Creates a new TGTableCellRenderer with alignment
	 * <code>SwingConstants.LEADING</code> and the given icon.
	 * 
	 * @param icon
	 */
	public TGTableCellRendererWithEditIcon(Icon icon) {
		this(SwingConstants.LEADING, icon);
	}

	/**
	 * Creates a new TGTableCellRenderer with the given alignment and icon.
	 * 
	 * @param horizontalAlignment
	 * @param icon
	 */
	public TGTableCellRendererWithEditIcon(int horizontalAlignment, Icon icon) {
		super(horizontalAlignment);
		this.hintIcon = icon;

		//place the text in front of the icon:
		setHorizontalTextPosition(SwingConstants.LEADING);
	}

	/**
	 * uses the tg specific label UI
	 * 
	 * @see javax.swing.table.DefaultTableCellRenderer#updateUI()
	 */
	@Override
	public void updateUI() {
		// Replaces the look-and-feel label UI on every UI update, including the first one made by
		// the JLabel constructor.
		setUI(new TGLabelUI());
	}

	/**
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public JComponent getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// The icon depends only on the model's isCellEditable for the focused cell, not on
		// ITGTableModel.isEditable. It is cleared for every other cell because the component is
		// shared.
		if (hintIcon != null) {
			boolean isEditableCell = false;

			if (hasFocus) {
				int modelColumn = table.convertColumnIndexToModel(column);
				isEditableCell = table.getModel().isCellEditable(table.convertRowIndexToModel(row), modelColumn);
			}
			setIcon(isEditableCell ? hintIcon : null);
		}
		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}

}
