/*
 * A base panel for editing rows that belong to a Gantt node, with a table below add and delete
 * buttons. The constructor stores the chart and the node, then runs init. init calls initTable to
 * set up renderers and editing behaviour, then lays out the buttons and the table. Subclasses
 * provide doAdd and doDelete and may override isUseScrollPane or initTable. stopCellEditing and
 * askStopCellEditing let callers commit or drop an open cell edit before they change the model.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.app.ui.WDCmdButton;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.treetable.DurationRenderer;
import com.soldanex.project.components.ui.table.LeftLineBorder;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;
import com.soldanex.project.components.ui.table.TGTableHeaderRenderer;
import com.soldanex.util.NLSBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

public abstract class TablePanel extends JPanel {

	protected static Icon addIcon = WDUtil.getIcon("table_add.gif");
	protected static Icon deleteIcon = WDUtil.getIcon("table_remove.gif");

	protected AppGanttChart ganttChart;
	protected GanttNode node;
	protected NLSBundle nlsBundle = AppGanttChart.NLS_BUNDLE;

	protected JTable table;
	protected JPanel buttonsPanel;
	protected JButton addButton;
	protected JButton deleteButton;

	/**
	 * init runs here, before any subclass field initializer or constructor body, so overrides of
	 * initTable or isUseScrollPane must not rely on subclass fields.
	 */
	public TablePanel(AppGanttChart ganttChart, GanttNode node) {
		this.ganttChart = ganttChart;
		this.node = node;
		init();
	}

	protected boolean isUseScrollPane() {
		return false;
	}

	protected void init() {
		initTable();
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder());

		// buttons
		buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		addButton = new WDCmdButton(addIcon);
		deleteButton = new WDCmdButton(deleteIcon);

		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doAdd();
			}
		});
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doDelete();
			}
		});
		// Without a chart the buttons keep the default enabled state; with a chart they follow
		// whether it is editable.
		if (ganttChart != null) {
			addButton.setEnabled(ganttChart.isEditable());
			deleteButton.setEnabled(ganttChart.isEditable());
		}

		buttonsPanel.add(addButton);
		buttonsPanel.add(deleteButton);

		add(buttonsPanel, BorderLayout.NORTH);

		LeftLineBorder leftLine = new LeftLineBorder();
		if (isUseScrollPane()) {
			table.setBorder(leftLine);
			table.getTableHeader().setBorder(leftLine);
			// scroll pane
			JScrollPane tableScrollPane = new JScrollPane(table);
			add(tableScrollPane, BorderLayout.CENTER);
		} else {
			// Without a scroll pane, JTable does not place its header itself, so the header is put
			// above the table by hand.
			JPanel p = new JPanel(new BorderLayout());
			p.setBorder(leftLine);
			p.add(table.getTableHeader(), BorderLayout.NORTH);
			p.add(table, BorderLayout.CENTER);
			add(p, BorderLayout.CENTER);
		}
	}

	protected void initTable() {
		initTable(new JTable());
	}

	protected void initTable(JTable table) {
		this.table = table;

		// for editing
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		// Together with the client property above, a keystroke moves focus into the cell editor,
		// and losing focus ends the edit.
		table.setSurrendersFocusOnKeystroke(true);
		table.setDefaultRenderer(Object.class, new TGTableCellRenderer());
		table.setDefaultRenderer(Number.class, new TGTableCellRenderer(
				SwingConstants.RIGHT));
		// Resource cells show the resource as text and its email as a tooltip. A null value clears
		// both, and an empty email gives no tooltip.
		table.setDefaultRenderer(Resource.class, new TGTableCellRenderer() {
			protected void setValue(Object value) {
				if (value == null) {
					setText("");
					setToolTipText(null);
				}
				else {
					String email = ((Resource)value).getEmail();
					if ("".equals(email)) {
						email = null;
					}
					setToolTipText(email);
					setText(value.toString());
				}
			}
		});
		// Reads the date locale from ganttChart to format duration cells, so a chart is needed
		// here.
		table.setDefaultRenderer(TGDuration.class, new DurationRenderer(
				ganttChart.getDateLocale()));

		// header
		JTableHeader tableHeader = table.getTableHeader();
		tableHeader.setReorderingAllowed(false);
		tableHeader.setDefaultRenderer(new TGTableHeaderRenderer(true));

		table.validate();
	}

	/**
	 * Add action.
	 */
	protected abstract void doAdd();

	/**
	 * Delete action.
	 */
	protected abstract void doDelete();

	/**
	 * Stops the edition of the current cell. Display a message if the editing
	 * cannot be stopped.
	 * 
	 * @return true if the cell editing was successfully stopped, false
	 *         otherwise.
	 */
	protected boolean askStopCellEditing() {
		// Calls stopCellEditing without forcing; if the editor rejects its value, the user gets a
		// warning and the edit stays open.
		if (!stopCellEditing(false)) {
			JOptionPane.showMessageDialog(this, nlsBundle
					.getString("invalidValue"), nlsBundle
					.getString("Warning_msg_title"),
					JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Returns true when no edit is open or the edit ended. When the editor refuses its value,
	 * mustContinue true cancels the edit and discards the value, while false returns false and
	 * leaves the edit open.
	 */
	public boolean stopCellEditing(boolean mustContinue) {
		if (table.isEditing()) {
			TableCellEditor editor = table.getCellEditor();
			if (editor != null) {
				if (!editor.stopCellEditing()) {
					if (mustContinue) {
						// stop anyway, discarding the edited value
						editor.cancelCellEditing();
					}
					else {
						return false;
					}
				}
			}
		}
		return true;
	}

	public void selectRow(int index) {
		table.getSelectionModel().setSelectionInterval(index, index);
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		table.setEnabled(enabled);

		addButton.setEnabled(enabled);
		// Delete is enabled only when the panel is enabled and the model has at least one row, so
		// an empty table keeps it disabled.
		deleteButton.setEnabled(enabled && table.getModel().getRowCount() > 0);
	}

	/**
	 * Throws ClassCastException if the table's model is not an AbstractTableModel.
	 */
	public AbstractTableModel getTableModel() {
		return (AbstractTableModel) table.getModel();
	}

}
