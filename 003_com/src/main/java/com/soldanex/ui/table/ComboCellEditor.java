package com.soldanex.ui.table;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Cell editor used to edit a cell value with a combobox.
 * Use init(values, labels) to initialize the combo box with the
 * allowed values and the labels shown to the user.
 * values[i] is represented by labels[i].
 */
public class ComboCellEditor extends AbstractCellEditor implements TableCellEditor
{
  protected JComboBox comboBox = new JComboBox();
  protected Object[] values;
  protected String[] labels;

  public ComboCellEditor()
  {
  }

  public ComboCellEditor(Object[] values, String[] labels)
  {
    init(values, labels);
  }

  public void init(Object[] values, String[] labels)
  {
    this.values = values;
    this.labels = labels;
    // Each call replaces the items in the combo, so values[i] lines up with labels[i].
    comboBox.removeAllItems();
    for (int i = 0; i < labels.length; i++)
    {
      comboBox.addItem(labels[i]);
    }
  }

  public Object getCellEditorValue()
  {
    int index = comboBox.getSelectedIndex();
    // Returns null when nothing is selected (index -1) or when there are more labels than values.
    if (index > -1 && index < values.length) return values[index];
    else return null;
  }

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // The cell value is looked up among the labels and values; an unmatched value gives -1, which leaves the
    // combo with no selection.
    int index = getComboIndex(value);
    comboBox.setSelectedIndex(index);
    return comboBox;
  }

  protected int getComboIndex(Object value)
  {
    for (int i = 0; i < labels.length; i++)
    {
      if (labels[i].equals(value) || (i < values.length && value != null && value.equals(values[i])))
      {
        return i;
      }
    }
    return -1;
  }
}
