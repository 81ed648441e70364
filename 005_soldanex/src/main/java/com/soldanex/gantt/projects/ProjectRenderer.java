package com.soldanex.gantt.projects;

import com.soldanex.gantt.GanttChart;
import com.soldanex.gantt.GanttDataset;
import com.soldanex.gantt.TGCategoryPlot;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.renderer.TGNodeRenderer;
import com.soldanex.project.components.ui.UIConstants;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.CategoryItemRendererState;
import org.jfree.text.TextBlock;
import org.jfree.text.TextBlockAnchor;
import org.jfree.text.TextUtilities;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.Size2D;

/**
 * Renderer for project bars in the Gantt chart. It draws only nodes that are ProjectNode
 * instances.
 */
class ProjectRenderer extends TGNodeRenderer {

	ProjectRenderer() {
		super();
		// Bar outlines are turned on so that drawShapeOutline in drawProject draws a border around
		// each bar.
		setDrawBarOutline(true);
	}

	@Override
	protected void drawNode(final Graphics2D g2, 
			final CategoryItemRendererState state,
			final Rectangle2D dataArea, 
			final TGCategoryPlot plot, 
			final CategoryAxis domainAxis,
			final ValueAxis rangeAxis, 
			final GanttDataset data, 
			final int row,
			final int column) {
		// y is the top edge of the row. Rows that lie wholly above or below the clip are skipped
		// before any node lookup or painting.
		double y = calculateBarW0(plot, plot.getOrientation(), dataArea, domainAxis, state, row, column);
		Rectangle clip = g2.getClipBounds();
		if( (y + GanttChart.getRowHeight()) < clip.getMinY() || y > clip.getMaxY()) {
			return;
		}
		TGNode node = data.getNode(row, column);

		// The selection background is painted first so the bar and label are drawn on top of it.
		if (plot.isSelectedNode(node)) {
			drawBackgroundSelection(node, g2, y, dataArea, plot);
		}

		// A node of any other type gets at most the selection background.
		if (node instanceof ProjectNode) {
			ProjectNode projectNode = (ProjectNode)node;
			drawProject(g2, state, dataArea, plot, domainAxis, rangeAxis, data, row, column, projectNode, y);
		}
	}

	/**
	 * You can override this method if you need to adjust how projects are being rendered 
	 * @param g2 - graphics to paint on
	 * @param state - renderer state
	 * @param dataArea - data area of the chart
	 * @param plot - plot
	 * @param domainAxis - axis with tasks on it
	 * @param rangeAxis - dates axis
	 * @param data - node set with all the data
	 * @param row - tasks series where node is
	 * @param column - column of the tasks axis where task is on
	 * @param projectNode - node to be rendered
	 * @param y - top node coordinate at tasks axis
	 */
	protected void drawProject(final Graphics2D g2, 
			final CategoryItemRendererState state, 
			final Rectangle2D dataArea,
			final CategoryPlot plot, 
			final CategoryAxis domainAxis, 
			final ValueAxis rangeAxis,
			final GanttDataset data, 
			final int row, 
			final int column, 
			final ProjectNode projectNode,
			final double y) {


		// BEGIN calendar rendering
		checkHorizontalOrientation(plot);
		// Off days are drawn before the bar so the bar covers them.
		drawCalendarOffDays(g2, projectNode.getCalendar(), dataArea, plot, rangeAxis, y);
		// END calendar rendering

		// BEGIN ACTIVITY BAR
		final double start = projectNode.getStartDate().getTime();
		final double end = projectNode.getFinishDate().getTime();
		final RectangleEdge edge = plot.getRangeAxisEdge();
		double xUp = rangeAxis.valueToJava2D(end, dataArea, edge);
		double xDown = rangeAxis.valueToJava2D(start, dataArea, edge);

		// Both ends are rounded to whole pixels so bar edges do not blur.
		xUp = Math.round(xUp);
		xDown = Math.round(xDown);

		// The swap keeps xUp as the left edge even when the axis maps later dates to smaller x
		// values.
		if(xDown < xUp) {
			double temp = xDown;
			xDown = xUp;
			xUp = temp;
		}

		final double width = state.getBarWidth();


		// A project whose start equals its finish would have zero width. It is widened to 1 pixel
		// so it stays visible.
		double rectWidth = xDown - xUp;
		if(rectWidth <= 0) {
			rectWidth = 1;
		}

		final Rectangle2D rect = new Rectangle2D.Double(xUp, y, rectWidth, width);

		g2.setPaint(projectNode.getColor());

		g2.fill(rect);
		// END ACTIVITY BAR

		drawPercentComplete(g2, projectNode, rect);

		// BEGIN NODE OUTLINE
		drawShapeOutline(g2, rect, state, row, column);
		// END NODE OUTLINE

		// BEGIN LABELS
		drawLabel(g2, dataArea, domainAxis, row, column, projectNode, rect, true);
		// END LABELS
	}

	protected void drawLabel(final Graphics2D g2, 
			final Rectangle2D dataArea, 
			final CategoryAxis domainAxis,
			final int row, 
			final int column, 
			final ProjectNode node,
			final Rectangle2D rect,
			final boolean isProject) {

		// Nothing is drawn when item labels are hidden for this series.
		if(isSeriesItemLabelsVisible(row)) {
			final Paint labelPaint = domainAxis.getTickLabelPaint();
			final StringBuilder nodeName = new StringBuilder(node.getName());
			if(isProject) {
				final Number perc = node.getPercentComplete();
				// A null or negative percentage adds no suffix. The fraction is truncated, so
				// 0.456 becomes "45%".
				if(perc != null && perc.doubleValue() >= 0) {
					final double val = perc.doubleValue();
					nodeName.append(" - ").
					append((int)(val * 100)).
					append("%");

				}
			}
			final TextBlock tb = TextUtilities.createTextBlock(nodeName.toString(), UIConstants.DEFAULT_FONT, labelPaint);  
			final Size2D labelSize = tb.calculateDimensions(g2);
			double labelX = rect.getX() + rect.getWidth() + 10;
			// place the label left of the bar when it does not fit on the right
			if((labelX + labelSize.getWidth()) > dataArea.getMaxX()) {
				// The label moves only when it also fits left of the data area's x. If it fits on
				// neither side, it stays on the right.
				if((rect.getX() - 10 - labelSize.getWidth()) > dataArea.getX()) {
					labelX = rect.getX() - 10 - labelSize.getWidth();
				}
			}
			// The label's top is aligned with the bar's top edge.
			tb.draw(g2, (float)labelX, (float)rect.getY(), TextBlockAnchor.TOP_LEFT);
		}
	}


}
