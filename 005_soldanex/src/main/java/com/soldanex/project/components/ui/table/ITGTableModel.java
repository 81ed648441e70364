package com.soldanex.project.components.ui.table;

import javax.swing.table.TableModel;

/**
 * a {@link TableModel} that also takes in account if a elements are editable
 * and other fields
 *
 */
public interface ITGTableModel extends TableModel {
	/**
	 * When false, TGTableCellRenderer styles every cell as read-only, whatever isCellEditable
	 * says.
	 */
	boolean isEditable();

	boolean isLeaf(int row);

	boolean isValidElement(int row);
}
