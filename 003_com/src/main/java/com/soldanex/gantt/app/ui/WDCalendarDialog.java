package com.soldanex.gantt.app.ui;

import com.greef.ui.calendar.DateSelectionEvent;
import com.greef.ui.calendar.DateSelectionListener;
import com.greef.ui.calendar.DateSelectionModel;
import com.greef.ui.calendar.DefaultDateSelectionModel;
import com.greef.ui.calendar.JCalendar;
import com.soldanex.gantt.app.AppGanttChart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.text.DateFormatSymbols;
import java.util.Date;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Dialog for picking dates. Supports both a modal and non-modal (with call back)
 * behaviours.
 * <p>
 * In the modal case, invoke the {@code showDialog()} method and wait for the
 * date or null to be returned from the method.
 * <p>
 * In the non-modal case, wait for the callback method {@code dateSelected} to
 * be invoked. The dialog hides itself when it loses focus.
 * <p>
 * In either case, the previously selected value can be preselected using the
 * {@code setCurrentValue()} method.
 * <p>
 * Instances of this class should be created using the static {@code create()}
 * method.
 */
public class WDCalendarDialog extends WDDialog implements DateSelectionListener, WindowFocusListener
{
  private JCalendar calendar;
  private Date selectedDate;
  private CallBack callBack;

  /**
   * API for the non-modal usage of this dialogue enabling a client property to
   * be updated as a result
   */
  public interface CallBack
  {
    void dateSelected(Date date);
  }

  /**
   * Create a modal instance of the dialog. Uses {@code getWindowAncestor()} to
   * find the parent window instance.
   * 
   * @param component parent component
   * @return the dialogue
   */
  public static WDCalendarDialog create(final Component component, final Locale aLocale)
  {
    // A null call back leaves the dialog modal.
    return create(component, aLocale, null);
  }

  /**
   * Create an instance of the dialog, non-modal if a call back is given. Uses
   * {@code getWindowAncestor()} to find the parent window instance.
   *
   * @param component parent component
   * @return the dialogue
   */
  public static WDCalendarDialog create(final Component component, final Locale aLocale, final CallBack callBack)
  {
    // A Window passed in is used as the owner itself. Otherwise the nearest ancestor window is
    // used, which is null for a component not yet in a window.
    Window window =
        (component instanceof Window) ? ((Window) component) : SwingUtilities.getWindowAncestor(component);
    final GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(component);
    return new WDCalendarDialog(window, aLocale, gc, callBack);
  }

  /**
   * Creates a modal calendar dialog.
   * 
   * @param parent owner window
   * @param gc current graphics config.
   */
  protected WDCalendarDialog(final Window parent, final Locale aLocale, final GraphicsConfiguration gc)
  {
    this(parent, aLocale, gc, null);
  }

  /**
   * Creates a calendar dialog, modal unless a call back is given.
   * 
   * @param parent owner window
   * @param gc current graphics config.
   * @param callBack support for the non-modal case
   */
  protected WDCalendarDialog(final Window parent, final Locale aLocale, final GraphicsConfiguration gc,
      final CallBack callBack)
  {
    super(parent, gc);
    init(aLocale, callBack);
  }

  /**
   * Initialises the dialog.
   * 
   * @param aLocale locale for the day and month names, the default one if null
   * @param sourceCallBack call back for the non-modal case, or null
   */
  protected void init(Locale aLocale, final CallBack sourceCallBack)
  {
    // A null locale falls back to the default locale for day and month names.
    if (aLocale == null)
    {
      aLocale = Locale.getDefault();
    }
    calendar = new JCalendar(AppGanttChart.NLS_BUNDLE.getString("today_link"));
    calendar.setShowControls(true);
    calendar.setControlsPosition(1);
    calendar.setDateFormatSymbols(new DateFormatSymbols(aLocale));
    calendar.setShowHorizontalLines(true);
    calendar.setShowVerticalLines(true);
    calendar.setShowCellTooltips(true);
    calendar.setColor("Calendar.Today.Foreground", Color.red);

    calendar.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    calendar.setWeekDayDisplayType(2);
    DateSelectionModel model = new DefaultDateSelectionModel();
    // The dialog listens to its own selection model, and changed() closes it once a date is
    // picked.
    model.addDateSelectionListener(this);
    calendar.setDateSelectionModel(model);

    setDragHeader(true);
    setHighlightBorder(false);
    // Closing only hides the dialog, so the same instance can be shown again.
    setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    setMaximizable(false);
    getContentPane().setBackground(Color.white);

    getContentPane().add(calendar, BorderLayout.CENTER);
    JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 10));

    WDButton cancelButton = WDUtil.createCancelButton();
    cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(final ActionEvent e)
      {
        setVisible(false);
      }
    });
    bottomPanel.add(cancelButton);
    getContentPane().add(bottomPanel, BorderLayout.SOUTH);
    // Only a non-null call back turns modality off. Otherwise the modality set by the superclass
    // is kept.
    if (sourceCallBack != null)
    {
      this.callBack = sourceCallBack;
      setModal(false);
    }
  }

  @Override
  public void windowGainedFocus(final WindowEvent e)
  {
  }

  /**
   * This is registered only while a non-modal dialog is visible, so clicking outside it hides it.
   */
  @Override
  public void windowLostFocus(final WindowEvent e)
  {
    setVisible(false);
  }

  /**
   * Show the dialog relative to an owner.
   *
   * @param initValue initial date to show
   * @param owner parent
   * @return the selected date or {@code null} if none selected
   */
  public Date showDialog(final Date initValue, final Component owner)
  {
    selectedDate = null;
    setCurrentValue(initValue);
    setVisible(-1, -1, -1, -1, owner);
    // For a modal dialog this runs after the dialog has closed.
    return selectedDate;
  }

  /**
   * Shows the calendar.
   *
   * @return the selected dates or {@code null} if none selected
   */
  public Date showDialog()
  {
    return showDialog(0L);
  }

  /**
   * Shows the calendar.
   * 
   * @param initValue value passed on to {@code setVisibleDisableMouseEvents()}
   * @return the selected date or {@code null} if none selected
   */
  public Date showDialog(final long initValue)
  {
    setVisibleDisableMouseEvents(initValue);
    return selectedDate;
  }

  @Override
  public void setVisible(final boolean b)
  {
    // The superclass call comes first. The focus handling below applies only to the non-modal
    // case, where this call does not block.
    super.setVisible(b);
    if (callBack != null)
    {
      // need to start listening for focus
      if (b)
      {
        // The listener is added later, after focus is requested, so focus changes while the window
        // opens do not reach windowLostFocus and hide it at once.
        SwingUtilities.invokeLater(new Runnable()
        {
          @Override
          public void run()
          {
            requestFocus();
            addWindowFocusListener(WDCalendarDialog.this);
          }
        });
      }
      else
      {
        // Removed on hide so a hidden dialog ignores focus changes and the next show does not
        // register the listener twice.
        removeWindowFocusListener(this);
      }
    }
  }

  /**
   * Shows the month of the given value and selects its day. Does nothing if the
   * value is null.
   */
  public void setCurrentValue(final Date initValue)
  {
    if (initValue != null)
    {
      // getYear() counts from 1900, so 1900 is added back. The month is passed unchanged.
      calendar.setYear(initValue.getYear() + 1900);
      calendar.setMonth(initValue.getMonth());
      // Rebuilding from year, month and day drops the time of day from the selected value.
      Date selectDate = new Date(initValue.getYear(), initValue.getMonth(), initValue.getDate());
      calendar.getDateSelectionModel().setSelectionInterval(selectDate, null);
    }
  }

  public void changed(final DateSelectionEvent dateSelectionEvent)
  {
    // Events while hidden are ignored, including the one setCurrentValue raises before showDialog
    // makes the dialog visible.
    if (isVisible())
    {
      Date date = calendar.getSelectedDate();
      if (date != null)
      {
        // Stored before hiding: for a modal dialog, hiding returns control to showDialog, which
        // then reads this field.
        selectedDate = date;
        setVisible(false);
        if (callBack != null)
        {
          callBack.dateSelected(date);
        }
      }
      else
      {
        // resize the dialog when the calendar's height has changed
        if (((int) calendar.getPreferredSize().getHeight()) - calendar.getHeight() != 0)
        {
          pack();
        }
      }
    }
  }
}
