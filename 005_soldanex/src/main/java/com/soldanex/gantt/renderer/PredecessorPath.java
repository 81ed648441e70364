/*
 * Builds a rectilinear polyline from a rounded start point, adding one axis-aligned segment per
 * moveX or moveY call and recording whether each segment is horizontal and whether it heads toward
 * larger coordinates. The same points then give an open thin path, direct line drawing, a closed
 * thick-line outline and a one-pixel offset line. The thick and offset shapes use the segment
 * flags to place corners, so they need at least one move after construction.
 */
package com.soldanex.gantt.renderer;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Path2D;

/**
 * Class to render predecessor paths in the Gantt chart.
 * These are rectilinear paths.
 */
class PredecessorPath {

    /**
     * Caps a path at six points, so five moves; a sixth move indexes past the arrays and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int MAX_POINTS = 6;

    public PredecessorPath(double x1, double y1) {
        xPoints = new int[MAX_POINTS];
        yPoints = new int[MAX_POINTS];
        // Rounds half up to a pixel, e.g. 3.5 becomes 4 and -3.5 becomes -3.
        xPoints[0] = (int) Math.floor(x1 + 0.5);
        yPoints[0] = (int) Math.floor(y1 + 0.5);
        nbPoints = 1;
        horizontal = new boolean[MAX_POINTS - 1];
        up = new boolean[MAX_POINTS - 1];
    }

    // Move horizontally (keep same y) and add a point
    public void moveX(double x2) {
        xPoints[nbPoints] = (int) Math.floor(x2 + 0.5);
        yPoints[nbPoints] = yPoints[nbPoints - 1];
        horizontal[nbPoints - 1] = true;
        up[nbPoints - 1] = (x2 > xPoints[nbPoints - 1]);
        nbPoints += 1;
    }

    // Move vertically (keep same x) and add a point
    public void moveY(double y2) {
        xPoints[nbPoints] = xPoints[nbPoints - 1];
        yPoints[nbPoints] = (int) Math.floor(y2 + 0.5);
        horizontal[nbPoints - 1] = false;
        // With Java2D's downward y axis, a true flag here means the segment runs down the screen.
        up[nbPoints - 1] = (y2 > yPoints[nbPoints - 1]);
        nbPoints += 1;
    }

    // Create thin line (general path)
    public Shape createPath() {
        GeneralPath path = new GeneralPath(Path2D.WIND_NON_ZERO, nbPoints);
        path.moveTo(xPoints[0], yPoints[0]);
        for (int i = 1; i < nbPoints; i++) {
            path.lineTo(xPoints[i], yPoints[i]);
        }
        return path;
    }

    public void draw(Graphics2D g2) {
        int x1, x2, y1, y2;
        x1 = xPoints[0];
        y1 = yPoints[0];
        for (int i = 1; i < nbPoints; i++) {
            x2 = xPoints[i];
            y2 = yPoints[i];
            g2.drawLine(x1, y1, x2, y2);
            x1 = x2;
            y1 = y2;
        }
    }

    /**
     * Create outline of a thick line (closed).
     */
    public Shape createThickPath(int thickness) {
        GeneralPath path = new GeneralPath(Path2D.WIND_NON_ZERO, 2 * nbPoints);
        int dx, dy;
        // The first offset is perpendicular to the first segment: below a horizontal one, right of
        // a vertical one.
        if (horizontal[0]) {
            dy = thickness;
            dx = 0;
        } else {
            dx = thickness;
            dy = 0;
        }
        path.moveTo(xPoints[0] + dx, yPoints[0] + dy);
        for (int i = 1; i < nbPoints; i++) {
            if (horizontal[i - 1]) {
                // The last point gets no offset along its segment, so the outline ends flush with
                // the path.
                if (i == nbPoints - 1) {
                    dx = 0;
                } else {
                    // At a corner the offset along this segment takes the perpendicular offset or
                    // its negation, depending on whether the two direction flags differ; right
                    // then down with thickness 2 puts the corner (10,0) at (8,2).
                    dx = (up[i - 1] ^ up[i]) ? dy : -dy;
                }
            } else {
                if (i == nbPoints - 1) {
                    dy = 0;
                } else {
                    dy = (up[i - 1] ^ up[i]) ? dx : -dx;
                }
            }
            path.lineTo(xPoints[i] + dx, yPoints[i] + dy);
        }
        // Flips to the opposite side for the return walk, so (0,0)-(10,0) with thickness 2 gives
        // the rectangle from y=-2 to y=2.
        if (horizontal[nbPoints - 2]) {
            dy = -dy;
        } else {
            dx = -dx;
        }
        path.lineTo(xPoints[nbPoints - 1] + dx, yPoints[nbPoints - 1] + dy);
        for (int i = nbPoints - 2; i > -1; i--) {
            if (horizontal[i]) {
                if (i == 0) {
                    dx = 0;
                } else {
                    dx = (up[i - 1] ^ up[i]) ? dy : -dy;
                }
            } else {
                if (i == 0) {
                    dy = 0;
                } else {
                    dy = (up[i - 1] ^ up[i]) ? dx : -dx;
                }
            }
            path.lineTo(xPoints[i] + dx, yPoints[i] + dy);
        }
        path.closePath();
        return path;
    }

    /*
     * Create "critical path", offset by one pixel from the thin path.
     */
    public Shape createCriticalPath() {
        GeneralPath path = new GeneralPath(Path2D.WIND_NON_ZERO, 2 * nbPoints);
        int offset = 1;
        // Extra horizontal shift applied to the starting point only
        int shift = 0;
        int dx, dy;
        // The line sits one pixel above a horizontal first segment, or right of a vertical one,
        // and a horizontal start moves one pixel inward.
        if (horizontal[0]) {
            dx = 0;
            dy = -offset;
            shift = up[0] ? offset : -offset;
        } else {
            dx = offset;
            dy = 0;
        }
        path.moveTo(xPoints[0] + dx + shift, yPoints[0] + dy);
        for (int i = 1; i < nbPoints; i++) {
            if (horizontal[i - 1]) {
                if (i == nbPoints - 1) {
                    // A horizontal last segment moves one pixel inward by up[0]; (0,0)-(10,0)
                    // becomes (1,-1)-(9,-1).
                    dx = (up[0]) ? -offset : offset;
                } else {
                    dx = (up[i - 1] ^ up[i]) ? dy : -dy;
                }
            } else {
                if (i == nbPoints - 1) {
                    dy = 0;
                } else {
                    dy = (up[i - 1] ^ up[i]) ? dx : -dx;
                }
            }
            path.lineTo(xPoints[i] + dx, yPoints[i] + dy);
        }
        return path;
    }

    // Path parameters
    private int[] xPoints;
    private int[] yPoints;
    private int nbPoints;
    private boolean[] horizontal;   // Is this section horizontal?
    /**
     * True when the segment heads toward larger x or y.
     */
    private boolean[] up;
}
