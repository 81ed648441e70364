/*
 * Renders cost cells with the currency symbol and fraction digits of each row's own project. The
 * first call checks whether the financial module exists. If it does not, the renderer disables
 * itself and every cell shows the not-applicable text. Otherwise each call finds the row's node,
 * fits the format's fraction digits to that node's project settings and lets the superclass format
 * the value. It then adds the currency symbol before or after the number and greys out rows whose
 * financial data do not roll up to the main project.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttProjectContext;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.treetable.TGTreeTableModel;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.project.components.ui.table.TGTableCellNumberRenderer;
import com.soldanex.project.components.util.format.FormatUtil;
import com.soldanex.project.financial.FinancialSettings;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;

public class CostRenderer extends TGTableCellNumberRenderer {
    private boolean initialized = false;
    /**
     * Set once by init when the financial module is absent, and never cleared afterwards.
     */
    protected boolean disabled = false;
    
    public JComponent getTableCellRendererComponent(JTable treeTable,
                                                    Object value,
                                                    boolean isSelected,
                                                    boolean hasFocus,
                                                    int row, int column) {
        if(!initialized) init(treeTable);
        FinancialSettings settings = null;
        GanttNode node = null;
        if(disabled==false) {
            TableModel model = treeTable.getModel();
            if(model instanceof TGTreeTableModel) {
                TGNode tgNode = ((TGTreeTableModel)model).nodeForRow(row);
                if(tgNode instanceof GanttNode) {                    
                    node = (GanttNode)tgNode;
                    settings = ((GanttProjectContext)node.getProjectContext()).getFinancialSettings();
                    // The format is shared by all rows, so the digits are reset whenever a row's
                    // project differs. Setting both minimum and maximum fixes the count; for
                    // example, 2 digits shows 12.5 as "12.50".
                    if(settings!=null && settings.getCurrencyFractionDigit()!=format.getMinimumFractionDigits()) {
                    	int digit = settings.getCurrencyFractionDigit();
                    	format.setMinimumFractionDigits(digit);
                    	format.setMaximumFractionDigits(digit);
                    }
                }
            }
        }
        // The superclass call comes first so that getText below returns the already formatted
        // number.
        JComponent c = super.getTableCellRendererComponent(treeTable, value, isSelected, hasFocus, row, column);
        if(disabled==false && node!=null) {
            if(!node.isRollupFinancialDataToMainProject())
                c.setForeground(UIConstants.INVALID_ROW_FOREGROUND);
            if(settings != null) {
                String currencySymbol = settings.getCurrencySymbol();
                String dollars = getText();
                String text = "before".equals(settings.getCurrencySymbolPlacement())?
                              currencySymbol + ' ' + dollars : dollars + ' ' + currencySymbol;
                this.setText(text);
            }
            else setText("");
        }
        return c;
    }

    private void init(JTable treeTable) {
        initialized = true;
        AppGanttChart controler = ((AppGanttTreeTable)treeTable).getGanttControler();
        // The format is built from the chart's date locale and the main project's settings.
        // Per-row digit changes are then applied to this same instance.
        if(controler.getModel().getGlobalContext().hasFinancialModule())
            format = FormatUtil.getCostFormat(controler.getDateLocale(),
                                              controler.getModel().getMainProjectModel().
                                                        getProjectContext().getFinancialSettings());
        else disabled = true;
    }

    protected void setValue(Object v) {
        // When disabled, every value shows the not-applicable text instead of a number.
        if(disabled) setText(AppGanttChart.NLS_BUNDLE.getString("slack_NotApplicable"));
        else super.setValue(v);
    }
}
