package com.soldanex.project.components.ui.table;

import com.soldanex.project.components.ui.UIConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTable;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Header renderer with grid-coloured borders. It offers the header text as a tooltip when the text
 * is wider than its column.
 */
public class TGTableHeaderRenderer extends DefaultTableCellRenderer {

	protected Border border;
	protected String textForTooltip;

	/**
	 * Constructor--set up the JLabel features.
	 */
	public TGTableHeaderRenderer(boolean indicateSelection) {
		// indicateSelection adds a grid line along the top edge.
		setBorder(new TGHeaderBorder(indicateSelection));
		setForeground(Color.black);
		setBackground(UIConstants.BACKGROUND_HEADER_COLOR);
	}

	/**
	 * Renders the header text and keeps it as tooltip text if it is wider than
	 * the column.
	 *
	 * @param aTable  JTable passed to <tt>JTableHeader.setDefaultRenderer()</tt>.
	 * @param value   Text retrieved from the model or TableColumn.
	 * @param hasFocus  Not used.
	 * @param row  Not used.
	 * @param col  Index of the rendered column.
	 */
	@Override
	public Component getTableCellRendererComponent(JTable aTable, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
		setFont(UIConstants.DEFAULT_FONT);
		setValue(value);

		TableColumn column = aTable.getColumnModel().getColumn(col);
		// Measures the text just set, so the width belongs to this column's header and not to the
		// previous one rendered.
		int prefer = ui.getPreferredSize(this).width;
		if (prefer > column.getWidth()) {
			this.textForTooltip = getText();
		} else {
			this.textForTooltip = null;
		}

		return this;
	}

	/**
	 * If a tooltip-text is specified return that otherwise return the text of
	 * the label if it is too wide, so that a tooltip is needed to show the
	 * full name.
	 * 
	 * @see TGTable
	 */
	@Override
	public String getToolTipText() {
		// An explicit setToolTipText value takes precedence over the truncated-text tooltip.
		final String superToolTip = super.getToolTipText();
		if (superToolTip != null) {
			return superToolTip;
		} else {
			return this.textForTooltip;
		}
	}

	/**
	 * Border, which could be with the TOP side painted.
	 */
	public static class TGHeaderBorder extends AbstractBorder {

		private boolean fillTop;

		/**
		 * Constructor, which creates a new border with painting the top if wanted.
		 * 
		 * @param showSelection will paint the top if this value is <tt>true</tt>.
		 */
		public TGHeaderBorder(boolean showSelection) {
			fillTop = showSelection;
		}

		@Override
		public void paintBorder(Component aComponent, Graphics g, int x, int y, int w, int h) {
			Color origin = g.getColor();
			g.setColor(UIConstants.GRID_COLOR);

			// xb and yb are the last pixel column and row inside the area. For x = 0 and w = 50,
			// xb = 49.
			final int xb = x + w - 1;
			final int yb = y + h - 1;
			g.drawLine(xb, y + 0, xb, yb);
			g.drawLine(x, yb, xb, yb);

			if (fillTop) {
				g.drawLine(x, y, xb, y);
			}

			// A white highlight runs along the top (below the grid line when fillTop) and down the
			// left.
			g.setColor(Color.WHITE);
			int ybt = fillTop ? y + 1 : y;
			g.drawLine(x, ybt, xb - 1, ybt);
			g.drawLine(x, y + 1, x, yb - 1);
			g.setColor(origin);
		}

		@Override
		public Insets getBorderInsets(Component aComponent) {
			// Both overloads must return the same insets. The top is 2 when the grid line and the
			// highlight are stacked, otherwise 1.
			return new Insets(fillTop ? 2 : 1, 2, 1, 1);
		}

		@Override
		public Insets getBorderInsets(Component c, Insets insets) {
			insets.top = fillTop ? 2 : 1;
			insets.left = 2;
			insets.bottom = 1;
			insets.right = 1;
			return insets;
		}

		@Override
		public boolean isBorderOpaque() {
			// Only lines are painted, so the gaps show the background.
			return false;
		}

	}

}
