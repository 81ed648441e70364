package com.soldanex.project.components.allocations;

import com.soldanex.gantt.GanttCategoryAxis;
import com.soldanex.gantt.GanttDataset;
import com.soldanex.gantt.GanttDateAxis;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.TGCategoryPlot;
import com.soldanex.gantt.allocation.renderer.AllocationNodeRenderer;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.project.components.ui.Workbench;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisSpace;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.gantt.TaskSeries;
import org.jfree.data.gantt.TaskSeriesCollection;
import org.jfree.data.time.DateRange;
import org.jfree.ui.RectangleInsets;

/**
 * Graphical component to display allocations.
 */
public class SimpleAllocationsChart extends JComponent {

	/**
	 * Whether the allocations displayed belong to the resource among all projects (true)
	 * or just the project displayed (false).<br>
	 */
	private boolean crossProject = true;

	/**
	 * Node containing the intervals to display and interact with.<br>
	 * The intervals are not always computed by the node as they can be set manually.
	 */
	private SimpleAllocationsNode node;

	/**
	 * Project model
	 */
	private ProjectModel model;

	/**
	 * Chart drawn onto the component.<br>
	 * Not drawn while the component is in "message mode", containing a simple message to be displayed (like an error from the server).
	 */
	private JFreeChart chart;

	/**
	 * Message to be displayed to the user instead of the chart.<br>
	 * Null by default, not null in "message mode".
	 */
	private String message;

	/**
	 * Default constructor.
	 */
	public SimpleAllocationsChart(ProjectModel pm) {
		// Both paint paths fill the whole area, message mode with white and chart mode through the
		// chart, so the component can be declared opaque.
		this.setOpaque(true);
		this.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		setGanttModel(pm);
		// Registration is needed for Swing to call getToolTipText(MouseEvent), because no static
		// tooltip text is ever set.
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	/**
	 * Watch a model.
	 * @param pm
	 */
	protected void setGanttModel(ProjectModel pm) {
		//Model
		this.model = pm;
		//Node
		Date dummy = new Date();
		// Placeholder period of zero length. setPeriod or setCrossProject replaces it with the
		// real dates.
		this.node = new SimpleAllocationsNode(dummy, dummy);
		//Dataset
		TaskSeries series = new TaskSeries("SimpleAllocations");
		// The node is the dataset's only task. Changing its intervals or duration changes what is
		// drawn without rebuilding the dataset.
		series.add(node);
		TaskSeriesCollection sampleData = new GanttDataset();
		sampleData.add(series);
		//Axis
		CategoryAxis categoryAxis = new GanttCategoryAxis();
		// There is only one category row, so its axis is hidden and takes no space.
		categoryAxis.setVisible(false);
		Locale l = Workbench.get().getFormatLocale();
		TimeZone tz = Workbench.get().getTimeZone();
		GanttDateAxis valueAxis = new GanttDateAxis(l, tz);
		// This 14-pixel size is reused below as the reserved top space and counted in
		// getPreferredSize.
		valueAxis.setFixedDimension(14.0);
		valueAxis.setTickMarksVisible(true);
		//Renderer
		AllocationNodeRenderer renderer = new AllocationNodeRenderer(false);
		renderer.setBaseItemLabelsVisible(true);
		// Wave rendering is used only when this workbench property is true.
		if(Workbench.get().getBooleanProperty("galnotro.gantt.allocations.waveui")){
			renderer.setWaveui(true);
		}

		//Dataset
		SimpleAllocationChartModel datasetModel = new SimpleAllocationChartModel(pm);
		//Plot
		TGCategoryPlot plot = new TGCategoryPlot(datasetModel, sampleData, categoryAxis, valueAxis, renderer);
		// Horizontal orientation puts dates along x, which getValueAt relies on to turn a pixel
		// column into a time.
		plot.setOrientation(PlotOrientation.HORIZONTAL);
		// Add space at the top of the diagram to draw the top date axis
		AxisSpace axisSpace = new AxisSpace();
		axisSpace.setTop(valueAxis.getFixedDimension());
		plot.setFixedRangeAxisSpace(axisSpace);
		// no space for chart
		plot.setInsets(new RectangleInsets(0,0,0,0));
		//Chart
		chart = new JFreeChart(plot);
		// The chart background takes the look-and-feel table header color.
		chart.setBackgroundPaint(UIManager.getColor("TableHeader.background"));
		chart.removeLegend();
		//Context
		this.node.setNodeContext(new SimpleAllocationsContext(pm.getGlobalContext()));
	}

	/**
	 * Sets the displayed intervals.
	 */
	public void setAllocations(ValueIntervals intervals) {
		//Pure display node
		node.setIntervals(intervals);
		//Repaint if the chart is displayed
		if(message==null) {
			// In message mode the new intervals only show after setMessage(null), which repaints.
			awtRepaint();
		}
	}

	/**
	 * Sets the component into "message mode".<br>
	 * The component will be cleared & the given message displayed.
	 */
	public void setMessage(String msg) {
		// Null returns to chart mode. Any other value, including an empty string, replaces the
		// chart with the text.
		message = msg;
		awtRepaint();
	}

	/**
	 * Returns the current message. 
	 * @return The current message 
	 * or null if all views are displayed.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the displayed start/end dates.<br>
	 * They are either the dates of the current project or the dates of the resource in general.
	 */
	public void setPeriod(Date start, Date end) {
		//If cross project allocations are displayed we have to display a view of the whole workforce period
		if(isCrossProject()) {
			// In project mode the node keeps the project dates set by setCrossProject; only the
			// axis range follows start and end.
			node.setDuration(start, end);
		}
		//Range display
		((DateAxis)((CategoryPlot)chart.getPlot()).getRangeAxis()).setRange(new DateRange(start, end));
		//REVALIDATE
		if(message == null) {
			awtRepaint();
		}
	}

	/**
	 * Sets whether the allocations displayed belong to the resource among all projects or just the project displayed.
	 */
	public void setCrossProject(boolean crossProject) {
		// Switching to cross-project does not reset the node duration; the next setPeriod call
		// does.
		this.crossProject = crossProject;
		//Display or do not display the off periods
		((TGCategoryPlot) chart.getPlot()).setDrawOffPeriods(!crossProject);
		//If not cross project, then allocations will be displayed against the project period
		if(!crossProject) {
			this.node.setDuration(this.model.getProjectStartDate(), this.model.getProjectEndDate());
		}
	}

	/**
	 * Returns whether the allocations displayed belong to the resource among all projects or just the project displayed.
	 */
	public boolean isCrossProject() {
		return this.crossProject;
	}

	/**
	 * Revalidate/repaint. Callable from any thread.
	 */
	private void awtRepaint() {
		// Ensures repaint runs on the event dispatch thread; from other threads it is queued.
		if(SwingUtilities.isEventDispatchThread()) {
			repaint();
		}
		else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					repaint();
				}
			});
		}
	}

	/**
	 * Handles the repaint of the chart.
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	protected void paintComponent(Graphics g) {
		if(message!=null) {
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
			g.setColor(Color.BLACK);
			// The baseline at y=15 keeps one line of text inside the default preferred height.
			g.drawString(message, 10, 15);
		}
		else {
			// Same full-component rectangle as getValueAt, so pixel-to-date mapping matches the
			// drawing.
			Rectangle2D.Double p = new Rectangle2D.Double(0, 0, getWidth(), getHeight());
			chart.draw((Graphics2D)g, p);
		}
	}

	/**
	 * Returns the preferred size of the component.
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
	public Dimension getPreferredSize() {
		//Computes the height minimum required to display the component
		AxisSpace space = ((CategoryPlot)chart.getPlot()).getFixedRangeAxisSpace(); 
		RectangleInsets insets = chart.getPlot().getInsets();
		Insets insetsAWT = getInsets();
		// Example: 18 + 0 bottom + 14 top + 0 + 0 plot insets + 1 + 1 line border = 34 pixels.
		return new Dimension(100, //Nobody takes care.
				(int)(18 + space.getBottom() + space.getTop() + insets.getTop() + insets.getBottom()) +
				insetsAWT.top + insetsAWT.bottom);
	}

	/**
	 * Gets the value at the given relative x position.
	 */
	public int getValueAt(int x) {
		//Value on the range axis (we are on an horizontal diagram)
		TGCategoryPlot plot = (TGCategoryPlot) chart.getPlot();
		// x is relative to this component. The cast drops any fractional milliseconds.
		long time = (long) plot.getRangeAxis().java2DToValue(x, 
				new Rectangle2D.Double(0, 0, getWidth(), getHeight()), plot.getRangeAxisEdge());
		//Value of the intervals at this position
		return node.getIntervals().getValueAt(time);
	}

	/**
	 * Text displayed in the tooltip.
	 * @see javax.swing.JComponent#getToolTipText()
	 */
	public String getToolTipText(MouseEvent event) {
		// The interval value is shown as a percentage.
		return getValueAt(event.getX())+"%";
	}

	/**
	 * Positions the tooltip differently to avoid a flickering when the mouse is moved slowly.
	 * @see javax.swing.JComponent#getToolTipLocation(java.awt.event.MouseEvent)
	 */
	public Point getToolTipLocation(MouseEvent event) {
		// getPoint returns a new Point, so changing it leaves the event unchanged.
		Point p = event.getPoint();
		// Subtracting -20 adds 20: the tooltip sits 20 pixels right of the cursor in component
		// coordinates.
		p.x -= - 20;
		return p;
	}
}
