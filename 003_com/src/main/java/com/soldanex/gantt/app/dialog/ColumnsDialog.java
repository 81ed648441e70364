/*
 * Shows one check box per tree-table column key so the user can choose which columns the table
 * displays. showDialog positions and opens the dialog. init reads the table's current column keys
 * in view order, and initUI builds the boxes: the current columns come first and are checked, then
 * the other known columns follow, sorted by their localized label, and a separate financial group
 * is added when that module is present. Each box is appended to checkBoxes and its key to columns
 * at the same index. OK walks both lists to apply the checked keys to the chart and save them in
 * the user preferences.
 */
package com.soldanex.gantt.app.dialog;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.treetable.GanttTreeTableModel;
import com.soldanex.gantt.treetable.TGTreeTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog to enable selection of columns to show in the tree table.
 */
public class ColumnsDialog extends WDDialog implements ActionListener {
    /**
     * All three modifier bits combined; isDebug needs every one of them set, not just any one.
     */
    private static final int DEBUG_MODIFIERS_MASK = InputEvent.SHIFT_MASK
            | InputEvent.CTRL_MASK | InputEvent.ALT_MASK;

    /**
     * @param modifiers
     *            modifier bitmask (see {@link InputEvent#getModifiers()})
     * @return true if the following modifiers are pressed: SHIFT_MASK+CTRL_MASK+ALT_MASK.
     */
    public static boolean isDebug(int modifiers) {
        // Masks out other bits, then requires equality with the full mask. SHIFT+CTRL leaves
        // SHIFT|CTRL, which differs from the mask, so the result is false. SHIFT+CTRL+ALT+META
        // keeps the three bits and gives true.
        return (modifiers & DEBUG_MODIFIERS_MASK) == DEBUG_MODIFIERS_MASK;
    }


    private AppGanttChart ganttCtrl;
    /**
     * Column keys of the table as shown when the dialog opened, in view order.
     */
    private String[] currentCols;
    /**
     * Parallel to columns: the box at index i stands for the key at index i, and actionPerformed
     * relies on that alignment.
     */
    private ArrayList<JCheckBox> checkBoxes;
    /**
     * Boxes for the Name and Id keys, linked by a listener in initUI so the user cannot clear
     * both.
     */
    private JCheckBox cbName;
    private JCheckBox cbId;
    private ArrayList<String> columns;

    private WDButton okButton;

    public static void
        showDialog(AppGanttChart ganttCtrl, Component parentComp, Point location, boolean debug)
    {
        // Without a given location, the centre of parentComp on screen is used. A component at
        // (100, 200) sized 400x300 gives (300, 350), which becomes the dialog's top-left corner.
        if (location == null) {
            location = parentComp.getLocationOnScreen();
            location.y += parentComp.getHeight() / 2;
            location.x += parentComp.getWidth() / 2;
        }

        // Screen configuration containing the location, so the dialog opens on the monitor of that
        // point.
        GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(location);
        Window parent = SwingUtilities.getWindowAncestor(parentComp);
        ColumnsDialog dlg = new ColumnsDialog(parent, ganttCtrl, debug, gc);
        dlg.setLocation(location);
        dlg.setVisible(true);
    }

    private ColumnsDialog(Window parent, AppGanttChart ganttCtrl, boolean debug,
            GraphicsConfiguration gc)
    {
        super(parent, gc);
        init(ganttCtrl, debug);
    }

    private void init(AppGanttChart ganttCtrl, boolean debug) {
        this.ganttCtrl = ganttCtrl;
        checkBoxes = new ArrayList<JCheckBox>();
        columns = new ArrayList<String>();

        // get the current view
        GanttTreeTableModel tableModel =
                (GanttTreeTableModel) ganttCtrl.getTreeTable().getModel();
        TGTreeTable treeTable = ganttCtrl.getTreeTable();
        currentCols = new String[tableModel.getColumnCount()];
        // Each view position is translated to a model index before the key is read, so a table
        // whose columns the user reordered yields keys in the order the user sees them.
        for (int i=0; i<currentCols.length; i++) {
            currentCols[i] =
                    tableModel.getColumnKeyName(treeTable.convertColumnIndexToModel(i));
        }

        // Create UI
        initUI(debug);
    }

    private void initUI(boolean debug) {
        JPanel pCenter = new JPanel(new GridLayout(0, 1));
        TitledBorder border = BorderFactory.createTitledBorder((String) null);
        pCenter.setBorder(new CompoundBorder(new EmptyBorder(5, 5, 5, 5), border));

        // Keys currently shown, used for membership tests while adding the remaining and financial
        // boxes.
        HashSet<String> currentSet = new HashSet<String>();
        for (String s : currentCols) currentSet.add(s);

        // filter the list of columns names to show
        HashSet<String> financialColsToFilter = null;
        // With the financial module, these keys are kept out of the main list and shown in their
        // own grouped panel instead. Without it, they stay in the main list when currently shown.
        if (ganttCtrl.getModel().getGlobalContext().hasFinancialModule()) {
            financialColsToFilter = new HashSet<String>();
            financialColsToFilter.add("AdditionalCost");
            financialColsToFilter.add("ActualAdditionalCost");
            financialColsToFilter.add("AdditionalCostDescription");

            financialColsToFilter.add("InitiallyPlannedResourceCostSum");
            financialColsToFilter.add("InitiallyPlannedAdditionalCostSum");
            financialColsToFilter.add("InitiallyPlannedCostSum");
            financialColsToFilter.add("ProjectedResourceCostSum");
            financialColsToFilter.add("ProjectedAdditionalCostSum");
            financialColsToFilter.add("ProjectedCostSum");
            financialColsToFilter.add("ActualResourceCostSum");
            financialColsToFilter.add("ActualAdditionalCostSum");
            financialColsToFilter.add("ActualCostSum");
        }

        // add current columns (except filtered ones)
        for (String col : currentCols) {
            if (financialColsToFilter == null || !financialColsToFilter.contains(col)) {
                // Current columns keep their view order and start checked.
                addCheckBox(col, true, pCenter);
            }
        }

        // add remaining columns
        String[] TABLE_COLUMNS = { "Name", "Id", "StartDate", "EndDate", "Resources",
            "Status", "Work", "Duration", "Progress", "ActualStart",
            "ActualFinish", "ActualWork", "RemainingWork", "Priority", "Deadline",
            "Description", "TotalSlack", "predecessors", "schedulingConstraint" };

        // WorkedHours is offered only with the timesheet module. Its position in the new array
        // does not matter, because the array is sorted next.
        if (ganttCtrl.getModel().getGlobalContext().hasTimesheetModule()) {
            String[] list = new String[TABLE_COLUMNS.length + 1];
            list[0] = "WorkedHours";
            System.arraycopy(TABLE_COLUMNS, 0, list, 1, TABLE_COLUMNS.length);
            TABLE_COLUMNS = list;
        }
        // Orders the columns by their localized label rather than by key, so the order follows the
        // bundle's language.
        Arrays.sort(TABLE_COLUMNS, new Comparator<String>() {
            public int compare(String o1, String o2) {
                String label1 = AppGanttChart.NLS_BUNDLE.getString(o1);
                String label2 = AppGanttChart.NLS_BUNDLE.getString(o2);
                return label1.compareTo(label2);
            }
        });

        for (String col : TABLE_COLUMNS) {
            // Columns already in currentSet were added checked above, so they are skipped here to
            // avoid a second box for the same key.
            addCheckBoxIfNotSelected(col, currentSet, pCenter);
        }

        if (debug) {
            // The Internal Id column is offered only when the caller requested debug mode.
            addCheckBoxIfNotSelected("Internal Id", currentSet, pCenter);
        }

        // layout the columns panes
        JPanel contentPanel;

        if (financialColsToFilter != null) {
            JPanel pFinancetial = new JPanel(new GridLayout(0, 1));
            TitledBorder financialBorder = BorderFactory.createTitledBorder(
                    AppGanttChart.NLS_BUNDLE.getString("financial"));
            pFinancetial.setBorder(financialBorder);

            // Cost sum
            pFinancetial.add(new JLabel(AppGanttChart.NLS_BUNDLE.getString("CostSum")));
            // This overload checks the box when the key is currently shown and indents it 20 px
            // under the group label.
            addCheckBox("InitiallyPlannedCostSum", currentSet, pFinancetial);
            addCheckBox("ProjectedCostSum", currentSet, pFinancetial);
            addCheckBox("ActualCostSum", currentSet, pFinancetial);

            // Resource cost sum
            pFinancetial.add(new JLabel(AppGanttChart.NLS_BUNDLE.getString("ResourceCostSum")));
            addCheckBox("InitiallyPlannedResourceCostSum", currentSet, pFinancetial);
            addCheckBox("ProjectedResourceCostSum", currentSet, pFinancetial);
            addCheckBox("ActualResourceCostSum", currentSet, pFinancetial);

            // Additional cost sum
            pFinancetial.add(new JLabel(AppGanttChart.NLS_BUNDLE.getString("AdditionalCostSum")));
            addCheckBox("InitiallyPlannedAdditionalCostSum", currentSet, pFinancetial);
            addCheckBox("ProjectedAdditionalCostSum", currentSet, pFinancetial);
            addCheckBox("ActualAdditionalCostSum", currentSet, pFinancetial);

            // Additional cost
            pFinancetial.add(new JLabel(AppGanttChart.NLS_BUNDLE.getString("AdditionalCost")));
            addCheckBox("AdditionalCost", currentSet, pFinancetial);
            addCheckBox("ActualAdditionalCost", currentSet, pFinancetial);
            addCheckBox("AdditionalCostDescription", currentSet, pFinancetial);

            // A default GridLayout has one row, so the main list and the financial group sit side
            // by side with equal widths.
            contentPanel = new JPanel(new GridLayout());
            contentPanel.add(pCenter);

            // Wrapping the financial panel in a FlowLayout keeps it at its preferred size instead
            // of stretching it to fill its grid cell.
            JPanel pFinancetialContainer = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
            pFinancetialContainer.add(pFinancetial);
            contentPanel.add(pFinancetialContainer);
        } else {
            contentPanel = pCenter;
        }

        // Buttons
        JPanel pButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));

        okButton = WDUtil.createOkButton();
        pButtons.add(okButton);
        WDButton cancelButton = WDUtil.createCancelButton();
        pButtons.add(cancelButton);

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        // listener updating the dependent checkboxes
        ActionListener cbListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Unchecking Name while Id is unchecked re-checks Id, and the reverse holds for
                // Id, so at least one identifying column stays selected. Checking either box
                // changes nothing.
                if (e.getSource() == cbName && !cbName.isSelected() && !cbId.isSelected()) {
                    cbId.setSelected(true);
                }
                if (e.getSource() == cbId && !cbId.isSelected() && !cbName.isSelected()) {
                    cbName.setSelected(true);
                }
            }
        };
        cbName.addActionListener(cbListener);
        cbId.addActionListener(cbListener);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(pButtons, BorderLayout.NORTH);
        // The scroll pane keeps a long column list usable in a dialog of limited height.
        panel.add(new JScrollPane(contentPanel), BorderLayout.CENTER);

        getContentPane().add(panel);
        setDragHeader(true);
        setMaximizable(false);
    }

    private void
        addCheckBoxIfNotSelected(String col, HashSet<String> selectedCols, JPanel panel)
    {
        // Shown columns are skipped; any other column gets an unchecked box.
        if (selectedCols.contains(col)) {
            return;
        }
        addCheckBox(col, false, panel);
    }

    private void addCheckBox(String col, HashSet<String> selectedCols, JPanel panel) {
        boolean selected = selectedCols.contains(col);
        addCheckBox(col, selected, panel).setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
    }

    /**
     * Registers the box in checkBoxes and its key in columns at the same time, keeping the two
     * lists aligned. The box label comes from the bundle, while the key is what gets saved.
     */
    private JCheckBox addCheckBox(String col, boolean selected, JPanel panel) {
        JCheckBox cb = createCheckBox(AppGanttChart.NLS_BUNDLE.getString(col));
        if (selected) cb.setSelected(true);
        panel.add(cb);
        checkBoxes.add(cb);
        columns.add(col);
        if (col == "Name") cbName = cb;
        else if (col == "Id") cbId = cb;
        return cb;
    }

    private JCheckBox createCheckBox(String col) {
        JCheckBox cb = new JCheckBox(col);
        cb.setOpaque(false);
        cb.setMargin(new Insets(0, 0, 0, 0));
        cb.setFocusable(false);
        return cb;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            // get the selected columns
            ArrayList<String> newCols = new ArrayList<String>();
            // Collects the keys of checked boxes in the order they were added: current columns in
            // view order, then the others sorted by label, then the financial group. For example,
            // unchecking Status in a table showing Name, Status and Work, and checking Priority,
            // yields Name, Work, Priority.
            for (int i=0; i<checkBoxes.size(); i++) {
                if (checkBoxes.get(i).isSelected()) newCols.add(columns.get(i));
            }
            String[] cols = newCols.toArray(new String[newCols.size()]);
            // update table columns
            ganttCtrl.updateTableColumnOption(cols);
            // put the new columns into the user preferences
            ganttCtrl.getUserPreferences().setTableColumns(cols);
        }
        // Both OK and Cancel close the dialog; only OK changes anything.
        dispose();
    }
}
