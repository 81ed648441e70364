package com.soldanex.gantt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jfree.data.gantt.Task;
import org.jfree.data.gantt.TaskSeries;
import org.jfree.data.gantt.TaskSeriesCollection;
import org.jfree.data.general.SeriesChangeEvent;

/**
 * Keeps its own description-to-column-index map, which must always stay in step with the column
 * keys.
 */
public class GanttDataset extends TaskSeriesCollection
{

	/** Maps each column key (task description) to its column index. */
    protected HashMap<String, Integer> keysIndexMap = new HashMap<String, Integer>();

	/**
	 * Returns the specified node from the dataset. 
	 * @param series the series index.
	 * @param item the item index.
	 * @return node The node.
	 * @throws ArrayIndexOutOfBoundsException if <code>series</code> or <code>item</code> is not within bounds.
	 */
	public TGNode getNode(int series, int item)
	{
		TaskSeries taskSeries = getSeries(series);
		// Every task in a series must be a TGNode or this cast fails.
		return (TGNode) taskSeries.get(item);
	}

	/**
	 * Returns the specified node from the dataset. 
	 * @param series the series index.
	 * @param lineId the line id of the node.
	 * @param docId the document id of the node.
	 * @return node The node.
	 */
	public TGNode getNode(int series, String lineId, String docId)
	{
		TaskSeries taskSeries = getSeries(series);
		return (TGNode) taskSeries.get(lineId + '_' + docId);
	}

	/**
	 * Returns the item index corresponding to the item key.
	 * 
	 * @param key  the key (<code>null</code> permitted).
	 * 
	 * @return The index, or -1 if there is no such range value in the dataset.
	 */
	public int getColumnIndex(Comparable key)
	{
		Integer index = this.keysIndexMap.get(key);
		if (index == null)
		{
			return -1;
		}
		else
		{
			return index.intValue();
		}
	}

	/**
	 * Adds a series to the collection and sends a {@link DatasetChangeEvent} to all registered listeners.
	 * 
	 * @param series  the series (<code>null</code> not permitted).
	 */
	public void add(TaskSeries series)
	{
		if (series == null)
		{
			throw new IllegalArgumentException("Null 'series' argument.");
		}

		// The listener is registered so that any later change to the series rebuilds the column
		// keys.
		getRowKeys().add(series);
		series.addChangeListener(this);
		List colKeys = getColumnKeys();

		List tasks = series.getTasks();
		Iterator it = tasks.iterator();
		while (it.hasNext())
		{
			Task task = (Task) it.next();
			String taskKey = task.getDescription();
			// A description already seen, even in another series, keeps its first index, because
			// columns are shared across series.
			Integer ndx = this.keysIndexMap.get(taskKey);
			if (ndx == null)
			{
				colKeys.add(taskKey);
				// The index is the position in the column keys: the third distinct description
				// gets 2.
				this.keysIndexMap.put(taskKey, new Integer(colKeys.size() - 1));
			}
		}
		fireDatasetChanged();
	}

	@Override
	public void removeAll()
	{
		super.removeAll();
		// The columns and the map are cleared too, so getColumnIndex returns no stale indices.
		this.getColumnKeys().clear();
		this.keysIndexMap.clear();
	}
	
	/**
	 * Sets a series in the dataset using the series index.
	 *
	 * @param series  the series (<code>null</code> not permitted).
	 * @param index  the series index.
	 */
	public void setSeries(TaskSeries series, int index)
	{
		// Only an existing slot can be replaced, never appended.
		if (index < 0 || index >= this.getSeriesCount())
		{
			throw new IllegalArgumentException("Series index out of bounds");
		}

		TaskSeries oldSeries = (TaskSeries) this.getRowKeys().set(index, series);
		if (oldSeries != null)
		{
			oldSeries.removeChangeListener(this);
		}
		series.addChangeListener(this);
		// A full rebuild is needed because the new series may add or drop descriptions.
		seriesChanged(null);
	}
    
    /**
     * Receives notification of changes in the series, and passes on a dataset change event to all listeners.
     *
     * @param event  the event (not used here).
     */
    public void seriesChanged(SeriesChangeEvent event)
    {
        // The keys are rebuilt before the event, so listeners already see the new indices.
        refreshKeys();
        fireDatasetChanged();
    }
    
	private void refreshKeys()
	{
		List colKeys = getColumnKeys();
		// Rebuilt from scratch: indices follow first appearance, taking the series in row order.
		colKeys.clear();
		this.keysIndexMap.clear();

		for (int sr = 0; sr < this.getSeriesCount(); sr++)
		{
			TaskSeries series = (TaskSeries) this.getRowKeys().get(sr);
			List tasks = series.getTasks();
			Iterator it = tasks.iterator();
			while (it.hasNext())
			{
				Task task = (Task) it.next();
				String taskKey = task.getDescription();
				Integer ndx = this.keysIndexMap.get(taskKey);
				if (ndx == null)
				{
					colKeys.add(taskKey);
					this.keysIndexMap.put(taskKey, new Integer(colKeys.size() - 1));
				}
			}
		}
	}

}
