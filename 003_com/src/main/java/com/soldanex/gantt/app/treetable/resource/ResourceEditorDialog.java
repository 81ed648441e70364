/*
 * Abstract dialog that lists resources in a table whose first column is a check box per resource,
 * with OK and Cancel buttons below. Subclasses call initUI with their table, which installs the
 * check-box renderer and editor through updateTableUI, and supply getResource for each row and
 * collectResult for the answer. OK first commits any open cell edit; if that edit refuses to stop,
 * the dialog stays open, otherwise collectResult fills result and the dialog closes. Cancel closes
 * without touching result, so getSelectedValue then returns null unless a subclass set it earlier.
 */
package com.soldanex.gantt.app.treetable.resource;

import com.soldanex.gantt.Resource;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.treetable.TGTreeTable;
import com.soldanex.util.UString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Dialog for selecting resources from list
 */
abstract class ResourceEditorDialog extends WDDialog implements ActionListener
{
  /**
   * Assigned by initUI; updateTableUI and the NameEditor constructor read it, so both must run
   * only after it is set.
   */
  protected JTable table;

  private WDButton okButton;

  /**
   * Filled only by collectResult when OK succeeds; stays null after Cancel.
   */
  protected Object result;

  protected ResourceEditorDialog(Window parent, GraphicsConfiguration gc)
  {
    super(parent, gc);
  }

  /**
   * Hook: returning true paints that resource's name red in both renderer and editor; the base
   * class draws every row black.
   */
  protected boolean isHighlightRow(Resource resource)
  {
    return false;
  }

  protected void updateTableUI()
  {
    TableColumn col = this.table.getColumnModel().getColumn(0);
    col.setCellRenderer(new NameRenderer());
    NameEditor cb = new NameEditor();
    col.setCellEditor(cb);

    // size the name column to fit its header and every row
    TableCellRenderer r = this.table.getTableHeader().getDefaultRenderer();
    Component com = r.getTableCellRendererComponent(this.table, col.getHeaderValue(),
        false, false, -1, 1);
    int width = com.getPreferredSize().width;
    for(int i = 0; i < this.table.getRowCount(); i++)
    {
      // The editor's check box is loaded with the row's name by prepareCheckBoxForRow;
      // Boolean.TRUE only satisfies the cast there.
      com = cb.getTableCellEditorComponent(this.table, Boolean.TRUE, true, i, 0);
      width = Math.max(width, com.getPreferredSize().width);
    }
    // Five pixels of slack on top of the widest preferred width found.
    col.setPreferredWidth(width + 5);

    this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Surrendering focus on keystroke lets key presses reach the check-box editor instead of
    // staying on the table.
    this.table.setSurrendersFocusOnKeystroke(true);

    //--- Remove gridlines
    this.table.setShowGrid(false);

    //--- prevent columns reordering
    this.table.getTableHeader().setReorderingAllowed(false);
  }

  /**
   * Subclasses must call this once with their table before showing the dialog; the viewport's
   * preferred size is taken from the whole table after the name column has been widened.
   */
  protected void initUI(JTable table)
  {
    this.table = table;
    updateTableUI();
    this.table.setPreferredScrollableViewportSize(new Dimension(this.table
        .getPreferredSize()));

    JScrollPane scroller = new JScrollPane(this.table);
    scroller.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
    this.okButton = WDUtil.createOkButton();
    buttons.add(this.okButton);
    this.okButton.addActionListener(this);
    WDButton cancelButton = WDUtil.createCancelButton();
    buttons.add(cancelButton);
    cancelButton.addActionListener(this);

    getContentPane().add(buttons, BorderLayout.SOUTH);
    getContentPane().add(scroller, BorderLayout.CENTER);

    setDragHeader(true);
    setMaximizable(false);
    setResizable(true);
  }

  /**
   * Both buttons share this listener; any source other than OK behaves as Cancel and just closes.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if(ae.getSource() == this.okButton)
    {
      // A pending edit is committed first so collectResult sees the last toggled check box; if the
      // editor refuses to stop, returning keeps the dialog open.
      TableCellEditor td = this.table.getCellEditor();
      if(td != null)
        if(!td.stopCellEditing())
          return;

      collectResult();
    }

    dispose();
  }

  protected abstract void collectResult();

  protected Object getSelectedValue()
  {
    return this.result;
  }

  /**
   * Maps a table row to its resource; called for every rendered and edited name cell.
   */
  protected abstract Resource getResource(int row);

  /**
   * The empty one-pixel border keeps text in the same place as the one-pixel focus line, so
   * focusing a cell does not shift it.
   */
  private static final Border NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);

  private static final Border FOCUS_BORDER = new LineBorder(TGTreeTable.EDITABLE_CELL_BORDER_COLOR, 1);

  /**
   * Shared by renderer and editor: name as text, e-mail as tooltip (cleared when empty), highlight
   * color, and the selected state, which requires the cell value to be a Boolean or the cast
   * fails.
   */
  private void prepareCheckBoxForRow(JCheckBox cb, int row, Object value)
  {
    Resource res = getResource(row);
    String email = res.getEmail();
    if(UString.isEmpty(email))
      cb.setToolTipText(null);
    else
      cb.setToolTipText(email);
    cb.setText(res.getCn());
    cb.setSelected(((Boolean) value).booleanValue());
    cb.setForeground(isHighlightRow(res) ? Color.RED : Color.BLACK);
  }

  class NameRenderer implements TableCellRenderer
  {
    /**
     * One check box is reused and reconfigured for every cell painted.
     */
    JCheckBox cb = new JCheckBox();

    NameRenderer()
    {
      this.cb.setFont(this.cb.getFont().deriveFont(Font.PLAIN));
      this.cb.setBorderPainted(true);
      this.cb.setBorderPaintedFlat(true);
    }

    public Component getTableCellRendererComponent(JTable table,
        Object value, boolean selected, boolean cellHasFocus, int row,
        int column)
    {
      prepareCheckBoxForRow(this.cb, row, value);
      this.cb.setBackground(selected ? table.getSelectionBackground() : table
          .getBackground());
      this.cb.setBorder(cellHasFocus ? FOCUS_BORDER : NO_FOCUS_BORDER);
      return this.cb;
    }
  }

  /**
   * Each click on the check box fires its action, which ends editing at once so the table stores
   * the new Boolean from getCellEditorValue.
   */
  class NameEditor extends AbstractCellEditor implements TableCellEditor,
      ActionListener
  {
    JCheckBox cb;

    NameEditor()
    {
      this.cb = new JCheckBox();
      this.cb.setFont(this.cb.getFont().deriveFont(Font.PLAIN));
      this.cb.setOpaque(true);
      // Reads the outer dialog's table, so this editor can only be built after initUI has assigned
      // it.
      this.cb.setBackground(ResourceEditorDialog.this.table.getSelectionBackground());
      this.cb.setBorderPaintedFlat(true);
      this.cb.addActionListener(this);
    }

    public Object getCellEditorValue()
    {
      return Boolean.valueOf(this.cb.isSelected());
    }

    public Component getTableCellEditorComponent(JTable table,
        Object value, boolean selected, int row, int column)
    {
      prepareCheckBoxForRow(this.cb, row, value);
      return this.cb;
    }

    public void actionPerformed(ActionEvent e)
    {
      fireEditingStopped();
    }
  }
}
