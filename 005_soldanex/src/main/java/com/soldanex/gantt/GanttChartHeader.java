package com.soldanex.gantt;

import com.soldanex.project.components.ui.UIConstants;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jfree.data.time.DateRange;

/**
 * Component that is responsible for displaying a Gantt chart header.
 */


public class GanttChartHeader extends JComponent implements 
        MouseListener, MouseMotionListener {
    private GanttDateAxis axis;
    private IDateMover dateMover;

    /**
     * -1 means no drag is in progress. mouseDragged ignores motion until a left press sets a
     * position.
     */
    private int startDragX = -1;
    /**
     * Pixel offset applied while painting during a drag. It is reset to 0 once the drag is
     * released.
     */
    private int xTranslate;

    private static final int HEIGHT = TGChart.getRowHeight();

    /**
     * Creates a new gantt header component.
     * @param axis the date axis drawn by this header.
     * @param dateMover the target of header drags, or null to disable dragging.
     */
    public GanttChartHeader(GanttDateAxis axis, IDateMover dateMover) {
        super();

        this.axis = axis;
        this.dateMover = dateMover;

        setOpaque(true);
        setBackground(UIConstants.BACKGROUND_HEADER_COLOR);
        
        // Mouse listeners are added only with a date mover, which lets the handlers use dateMover
        // without a null check.
        if (dateMover != null) {
            addMouseListener(this);
            addMouseMotionListener(this);
        }
    }

    /**
     * Returns the preferred size of this component.
     * @return The size.
     */
    @Override
    public Dimension getPreferredSize() {
        return new Dimension(axis.getCachedWidth(), HEIGHT);
    }

    /**
     * Paints this component.
     * @param g the graphics context.
     */
    @Override
    protected void paintComponent(Graphics g) {

        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());

        // Shifts the drawn header by the drag distance as live feedback before any dates move.
        if (xTranslate != 0) {
            g.translate(xTranslate, 0);
        }
        axis.drawHeaderTickMarksAndLabels((Graphics2D) g, HEIGHT);
    }

    /**
     * Prints this header.
     * @param g the graphics target.
     * @param w the width of the target.
     */
    public void print(Graphics g, int w) {

        g.setColor(getBackground());
        g.fillRect(0, 0, w, HEIGHT);
        Shape clip = g.getClip();
        // The caller's clip is restored in finally, so the graphics state comes back even if
        // drawing throws.
        g.clipRect(0, 0, w, HEIGHT);

        try {
            // The width is updated to the print width first, so the tick layout matches the
            // target.
            axis.updateWidth((Graphics2D) g, w);
            axis.drawHeaderTickMarksAndLabels((Graphics2D) g, HEIGHT);
        } finally {
            g.setClip(clip);
        }
    }

    public void mousePressed(MouseEvent e) {

        if (SwingUtilities.isLeftMouseButton(e)) {
            setCursor(dateMover.getMoveDatesCursor());
            startDragX = e.getX();
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (SwingUtilities.isLeftMouseButton(e)) {

            xTranslate = 0;

            xTranslate = e.getX() - startDragX;
            double chartWidth = getWidth();
            DateRange dateRange = (DateRange) axis.getRange();
            // Converts the pixel drag into milliseconds in proportion to the visible range. For
            // example, a 10-day range (864,000,000 ms) over 1000 px with a 100 px drag gives
            // 86,400,000 ms, one day.
            long delta = (long) (1.0 * (dateRange.getUpperDate().getTime() - dateRange
                    .getLowerDate().getTime())
                    * xTranslate / chartWidth);

            setCursor(Cursor.getDefaultCursor());
            // State is reset before moveDates, so any repaint that follows draws the header
            // untranslated.
            startDragX = -1;
            xTranslate = 0;

            // The sign is inverted, so dragging right brings earlier dates into view.
            dateMover.moveDates(-delta);
        }
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
        if (startDragX >= 0) {
            xTranslate = e.getX() - startDragX;
            repaint();
        }
    }

    public void mouseMoved(MouseEvent e) {
    }
}
