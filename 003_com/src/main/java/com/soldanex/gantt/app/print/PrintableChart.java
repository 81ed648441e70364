package com.soldanex.gantt.app.print;

import com.soldanex.gantt.EmptyNode;
import com.soldanex.gantt.GanttCategoryPlot;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.treetable.AppGanttTreeTable;
import com.soldanex.gantt.treetable.TGTreeTable;
import com.soldanex.ui.ErrorDialog;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.table.TableColumnModel;

import org.jfree.data.gantt.TaskSeries;

/**
 * Lays out the tree table, with an optional line-number column, and the chart over a grid of
 * pageCountX by pageCountY pages. Page indexes run across the columns of a page row first.
 */
public class PrintableChart implements Printable, Pageable {
    public static final int PRINT_TABLE_ONLY = 0;
    public static final int PRINT_CHART_ONLY = 1;
    public static final int PRINT_ALL = 2;

    /** Minimum width of the chart when printed on the right of the table */
    private static final int MIN_CHART_WIDTH = 400;

    /** Minimum horizontal margins of printed elements related to border */
    private static final int MIN_X_MARGIN = 34;
    /** Minimum vertical margins of printed elements related to border */
    private static final int MIN_Y_MARGIN = 34;

    /** Extra margin kept inside the imageable area of the printer */
    private static final int PRINTER_MARGIN_SECURITY = 5;

    /** Margin used in the footer */
    private static final int FOOTER_MARGIN = 10;
    
    /** Whether to show line numbers in the first column of the table */
    private static boolean SHOW_LINE_NUMBERS = true;

    /** Chart reference */
    protected final AppGanttChart chart;

    /** Printing option used */
    protected final int printOption;

    /** Number of pages along the x axis */
    protected int pageCountX;
    /** Number of pages along the y axis */
    protected int pageCountY;
    /** Maximum count of rows of all tasks that can be displayed on one page */
    protected int mexRowsPerPage;
    /** Total row count in all the tasks */
    protected int rowCount;

    /** Page format of the paper */
    protected PageFormat pageFormat;

    /** <code>true</code> if the chart is on a separate page */
    protected boolean chartOnSeparatePage = false;

    /** <code>true</code> if the table is split over several pages */
    protected boolean splitTableColumns = false;
    /** X coordinate of the pages of the print of the table */
    protected int[] tableX0;
    /** X coordinate of the end of the pages of the print of the table */
    protected int[] tableX1;

    /** Scale factor applied between the graphical data and the relevant area on
     * the printing paper */
    protected double dataScale = 0.65;
    /** Width of the printing area for the chart */
    protected int chartWidth = 0;
    /** Coordinates of the upper left corner of the area used for the chart and
     * table objects on the paper */
    protected Point2D dataOrigin;
    /** Dimensions of the area used for printing graphical data in the coordinate
     * system of the table and chart objects */
    protected Dimension dataDimension;
    /** Dimensions of the footer area printed at the bottom of the page */
    protected Rectangle2D footerArea;
    /** Total height of the printed chart */
    protected int totalChartHeight;

    private Font footerFont;
    /** Current date formated in the footer area */
    private Date currentDate;
    /** Object responsible for the printing jobs */
    private PrinterJob printJob;


    /** Constructor that requires the printing option
     *
     */
    public PrintableChart(AppGanttChart _chart, int _printOption) {
        chart = _chart;
        printOption = _printOption;

        // Used for the footer
        footerFont = new Font("sansserif", Font.PLAIN, 10);
    }


    /**
     * Method that prints the Gantt task.
     */
    public void print() {
        // The job only lives for this call. Layout is computed from the job's default page after
        // the dialog is accepted, so getNumberOfPages returns -1 until then.
        printJob = PrinterJob.getPrinterJob();
        try {
            printJob.setJobName("GalnoTro");
            printJob.setPageable(this);

            // A cancelled dialog prints nothing and skips init. Errors while printing are shown in
            // a dialog and not rethrown.
            if (printJob.printDialog()) {
                try {
                    init(printJob.defaultPage());

                    printJob.print();
                } catch (Exception ex) {
                    ErrorDialog.showError(chart.getView(), ex);
                    ex.printStackTrace();
                } finally {
                    release();
                }
            }
        } finally {
            printJob = null;
        }
    }


    /**
     * Initialiation of several attributes needed for painting.
     *
     * @param  _pageFormat  Information of the page format
     */
    protected void init(PageFormat _pageFormat) {
        // Copy data
        pageFormat = _pageFormat;
        // Taken once, so every footer shows the same date.
        currentDate = new Date();

        double dataX, dataY, dataWidth, dataHeight, tmpMargin;
        // Compute the data area in the paper format coordinate system
        // taking care of a minimal margin
        tmpMargin = Math.max(pageFormat.getImageableX() + PRINTER_MARGIN_SECURITY, MIN_X_MARGIN);
        // Each margin is the printer's margin plus 5, but at least 34. For example, imageable x 18
        // gives 34, and imageable x 72 gives 77.
        dataX = tmpMargin;
        tmpMargin = Math.max(pageFormat.getImageableY() + PRINTER_MARGIN_SECURITY, MIN_Y_MARGIN);
        dataY = tmpMargin;
        tmpMargin = Math.max(pageFormat.getWidth() - pageFormat.getImageableWidth()
                             - pageFormat.getImageableX() + PRINTER_MARGIN_SECURITY, MIN_X_MARGIN);
        // On a page 612 wide with the imageable area at x 36 and 540 wide, the right margin is 41
        // and the data width is 612 - 41 - 41 = 530.
        dataWidth = pageFormat.getWidth() - tmpMargin - dataX;
        tmpMargin = Math.max(pageFormat.getHeight() - pageFormat.getImageableHeight()
                             - pageFormat.getImageableY() + PRINTER_MARGIN_SECURITY, MIN_Y_MARGIN);
        dataHeight = pageFormat.getHeight() - tmpMargin - dataY;
        dataOrigin = new Point2D.Double(dataX, dataY);

        // Compute the footer area: it is at the bottom with a height of 24
        tmpMargin = 24;
        // The footer takes the bottom 24 units of the data area, and the data height then excludes
        // it.
        footerArea = new Rectangle2D.Double(dataX, dataY + dataHeight - tmpMargin,
                                            dataWidth, tmpMargin);
        // Decrease the data area height to leave space for the footer area
        dataHeight -= tmpMargin;

        // Compute the data area size with respect to the table/chart coordinate system
        dataDimension = new Dimension();
        // Converts paper units to component units. At scale 0.65, a width of 530 gives a dimension
        // width of about 815.
        dataDimension.setSize(dataWidth / dataScale, dataHeight / dataScale);

        // Initialize wrt the table
        AppGanttTreeTable treeTable = (AppGanttTreeTable) chart.getTreeTable();
        int tableWidth = 0;
        int chartX0 = 0;
        // Starts at one page column. Splitting the table and moving the chart to its own page each
        // add to it.
        pageCountX = 1;
        if(    (printOption == PRINT_ALL)
            || (printOption == PRINT_TABLE_ONLY) ) {
            tableWidth = treeTable.getPreferredWidth();
            // Take into account the length of the line number column
            int rowHeaderWidth = 0;
            if (SHOW_LINE_NUMBERS) {
                rowHeaderWidth = (int) treeTable.getRowHeaderComponent().getPreferredSize().getWidth();
            }
            // Width left for the table columns on a page
            int availableWidth = dataDimension.width - rowHeaderWidth;

            // The table is cut into page-wide slices of whole columns. tableX0 and tableX1 hold
            // each slice's start and end x in table coordinates.
            if (tableWidth > availableWidth) {
                splitTableColumns = true;
                TableColumnModel columnModel = treeTable.getColumnModel();
                // We have to split the table columns over several pages
                ArrayList<Integer> tmpXStart = new ArrayList<Integer>();
                ArrayList<Integer> tmpXEnd = new ArrayList<Integer>();
                tmpXStart.add(new Integer(0));
                int tmpIndex=0;
                // Temporary used for each table component iteration
                int tmpWidth = 0;
                // Temporary used for the width of the column components
                int tmpColumnWidth = 0;
                for (int i=0; i<treeTable.getColumnCount(); ++i) {
                    tmpColumnWidth = columnModel.getColumn(i).getWidth();
                    tmpWidth += tmpColumnWidth;

                    if (tmpWidth > availableWidth) {
                        // A column wider than a page gets its own slice cut at one page width, and
                        // the next slice starts at the following column.
                        if (tmpColumnWidth > availableWidth) {
                            if (tmpWidth == tmpColumnWidth) {
                                // This means that this is the first column
                                tmpXEnd.add(new Integer(tmpIndex + availableWidth));
                                if(i != treeTable.getColumnCount()-1) {
                                    tmpWidth = 0;
                                    tmpXStart.add(new Integer(tmpIndex + tmpColumnWidth));
                                    pageCountX++;
                                } else {
                                    // The last column of the table has been reached
                                    tmpWidth = availableWidth;
                                    break;
                                }
                            } else {
                                // We have to split the component over 2 pages
                                // This first one is the rest of the previous page
                                tmpXEnd.add(new Integer(tmpIndex));
                                tmpXStart.add(new Integer(tmpIndex));
                                pageCountX++;
                                tmpXEnd.add(new Integer(tmpIndex + availableWidth));
                                if(i != treeTable.getColumnCount()-1) {
                                    // And this one is the rest of the current component
                                    // with respect to the width of the table
                                    pageCountX++;
                                    tmpWidth = 0;
                                    tmpXStart.add(new Integer(tmpIndex + tmpColumnWidth));
                                } else {
                                    // The last column of the table has been reached
                                    tmpWidth = availableWidth;
                                    break;
                                }
                            }
                        } else {
                            // The column starts a new slice. For example, with 500 available and
                            // three columns of 200, the slices are [0, 400] and [400, 600], and
                            // 200 is left on the last one.
                            tmpWidth = tmpColumnWidth;
                            tmpXEnd.add(new Integer(tmpIndex));
                            tmpXStart.add(new Integer(tmpIndex));
                            pageCountX++;
                        }
                    }
                    tmpIndex += tmpColumnWidth;
                }
                // Width of the table part on the last page
                chartX0 = tmpWidth;
                // The last slice has not been closed yet, so it ends at the table width.
                if (tmpXEnd.size() < tmpXStart.size()) {
                    tmpXEnd.add(new Integer(tableWidth));
                }
                tableX0 = new int[tmpXStart.size()];
                tableX1 = new int[tmpXStart.size()];
                for (int i=0; i<tableX0.length; ++i) {
                    tableX0[i] = (tmpXStart.get(i)).intValue();
                    tableX1[i] = (tmpXEnd.get(i)).intValue();
                }
            } else {
                // The table can be printed on a single line
                chartX0 = tableWidth;
                tableX0 = new int[] {0};
                tableX1 = new int[] {tableWidth};
            }
            // The chart starts after the line number column too
            chartX0 += rowHeaderWidth;
        }

        // Intialize wrt the chart, there is no need to test whether the chart has
        // to fit on several pages for the moment
        if (   (printOption == PRINT_ALL)
            || (printOption == PRINT_CHART_ONLY) ) {

            // Space left beside the last table slice. If it is under 400, the chart gets its own
            // full-width page column. For example, 815 - 500 = 315 forces a separate chart page.
            chartWidth = dataDimension.width - chartX0;
            // The width of the chart has always to be above
            // a given threshold to be readable. Decrease the size
            // of the table if necessary
            if (   (chartX0 > 0)
                && (chartWidth < MIN_CHART_WIDTH ) ) {
                chartWidth = dataDimension.width;
                pageCountX += 1;
                chartOnSeparatePage = true;
            }

            totalChartHeight = chart.getCurrentPreferredHeight();
        }

        // Initialize the row data of the task series
        // Compute the number of rows we can display on one page
        // First remove one row height because the header must be redrawn
        mexRowsPerPage = (dataDimension.height / TGChart.getRowHeight()) - 1;

        // Compute the row count in the tasks
        TaskSeries taskSeries = chart.getTaskSeries();
        rowCount = taskSeries.getItemCount();

        // Remove the latest EmptyRows which must never be printed
        while (rowCount > 0 && taskSeries.get(rowCount-1) instanceof EmptyNode) {
            rowCount--;
        }

        // Compute the number of pages along the y axis
        pageCountY = rowCount / mexRowsPerPage;
        if (rowCount % mexRowsPerPage != 0) {
            ++pageCountY;
        }
    }


    /** Overriden from Printable, this method is called each time a page has to
     * be printed.
     * The case where the table is splitted is managed.
     */
    @Override
    public int print(Graphics graphics, PageFormat format, int index)
            throws PrinterException {

        // getNumberOfPages is -1 before init, so every index then returns NO_SUCH_PAGE.
        if (index >= getNumberOfPages()) {
            return Printable.NO_SUCH_PAGE;
        }

        Graphics2D g2 = (Graphics2D) graphics;

        // Print the footer first
        printFooter(g2, index);

        // With 3 page columns, index 4 is page row 1, page column 1.
        int pageRow = index / pageCountX;
        int pageColumn = index % pageCountX;
        int tmpPrintOption = printOption;

        // With a separate chart page, only the last page column prints the chart. With split
        // columns only, the chart appears only beside the last table slice.
        if (chartOnSeparatePage) {
            tmpPrintOption =    (pageColumn == pageCountX-1)
                                ? PRINT_CHART_ONLY : PRINT_TABLE_ONLY;
        } else if (splitTableColumns) {
            if (pageColumn != pageCountX-1) {
                tmpPrintOption = PRINT_TABLE_ONLY;
            }
        }

        // Translate drawing to upper left corner of the page
        g2.translate(dataOrigin.getX(), dataOrigin.getY());

        // Scale drawing to a ratio wrt the page width
        if (dataScale != 1) {
            // Scaling follows the translation, so margins stay in paper units and content is drawn
            // in component units.
            g2.scale(dataScale, dataScale);
        }

        int tmpWidth = 0;
        int tmpHeight = TGChart.getRowHeight();
        // Saved so each clipped section can restore the full page clip.
        Shape tmpClip = g2.getClip();

        int tableXStart = 0;
        int tableWidth = 0;
        // Take into account the length of the line number column
        int rowHeaderWidth = 0;
        JComponent rowHeaderComponent = null;
        if (SHOW_LINE_NUMBERS) {
            rowHeaderComponent = ((AppGanttTreeTable)chart.getTreeTable()).getRowHeaderComponent();
            rowHeaderWidth = (int)rowHeaderComponent.getPreferredSize().getWidth();
        }

        /// Print table header
        if (   (tmpPrintOption == PRINT_TABLE_ONLY)
            || (tmpPrintOption == PRINT_ALL) ) {

            tableXStart = tableX0[pageColumn];
            tableWidth = tableX1[pageColumn] - tableX0[pageColumn];

            // Draw the row header column
            if (SHOW_LINE_NUMBERS) {
                g2.setColor(Color.GRAY);
                g2.setStroke(new BasicStroke());
                // The line-number column has no header component to print, so its header cell
                // border is drawn by hand.
                g2.drawLine(1, tmpHeight-1, rowHeaderWidth-1, tmpHeight-1);
                g2.drawLine(rowHeaderWidth-1, 1, rowHeaderWidth-1, tmpHeight-1);
                g2.translate(rowHeaderWidth, 0);
            }

            // Restrict clip and translate to print header
            g2.clipRect(0, 0, tableWidth, tmpHeight);
            // Shifts left so the current slice's start lands at the clip origin. The next
            // translate returns to the page origin.
            g2.translate(-tableXStart, 0);
            printTableHeader(g2);
            // Translate back
            g2.translate(tableXStart-rowHeaderWidth, 0);
            // Restore clip
            g2.setClip(tmpClip);
            // Add the width of the offset to the left of the page
            if(tmpPrintOption == PRINT_ALL) {
                // Moves past the row header and table slice so the chart header follows them.
                // Undone after the chart header.
                g2.translate(tableWidth + rowHeaderWidth, 0);
            }
        }

        // Print chart header
        if( (tmpPrintOption == PRINT_CHART_ONLY) || (tmpPrintOption == PRINT_ALL)) {
            // Print chart header
            printChartHeader(g2, chartWidth);
            if(tmpPrintOption == PRINT_ALL) {
                g2.translate(-tableWidth-rowHeaderWidth, 0);
            }
        }
        // Data rows start below the header row.
        g2.translate(0, tmpHeight);

        // Print table and chart data
        int rowCountOnPage = rowCount - (pageRow * mexRowsPerPage);
        if (rowCountOnPage > mexRowsPerPage) {
            rowCountOnPage = mexRowsPerPage;
        }
        tmpHeight = rowCountOnPage * TGChart.getRowHeight();
        tmpWidth = 0;
        g2.clipRect(1, 1, dataDimension.width-2, tmpHeight-2);
        if (pageRow > 0) {
            // Components are printed whole. Shifting up by the rows of earlier pages brings this
            // page's rows under the clip.
            g2.translate(0, -(mexRowsPerPage*TGChart.getRowHeight()*pageRow));
        }

        if (   (tmpPrintOption == PRINT_TABLE_ONLY)
            || (tmpPrintOption == PRINT_ALL)) {

            Shape dataClip = g2.getClip();
            // Print the row header
            if (SHOW_LINE_NUMBERS) {
                rowHeaderComponent.print(g2);
                g2.translate(rowHeaderWidth, 0);
            }
            // The clip's y is in the shifted-up coordinates, so it starts at this page's first
            // row.
            g2.clipRect(0, mexRowsPerPage*TGChart.getRowHeight()*pageRow, tableWidth, tmpHeight);
            g2.translate(-tableXStart, 0);
            printTable(g2);
            g2.translate(tableXStart, 0);
            g2.setClip(dataClip);
            tmpWidth += tableWidth + rowHeaderWidth;
            // Add the width of the offset to the left of the page
            if(tmpPrintOption == PRINT_ALL) {
                // The row header shift was already applied, so only the table slice width is added
                // before the chart.
                g2.translate(tableWidth, 0);
            } else {
                // Table-only pages undo the row header shift.
                g2.translate(-rowHeaderWidth, 0);
            }
        }

        // Print chart data
        if ((tmpPrintOption == PRINT_CHART_ONLY) || (tmpPrintOption == PRINT_ALL)) {
            printChart(g2, chartWidth);
            tmpWidth += chartWidth;
            if(tmpPrintOption == PRINT_ALL) {
                g2.translate(-tableWidth-rowHeaderWidth, 0);
            }
        }


        // Translate back
        g2.translate(0, -TGChart.getRowHeight());
        // Undoes the header-row and page-row shifts before the border is drawn.
        if (pageRow > 0) {
            g2.translate(0, mexRowsPerPage*TGChart.getRowHeight()*pageRow);
        }
        // Reset Graphic2D object
        g2.setClip(tmpClip);
        // The border spans the widths actually printed and the rows on this page plus the header
        // row.
        g2.setColor(Color.BLACK);
        g2.setStroke(new BasicStroke());

        // Draw the surrounding border
        g2.drawRect(0, 0, tmpWidth-1, tmpHeight + TGChart.getRowHeight()-1);
        return Printable.PAGE_EXISTS;
    }

    protected void printChartHeader(Graphics2D _g2, int chartWidth) {
        GanttCategoryPlot ganttPlot = (GanttCategoryPlot) chart.getChart().getPlot();
        try {
            // Flag the plot as printing while the header is drawn
            ganttPlot.setPrinting(true);
            // The flag is reset in finally, so the plot is never left in printing mode if the
            // header throws.
            chart.getChartHeader().print(_g2, chartWidth);
        } finally {
            ganttPlot.setPrinting(false);
        }
    }

    protected void printTableHeader(Graphics2D _g2) {
        chart.getTreeTable().getTableHeader().printAll(_g2);
    }

    /**
     * Print a footer with: date in the center, project name on the left and
     * page number on the right
     * @param _g2 Graphic2D object for printing
     * @param index Current page number
     */
    protected void printFooter(Graphics2D _g2, int index) {
        _g2.setColor(Color.BLACK);
        FontMetrics footerMetrics = _g2.getFontMetrics(footerFont);
        // Baseline raised by the font's descent so descenders stay inside the footer.
        int footerHeight = (int) footerArea.getMaxY() - footerMetrics.getMaxDescent();

        // Add page number
        _g2.setFont(footerFont);
        String pageIndexText = AppGanttChart.NLS_BUNDLE.getString("Page " + (index+1) + '/' + getNumberOfPages());
        // Page text is right-aligned 1 unit inside the footer's right edge.
        int pageIndexTextMaxX = (int)footerArea.getMaxX() - 1 - footerMetrics.stringWidth(pageIndexText);
        _g2.drawString(pageIndexText, pageIndexTextMaxX, footerHeight);

        // Add project name on the left
        int finalX = (int)footerArea.getMinX() + 1;
        String projectName = chart.getModel().getMainProjectModel().getProjectContext().getProjectName();
        if (projectName == null) {
            // fall back to the name of the root node
            final TGNode rootNode = chart.getModel().getRootNode();
            if (rootNode != null)
                projectName = rootNode.getName();
        }
        if(projectName != null) {
            int projectNameWidth = footerMetrics.stringWidth(projectName);
            int finalProjectNameMaxX = finalX+projectNameWidth;
            // Shorten the project name while it is too large
            while (finalProjectNameMaxX + 10 > pageIndexTextMaxX) {
                if (projectName.length() < 5) {
                    // we cannot add anything for the moment
                    return;
                }
                projectName = projectName.substring(0, projectName.length()-4) + "...";

                projectNameWidth = footerMetrics.stringWidth(projectName);
                finalProjectNameMaxX = finalX + projectNameWidth;
            }
            _g2.drawString(projectName, finalX, footerHeight);
            finalX = finalProjectNameMaxX;
        }

        // Add current date in the center
        String dateTimeStr = DateFormat.getDateInstance(DateFormat.SHORT).format(currentDate);
        int dateTimeWidth = footerMetrics.stringWidth(dateTimeStr);
        int dateTimeMinX = finalX + 10;
        int dateTimeMaxX = pageIndexTextMaxX - 10 - dateTimeWidth;
        if (dateTimeMinX > dateTimeMaxX) {
            // we cannot add anything for the moment
            return;
        }
        finalX = (int) footerArea.getCenterX() - (dateTimeWidth/2);
        if (finalX  < dateTimeMinX) {
            finalX = dateTimeMinX;
        } else if (finalX > dateTimeMaxX) {
            finalX = dateTimeMaxX;
        }
        _g2.drawString(dateTimeStr, finalX, footerHeight);
    }


    /**
     * Method that prints the Gantt chart.
     * @param _g2 Graphic2D object for printing.
     */
    public void printChart(Graphics2D _g2, int chartWidth) {
        GanttCategoryPlot ganttPlot = (GanttCategoryPlot) chart.getChart().getPlot();
        try {
            // Flag the plot as printing while the chart is drawn
            ganttPlot.setPrinting(true);

            // The chart is drawn at full height. The clip and translation in print() select this
            // page's rows.
            int chartHeight = totalChartHeight;
            Rectangle2D chartArea = new Rectangle2D.Double(0, 0, chartWidth, chartHeight);
            chart.getChart().draw(_g2, chartArea);
        } finally {
            ganttPlot.setPrinting(false);
        }
    }


    /**
     * Method that prints the Gantt chart table.
     * @param _g2 Graphic2D object for printing.
     */
    public void printTable(Graphics2D _g2) {
        TGTreeTable treeTable = chart.getTreeTable();
        // Double buffering is turned off while printing and turned back on only if it was on
        // before.
        boolean isDoubleBuffered = disableDoubleBuffering(treeTable);
        try {
            treeTable.printAll(_g2);
        } finally {
            if (isDoubleBuffered) {
                enableDoubleBuffering(treeTable);
            }
        }
    }

    /**
     * Disables the double buffering of the repaint manager if the component is
     * double buffered.
     * @return <code>true</code> if the double buffering was disabled
     */
    public static boolean disableDoubleBuffering(Component c) {
        if (c.isDoubleBuffered()) {
            RepaintManager currentManager = RepaintManager.currentManager(c);
            // This changes the shared RepaintManager, which affects every component it repaints
            // until it is turned back on.
            currentManager.setDoubleBufferingEnabled(false);
            return true;
        } else {
            return false;
        }
    }

    public static void enableDoubleBuffering(Component c) {
        RepaintManager currentManager = RepaintManager.currentManager(c);
        currentManager.setDoubleBufferingEnabled(true);
    }


    private void release() {
    }


    // Following methods implement the Pageable interface.
    @Override
    public int getNumberOfPages() {
        if (pageFormat == null) {
            // init() method has not yet been called
            return -1;
        }
        return pageCountX * pageCountY;
    }

    @Override
    public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException {
        // Every page uses the same format, and this object prints every page.
        return pageFormat;
    }

    @Override
    public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException {
        return this;
    }

}
