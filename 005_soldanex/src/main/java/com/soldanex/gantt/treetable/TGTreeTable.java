/*
 * Shows the task tree as a table with a fixed column layout and single-row selection. The
 * constructor installs the renderers, turns off column resizing and reordering, and removes Ctrl+C
 * and Ctrl+V from the ancestor input map. updateRenderers gives the tree renderer to the first
 * Name or Id column and the resources renderer to the Resources column. It then calls
 * computePreferredWidth, which sizes every column to its widest rendered cell; setVisibleColumns
 * and the expand/collapse hooks repeat this. printAll and createBufferedImage draw the header, the
 * body and an outer frame at a requested size, resizing the table while they draw.
 */
package com.soldanex.gantt.treetable;

import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGNode;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.project.components.ui.table.DateTableCellRenderer;
import com.soldanex.project.components.ui.table.TGTable;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;
import com.soldanex.project.components.ui.table.TGTableHeaderRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * <p>Title: TGTreeTable.java</p>
 * <p>Description: TGTreeTable</p>
 */

public class TGTreeTable 
    extends TGTable {

    /**
     * Right margin to add to actual cell content when computing the preferred column width.
     */
    protected final static int CELL_WIDTH_MARGIN = 5;

    public static final Color EDITABLE_CELL_BORDER_COLOR = new Color(51,102,204);
    public static final Color READONLY_CELL_BORDER_COLOR = Color.DARK_GRAY;
    public static final Color READONLY_SELECTED_CELL_BACKGROUND_COLOR = new Color(199,208,221);
    protected static final Color READONLY_CELL_BACKGROUND_COLOR = Color.WHITE;
    
    /**
     * Both renderers are built once here and reassigned to columns on every updateRenderers call,
     * so a change of visible columns reuses the same instances.
     */
    protected ResourcesRenderer resourcesRenderer;
    protected TGTreeTableCellRenderer treeRenderer;

    /**
     * Constructor
     * @param model TGTreeTableModel
     * @param locale Locale
     * @param tz TimeZone
     */
    public TGTreeTable(final TGTreeTableModel model, final Locale locale, final TimeZone tz) {
        // The renderers must exist before updateRenderers runs, because it reads treeRenderer and
        // resourcesRenderer, and the resize policy is set before widths are computed.
        super(model);
        setLocale(locale);
        resourcesRenderer = new ResourcesRenderer(model.chartModel,locale);
        updateSelectionModel(getSelectionModel());
        // This factory runs inside the constructor, so an overriding version executes before the
        // subclass's own field initializers.
        treeRenderer = createTreeTableCellRenderer();
        setGridColor(UIConstants.GRID_COLOR);
        setSelectionBackground(UIConstants.BACKGROUND_SELECTION_COLOR);
        getTableHeader().setDefaultRenderer(new TGTableHeaderRenderer(TGChart.isServerMode));
        // Whether the chart tracks times of day is read once and handed to the date renderer as a
        // fixed flag.
        boolean timePrecision = model.getChartModel().getGlobalContext().isTimePrecision();
        DateTableCellRenderer dateRenderer = new DateTableCellRenderer(locale,tz,timePrecision);
        // Columns whose renderer updateRenderers sets to null fall back to these class-keyed
        // defaults through JTable's lookup by column class.
        setDefaultRenderer(Date.class,dateRenderer);
        TGTableCellRenderer defaultRenderer = new TGTableCellRenderer();
        setDefaultRenderer(String.class,defaultRenderer);
        setResizingAndReorderingPolicy();
        updateRenderers();
        updateTableInputMap();
    }

    protected TGTreeTableCellRenderer createTreeTableCellRenderer() {
        return new TGTreeTableCellRenderer();
    }
    
    /**
     * Model 返回
     * @return
     */
    public TGTreeTableModel getModel() {
        // The cast holds because the constructor only accepts a TGTreeTableModel; a model of
        // another type set later would make this throw ClassCastException.
        return ((TGTreeTableModel) super.getModel());
    }

    /**
     * 设置可显示的列
     * @param columnNames String[]
     */
    public void setVisibleColumns(String[] columnNames) {
        // Changing the model alone leaves column renderers and widths stale, so both are redone
        // right after.
        getModel().setVisibleColumns(columnNames);
        updateRenderers();
    }
    
    /**
     * 更新渲染器
     */
    protected void updateRenderers() {
        TGTreeTableModel model = getModel();
        TableColumnModel columnModel = getColumnModel();
        boolean treeAdded = false;
        
        // Model index i is also used as the view index into the column model, which relies on
        // reordering being disabled and on one table column per model column.
        for (int i = 0; i < model.getColumnCount(); i++) {
            String keyName = model.getColumnKeyName(i);
            TableColumn c = columnModel.getColumn(i);
            // Example: with columns Id, Name, Resources, Date, Id gets the tree renderer, Name
            // keeps whatever renderer it already had, Resources gets the resources renderer and
            // Date is reset to the Date.class default.
            if ("Name".equals(keyName) || "Id".equals(keyName)) {
                if (!treeAdded) {
                    // only the first Name/Id column gets the tree renderer
                    c.setCellRenderer(treeRenderer);
                    treeAdded = true;
                }
            } else if ("Resources".equals(keyName)) {
                c.setCellRenderer(resourcesRenderer);
            } else {
                c.setCellRenderer(null);
            }
        }
        // A renderer change alters cell widths, so sizes are recomputed on every call.
        computePreferredWidth();
    }
    
    /**
     * updates table input map
     */
    protected void updateTableInputMap() {
        InputMap imap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        InputMap newMap = new InputMap();

        // allKeys also returns bindings inherited from parent maps, and get looks through them
        // too, so they are copied flat into a map with no parent and every other binding stays
        // active.
        KeyStroke[] allKeys = imap.allKeys();
        if (allKeys != null) {
            // Only the exact Ctrl+C and Ctrl+V strokes are dropped; variants with extra modifiers,
            // such as Ctrl+Shift+C, are not equal to these and are kept.
            KeyStroke copySWT = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK);
            KeyStroke pasteSWT = KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK);

            for (int i=0; i<allKeys.length; i++) {
                if (allKeys[i].equals(copySWT) || allKeys[i].equals(pasteSWT)) {
                    continue;
                }
                newMap.put(allKeys[i], imap.get(allKeys[i]));
            }
        }
        // Installing a fresh map means the two removed strokes find no binding at this level, not
        // even one supplied through a parent map.
        setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, newMap);
    }
    
    protected void setResizingAndReorderingPolicy() {
		// disable reorder policy and column resize policy
		getTableHeader().setReorderingAllowed(false);
		// With auto-resize off, each column keeps the width computePreferredWidth sets, and the
		// table's width becomes their sum, which getPreferredWidth reports.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel cm = getColumnModel();
		for (int i=0; i<cm.getColumnCount(); i++) {
			TableColumn c = cm.getColumn(i);
			c.setResizable(false);
		}
	}
    
    /**
     * 更新选择模型
     * @param model ListSelectionModel
     */
    protected void updateSelectionModel(ListSelectionModel model) {

        // Single selection keeps at most one row, and therefore one node, selected at a time.
        model.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public int getEditingRow() {
        // While the cell being edited lies in a column whose class is TGTreeTableModel, the table
        // reports no editing row (-1), so code comparing rows against it treats that row as not
        // being edited.
        return (getColumnClass(editingColumn) == TGTreeTableModel.class) ? -1 : editingRow;
    }
    
    /**
     * Also applies the row height to the default header renderer.
     */
    public void setRowHeight(int rowHeight) {
        super.setRowHeight(rowHeight);
        
        TableCellRenderer renderer = getTableHeader().getDefaultRenderer();
        // Only a JComponent renderer can be sized; its minimum and preferred height become the row
        // height so the header row matches body rows, while column widths still come from
        // computePreferredWidth.
        if(renderer instanceof JComponent){
            JComponent component = (JComponent)getTableHeader().getDefaultRenderer();
            Dimension dimension = new Dimension(10,rowHeight);
            component.setMinimumSize(dimension);
            component.setPreferredSize(dimension);
        }
    }

    public int getPreferredWidth() {
        // With AUTO_RESIZE_OFF this sum of column widths is the table's full content width.
        return getColumnModel().getTotalColumnWidth();
    }
    
    public void nodeExpanded() {
        // Expanding or collapsing changes which rows exist and how deep they indent, so every
        // column is measured again over all rows.
        computePreferredWidth();    
    }
    
    public void nodeCollapsed() {
        computePreferredWidth();    
    }
    
    public TGTreeTableCellRenderer getTreeCellRenderer() {
        return treeRenderer;   
    }

    public TGNode getNodeAtPoint(Point p) {
        int row = rowAtPoint(p);
        TGTreeTableModel m = getModel();
        // rowAtPoint yields -1 for a point below the last row, and that value is passed to
        // nodeForRow unchanged.
        return m.nodeForRow(row);        
    }
    
    public boolean isIgnoreSelectionChange() {
        return false;
    }
    
    /**
     * Generates a BufferedImage for the content of the Table.
     */
    public BufferedImage createBufferedImage(int width, int height) {
        // TYPE_INT_RGB has no alpha, so the white fill sets the background; printAll then draws
        // with drawLeft false, so the frame includes its right edge.
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(Color.white);
        g.fillRect(0, 0, width, height);
        printAll(g, width, height);
        g.dispose();
        return img;
    }
    
    public void printAll(Graphics g, int width, int height) {
        printAll(g, width, height, false);
    }
    
    /**
     * print all
     * @param g Graphics
     * @param width int
     * @param height int
     * @param drawLeft boolean
     */
    public synchronized void printAll(Graphics g, int width, int height, boolean drawLeft) {
        // prevSize stays null when no resize happens or in server mode; in that case the finally
        // block leaves the new size in place.
        Dimension prevSize = null;
        // The method is synchronized because it temporarily resizes the table and header, and two
        // prints on one instance would otherwise see each other's sizes.
        final JTableHeader tableHeader = getTableHeader();
        // The header height is captured before any resize, so the header keeps it and the body is
        // drawn exactly that far below.
        int headerHeight = tableHeader.getHeight();
        
        // A table already at the target width is printed at its current height, and the height
        // argument is then used only for the frame lines.
        if (getWidth() != width) {
            if (!TGChart.isServerMode) {
                prevSize = getSize();
            }            
            setSize(width, height);
            tableHeader.setSize(width, headerHeight);
        }
        
        try {
            if (drawLeft) {
                g.translate(1, 0);  // needed to see left border line
            }
            tableHeader.printAll(g);
            // Shifting by the header height puts the body under the header; later translations
            // bring the origin back, so on normal return the caller's context is unchanged.
            g.translate(0, headerHeight);
            super.printAll(g);
            
            // outer border lines
            g.setColor(UIConstants.GRID_COLOR);
            
            // -1 cancels the left shift when drawLeft is set, and -headerHeight cancels the header
            // offset.
            g.translate(drawLeft ? -1 : 0, -headerHeight);  // back to original location
            // Example for width 200 and height 100: lines run along y=0, x=0 and y=99, and the
            // line at x=199 is added only when drawLeft is false.
            g.drawLine(0, 0, width - 1, 0);
            g.drawLine(0, 0, 0, height - 1);
            g.drawLine(0, height - 1, width - 1, height - 1);
            if (!drawLeft) {
                g.drawLine(width - 1, 0, width - 1, height - 1);
            }
        } finally {
            if (prevSize != null) {
                setSize(prevSize);
                // The header gets its old width back but keeps its own height.
                tableHeader.setSize(prevSize.width, headerHeight);
            }
        }
    }
 
    public void computePreferredWidth() {
        TGTreeTableModel model = getModel();

        // Columns are walked by view index while names are fetched by model index with the same j,
        // which matches only because reordering is off.
        TableColumnModel columnModel = tableHeader.getColumnModel();
        TableColumn column;
        
        int columnCount = getColumnCount();
        
        for (int j=0; j<columnCount; j++) {
            column = columnModel.getColumn(j);
            // Each column starts from its title's width, so a column with short values is never
            // narrower than its header.
            int columnWidth = getHeaderPreferredWidth(j);
            
            for (int i=0; i<getRowCount(); i++) {
                // Cells are rendered as selected and focused, so the width covers that look; every
                // row of every column is rendered, so the cost grows with rows times columns.
                Component comp = getCellRenderer(i, j).
                        getTableCellRendererComponent(this, getValueAt(i, j), true, true, i, j);
                
                columnWidth = Math.max(columnWidth, getPreferredWidth(comp));
            }
            // margine
            columnWidth += CELL_WIDTH_MARGIN;

            if (model.getColumnKeyName(j).equals("Resources")) {
                // at most the width of 30 characters
                String maxText = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
                // Example: if the widest resources cell plus margin is 400 px and the 30-character
                // label measures 180 px, the column gets 180 px; narrower content keeps its own
                // width.
                columnWidth = Math.min(columnWidth, getPreferredWidth(new JLabel(maxText)));
            }
            
            if (TGChart.isServerMode && model.getColumnKeyName(j).equals("Name")) {
                // only in server mode - at most the width of 60 characters
                String maxText = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
                if (getRowCount() > 0) {
                    // The cap is measured with this column's renderer for row 0, so that node's
                    // indentation and icon count toward the limit, with the 60-character string as
                    // text.
                    columnWidth = Math.min(columnWidth, getPreferredWidth(
                            this.getCellRenderer(1,j).getTableCellRendererComponent(this, maxText,
                            false, false, 0, j)));
                } else {
                    // With no rows there is no node to render, so a plain label sets the cap.
                    columnWidth = Math.min(columnWidth, getPreferredWidth(new JLabel(maxText)));
                }
            }
            
            // setWidth applies the size at once; with auto-resize off, the table does not derive
            // current widths from preferred ones.
            column.setPreferredWidth(columnWidth);
            column.setWidth(columnWidth);
        }

        // invalidate marks the table for a new layout, so its preferred size follows the new
        // column total.
        invalidate();
    }

    /**
     * 通过列索引获取标题首选宽度
     * @param column int
     * @return int
     */
    protected int getHeaderPreferredWidth(int column) {
        TableColumn tableColumn = columnModel.getColumn(column);
        // A column's own header renderer takes priority; otherwise the header's default renderer,
        // the one installed in the constructor unless replaced, measures the title.
        TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
        if (headerRenderer == null) {
            headerRenderer = tableHeader.getDefaultRenderer();
        }
        
        return getPreferredWidth(headerRenderer.getTableCellRendererComponent(this,
                tableColumn.getHeaderValue(), false, false,
                0, column));
    }

    /**
     * component 首选宽度 - 
     * @param comp Component
     * @return int
     */
    protected int getPreferredWidth(Component comp) {
        ((JComponent)comp).setPreferredSize(null);            
        // Clearing the preferred size first makes getPreferredSize compute it from content, so a
        // size fixed earlier on a reused renderer component does not decide the width; the cast
        // requires every measured component to be a JComponent.
        return comp.getPreferredSize().width;
    }
}
