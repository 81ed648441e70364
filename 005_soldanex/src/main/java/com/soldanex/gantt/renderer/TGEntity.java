package com.soldanex.gantt.renderer;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskPredecessor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.data.category.CategoryDataset;

/**
 * Chart entity for a task, a WBS node or a predecessor link, together with
 * the shape used to highlight it.
 */
public class TGEntity extends CategoryItemEntity {

    /* Entity types */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_TASK = 1;
    public static final int TYPE_WBS = 2;
    public static final int TYPE_PREDECESSOR = 3;

    /* Zone types: either default, completion or start/end of task.
     * Predecessor links have the flag on bit 0.
     */
    public static final int ZONE_DEFAULT = 0;
    public static final int ZONE_COMPLETION = 16;
    public static final int ZONE_START = 32;
    public static final int ZONE_END = 48;
    /**
     * The qualified name is what allows this forward reference to compile. Because the mask is a
     * constant, its value 1 is used, giving 33 here and 49 for FINISH. Test zone &
     * ZONE_PREDECESSOR_MASK to tell link zones from plain start and end zones.
     */
    public static final int ZONE_PREDECESSOR_START = ZONE_START | TGEntity.ZONE_PREDECESSOR_MASK;
    public static final int ZONE_PREDECESSOR_FINISH = ZONE_END | TGEntity.ZONE_PREDECESSOR_MASK;
    public static final int ZONE_PREDECESSOR_MASK = 1;

    /* Width of predecessor link hot areas */
    private static final int PRED_AREA_WIDTH = 8;
    private static final int AREA_HALF_WIDTH = 8;
    private static final int ZONE_HIGHLIGHT_WIDTH = 10;

    /**
     * Constructs a new chart entity.
     *
     * @param dataset  the category dataset.
     * @param series  the series index.
     * @param category  the category index.
     * @param node  the task/WBS node.
     * @param predecessor  task predecessor.
     * @param area  the entity area.
     * @param highlightShape  shape to highlight.
     * @param entityType  entity type
     */
    protected TGEntity(CategoryDataset dataset, int series, int category, TGNode node,
            TaskPredecessor predecessor, Shape area, Shape highlightShape, int entityType) {
        // No tooltip or URL text. Row and column keys are looked up in the dataset, so the dataset
        // must not be null.
        super(area, null, null, dataset, dataset.getRowKey(series), dataset.getColumnKey(category));
        this.highlightShape = highlightShape;
        this.entityType = entityType;
        this.node = node;
        this.predecessor = predecessor;
    }

    /**
     * Return entity type.
     */
    public int getEntityType() {
        return entityType;
    }

    /**
     * Return node annotated in the entity.
     */
    public TGNode getNode() {
        return node;
    }

    /**
     * Get annotated predecessor.
     */
    public TaskPredecessor getPredecessor() {
        return predecessor;
    }

    /**
     * Classifies a point given in the same coordinates as the entity area. Only task entities have
     * zones; WBS and link entities always get ZONE_DEFAULT. The checks run in order, so the
     * predecessor ends win over everything, and completion wins over start and end.
     */
    public int getZone(int x, int y) {
        int type = entityType;
        if (type != TYPE_TASK) {
            return ZONE_DEFAULT;
        }
        // Only create and createMilestone build TYPE_TASK entities, and both pass a GanttTask, so
        // this cast holds.
        GanttTask task = (GanttTask) node;
        Rectangle area = getArea().getBounds();
        // Relative to the widened area, so the drawn bar spans x from 8 to area.width - 8.
        x -= area.x;        // X within bar
        y -= area.y;        // Y within bar
        // The first and last 8 pixels are the widening added at creation, outside the drawn bar.
        if (x < PRED_AREA_WIDTH) {
            return ZONE_PREDECESSOR_START;
        }
        if (area.width - x < PRED_AREA_WIDTH) {
            return ZONE_PREDECESSOR_FINISH;
        }
        // Milestones get only the predecessor zones and plain dragging.
        if (task.isMilestone()) {
            return ZONE_DEFAULT;
        }
        // Completion hot spot only in the vertical middle of the bar
        double marginFactor = 0.30;
        // For a 12-pixel bar this is 3.6 <= y <= 8.4.
        if (y >= area.height * marginFactor && y <= area.height * (1 - marginFactor)) {
            // Check horizontal position
            double completionFactor = 0.0;
            Number completion = task.getPercentComplete();
            // Null or negative completion counts as 0; values above 1 are not clamped.
            if (completion != null && completion.doubleValue() >= 0) {
                completionFactor = completion.doubleValue();
            }
            double completionWithin = 1.0D * (area.width - 2 * AREA_HALF_WIDTH) * completionFactor;
            double left = AREA_HALF_WIDTH + completionWithin;
            // Example: bar 100 wide, area 116, completion 0.5 gives left = 8 + 50 = 58, a hit for
            // 50 < x < 66. At completion 0 this window overlaps the start zone and takes
            // precedence.
            if (x > (left - AREA_HALF_WIDTH) && x < (left + AREA_HALF_WIDTH)) {
                return ZONE_COMPLETION; // Completion edge hit
            }
        }
        // Check if too short for rest of hot spots
        if (area.width < 4 * AREA_HALF_WIDTH) {
            return ZONE_DEFAULT;
        }
        // Here x runs from 8 to 15, the first 8 pixels of the drawn bar.
        if (x < 2 * AREA_HALF_WIDTH) {
            return ZONE_START;
        }
        // The last 8 pixels of the drawn bar.
        if (x > (area.width - PRED_AREA_WIDTH - AREA_HALF_WIDTH)) {
            return ZONE_END;
        }
        // Rest of zone is normal dragging
        return ZONE_DEFAULT;
    }

    public void paintHighlight(Graphics2D g2) {
        // Paint highlight outline
        if (entityType != TYPE_PREDECESSOR) {
            g2.setColor(Color.WHITE);
            Stroke stroke = g2.getStroke();
            g2.setStroke(new BasicStroke(3.0f));
            g2.draw(highlightShape);
            g2.setColor(Color.BLACK);
            g2.setStroke(stroke);
            g2.draw(highlightShape);
        }
    }

    public void paintZoneHighlight(Graphics2D g2, int zone) {
        // Paint zone indicator
        if (entityType == TYPE_PREDECESSOR) {
            return;
        }
        // Draws a 10-pixel circle with four short ticks crossing it, centered vertically on the
        // shape and horizontally on its start edge, end edge or middle. ZONE_COMPLETION and
        // ZONE_DEFAULT both use the middle.
        int offset = ZONE_HIGHLIGHT_WIDTH / 2;
        Rectangle rectangle = highlightShape.getBounds();
        int top = rectangle.y + (rectangle.height - ZONE_HIGHLIGHT_WIDTH) / 2;
        int left;
        switch (zone) {
            case ZONE_START:
            case ZONE_PREDECESSOR_START:
                left = rectangle.x - offset;
                break;
            case ZONE_END:
            case ZONE_PREDECESSOR_FINISH:
                left = rectangle.x + rectangle.width - offset;
                break;
            default:
                left = rectangle.x + (rectangle.width - ZONE_HIGHLIGHT_WIDTH) / 2;
        }
        g2.setColor(new Color(190, 190, 250));
        g2.drawOval(left, top, ZONE_HIGHLIGHT_WIDTH, ZONE_HIGHLIGHT_WIDTH);
        g2.drawLine(left - 2, top + offset,
                left + 2, top + offset);
        g2.drawLine(left + ZONE_HIGHLIGHT_WIDTH - 2, top + offset,
                left + ZONE_HIGHLIGHT_WIDTH + 2, top + offset);
        g2.drawLine(left + offset, top - 2,
                left + offset, top + 2);
        g2.drawLine(left + offset, top + ZONE_HIGHLIGHT_WIDTH - 2,
                left + offset, top + ZONE_HIGHLIGHT_WIDTH + 2);
    }

    public static TGEntity create(CategoryDataset dataset, int series, int category,
            GanttTask task, Rectangle2D area) {
        // Expand area horizontally for predecessor links
        Rectangle2D expandedArea = new Rectangle2D.Double(area.getX() - PRED_AREA_WIDTH, area.getY(),
                area.getWidth() + (2D * PRED_AREA_WIDTH), area.getHeight());
        // The hit area is 8 pixels wider on each side for the link zones, while the highlight
        // keeps the bar rectangle rounded outward to whole pixels.
        Rectangle drawingBox = area.getBounds();
        return new TGEntity(dataset, series, category, task, null, expandedArea,
                drawingBox, TYPE_TASK);
    }

    public static TGEntity createMilestone(CategoryDataset dataset, int series, int category,
            GanttTask task, Shape shape) {
        // Create expanded area for predecessor links and dragging the milestone
        Rectangle2D area = shape.getBounds2D();
        Rectangle2D expandedArea = new Rectangle2D.Double(area.getX() - PRED_AREA_WIDTH, area.getY(),
                area.getWidth() + (2D * PRED_AREA_WIDTH), area.getHeight());
        // The highlight is the milestone shape itself, not its bounds.
        return new TGEntity(dataset, series, category, task, null, expandedArea, shape, TYPE_TASK);
    }

    public static TGEntity create(CategoryDataset dataset, int series, int category,
            GanttWBS wbs, Shape shape) {
        // No widening for WBS nodes; getZone gives them no zones anyway.
        Rectangle2D expandedArea = shape.getBounds2D();
        return new TGEntity(dataset, series, category, wbs, null, expandedArea,
                shape, TYPE_WBS);
    }

    public static TGEntity createPredecessor(CategoryDataset dataset, int series, int category,
            TaskPredecessor predecessor, Shape shape) {
        // No node, so getNode returns null for link entities. The same shape serves as hit area
        // and highlight.
        return new TGEntity(dataset, series, category, null, predecessor, shape,
                shape, TYPE_PREDECESSOR);
    }

    private final Shape highlightShape;
    private final int entityType;
    private final TGNode node;
    private final TaskPredecessor predecessor;
}
