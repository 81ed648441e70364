/*
 * A JFreeChart task-series collection that also maps each task description to its position in the
 * column key list, so column lookups skip a scan of the list. Adding a series appends only
 * descriptions not seen before; replacing a series or receiving a change event from any registered
 * series rebuilds the list and map from every series in order. Both then fire a dataset change,
 * and removeAll clears the list and map together. getColumnIndex relies on the map alone, so the
 * list and map must change together.
 */
package com.soldanex.gantt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jfree.data.gantt.Task;
import org.jfree.data.gantt.TaskSeries;
import org.jfree.data.gantt.TaskSeriesCollection;
import org.jfree.data.general.SeriesChangeEvent;

public class GanttDataset
  extends TaskSeriesCollection
{
  /**
   * Description to index in getColumnKeys(); for example, tasks described A, B, A give A→0 and
   * B→1.
   */
  protected HashMap<String, Integer> keysIndexMap = new HashMap();
  
  public GanttDataset() {}
  
  public TGNode getNode(int aGroupIndex, int aSubTaskIndex)
  {
    return (TGNode)getSeries(aGroupIndex).get(aSubTaskIndex);
  }
  
  public TGNode getNode(int aSeriesIndex, String aTaskRowPrefix, String aTaskDay)
  {
    // Tasks are found by description, so the node for row prefix r7 and day Mon must be described
    // r7_Mon.
    return (TGNode)getSeries(aSeriesIndex).get(aTaskRowPrefix + '_' + aTaskDay);
  }
  
  public int getColumnIndex(Comparable columnKey)
  {
    Integer columnIndex = (Integer)this.keysIndexMap.get(columnKey);
    // An unknown key gives -1 rather than an exception.
    return columnIndex == null ? -1 : columnIndex.intValue();
  }
  
  public void add(TaskSeries series)
  {
    if (series == null) {
      throw new IllegalArgumentException("Null 'series' argument.");
    }
    getRowKeys().add(series);
    series.addChangeListener(this);
    
    List columnKeys = getColumnKeys();
    String taskDescription = null;
    for (Iterator iterator = series.getTasks().iterator(); iterator.hasNext();)
    {
      Task task = (Task)iterator.next();
      taskDescription = task.getDescription();
      Integer columnIndex = (Integer)this.keysIndexMap.get(taskDescription);
      if (columnIndex == null)
      {
        columnKeys.add(taskDescription);
        // New descriptions go to the end, so indexes already handed out stay valid during an add.
        this.keysIndexMap.put(taskDescription, new Integer(columnKeys.size() - 1));
      }
    }
    fireDatasetChanged();
  }
  
  public void removeAll()
  {
    super.removeAll();
    getColumnKeys().clear();
    this.keysIndexMap.clear();
  }
  
  public void setSeries(TaskSeries series, int seriesIndex)
  {
    if ((seriesIndex < 0) || (seriesIndex >= getSeriesCount())) {
      throw new IllegalArgumentException("Series index out of bounds");
    }
    TaskSeries oldSeries = (TaskSeries)getRowKeys().set(seriesIndex, series);
    if (oldSeries != null) {
      oldSeries.removeChangeListener(this);
    }
    series.addChangeListener(this);
    // Rebuilds every key from scratch because the replaced series may have held descriptions that
    // no other series has.
    seriesChanged(null);
  }
  
  public void seriesChanged(SeriesChangeEvent aEvent)
  {
    refreshKeys();
    fireDatasetChanged();
  }
  
  private void refreshKeys()
  {
    List columnKeys = getColumnKeys();
    columnKeys.clear();
    this.keysIndexMap.clear();
    for (int i = 0; i < getSeriesCount(); i++) {
      for (Iterator iterator = ((TaskSeries)getRowKeys().get(i)).getTasks().iterator(); iterator.hasNext();)
      {
        Task task = (Task)iterator.next();
        String taskDescription = task.getDescription();
        Integer columnIndex = (Integer)this.keysIndexMap.get(taskDescription);
        if (columnIndex == null)
        {
          columnKeys.add(taskDescription);
          this.keysIndexMap.put(taskDescription, new Integer(columnKeys.size() - 1));
        }
      }
    }
  }
}
