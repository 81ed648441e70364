package com.soldanex.project.components.resourceeditor.table.costrate;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.treetable.DateEditor;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDCmdButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.project.components.resourceeditor.CostRate;
import com.soldanex.project.components.resourceeditor.ResourceView;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.DateTableCellRenderer;
import com.soldanex.project.components.ui.table.ITGTableModel;
import com.soldanex.project.components.ui.table.LeftLineBorder;
import com.soldanex.project.components.ui.table.TGTable;
import com.soldanex.project.financial.CostRates;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.financial.ICostRate;
import com.soldanex.project.financial.VariableCost;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Dialog listing the default rate in row 0 and the dated variable rates below it. It can only be
 * edited when editable is set, and OK yields a new CostRates.
 */
@SuppressWarnings("serial")
class CostRatesEditorDialog extends WDDialog implements ActionListener, ListSelectionListener {

	// class attributes
	protected static Icon addIcon = WDUtil.getIcon("table_add.gif");
	protected static Icon deleteIcon = WDUtil.getIcon("table_remove.gif");

	// instance attributes
	protected JTable table;
	protected DateTableCellRenderer dateRenderer;
	protected JPanel buttonsPanel;
	protected JButton addButton;
	protected JButton deleteButton;
	private WDButton okButton;
	private CostRates currentValue;
	private boolean editable;
	private ResourceView resourceView;

	public static CostRatesEditorDialog create(Component renderedComponent) {
		Window owner = SwingUtilities.getWindowAncestor(renderedComponent);
		GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(renderedComponent);
		return new CostRatesEditorDialog(owner, gc);
	}

	protected CostRatesEditorDialog(Window owner, GraphicsConfiguration gc) {
		super(owner, gc);
	}

	/**
	 * Must run before the dialog is shown. value must be non-null, because the TableModel reads
	 * its defaultCost and variableCosts.
	 */
	public void init(CostRates value, boolean editable, ResourceView resourceView) {
		this.currentValue = value;
		this.editable = editable;
		this.resourceView = resourceView;
		TableModel tableModel = new TableModel();
		table = new TGTable(tableModel);
		Locale locale = Workbench.get().getFormatLocale();
		TimeZone timeZone = Workbench.get().getTimeZone();
		FinancialSettings settings = resourceView.getProjectModel().getFinancialSettings();
		dateRenderer = new DateTableCellRenderer(locale, timeZone);
		table.setDefaultRenderer(Date.class, dateRenderer);
		table.setDefaultRenderer(ICostRate.class, new SimpleCostRateRenderer(locale, settings));

		// Editors and the add/delete buttons exist only in editable mode; a read-only dialog
		// offers just OK.
		if (editable) {
			table.setDefaultEditor(Date.class, new DateEditor(locale));
			table.setDefaultEditor(ICostRate.class, new SimpleCostRateEditor(locale, settings));
			// buttons to add and remove rows
			JPanel buttonsPanel = new JPanel();
			buttonsPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			addButton = new WDCmdButton(addIcon);
			deleteButton = new WDCmdButton(deleteIcon);
			// Stays disabled until valueChanged sees a non-empty selection that does not include
			// row 0.
			deleteButton.setEnabled(false);
			addButton.addActionListener(this);
			deleteButton.addActionListener(this);
			buttonsPanel.add(addButton);
			buttonsPanel.add(deleteButton);
			getContentPane().add(buttonsPanel, BorderLayout.NORTH);
			table.getSelectionModel().addListSelectionListener(this);
		}

        LeftLineBorder leftLineBorder = new LeftLineBorder();
        table.setBorder(leftLineBorder);
        table.getTableHeader().setBorder(leftLineBorder);

		JScrollPane scrollPane = new JScrollPane(table);

		scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));
		JPanel panelButtons = new JPanel(new FlowLayout(FlowLayout.CENTER));
		okButton = WDUtil.createOkButton();
		panelButtons.add(okButton);
		okButton.addActionListener(this);
		if (editable) {
			WDButton cancelButton = WDUtil.createCancelButton();
			panelButtons.add(cancelButton);
			cancelButton.addActionListener(this);
		}

		getContentPane().add(panelButtons, BorderLayout.SOUTH);
		getContentPane().add(scrollPane, BorderLayout.CENTER);

		this.setDragHeader(true);
		this.setMaximizable(false);
		this.setResizable(true);

		Dimension scrollableSize = new Dimension(table.getPreferredSize());
		if (editable) {
			// Editable tables get room for at least 5 rows, e.g. 2 rows at a row height of 16
			// still give a viewport 80 px high.
			final int ROWS_MIN = 5;
			if (table.getRowCount() < ROWS_MIN)
				scrollableSize.height = ROWS_MIN * table.getRowHeight();
			scrollableSize.width += 45;
		}
		table.setPreferredScrollableViewportSize(scrollableSize);
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == addButton) {
			getTableModel().addRow();
			return;
		}
		else if (source == deleteButton) {
			int[] selectedRows = table.getSelectedRows();
			getTableModel().deleteRows(selectedRows);
			return;
		}
		else if (source == okButton) {
			// check that no cell editor is active
			TableCellEditor cellEditor = table.getCellEditor();
			// A cell still being edited is committed first. If its input is rejected, the dialog
			// stays open.
			if (cellEditor != null && !cellEditor.stopCellEditing())
				return;

			// check that no date is defined more than once
			VariableCost[] varCosts = getTableModel().vcs.toArray(VariableCost.NO_VARIABLE_COSTS);
			// Sorting puts entries with equal from dates next to each other, which the
			// adjacent-pair check below relies on. The sorted order is also what gets stored.
			Arrays.sort(varCosts);
			for (int i = 0; i < varCosts.length - 1; i++) {
				if (varCosts[i].from.equals(varCosts[i + 1].from)) {
					WDDialog.showMsgDialog(this,
							Workbench.getNLSString("date_defined_more_than_once", dateRenderer.getDateFormat().format(varCosts[i].from)));
					return;
				}
			}

			// update the current value
			currentValue = new CostRates(getTableModel().defaultCostRate, varCosts);
		}
		else {
			// Cancel clears the value, so getSelectedValue returns null and the caller cancels.
			currentValue = null;
		}

		dispose();
	}

	public void valueChanged(ListSelectionEvent e) {
		// cannot do deletion on row 0 => default value
		int[] selectedRows = table.getSelectedRows();
		// Delete is enabled only for a non-empty selection that does not contain the default row.
		boolean isRowIndexGT0 = selectedRows.length > 0;
		if (isRowIndexGT0) {
			for (int rowIdx : selectedRows)
				if (rowIdx == 0) {
					isRowIndexGT0 = false;
					break;
				}
		}
		deleteButton.setEnabled(isRowIndexGT0);
	}

	private TableModel getTableModel() {
		return (TableModel) table.getModel();
	}

	public CostRates getSelectedValue() {
		// A read-only dialog always yields null, whatever button closed it.
		return editable ? currentValue : null;
	}

	/**
	 * Utility class for the internal TableModel used by this dialog.
	 * 
	 * Stores and consistently manages the temporary list of variable rates being edited by the user, which differs from
	 * the cost rates of the original Resource.
	 */
	private class TableModel extends AbstractTableModel implements ITGTableModel {

		/**
		 * Working copy of the rates. Table row 0 is defaultCostRate, and table row i > 0 maps to
		 * vcs.get(i - 1). The current CostRates is not touched until OK.
		 */
		ICostRate defaultCostRate;
		final ArrayList<VariableCost> vcs;
		final String[] colNames;

		TableModel() {
			defaultCostRate = currentValue.defaultCost;
			vcs = new ArrayList<VariableCost>();
			for (VariableCost vc : currentValue.variableCosts) {
				vcs.add(vc);
			}

			FinancialSettings settings = resourceView.getProjectModel().getFinancialSettings();

			String costColumnHeader = AppGanttChart.NLS_BUNDLE.getString("CostRate")
					+ " (" + settings.getCurrencySymbol() + ')';
			colNames = new String[] { AppGanttChart.NLS_BUNDLE.getString("fromDate"), costColumnHeader };
		}

		public String getColumnName(int col) {
			return colNames[col];
		}

		public int getRowCount() {
			// add an extra row for the "default" rate
			return vcs.size() + 1;
		}

		public int getColumnCount() {
			return colNames.length;
		}

		public Class<?> getColumnClass(int col) {
			if (col == 0) {
				return Date.class;
			}
			else if (col == 1) {
				return ICostRate.class;
			}
			return Object.class;
		}

		public Object getValueAt(int row, int col) {
			if (row == 0) {
				// "default" rate can only be shown in 2nd column
				return col == 1 ? defaultCostRate : null;
			}

			if (col == 0) {
				return vcs.get(row - 1).from;
			}
			else if (col == 1) {
				return vcs.get(row - 1).costRate;
			}
			return null;
		}

		public void setValueAt(Object value, int row, int col) {
			if (row == 0) {
				if (col == 1) {
					defaultCostRate = (ICostRate) value;
				}
				return;
			}

			// for a variable rate => can edit both cost rate and effective date
			VariableCost vc = vcs.get(row - 1);
			if (col == 0) {
				// VariableCost entries are replaced, never modified, so the list can share
				// instances with the original CostRates.
				vc = new VariableCost((Date) value, vc.costRate);
			}
			else if (col == 1) {
				vc = new VariableCost(vc.from, (ICostRate) value);
			}
			vcs.set(row - 1, vc);
		}

		public boolean isCellEditable(int row, int col) {
			// for row 0, Date column is not editable: this is
			// the "default" rate without date
			return editable && (row > 0 || col == 1);
		}

		public boolean isEditable() {
			return editable;
		}

		public boolean isLeaf(int row) {
			return true;
		}

		public boolean isValidElement(int row) {
			return true;
		}

		private void deleteRows(int[] selectedRows) {
			if (selectedRows.length > 0) {
				// Sorts the caller's array in place. A selection containing row 0 deletes nothing
				// at all.
				Arrays.sort(selectedRows);
				if (selectedRows[0] == 0) {
					return; // cannot delete 1st row
				}

				// in reverse order to avoid shifting indices
				for (int i = selectedRows.length - 1; i >= 0; i--) {
					// -1 as the index correct for variableCosts is shifted from
					// the index for the UI table
					vcs.remove(selectedRows[i] - 1);
				}
				fireTableRowsDeleted(selectedRows[0], selectedRows[selectedRows.length - 1]);
			}
		}

		/**
		 * Insert a new row after the last variable rate of the table. Add it after the default rate if there were no
		 * variable rates.
		 */
		private void addRow() {
			int row = vcs.size() + 1;
			VariableCost vc = getDefaultVariableCost();
			vcs.add(vc);
			fireTableRowsInserted(row, row);
		}

		private VariableCost getDefaultVariableCost() {
			Workbench wb = Workbench.get();
			GregorianCalendar cal = new GregorianCalendar(wb.getTimeZone(), wb.getFormatLocale());
			CostRate costRate;
			if (vcs.size() > 0) {
				// copy the value from the last one in the table ...
				VariableCost prevVC = vcs.get(vcs.size() - 1);
				// ... but point to a new instance, this way if we cancel this
				// operation the original one won't contain possible modifications
				costRate = ((CostRate) prevVC.costRate).clone();
				// ... and date in the next month
				cal.setTime(prevVC.from);
				// Moves to the first of the following month, e.g. a last rate from 15 March 10:30
				// gives 1 April 00:00. With no variable rates, the new row is dated today at
				// midnight.
				cal.set(Calendar.DAY_OF_MONTH, 1);
				cal.add(Calendar.MONTH, 1);
			}
			else {
				// ... copy the value from the default rate ...
				costRate = ((CostRate) defaultCostRate).clone();
			}
			// set time to midnight
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			return new VariableCost(cal.getTime(), costRate);
		}
	}
}
