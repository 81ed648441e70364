/*
 * Draws allocation chart rows. Each row gets its alternating background and the off days of the
 * applicable calendar first, then a selection highlight and allocation bars for an
 * AllocationsNode, or the inherited Gantt drawing for other nodes. Allocation bars are colored by
 * value band (under 100, exactly 100, up to 110, above), and touching intervals in the same band
 * are merged into one bar unless waveui is set. Tasks are drawn as a half-height hatched bar
 * colored from their parent project row's intervals over the task's span. In Gantt resource mode
 * allocation bars are skipped and task drawing and coloring fall back to the parent renderer.
 */
package com.soldanex.gantt.allocation.renderer;

import com.soldanex.gantt.GanttChart;
import com.soldanex.gantt.GanttDataset;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.TGCategoryPlot;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.allocation.AllocationProjectContext;
import com.soldanex.gantt.allocation.AllocationsNode;
import com.soldanex.gantt.allocation.IAllocationGlobalContext;
import com.soldanex.gantt.allocation.ProjectAllocationsNode;
import com.soldanex.gantt.allocation.ResourceAllocationsNode;
import com.soldanex.gantt.renderer.GanttNodeRenderer;
import com.soldanex.gantt.renderer.TGEntity;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.project.components.IContext;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.ui.UGraphic;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.EntityCollection;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.CategoryItemRendererState;
import org.jfree.data.time.TimePeriod;
import org.jfree.ui.RectangleEdge;

public class AllocationNodeRenderer extends GanttNodeRenderer
	{

	private static final Color UNDER_100_ALLOC_COLOR = new Color(193,250,190);

	/**
	 * When true, intervals under 100 are drawn as partial-height bars and intervals are never
	 * merged.
	 */
	private boolean waveui = false;
	public AllocationNodeRenderer(boolean drawBarOutline)
		{
		this.setDrawBarOutline(drawBarOutline);
		startPercent=0.45;
		endPercent=0.55;
		}

	public boolean isWaveui()
		{
		return waveui;
		}

	public void setWaveui(boolean waveui)
		{
		this.waveui = waveui;
		}

	@Override
	protected void drawNode(Graphics2D g2,
			CategoryItemRendererState state,
			Rectangle2D dataArea,
			TGCategoryPlot plot,
			CategoryAxis domainAxis,
			ValueAxis rangeAxis,
			GanttDataset dataset, int row, int column)
		{
		checkHorizontalOrientation(plot);
		
		TGNode node =dataset.getNode(row, column);
		
		// y is the top edge of this row's bar and is passed to every drawing step below.
		double y = calculateBarW0(plot, plot.getOrientation(), dataArea,
				domainAxis, state, row, column);
		
		// Background and off days are painted before selection and bars so that those appear on
		// top.
		drawBackgroundColor(node, g2, y, dataArea, plot);
		
		drawCalendarDayOff(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, node, y);

		if (node instanceof AllocationsNode)
			{
			if (plot.isSelectedNode(node))
				drawBackgroundSelection(node, g2, y, dataArea, plot);
			drawAllocNode(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, (AllocationsNode)node, y);
			}
		else
			{
			super.drawNode(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column);
			}

		}
	
	protected void drawBackgroundColor(TGNode node, Graphics2D g2, double y, Rectangle2D dataArea, CategoryPlot plot)
		{
		Color color = null;
		if (node instanceof AllocationsNode)
			{
			color = ((AllocationsNode) node).getTranslucentBackgroundColor();
			}
		else if (node instanceof GanttTask)
			{
			// A task row takes the color of its parent allocation row, so it matches the row it
			// belongs to.
			color = ((AllocationsNode) node.getParent()).getTranslucentBackgroundColor();
			}
		
		drawRowBackground(color, g2, y, dataArea, plot);
		}

	protected void drawAllocNode(Graphics2D g2,
			CategoryItemRendererState state,
			Rectangle2D dataArea,
			CategoryPlot plot,
			CategoryAxis domainAxis,
			ValueAxis rangeAxis,
			GanttDataset dataset, int row,
			int column,
			AllocationsNode node, double y)
		{

		// In Gantt resource mode allocation rows show only background, off days and selection.
		if (getGlobalContext(node).isGanttResource())
			return;
	
		boolean isRessourceRow = false;
		
		if (node instanceof ResourceAllocationsNode)
			{
			// In project display mode resource rows show no bars and no outline.
			if (getGlobalContext(node).getDisplayMode()==IAllocationGlobalContext.PROJECT_DISPLAY_MODE)
				return;
		
			isRessourceRow = true;
			}
		ValueIntervals intervals = node.getIntervals();

		// Draw intervals
		if (intervals != null)
			{
			// The loop index jumps to the last merged interval, so each run is drawn once from its
			// first start to its last end. Example: value 80 over 0 to 10 and value 90 over 10 to
			// 20 are both under 100 and touch at 10, so they become one bar from 0 to 20.
			for (int i=0; i<intervals.size(); i++)
				{
				ValueInterval interval = intervals.get(i);
				Color intervalColor = getAllocColor(interval.value);
				int nextSameColorSiblingIndex = getIndexNextSiblingIntervalSameColor(intervals, i, intervalColor);
				// merge intervals if the same color
				i = nextSameColorSiblingIndex;
				
				drawValueInterval(g2, state, dataArea,
						plot, rangeAxis,
						y,
						interval.start,
						intervals.get(nextSameColorSiblingIndex).end,
						intervalColor,
						interval.value);
				}
			}
		
		// Resource rows get a full-width translucent black frame; other rows get an outline around
		// their own duration.
		double blockHeight = state.getBarWidth();

		// Draw outline
		if (isRessourceRow)
			{
			Rectangle2D.Double rect = new Rectangle2D.Double(0 + plot.getInsets().getLeft(), y, dataArea.getWidth(), blockHeight);
			g2.setStroke(new BasicStroke());
			g2.setPaint(UGraphic.getColorWithAlphaForWhiteBackground(Color.BLACK, 128));
			g2.draw(rect);
			}
		else
			{
			TimePeriod timePeriod = node.getDuration();
			if (timePeriod!=null)
				{
				double end	  = timePeriod.getEnd().getTime();
				double start  = timePeriod.getStart().getTime();
				double x1 = rangeAxis.valueToJava2D(end, dataArea, plot.getRangeAxisEdge());
				double x0 = rangeAxis.valueToJava2D(start, dataArea, plot.getRangeAxisEdge());

				// Swapping makes x1 the left edge whichever direction the axis runs.
				if (x0 < x1)
					{
					double swap = x0;
					x0 = x1;
					x1 = swap;
					}
				Rectangle2D.Double shape = new Rectangle2D.Double(x1, y,x0-x1, blockHeight);
				// Outline drawing is switched on only around this call and switched off
				// afterwards, whatever the constructor set.
				setDrawBarOutline(true);
				drawShapeOutline(g2, shape, state, row, column);
				setDrawBarOutline(false);
				}
			}
		}
	
	/**
	 * Only nodes whose context is an AllocationProjectContext get off days. The nearest
	 * ResourceAllocationsNode up the tree selects the resource calendar by dn; if there is none,
	 * or no calendar is found for that dn, the project calendar is used.
	 */
	protected void drawCalendarDayOff(Graphics2D g2,
			CategoryItemRendererState state,
			Rectangle2D dataArea,
			CategoryPlot plot,
			CategoryAxis domainAxis,
			ValueAxis rangeAxis,
			GanttDataset dataset, int row,
			int column,
			TGNode node, double y)
		{
		IContext nodeContext = node.getNodeContext();
		if (nodeContext instanceof AllocationProjectContext)
			{
			AllocationProjectContext projectContext = (AllocationProjectContext)nodeContext;
			
			ScheduleCalendar calendar = null;
			
			TGNode current = node;
			while (current != null)
				{
				if (current instanceof ResourceAllocationsNode)
					{
					String resourceDn = ((ResourceAllocationsNode)current).getResource().getDn();
					calendar = projectContext.getResourceCalendarByDn(resourceDn);
					break;
					}
				current = current.getParent();
				}

			if (calendar == null)
				{
				calendar = projectContext.getProjectCalendar();
				}
			
			drawCalendarOffDays(g2, calendar, dataArea, plot, rangeAxis, y);
			}
		else
			{
			return;
			}
		
		}

	/**
	 * Converts the start and end times to pixels along the range axis and fills the bar in the
	 * given color.
	 */
	protected void drawValueInterval(Graphics2D g2, CategoryItemRendererState state, Rectangle2D dataArea,
			CategoryPlot plot, ValueAxis rangeAxis, double y, long startValue, long endValue, Color color, int value)
		{
		double x0, x1, barHeight;

		x1 = rangeAxis.valueToJava2D(endValue, dataArea, plot.getRangeAxisEdge());
		x0 = rangeAxis.valueToJava2D(startValue, dataArea, plot.getRangeAxisEdge());
		barHeight = state.getBarWidth();
		
		if (x0 < x1)
			{
			double swap = x0;
			x0 = x1;
			x1 = swap;
			}
		
		// With waveui, an allocation under 100 fills only its share of the bar height from the
		// bottom, topped by a line. Example: barHeight 20 and value 45 give h = round(9.0) = 9, a
		// line at y+11 and a strip from y+12 that is 8 pixels high.
		if (isWaveui() && value<100)
			{
			double h = Math.round( barHeight *  (double)value  / 100d);
			double yMax = y+state.getBarWidth()-h;
			
			g2.setColor(HEALTH_DEFAULT_COLOR);
			g2.setStroke(DEFAULT_STROKE);
			g2.drawLine((int)x1, (int)yMax,	(int)x0, (int)yMax);
			barHeight = h-1;
			y=yMax+1;
			}
		Rectangle2D.Double shape = new Rectangle2D.Double(x1, y,x0-x1, barHeight);
		g2.setPaint(color);
		g2.fill(shape);
		}

	
	/**
	 * Bands: below 100 gives UNDER_100_ALLOC_COLOR, exactly 100 the default health color, 101 to
	 * 110 the warning color and above 110 the critical color; for example 105 maps to warning.
	 */
	protected Color getAllocColor(int value)
		{
		if (value<100)
			return UNDER_100_ALLOC_COLOR;
		else if (value==100)
			return HEALTH_DEFAULT_COLOR;
		else if (value<=110)
			return HEALTH_WARNING_COLOR;
		else
			return HEALTH_CRITICAL_COLOR;
		}
	
	/**
	 * Returns the index of the last interval in the run starting at i where each interval has
	 * intervalColor's band and starts exactly where the previous one ends. Returns i itself when
	 * no interval follows, the next one breaks the run, or waveui is set. Colors are compared by
	 * reference to the objects getAllocColor returns.
	 */
	protected int getIndexNextSiblingIntervalSameColor(ValueIntervals intervals, int i, Color intervalColor)
		{
		
		if (isWaveui())
			{
			return i;
			}
		
		int index = i;
		
		ValueInterval cursor = intervals.get(i); 
		
		for (int nextIndex = i+1; nextIndex<intervals.size(); nextIndex++)
			{
			ValueInterval next = intervals.get(nextIndex);
			Color nextColor = getAllocColor(next.value);
			if (nextColor == intervalColor && next.start == cursor.end)
				{
				index++;
				cursor = next;
				}
			else
				break;
			}
		
		return index;
		}
	
	@Override
	protected void drawTaskNode(Graphics2D g2,
			CategoryItemRendererState state,
			Rectangle2D dataArea,
			TGCategoryPlot plot,
			CategoryAxis domainAxis,
			ValueAxis rangeAxis,
			GanttDataset dataset, int row,
			int column,
			GanttTask task, double y)
		{
		// In Gantt resource mode tasks use the inherited drawing unchanged.
		if (getGlobalContext(task).isGanttResource())
			{
			super.drawTaskNode(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, task, y);
			return;
			}
	
		if (task.isMilestone())
			{
			drawMilestoneNode(g2, state, dataArea, plot, domainAxis, rangeAxis, dataset, row, column, task, y);
			}
		else
			{
			RectangleEdge xAxisLocation = plot.getRangeAxisEdge();
	
			Rectangle2D.Double shape;
			TimePeriod duration = task.getDuration();
	
			double end	  = duration.getEnd().getTime();
			double start  = duration.getStart().getTime();
			// A zero-length task is widened by its duration in hours at 3,600,000 ms each; e.g. 2
			// hours adds 7,200,000 ms.
			if (start == end)
				end += task.getDurationInHours() * 3600000.0;
	
			double x1 = rangeAxis.valueToJava2D(end, dataArea, xAxisLocation);
			double x0 = rangeAxis.valueToJava2D(start, dataArea, xAxisLocation);
	
			if (x0 < x1)
				{
				double swap = x0;
				x0 = x1;
				x1 = swap;
				}
			
			double h1 = state.getBarWidth();
			double w1 = x0 - x1;
	
			// The bar fills the lower half of the row: its top is at y+h1/2 and its height is
			// h1/2.
			shape = new Rectangle2D.Double(x1, y+h1/2, w1, h1/2);
	
			int width=4;
			int height=4;
			// A 4x4 white tile with one diagonal line in the task color is used as a TexturePaint,
			// giving the bar a hatched fill.
			BufferedImage i = new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB); 
			Graphics2D ig2 = (Graphics2D)i.getGraphics();
			ig2.setColor(Color.WHITE);
			ig2.fillRect(0, 0, width, height);

			Color color = getGanttTaskColor(task);
			ig2.setColor(color);
			ig2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			ig2.draw(new Line2D.Double(0,0, width-1, height-1));

			// paint with an image
			g2.setPaint(new TexturePaint(i, new Rectangle2D.Double(0, 0, width, height)));
			g2.fill(shape);

			// outline with color
			g2.setPaint(color);
			g2.draw(shape);

			boolean showPercentComplete = task.getProjectContext().showPercentComplete();
			if (showPercentComplete)
				{
				drawPercentComplete(g2, task, shape);
				}

			drawShapeOutline(g2, shape, state, row, column);

			drawTaskLabel(g2, dataArea, domainAxis, row, column, task, x1, y, w1, showPercentComplete);

			// register the entity unless running in server mode
			if (!GanttChart.isServerMode)
				{
				EntityCollection entities = state.getEntityCollection();
				if (entities != null)
					{
					TGEntity entityTask = TGEntity.create(dataset, row, column, task, shape);
					entities.add(entityTask);
					}
				}

			}
		}

	@Override
	protected Color getGanttTaskColor(GanttTask task)
		{
		if (getGlobalContext(task).isGanttResource())
			{
			return super.getGanttTaskColor(task);
			}

		// The cast requires the task's parent to be a ProjectAllocationsNode. The color is the
		// band of the value getMaxValue returns for the task's start and end times over the
		// parent's intervals, so a task overlapping a period above 100 can turn warning or
		// critical.
		ProjectAllocationsNode parent = (ProjectAllocationsNode) task.getParent();
		TimePeriod duration = task.getDuration();
		ValueIntervals intervals = parent.getIntervals();
		return getAllocColor(intervals.getMaxValue(duration.getStart().getTime(), duration.getEnd().getTime()));
		}

	private IAllocationGlobalContext getGlobalContext(TGNode node)
		{
		return (IAllocationGlobalContext)node.getGlobalContext();
		}
	
	}
