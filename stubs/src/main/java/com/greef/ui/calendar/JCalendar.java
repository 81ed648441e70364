/*
 * Stand-in for the month calendar component of the third-party widget com.greef.ui.calendar,
 * which no package registry serves. A small working replacement with only what the Gantt
 * client's date picker (WDCalendarDialog) calls: a month grid with previous and next month
 * controls and a "today" link; clicking a day selects it in the date selection model.
 */
package com.greef.ui.calendar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class JCalendar extends JPanel implements DateSelectionListener {

    private final JButton todayButton;

    private final JPanel controls = new JPanel(new BorderLayout());

    private final JLabel monthLabel = new JLabel("", SwingConstants.CENTER);

    private final JPanel grid = new JPanel(new GridLayout(7, 7));

    private final HashMap<String, Color> colors = new HashMap<String, Color>();

    private DateFormatSymbols symbols = new DateFormatSymbols();

    private DateSelectionModel selectionModel = new DefaultDateSelectionModel();

    private boolean showLines;

    private boolean showCellTooltips;

    private int weekDayDisplayType = 2;

    /** The first day of the month shown. */
    private final Calendar month = Calendar.getInstance();

    public JCalendar(String todayText) {
        super(new BorderLayout());
        month.set(Calendar.DAY_OF_MONTH, 1);
        JButton previous = new JButton("<");
        previous.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                month.add(Calendar.MONTH, -1);
                rebuild();
            }
        });
        JButton next = new JButton(">");
        next.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                month.add(Calendar.MONTH, 1);
                rebuild();
            }
        });
        controls.add(previous, BorderLayout.WEST);
        controls.add(monthLabel, BorderLayout.CENTER);
        controls.add(next, BorderLayout.EAST);
        todayButton = new JButton(todayText);
        todayButton.setBorderPainted(false);
        todayButton.setContentAreaFilled(false);
        todayButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectionModel.setSelectionInterval(startOfDay(Calendar.getInstance()), null);
            }
        });
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.CENTER));
        bottom.setOpaque(false);
        bottom.add(todayButton);
        add(controls, BorderLayout.NORTH);
        add(grid, BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);
        selectionModel.addDateSelectionListener(this);
        rebuild();
    }

    public void setShowControls(boolean show) {
        controls.setVisible(show);
    }

    /**
     * The controls are always above the grid here.
     */
    public void setControlsPosition(int position) {
    }

    public void setDateFormatSymbols(DateFormatSymbols symbols) {
        this.symbols = symbols;
        rebuild();
    }

    public void setShowHorizontalLines(boolean show) {
        showLines = show;
        rebuild();
    }

    public void setShowVerticalLines(boolean show) {
        showLines = show;
        rebuild();
    }

    public void setShowCellTooltips(boolean show) {
        showCellTooltips = show;
        rebuild();
    }

    /**
     * Sets a colour by key; "Calendar.Today.Foreground" is the colour of today's number.
     */
    public void setColor(String key, Color color) {
        colors.put(key, color);
        rebuild();
    }

    /**
     * One date is selected at a time here, whatever the mode.
     */
    public void setSelectionMode(int mode) {
    }

    /**
     * 1 shows the first letter of the week days, 2 their short names, any other value their full
     * names.
     */
    public void setWeekDayDisplayType(int type) {
        weekDayDisplayType = type;
        rebuild();
    }

    public void setDateSelectionModel(DateSelectionModel model) {
        selectionModel = model;
        model.addDateSelectionListener(this);
        rebuild();
    }

    public DateSelectionModel getDateSelectionModel() {
        return selectionModel;
    }

    public void setYear(int year) {
        month.set(Calendar.YEAR, year);
        rebuild();
    }

    /**
     * @param monthIndex from 0 (January) to 11
     */
    public void setMonth(int monthIndex) {
        month.set(Calendar.MONTH, monthIndex);
        rebuild();
    }

    public Date getSelectedDate() {
        return selectionModel.getSelectedDate();
    }

    public void changed(DateSelectionEvent event) {
        rebuild();
    }

    private static Date startOfDay(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * Lays out the month: the week day names, then six weeks, so the height never changes.
     */
    private void rebuild() {
        monthLabel.setText(symbols.getMonths()[month.get(Calendar.MONTH)] + " " + month.get(Calendar.YEAR));
        grid.removeAll();
        ((GridLayout) grid.getLayout()).setHgap(showLines ? 1 : 0);
        ((GridLayout) grid.getLayout()).setVgap(showLines ? 1 : 0);
        grid.setBackground(showLines ? Color.lightGray : getBackground());
        int firstDay = month.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            int weekDay = (firstDay - 1 + i) % 7 + 1;
            String name = weekDayDisplayType == 2 ? symbols.getShortWeekdays()[weekDay] : symbols.getWeekdays()[weekDay];
            if (weekDayDisplayType == 1) {
                name = name.substring(0, 1);
            }
            JLabel label = new JLabel(name, SwingConstants.CENTER);
            label.setOpaque(true);
            grid.add(label);
        }
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7));
        Date today = startOfDay(Calendar.getInstance());
        Date selected = selectionModel.getSelectedDate();
        DateFormat tooltipFormat = DateFormat.getDateInstance(DateFormat.LONG);
        for (int i = 0; i < 42; i++) {
            final Date date = startOfDay(day);
            JButton cell = new JButton(Integer.toString(day.get(Calendar.DAY_OF_MONTH)));
            cell.setMargin(new Insets(1, 1, 1, 1));
            cell.setBorderPainted(false);
            cell.setBackground(date.equals(selected) ? new Color(0xc4d8f2) : Color.white);
            if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
                cell.setForeground(Color.gray);
            } else if (date.equals(today) && colors.containsKey("Calendar.Today.Foreground")) {
                cell.setForeground(colors.get("Calendar.Today.Foreground"));
            }
            if (showCellTooltips) {
                cell.setToolTipText(tooltipFormat.format(date));
            }
            cell.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectionModel.setSelectionInterval(date, null);
                }
            });
            grid.add(cell);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        grid.revalidate();
        grid.repaint();
    }
}
