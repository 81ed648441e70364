/*
 * A Swing dialog that edits one Gantt task on a working copy and writes it into the chart model
 * only when OK is pressed. The static show methods build the dialog and make it visible. The init
 * methods clone an existing task, or have the model create a new one, then build the UI, set which
 * fields can be edited, fill the fields from the copy and attach listeners. Each user edit runs
 * the same cycle: push all fields into the copy, run a TaskUpdater, refill the fields while the
 * updating flag is set, then refresh read-only states and alerts. OK commits through the model.
 * Cancel and close only notify the optional callback.
 */
package com.soldanex.gantt.pe.app.dialog;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.IActionCallback;
import com.soldanex.gantt.app.Status;
import com.soldanex.gantt.app.TaskPredecessorsPanel;
import com.soldanex.gantt.app.TaskResourcesPanel;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.dialog.StartEditWithPredecessorQuestionDialog;
import com.soldanex.gantt.app.dialog.WorkOrDurationEditQuestionDialog;
import com.soldanex.gantt.app.ui.AsyncActionRunner;
import com.soldanex.gantt.app.ui.CancelAsyncActionException;
import com.soldanex.gantt.app.ui.IAsyncAction;
import com.soldanex.gantt.app.ui.LineWrapTextArea;
import com.soldanex.gantt.app.ui.WDButton;
import com.soldanex.gantt.app.ui.WDDatePicker;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDExpandableSection;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.AppScheduleComputation;
import com.soldanex.gantt.pe.app.CalendarAccessor;
import com.soldanex.gantt.pe.app.PEAppGanttChart;
import com.soldanex.gantt.pe.app.PEAppGanttChartModel;
import com.soldanex.gantt.pe.app.PEAppProjectModel;
import com.soldanex.gantt.pe.app.SchedulingMode;
import com.soldanex.gantt.pe.app.TaskUpdater;
import com.soldanex.gantt.pe.app.alerts.AlertManager;
import com.soldanex.gantt.pe.app.alerts.TaskAlert;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.schedule.IPredecessor;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.project.schedule.ScheduleCst;
import com.soldanex.ui.DoubleTextField;
import com.soldanex.ui.IntTextField;
import com.soldanex.ui.NumberTextField;
import com.soldanex.util.NLSBundle;
import com.soldanex.util.date.TGTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Wrapper for a modal task detail dialog box.
 *
 */
public class TaskDetailDialog extends WDDialog implements ActionListener {
  /**
   * The task being edited; stays null when the dialog creates a new task. That null is what
   * commit, alert loading, id preview and final selection test to tell the two cases apart.
   */
  private GanttTask originalTask;
  /**
   * Working copy that every field edit, the resource and predecessor panels, and the TaskUpdater
   * write into. For a new task it is the node returned by the model's task or milestone factory.
   */
  private GanttTask taskCopy;
  /**
   * Sibling after which a new task is inserted; set only by the new-task path, so it is null when
   * editing an existing task.
   */
  private GanttNode insertAfter;

  private PEAppGanttChart ganttCtrl;
  private PEAppProjectModel projectModel;

  /**
   * Optional listener told actionDone after a successful commit, or actionCancelled on cancel or
   * close.
   */
  private IActionCallback callback;
  /**
   * Holder for the alert labels; only the existing-task path creates it, so for a new task it
   * stays null and updateAlerts returns at once.
   */
  private JPanel alertsPanel;

  private WDButton okButton;
  private JTextField nameTxtField;
  private JTextField idTxtField;
  private JComboBox wbsEntryCombo;
  private JComboBox statusCombo;
  private IntTextField completeTxtField;
  private WDDatePicker startDatePicker, endDatePicker;
  private DoubleTextField durationTxtField, workTxtField;
  private JComboBox durationUnitsCombo, workUnitsCombo;
  private JTextArea descriptionTA;
  private TaskResourcesPanel resourcesPanel;
  private TaskPredecessorsPanel predecessorsPanel;
  private WDExpandableSection advancedSection;

  /**
   * Section for actual/additional costs.
   */
  private GanttNodeCostSection costsSection;

  private IntTextField tfPriority;
  private DoubleTextField tfRemain;
  /**
   * True when the remaining-work field holds a user-entered value; false when it shows the
   * computed estimate in parentheses. updateTaskFromFields then stores -1 instead of parsing the
   * field.
   */
  private boolean remainSpecified;
  private WDButton btRemain;
  private DoubleTextField tfActualWork;
  /**
   * Same role as remainSpecified, for actual work: true means the typed value is stored, false
   * means -1 is stored.
   */
  private boolean actualWorkSpecified;
  private WDButton btActualWork;
  /**
   * Created only when the timesheet module is present, so it may be null; it only displays the
   * task's timesheet hours.
   */
  private JTextField tfWorked;

  private WDDatePicker tfActualStart, tfActualFinish, tfDeadline;
  private JComboBox cbSchedulingMode;
  /**
   * Exists only when the project reschedules automatically; every use checks it for null.
   */
  private JCheckBox checkSkipAutoReschedule;
  /**
   * Its first item is null, rendered as "none", and means the task has no calendar of its own.
   */
  private JComboBox cbCalendar;
  private JCheckBox checkIgnoreUserCalendar;

  /**
   * Created lazily by getDecimalFormat; use that method rather than this field directly.
   */
  private NumberFormat decimalFormat;

  /**
   * Italic font used to highlight some scheduling fields.
   */
  private Font italicFont;
  /**
   * Font of the work field captured when the UI is built; setReadonlySchedulingFields switches
   * fields between it and the italic variant.
   */
  private Font defaultFont;
  /**
   * Set while updateFieldsFromTask writes into the widgets. Every change handler returns early
   * while it is true, so programmatic setValue or setSelectedItem calls do not start another
   * recompute cycle. It also makes a nested refill throw.
   */
  private boolean updating;

  /**
   * Set when the dialog is disposed, stops the wait for the alerts.
   */
  private boolean disposed = false;

  /**
   * Detail dialog on an existing task.
   */
  public static void showDetail(GanttTask task, PEAppGanttChart ganttCtrl, Point location) {
    // Delegates with a null callback, so no one is notified when the dialog ends.
    showDetail(task, ganttCtrl, location, null);
  }

  /**
   * Detail dialog on an existing task.
   * @param callback The callback to call when dialog action was done or cancelled. Ignored if <code>null</code>.
   */
  public static void showDetail(GanttTask task, PEAppGanttChart ganttCtrl, Point location, IActionCallback callback) {
    // The owner is the window holding the chart view, and the graphics configuration is chosen
    // from the screen containing the requested location.
    Window owner = SwingUtilities.getWindowAncestor(ganttCtrl.getView());
    GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(location);
    TaskDetailDialog dlg = new TaskDetailDialog(task, owner, ganttCtrl, gc);
    if (callback != null) {
      dlg.setCallBack(callback);
    }
    // Position is applied before showing. updateAlerts may later move the dialog up or left if the
    // alerts make it larger.
    dlg.setLocation(location);
    dlg.setVisible(true);
  }

  /**
   * Detail dialog on a new task. This dialog will add the task in the model if validated.
   */
  public static void showNewTaskDetail(PEAppGanttChart ganttCtrl, Point location) {
    // Passes a null parent and a null anchor straight to the model's task factory, and asks for a
    // plain task rather than a milestone.
    showNewTaskDetail(null, ganttCtrl, location, null, false);
  }

  /**
   * Detail dialog on a new task. This dialog will add the task in the model if validated.
   */
  public static void showNewTaskDetail(GanttWBS parent, PEAppGanttChart ganttCtrl, Point location, GanttNode afterNode, boolean isMilestone) {
    Window owner = SwingUtilities.getWindowAncestor(ganttCtrl.getView());
    GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(location);
    TaskDetailDialog dlg = new TaskDetailDialog(parent, owner, ganttCtrl, afterNode, isMilestone, gc);
    dlg.setLocation(location);
    dlg.setVisible(true);
  }

  /**
   * Constructor for an existing task.
   */
  protected TaskDetailDialog(GanttTask task, Window owner, PEAppGanttChart ganttCtrl, GraphicsConfiguration gc) {
    super(owner, gc);

    // All setup happens in initForExistingTask so the order of steps stays in one place.
    initForExistingTask(task, ganttCtrl);
  }

  /**
   * Initializes the dialog for an existing task.
   */
  protected void initForExistingTask(GanttTask task, PEAppGanttChart ganttCtrl) {
    this.ganttCtrl = ganttCtrl;
    // The project model is looked up from the task's project id. It supplies calendars, the WBS
    // list and schedule computation for the whole dialog.
    projectModel = ganttCtrl.getModel().getProjectModel(task.getProjectId());
    originalTask = task;
    // Edits go to a clone so the original task is left alone until OK hands both objects to
    // checkComputeAndUpdateTaskValues.
    taskCopy = task.clone();

    // Must run before createUI, which adds alertsPanel to the layout only when it is not null.
    initAlertPanel();
    createUI();

    // A non-editable dialog disables every field. An editable one enables fields according to the
    // task's scheduling mode and done state.
    if (!isEditable()) {
      setAllFieldsReadonly();
    } else {
      setReadonlySchedulingFields(true);
    }
    // set the fields from the task attributes
    updateFieldsFromTask();
    // Runs after the fields are filled because the preferred widths depend on the text just set.
    restrictPreferredSizes();

    // Listeners are registered only when editing is allowed; a read-only dialog never reacts to
    // field changes.
    if (isEditable()) {
      registerListeners();
      pack();
      nameTxtField.requestFocusInWindow();
    }
  }

  /**
   * Constructor for a new task.
   */
  protected TaskDetailDialog(GanttWBS parent, Window owner, PEAppGanttChart ganttCtrl, GanttNode afterNode, boolean isMilestone, GraphicsConfiguration gc) {
    super(owner, gc);

    initForNewTask(parent, ganttCtrl, afterNode, isMilestone);
  }

  /**
   * Initializes the dialog for a new task.
   */
  private void initForNewTask(GanttWBS parent, PEAppGanttChart ganttCtrl, GanttNode afterNode, boolean isMilestone) {
    this.ganttCtrl = ganttCtrl;
    this.insertAfter = afterNode;
    PEAppGanttChartModel model = ganttCtrl.getModel();
    // The model creates the new node under the given parent, after the given node. A milestone
    // uses its own factory method.
    taskCopy = isMilestone ? model.newMilestone(parent, afterNode) : model.newGanttTask(parent, afterNode);
    projectModel = ganttCtrl.getModel().getProjectModel(taskCopy.getProjectId());

    // A first computation fills the derived dates, duration and work before the fields are built.
    // If it fails, the user sees an error and the dialog still opens with the uncomputed values.
    TaskUpdater tu = new TaskUpdater(null, taskCopy, ganttCtrl.getModel(), this, 0);
    try {
      tu.checkAndCompute();
    } catch (Exception ex) {
      ex.printStackTrace();
      WDDialog.showMsgDialog(this, AppGanttChart.NLS_BUNDLE.getString("schedule_commputation_error"));
    }

    createUI();

    // The new-task path skips the read-only branch: a dialog that creates a task always starts
    // with the mode-dependent field states.
    setReadonlySchedulingFields(true);

    updateFieldsFromTask();
    restrictPreferredSizes();
    registerListeners();
    pack();
    nameTxtField.requestFocusInWindow();
  }

  /**
   * Returns the callback set by setCallBack, or null.
   */
  public IActionCallback getCallback() {
    return callback;
  }

  /**
   * Sets the callback to trigger on dialog action done or cancelled.
   */
  public void setCallBack(IActionCallback callback) {
    // Replaces any earlier callback; null means no notification.
    this.callback = callback;
  }

  /**
   * Creates the dialog GUI.
   */
  private void createUI() {
    // The content pane is a two-row grid bag: buttons on top, the scrollable field panel below
    // taking all extra space.
    setDragHeader(true);
    setResizable(true);
    getContentPane().setLayout(new GridBagLayout());

    getContentPane().add(createButtonsPanel(), new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    JPanel mainPanel = new JPanel(new GridBagLayout());
    // Every field lives in mainPanel inside this scroll pane, which is why setFocus scrolls before
    // focusing.
    JScrollPane scrollPane = new JScrollPane(mainPanel);
    getContentPane().add(scrollPane, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    NLSBundle nls = AppGanttChart.NLS_BUNDLE;
    final Insets entryInsets = new Insets(5, 0, 0, 0);
    final Insets labelInsets = new Insets(5, 0, 0, 5);
    final Insets unitInsets = new Insets(5, 3, 0, 0);
    GridBagConstraints constraints;

    // Rows use GridBagConstraints.RELATIVE, so the order of the add calls below sets the vertical
    // order. Column 0 holds labels, column 1 the entries and column 2 the units; full-width items
    // span all three columns.
    GridBagConstraints fullEntryConstraints = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, entryInsets, 0,
        0);
    GridBagConstraints labelConstraints = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, labelInsets, 0, 0);
    GridBagConstraints fillXConstraints = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, entryInsets, 0,
        0);
    // Common entries keep their preferred width (fill NONE) plus 10 px of internal padding instead
    // of stretching like fillX entries.
    GridBagConstraints commonEntryConstraints = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, entryInsets, 10,
        0);
    // Short entries take only column 1 with a small weight, leaving column 2 free for the unit
    // label or unit combo beside them.
    GridBagConstraints shortEntryConstraints = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 0.25, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, entryInsets,
        0, 0);
    GridBagConstraints unitLabelConstraints = new GridBagConstraints(2, GridBagConstraints.RELATIVE, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, entryInsets, 10, 0);
    GridBagConstraints unitComboConstraints = new GridBagConstraints(2, GridBagConstraints.RELATIVE, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, unitInsets, 10, 0);

    mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    // Only the existing-task path has an alerts panel; it sits above the name row.
    if (alertsPanel != null) {
      mainPanel.add(alertsPanel, fullEntryConstraints);
    }

    // Name
    constraints = labelConstraints;
    mainPanel.add(new JLabel(nls.getString("taskName")), constraints);
    constraints = fillXConstraints;
    nameTxtField = new JTextField();
    // The name is capped at 256 characters by the document.
    WDUtil.setDocumentWithMaxLength(nameTxtField, 256);
    // The verifier keeps focus in the name field while it is empty and marks it with a red border.
    nameTxtField.setInputVerifier(new NameInputVerifier());
    mainPanel.add(nameTxtField, constraints);

    // ID
    constraints = labelConstraints;
    mainPanel.add(new JLabel(nls.getString("id")), constraints);
    constraints = fillXConstraints;
    idTxtField = new JTextField();
    // The id is display-only; parentModified writes a preview of the future id here.
    idTxtField.setEditable(false);
    mainPanel.add(idTxtField, constraints);

    // Position in the wbs
    constraints = labelConstraints;
    mainPanel.add(new JLabel(nls.getString("wbsEntry")), constraints);
    constraints = fillXConstraints;
    createWbsEntryCombo();
    mainPanel.add(wbsEntryCombo, constraints);

    // Status
    constraints = labelConstraints;
    mainPanel.add(new JLabel(nls.getString("status")), constraints);
    constraints = commonEntryConstraints;
    statusCombo = new JComboBox();
    // The status choices come from Status.getAllAvailableStatusForTask; statusModified relies on
    // them being DONE, PENDING or an in-progress value.
    Status[] availableStatus = Status.getAllAvailableStatusForTask();
    for (int i = 0; i < availableStatus.length; i++) {
      statusCombo.addItem(availableStatus[i]);
    }
    mainPanel.add(statusCombo, constraints);

    // Completed percentage
    JLabel lbComplete = new JLabel(nls.getString("percentComplete"));
    // Accepts only whole numbers from 0 to 100; anything else fails parsing with the
    // percentCompletNumberError message.
    completeTxtField = new MinMaxIntTextField(0, 100, "percentCompletNumberError");
    constraints = labelConstraints;
    mainPanel.add(lbComplete, constraints);
    constraints = shortEntryConstraints;
    mainPanel.add(completeTxtField, constraints);
    JLabel percentLabel = new JLabel("%");
    constraints = unitLabelConstraints;
    mainPanel.add(percentLabel, constraints);

    // startDate
    JLabel lbStartDate = new JLabel(nls.getString("startDate"));
    startDatePicker = createDatePicker();
    constraints = labelConstraints;
    mainPanel.add(lbStartDate, constraints);
    constraints = commonEntryConstraints;
    mainPanel.add(startDatePicker, constraints);

    // endDate
    JLabel lbEndDate = new JLabel(nls.getString("endDate"));
    endDatePicker = createDatePicker();
    constraints = labelConstraints;
    mainPanel.add(lbEndDate, constraints);
    constraints = commonEntryConstraints;
    mainPanel.add(endDatePicker, constraints);

    // Duration
    JLabel lbDuration = new JLabel(nls.getString("duration"));
    durationTxtField = new PositiveDoubleTextField("durationDisplayError");
    // The same time-unit list feeds both unit combos, but each combo gets its own items, so
    // duration and work units are chosen independently.
    TimeUnit[] timeUnits = Workbench.get().getTimeUnits().getAllTimeUnits();
    durationUnitsCombo = new JComboBox();
    for (int i = 0; i < timeUnits.length; i++) {
      durationUnitsCombo.addItem(timeUnits[i]);
    }
    constraints = labelConstraints;
    mainPanel.add(lbDuration, constraints);
    constraints = shortEntryConstraints;
    mainPanel.add(durationTxtField, constraints);
    constraints = unitComboConstraints;
    mainPanel.add(durationUnitsCombo, constraints);

    // Work
    JLabel lbWork = new JLabel(nls.getString("work"));
    workTxtField = new PositiveDoubleTextField("workDisplayError");
    workUnitsCombo = new JComboBox();
    for (int i = 0; i < timeUnits.length; i++) {
      workUnitsCombo.addItem(timeUnits[i]);
    }
    constraints = labelConstraints;
    mainPanel.add(lbWork, constraints);
    constraints = shortEntryConstraints;
    mainPanel.add(workTxtField, constraints);
    constraints = unitComboConstraints;
    mainPanel.add(workUnitsCombo, constraints);

    // Description
    constraints = labelConstraints;
    mainPanel.add(new JLabel(nls.getString("description")), constraints);
    constraints = fillXConstraints;
    descriptionTA = new LineWrapTextArea();
    // Description is capped at 512 characters.
    WDUtil.setDocumentWithMaxLength(descriptionTA, 512);
    mainPanel.add(descriptionTA, constraints);

    // Resources and predecessors sections
    GridBagConstraints sectionConstraints = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 3, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, entryInsets, 0, 0);
    // Both panels are given taskCopy itself, so resource and predecessor edits change the copy
    // directly. Their table model events then start a recompute.
    resourcesPanel = new TaskResourcesPanel(ganttCtrl, taskCopy);
    WDExpandableSection resourcesSection = new WDExpandableSection(nls.getString("resources"), resourcesPanel);
    mainPanel.add(resourcesSection, sectionConstraints);

    predecessorsPanel = new TaskPredecessorsPanel(ganttCtrl, taskCopy);
    WDExpandableSection predecessorsSection = new WDExpandableSection(nls.getString("predecessors"), predecessorsPanel);
    mainPanel.add(predecessorsSection, sectionConstraints);

    // Costs.
    if (ganttCtrl.getModel().getGlobalContext().hasFinancialModule()) {
      costsSection = new GanttNodeCostSection(ganttCtrl, taskCopy, nls);
      mainPanel.add(costsSection, sectionConstraints);
    }

    // Advanced panel
    JPanel profilePanel = createAdvancedPanel(nls);
    advancedSection = new WDExpandableSection(nls.getString("advanced"), profilePanel);
    mainPanel.add(advancedSection, sectionConstraints);

    // The vertical glue has all the vertical weight, so extra height collects below the last
    // section instead of spreading the rows apart.
    mainPanel.add(Box.createVerticalGlue(), new GridBagConstraints(0, GridBagConstraints.RELATIVE, 3, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
        0, 0));

    // The fonts are captured last, after all fields exist; setReadonlySchedulingFields uses them
    // to italicize some fields.
    defaultFont = workTxtField.getFont();
    italicFont = defaultFont.deriveFont(Font.ITALIC);
  }

  /**
   * Registers the listeners.
   */
  protected void registerListeners() {
    // Swing's basic combo UI treats this client property as table-cell-editor mode. In that mode,
    // arrow keys in the popup move the highlight without committing a selection, so the listener
    // below fires per chosen value rather than per key press.
    statusCombo.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
    statusCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // statusModified recomputes or rolls back, and the popup is then hidden explicitly.
        statusModified();
        ((JComboBox) e.getSource()).hidePopup();
      }
    });

    completeTxtField.addValueChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        pctCompleteModified();
      }
    });

    // Date listeners pass the whole event so the handlers can read the old value and put it back
    // when the change is refused.
    startDatePicker.addDateChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        startDateModified(evt);
      }
    });
    endDatePicker.addDateChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        endDateModified(evt);
      }
    });
    // Actual start and actual finish share one handler, which restores whichever picker sent the
    // event.
    tfActualStart.addDateChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        actualDateModified(evt);
      }
    });
    tfActualFinish.addDateChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        actualDateModified(evt);
      }
    });

    durationTxtField.addValueChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        durationModified();
      }
    });

    durationUnitsCombo.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
    durationUnitsCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        durationModified();
        ((JComboBox) e.getSource()).hidePopup();
      }
    });

    workTxtField.addValueChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        workModified();
      }
    });

    workUnitsCombo.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
    workUnitsCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        workModified();
        ((JComboBox) e.getSource()).hidePopup();
      }
    });

    // Any change in the resource table, including the refresh fired by updateFieldsFromTask,
    // reaches resourcesModified; the updating flag filters out the refresh.
    resourcesPanel.getTableModel().addTableModelListener(new TableModelListener() {
      public void tableChanged(TableModelEvent e) {
        resourcesModified();
      }
    });

    predecessorsPanel.getTableModel().addTableModelListener(new TableModelListener() {
      public void tableChanged(TableModelEvent e) {
        predecessorsModified();
      }
    });

    // Changing the mode may ask to drop predecessors and always refreshes which fields are
    // editable.
    cbSchedulingMode.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
    cbSchedulingMode.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        schedulingModeModified();
        ((JComboBox) e.getSource()).hidePopup();
      }
    });

    cbCalendar.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
    cbCalendar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (!updating) {
          // A recompute happens only when the chosen calendar's id differs from the copy's. The
          // null item stands for "no calendar" and compares as a null id.
          final ScheduleCalendar cal = (ScheduleCalendar) cbCalendar.getSelectedItem();
          if (((cal == null) ? null : cal.getCalendarId()) != taskCopy.getCalendarId()) {
            calculateComputedFields();
          }
        }
        ((JComboBox) e.getSource()).hidePopup();
      }
    });

    // Toggling whether resource calendars are ignored changes the schedule, so it recomputes
    // unless the fields are being refilled.
    checkIgnoreUserCalendar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (!updating) {
          calculateComputedFields();
        }
      }
    });

    // The cost section wires its own fields last, only when it exists.
    if (costsSection != null) {
      costsSection.registerListeners();
    }
  }

  /**
   * Returns <code>true</code> if the specified day is a day worked.
   */
  private boolean isWorkingDay(Date date) {
    // A day counts as working according to the project calendar together with the task's own
    // calendar and the task-related calendars, all read through the calendar accessor.
    CalendarAccessor calAccessor = projectModel.getCalendarAccessor();
    return AppScheduleComputation.isWorkingDay(date, calAccessor.getProjectCalendar(), calAccessor.getTaskCalendar(taskCopy), calAccessor.getTaskCalendars(taskCopy));
  }

  /**
   * Restricts the preferred size of fields to prevent dialog box too much width.
   */
  protected void restrictPreferredSizes() {
    // After the width cap the caret goes back to 0 so a long name or id shows its beginning rather
    // than its end.
    restrictPreferredSize(nameTxtField);
    nameTxtField.setCaretPosition(0);
    restrictPreferredSize(idTxtField);
    idTxtField.setCaretPosition(0);
    restrictPreferredSize(wbsEntryCombo);
  }

  protected void restrictPreferredSize(JComponent comp) {
    // A field wider than 600 px is cut to 600 px wide at its current preferred height; narrower
    // fields are left alone.
    final int maxWidth = 600;
    Dimension pref = comp.getPreferredSize();
    if (pref.width > maxWidth) {
      comp.setPreferredSize(new Dimension(maxWidth, pref.height));
    }
  }

  /**
   * Return a Number Format with 2 digits after the point.
   */
  protected NumberFormat getDecimalFormat() {
    // Built once, with the chart's locale and at most two fraction digits; for example 3.14159
    // formats as "3.14". It is used for the parenthesized computed work values and the timesheet
    // hours.
    if (decimalFormat == null) {
      decimalFormat = NumberFormat.getNumberInstance(ganttCtrl.getLocale());
      decimalFormat.setMaximumFractionDigits(2);
    }
    return decimalFormat;
  }

  /**
   * Creates and populates the combo box for the wbs entries.
   */
  protected void createWbsEntryCombo() {
    wbsEntryCombo = new JComboBox();
    // Each WBS entry shows as "hierarchical id - name", for example "1.2 - Design". Any other
    // value keeps the default rendering.
    wbsEntryCombo.setRenderer(new DefaultListCellRenderer() {
      @Override
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof GanttWBS) {
          GanttWBS wbsNode = (GanttWBS) value;
          setText(wbsNode.getHierarchicalId() + " - " + wbsNode.getName());
        }
        return this;
      }
    });

    List<GanttWBS> wbsList = new ArrayList<GanttWBS>();
    // Only WBS nodes that are readable and not subprojects are offered as parents; the double cast
    // adapts the untyped collection the project model returns.
    for (GanttWBS wbs : (Collection<GanttWBS>) (Collection) projectModel.getAllWBS()) {
      if (wbs.isReadeable() && !wbs.isSubProject()) {
        wbsList.add(wbs);
      }
    }
    // Sorting by TGNode.sortedIdComparator orders the entries by their ids.
    Collections.sort(wbsList, TGNode.sortedIdComparator);

    GanttWBS wbsNode;
    for (int i = 0; i < wbsList.size(); i++) {
      wbsNode = wbsList.get(i);
      wbsEntryCombo.addItem(wbsNode);
    }

    wbsEntryCombo.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        // A selection change fires DESELECTED for the old item and SELECTED for the new one;
        // reacting only to SELECTED updates the id preview once.
        if (evt.getStateChange() == ItemEvent.SELECTED) {
          parentModified();
        }
      }
    });
  }

  /**
   * Creates and populates the "Advanced" subpanel.
   */
  protected JPanel createAdvancedPanel(NLSBundle nls) {
    final Insets entryInsets = new Insets(5, 0, 0, 0);
    // This panel has four columns: label, value, unit label and toggle button. Full-width values
    // span columns 1 to 3 and check boxes span all four.
    GridBagConstraints labelConstraints = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0);
    GridBagConstraints fillXConstraints = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 3, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, entryInsets, 0, 0);
    GridBagConstraints checkConstraints = new GridBagConstraints(0, GridBagConstraints.RELATIVE, 4, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, entryInsets, 0, 0);

    JPanel profilePanel = new JPanel(new GridBagLayout());
    profilePanel.add(new JLabel(nls.getString("Priority")), labelConstraints);
    // Priority accepts 0 to 1000. Grouping is off so 1000 shows as "1000" and not with a thousands
    // separator.
    tfPriority = new MinMaxIntTextField(0, 1000, "priorityNumberError");
    tfPriority.setGroupingUsed(false);
    tfPriority.setHorizontalAlignment(SwingConstants.LEFT);
    profilePanel.add(tfPriority, fillXConstraints);

    if (ganttCtrl.getModel().getGlobalContext().hasTimesheetModule()) {
      profilePanel.add(new JLabel(nls.getString("WorkedHours")), labelConstraints);
      tfWorked = new JTextField();
      tfWorked.setEditable(false);
      tfWorked.setHorizontalAlignment(SwingConstants.LEFT);
      profilePanel.add(tfWorked, fillXConstraints);
    }

    JLabel workedLabel = new JLabel(nls.getString("ActualWork"));
    // Actual and remaining work are entered in hours, so both rows show the hour unit's short
    // plural label whatever units the work field uses.
    String hoursLabel = Workbench.get().getTimeUnits().getHourTimeUnit().getShortLabelPlural();
    JLabel workedUnitsLabel = new JLabel(hoursLabel);

    profilePanel.add(workedLabel, labelConstraints);
    tfActualWork = new PositiveDoubleTextField("workDisplayError");
    btActualWork = new WDButton();
    // The toggle buttons route to actionPerformed only when the task is editable; otherwise
    // setAllFieldsReadonly hides them.
    if (isEditable()) {
      btActualWork.addActionListener(this);
    }
    // Text field in column 1, unit label in column 2 and toggle button in column 3, so both work
    // rows line up.
    GridBagConstraints tfConstraints = new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, entryInsets, 0, 0);
    GridBagConstraints findConstraints = new GridBagConstraints(2, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0);
    GridBagConstraints bcConstraints = new GridBagConstraints(3, GridBagConstraints.RELATIVE, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, entryInsets, 0, 0);
    profilePanel.add(tfActualWork, tfConstraints);
    profilePanel.add(workedUnitsLabel, findConstraints);
    profilePanel.add(btActualWork, bcConstraints);

    final String keyRemain = "RemainingWork";
    String msg = nls.getString(keyRemain);
    JLabel remainLabel = new JLabel(msg);
    JLabel remainUnitsLabel = new JLabel(hoursLabel);

    profilePanel.add(remainLabel, labelConstraints);
    tfRemain = new PositiveDoubleTextField("remainingWorkError");
    btRemain = new WDButton();
    if (isEditable()) {
      btRemain.addActionListener(this);
    }
    profilePanel.add(tfRemain, tfConstraints);
    profilePanel.add(remainUnitsLabel, findConstraints);
    profilePanel.add(btRemain, bcConstraints);

    profilePanel.add(new JLabel(nls.getString("ActualStart")), labelConstraints);
    tfActualStart = createDatePicker();
    profilePanel.add(tfActualStart, fillXConstraints);

    profilePanel.add(new JLabel(nls.getString("ActualFinish")), labelConstraints);
    tfActualFinish = createDatePicker();
    profilePanel.add(tfActualFinish, fillXConstraints);

    profilePanel.add(new JLabel(nls.getString("Deadline")), labelConstraints);
    tfDeadline = createDatePicker();
    profilePanel.add(tfDeadline, fillXConstraints);

    // The default times of the actual-date pickers come from the first project weekday that is
    // working and has working intervals. Start uses that day's first interval start and finish
    // uses its last interval end. If no weekday qualifies, the pickers keep their own defaults.
    ScheduleCalendar cal = projectModel.getProjectCalendar();
    for (int i = 0; i < 7; i++) {
      ScheduleCalendar.Weekday weekday = cal.getWeekdayAt(i);
      if (weekday.isDayWorking && weekday.workingTimes.length > 0) {
        tfActualStart.setDefaultTime(weekday.workingTimes[0].fromTime);
        tfActualFinish.setDefaultTime(weekday.workingTimes[weekday.workingTimes.length - 1].toTime);
        break;
      }
    }
    // A deadline picked without a time falls at the last second of the day.
    tfDeadline.setDefaultTime(new TGTime(23, 59, 59));

    profilePanel.add(new JLabel(nls.getString("schedulingConstraint")), labelConstraints);
    cbSchedulingMode = new JComboBox();
    SchedulingMode[] modes = SchedulingMode.getAllSchedulingModes();
    for (int i = 0; i < modes.length; i++) {
      cbSchedulingMode.addItem(modes[i]);
    }
    profilePanel.add(cbSchedulingMode, fillXConstraints);

    profilePanel.add(new JLabel(nls.getString("calendar")), labelConstraints);
    cbCalendar = new JComboBox();
    // The renderer maps the null entry to the localized "none" text and every calendar to its
    // name.
    cbCalendar.setRenderer(new DefaultListCellRenderer() {
      @Override
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        ScheduleCalendar calendar = (ScheduleCalendar) value;
        String text = (calendar == null) ? nls.getString("none") : calendar.getName();
        return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
      }
    });
    CalendarAccessor calendarAccessor = projectModel.getCalendarAccessor();
    // The null entry comes first so "no task calendar" is always selectable; the base calendars
    // from the accessor follow.
    cbCalendar.addItem(null);
    ScheduleCalendar[] cals = calendarAccessor.getBaseCalendars();
    for (int i = 0; i < cals.length; i++) {
      cbCalendar.addItem(cals[i]);
    }
    profilePanel.add(cbCalendar, fillXConstraints);

    checkIgnoreUserCalendar = new JCheckBox(nls.getString("ignoreUserCalendar"));
    profilePanel.add(checkIgnoreUserCalendar, checkConstraints);

    // The skip option is offered only for projects that reschedule automatically.
    if (projectModel.isAutomaticReschedule()) {
      checkSkipAutoReschedule = new JCheckBox(nls.getString("skipautomaticreschedule"));
      profilePanel.add(checkSkipAutoReschedule, checkConstraints);
    }

    return profilePanel;
  }

  /**
   * Sets the taskCopy values from the dialog fields.
   */
  protected void updateTaskFromFields() throws ChangeException {
    // name
    String str = nameTxtField.getText().trim();
    // checkInvalidCharacters returns an error message or null. Each ChangeException thrown here
    // carries a field key that handleException uses to focus the matching widget.
    String nameError = Workbench.checkInvalidCharacters(str);
    if (nameError != null) {
      throw new ChangeException(nameError, "name");
    }
    taskCopy.setName(str);

    // status
    Status status = (Status) statusCombo.getSelectedItem();
    // The status combo always has a selection from the fixed list, so its code is stored without a
    // null check.
    taskCopy.setStatus(status.getCode());

    // percent complete
    Integer percent = completeTxtField.getValue();
    // Re-checks the range even though the field's parser already limits it, because getValue may
    // be null when the text does not parse. For example, 45 is stored as 0.45.
    if (percent == null || percent.intValue() < 0 || percent.intValue() > 100) {
      throw new ChangeException("percentCompletNumberError", "percentComplete");
    }
    taskCopy.setPercentComplete(percent.intValue() / 100d);

    // startDate and endDate
    Date start = startDatePicker.getDate();
    // Planned start and end are both required; a cleared picker stops the update before the copy's
    // dates change.
    if (start == null) {
      throw new ChangeException("startDateEmpty", "startDate");
    }
    Date end = endDatePicker.getDate();
    if (end == null) {
      throw new ChangeException("endDateEmpty", "endDate");
    }
    taskCopy.setDuration(start, end);
    // If end is before start, force the end value of the duration to the end date: the start moves
    // to it, except in scheduling mode 2, which keeps both dates and refuses a start after the end.
    if (end.before(start)) {
      if (taskCopy.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES) {
        throw new ChangeException("startAfterEnd", "startDate");
      }
      taskCopy.setFinishDate(end);
    }

    // Duration
    Number number = durationTxtField.getValue();
    // A null value means the text did not parse, which PositiveDoubleTextField also reports for
    // negative numbers.
    if (number == null) {
      throw new ChangeException("durationDisplayError", "durationdisplay");
    }
    double durationDisplay = number.doubleValue();
    // The displayed amount and its unit code are stored separately; together they describe the
    // duration, for example 5 with a day unit.
    taskCopy.setDurationDisplay(durationDisplay);

    TimeUnit durationUnit = (TimeUnit) durationUnitsCombo.getSelectedItem();
    taskCopy.setDurationFormat(durationUnit.getCode());

    // Work
    number = workTxtField.getValue();
    if (number == null) {
      throw new ChangeException("workDisplayError", "workdisplay");
    }
    taskCopy.setWorkDisplay(number.doubleValue());

    TimeUnit workUnit = (TimeUnit) workUnitsCombo.getSelectedItem();
    taskCopy.setWorkFormat(workUnit.getCode());

    // Description
    str = descriptionTA.getText().trim();
    String descError = Workbench.checkInvalidCharacters(str);
    if (descError != null) {
      throw new ChangeException(descError, "description");
    }
    taskCopy.setNodeDescription(str);

    // The cost section writes its own fields into the node and may throw its own field-keyed
    // errors.
    if (costsSection != null) {
      costsSection.updateNodefromFields();
    }
    // Priority
    Integer prio = tfPriority.getValue();
    if (prio == null) {
      throw new ChangeException("priorityNumberError", "priority");
    }
    taskCopy.setPriority(prio);

    // Specified remaining work
    if (remainSpecified) {
      number = tfRemain.getValue();
      if (number == null || number.doubleValue() < 0) {
        throw new ChangeException("remainingWorkError", "remainWork");
      }
      taskCopy.setSpecifiedRemainingWork(number.doubleValue());
    } else {
      taskCopy.setSpecifiedRemainingWork(-1);
    }

    // Actual work
    if (actualWorkSpecified) {
      number = tfActualWork.getValue();
      if (number == null || number.doubleValue() < 0) {
        throw new ChangeException("workDisplayError", "actualWork");
      }
      taskCopy.setSpecifiedActualWork(number.doubleValue());
    } else {
      taskCopy.setSpecifiedActualWork(-1);
    }

    // Actual and deadline dates
    if (!tfActualStart.isEditValid()) {
      throw new ChangeException("invalidDate", "actualstart");
    }
    Date actualStart = tfActualStart.getDate();
    if (!tfActualFinish.isEditValid()) {
      throw new ChangeException("invalidDate", "actualfinish");
    }
    Date actualFinish = tfActualFinish.getDate();

    taskCopy.setActualStartDate(actualStart);
    taskCopy.setActualFinishDate(actualFinish);
    if (!tfDeadline.isEditValid()) {
      throw new ChangeException("invalidDate", "deadline");
    }
    taskCopy.setDeadlineDate(tfDeadline.getDate());

    // The scheduling mode is written near the end, so the check on dates above still uses the
    // copy's previous mode.
    SchedulingMode schedulingMode = (SchedulingMode) cbSchedulingMode.getSelectedItem();
    taskCopy.setSchedulingMode(schedulingMode.getCode());

    // Skip auto reschedule
    if (checkSkipAutoReschedule != null) {
      taskCopy.setSkipAutoReschedule(checkSkipAutoReschedule.isSelected());
    }

    // Calendar
    ScheduleCalendar cal = (ScheduleCalendar) cbCalendar.getSelectedItem();
    // The null combo entry clears the task calendar.
    taskCopy.setCalendarId((cal == null) ? null : cal.getCalendarId());
    taskCopy.setIgnoreResourcesCalendar(checkIgnoreUserCalendar.isSelected());

    // Check parent changed
    final GanttWBS newParent = (GanttWBS) wbsEntryCombo.getSelectedItem();
    // A new parent gets a fresh id from the model's next sub id. For example, parent "2.1" with
    // next sub id 4 gives "2.1.4". Keeping the same parent leaves the id alone.
    if (newParent != taskCopy.getParent()) {
      String parentSubId = newParent.getHierarchicalId();
      int nextSubId = ganttCtrl.getModel().getNextTaskSubId(newParent);
      taskCopy.setHierarchicalId(parentSubId + '.' + nextSubId);
      taskCopy.setParent(newParent);
    }
  }

  /**
   * Updates the dialog fields from the taskCopy values.
   */
  protected void updateFieldsFromTask() {
    // check for reentrant updating
    if (updating) {
      // A nested refill would clear the flag too early in its finally block, so it is refused
      // outright.
      throw new IllegalStateException("Update fields in progress");
    }
    updating = true;

    try {
      nameTxtField.setText(taskCopy.getName());
      idTxtField.setText(taskCopy.getHierarchicalId());

      GanttNode parent = (GanttNode) taskCopy.getParent();
      // The parent is selected in the WBS combo; the item listener ignores this because updating
      // is set.
      wbsEntryCombo.setSelectedItem(parent);

      statusCombo.setSelectedItem(Status.fromCode(taskCopy.getStatus()));

      Double pc = taskCopy.getPercentComplete();
      // The fraction becomes a rounded whole percent, for example 0.456 gives 46. A missing value
      // shows 0.
      completeTxtField.setValue((pc == null) ? 0 : (int) Math.round(pc * 100));

      startDatePicker.setDate(taskCopy.getDuration().getStart());
      endDatePicker.setDate(taskCopy.getDuration().getEnd());

      ITimeUnits timeUnits = Workbench.get().getTimeUnits();
      durationTxtField.setValue(taskCopy.getDurationDisplay());
      durationUnitsCombo.setSelectedItem(timeUnits.fromCode(taskCopy.getDurationFormat()));

      workTxtField.setValue(taskCopy.getWorkDisplay());
      workUnitsCombo.setSelectedItem(timeUnits.fromCode(taskCopy.getWorkFormat()));

      descriptionTA.setText(taskCopy.getNodeDescription());

      // Tells the resource table to re-read the copy after a recompute may have changed
      // assignments.
      resourcesPanel.getTableModel().fireTableDataChanged();

      if (costsSection != null) {
        costsSection.updateFieldsFromNode();
      }
      tfPriority.setValue(taskCopy.getPriority());

      // The timesheet hours are shown formatted to two decimals, only when the timesheet module
      // created the field.
      if (tfWorked != null) {
        // Totaltime.
        tfWorked.setText(getDecimalFormat().format(taskCopy.getTimeSheetHours()));
      }

      // A negative specified value means "computed". This branch also sets remainSpecified and
      // actualWorkSpecified and the button labels, which the read-only logic and
      // updateTaskFromFields depend on.
      double workSpecified = taskCopy.getSpecifiedActualWork();
      if (workSpecified >= 0) {
        setActualWorkSpecified(workSpecified);
      } else {
        setActualWorkComputed();
      }

      workSpecified = taskCopy.getSpecifiedRemainingWork();
      if (workSpecified >= 0) {
        setRemainSpecified(workSpecified);
      } else {
        setRemainComputed();
      }

      tfActualStart.setDate(taskCopy.getActualStartDate());
      tfActualFinish.setDate(taskCopy.getActualFinishDate());
      tfDeadline.setDate(taskCopy.getDeadlineDate());

      SchedulingMode schedulingMode = SchedulingMode.fromCode(taskCopy.getSchedulingMode());
      cbSchedulingMode.setSelectedItem(schedulingMode);

      CalendarAccessor calendarAccessor = projectModel.getCalendarAccessor();
      // The accessor turns the copy's calendar id into the calendar item to select.
      cbCalendar.setSelectedItem(calendarAccessor.getCalendar(taskCopy.getCalendarId()));
      checkIgnoreUserCalendar.setSelected(taskCopy.isIgnoreResourcesCalendar());

      if (checkSkipAutoReschedule != null) {
        checkSkipAutoReschedule.setSelected(taskCopy.isSkipAutoReschedule());
      }
    } finally {
      // The flag is cleared in finally so an exception during the refill does not leave every
      // handler disabled.
      updating = false;
    }
  }

  /**
   * Set all readonly flag for fields depending on the task attributes.
   */
  protected void setReadonlySchedulingFields(boolean readonly) {
    if (isEditable()) {
      // Editability comes from two inputs: the scheduling mode code and whether the task is done.
      // A done task locks almost everything.
      int mode = taskCopy.getSchedulingMode(); // scheduling mode code
      final boolean isDone = taskCopy.isDone();

      workTxtField.setEditable(!isDone);
      workUnitsCombo.setEnabled(!isDone);

      // Duration can be typed only in duration-driven or effort-driven mode.
      boolean editable = !isDone && (mode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN || mode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN);
      durationTxtField.setEditable(editable);
      durationUnitsCombo.setEnabled(editable);

      // Start date is editable in effort-driven, duration-driven and force-dates modes. In
      // deadline-driven mode, and any other mode, it is not.
      editable = !isDone && (mode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN || mode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN || mode == ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES);
      startDatePicker.setEditable(editable);

      // End date is locked for done tasks and always editable in force-dates and deadline-driven
      // modes. In other modes it stays editable unless a predecessor constrains it.
      if (isDone) {
        editable = false;
      } else if (mode == ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES || mode == ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN) {
        editable = true;
      } else {
        // End date is not editable with predecessors of type 0 or 2
        editable = true;
        // A finish-to-finish or start-to-finish predecessor locks the end date.
        for (IPredecessor pred : taskCopy.getPredecessors()) {
          if (pred.getType() == Predecessor.CONSTRAINT_FF || pred.getType() == Predecessor.CONSTRAINT_SF) {
            editable = false;
            break;
          }
        }
      }
      endDatePicker.setEditable(editable);

      if (costsSection != null) {
        // Cost fields follow the project's financial-edit permission, not the done state.
        editable = projectModel.getProjectContext().isFinancialEditable();
        costsSection.setEditable(editable);
      }

      tfPriority.setEditable(!isDone);
      tfActualStart.setEditable(!isDone);
      tfDeadline.setEditable(!isDone);
      cbSchedulingMode.setEnabled(!isDone);
      cbCalendar.setEnabled(!isDone);
      checkIgnoreUserCalendar.setEnabled(!isDone);
      if (checkSkipAutoReschedule != null) {
        checkSkipAutoReschedule.setEnabled(!isDone);
      }

      // Remaining work can be typed only while it is marked as specified; the toggle button stays
      // usable so the mode can switch.
      tfRemain.setEditable(!isDone && remainSpecified);
      btRemain.setEnabled(!isDone);

      // Actual work applies only to tasks that are in progress or done. Its button is enabled
      // there when a value is already specified, so it can be reset, or when actual work is not
      // computed from timesheets.
      boolean inProgress = !isDone && taskCopy.isInProgress();
      tfActualWork.setEditable(actualWorkSpecified && (inProgress || isDone));
      btActualWork.setEnabled((inProgress || isDone) && (taskCopy.getSpecifiedActualWork() >= 0 || !taskCopy.getProjectContext().isActualWorkComputationModeTimesheet()));

      resourcesPanel.setEnabled(!isDone);
      // The predecessors panel is enabled twice; the second call decides. It is enabled only for
      // tasks that are not done and are duration-driven or effort-driven.
      predecessorsPanel.setEnabled(!isDone);
      boolean predecessorsVisible = !isDone && (mode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN || mode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN);
      predecessorsPanel.setEnabled(predecessorsVisible);

      // Italic marks the start date when the task has predecessors, work in duration-driven mode
      // and duration in effort-driven mode. Done tasks use the normal font everywhere.
      boolean isEditable = !isDone && taskCopy.getPredecessorsCount() > 0;
      startDatePicker.setFont(isEditable ? italicFont : defaultFont);

      isEditable = !isDone && mode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN;
      workTxtField.setFont(isEditable ? italicFont : defaultFont);

      isEditable = !isDone && mode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN;
      durationTxtField.setFont(isEditable ? italicFont : defaultFont);
    }
  }

  /**
   * Disable all the entry fields.
   */
  protected void setAllFieldsReadonly() {
    // Does nothing when the task is editable; it applies only to view-only dialogs.
    if (isEditable()) {
      return;
    }

    nameTxtField.setEditable(false);
    idTxtField.setEditable(false);
    wbsEntryCombo.setEnabled(false);
    statusCombo.setEnabled(false);
    completeTxtField.setEditable(false);
    startDatePicker.setEditable(false);
    endDatePicker.setEditable(false);
    durationTxtField.setEditable(false);
    durationUnitsCombo.setEnabled(false);
    workTxtField.setEditable(false);
    workUnitsCombo.setEnabled(false);
    descriptionTA.setEditable(false);
    resourcesPanel.setEnabled(false);
    predecessorsPanel.setEnabled(false);
    if (costsSection != null) {
      costsSection.setEditable(false);
    }

    tfPriority.setEditable(false);
    tfDeadline.setEditable(false);
    tfActualStart.setEditable(false);
    tfActualFinish.setEditable(false);
    tfRemain.setEditable(false);
    // In a view-only dialog the specify/auto buttons are hidden, not just disabled, since they
    // could never act.
    btRemain.setVisible(false);
    tfActualWork.setEditable(false);
    btActualWork.setVisible(false);
    cbSchedulingMode.setEnabled(false);
    cbCalendar.setEnabled(false);
    checkIgnoreUserCalendar.setEnabled(false);
    if (checkSkipAutoReschedule != null) {
      checkSkipAutoReschedule.setEnabled(false);
    }
  }

  /**
   * Initializes the alert panel.
   * <p>
   * The alert computation is asynchronous as it needs to wait until the alert manager is initialized. The alerts are added at the top of the view.
   * </p>
   */
  private void initAlertPanel() {
    // The panel starts with a loading message and is filled later by updateAlerts.
    JLabel loadingLabel = new JLabel(AppGanttChart.NLS_BUNDLE.getString("loadingAlerts"));
    alertsPanel = new JPanel(new BorderLayout());

    if (originalTask == null) {
      return;
    }

    // Show the loading message.
    alertsPanel.add(loadingLabel, BorderLayout.CENTER);

    // The background step waits for the alert manager in one-second slices and stops early once
    // the dialog is disposed. The after-run step then computes the alerts and lets the dialog move
    // if it grew.
    IAsyncAction action = new IAsyncAction() {
      public Object awtBeforeRun() throws CancelAsyncActionException {
        return null;
      }

      // waitUntilInitialized is called with a 1000 ms limit in a loop, so disposing the dialog
      // ends the wait within about a second.
      public Object asyncRun(Object context) throws Throwable {
        AlertManager am = ganttCtrl.getModel().getAlertManager();
        while (!disposed && !am.waitUntilInitialized(1000));
        return null;
      }

      public void awtAfterRun(Object context, Throwable error) {
        updateAlerts(true);
      }
    };

    AsyncActionRunner runner = new AsyncActionRunner(action);
    runner.runAction();
  }

  /**
   * Updates the alert panel.
   */
  private void updateAlerts(boolean centerOnScreen) {
    // Without a panel, which is the case for new tasks, no alerts are computed.
    if (alertsPanel == null) {
      return;
    }

    // Alerts are computed on the working copy, so they reflect unsaved edits after each recompute.
    TaskAlert[] alerts = ganttCtrl.getModel().getAlertManager().computeAlerts(taskCopy);

    // The size before the swap is kept so any growth can be measured afterwards.
    Dimension origSize = getSize();
    JPanel newAlertsPanel = null;
    if (alerts != null && alerts.length > 0) {
      // One row per alert, each a label with the alert's icon and message. No alerts leaves the
      // holder empty.
      GridLayout alertsLayout = new GridLayout(alerts.length, 1);
      newAlertsPanel = new JPanel(alertsLayout);

      for (int i = 0; i < alerts.length; i++) {
        ImageIcon icon = WDUtil.getIcon(alerts[i].getIconName());
        JLabel label = new JLabel(alerts[i].getMessage(), icon, SwingConstants.LEFT);
        label.setHorizontalTextPosition(SwingConstants.RIGHT);
        newAlertsPanel.add(label);
      }
      newAlertsPanel.validate();
    }

    // The old content, whether the loading label or earlier alerts, is always removed, even when
    // there are no alerts now.
    alertsPanel.removeAll();

    if (newAlertsPanel != null) {
      alertsPanel.add(newAlertsPanel);
    }
    alertsPanel.revalidate();

    // Only the first load moves the dialog. If it grew, it shifts left or up by the growth, but
    // not past the screen's edge, and its size is capped at the screen size. For example, width
    // 500 growing to 560 at x=300 moves x to 240.
    if (centerOnScreen && newAlertsPanel != null) {
      Dimension size = getPreferredSize();
      Point location = getLocation();
      Rectangle bounds = WDUtil.getDisplayBounds(getGraphicsConfiguration());

      if (size.width > origSize.width) {
        location.x = Math.max(bounds.x, location.x - (size.width - origSize.width));
      }
      if (size.height > origSize.height) {
        location.y = Math.max(bounds.y, location.y - (size.height - origSize.height));
      }

      size.width = Math.min(size.width, bounds.width);
      size.height = Math.min(size.height, bounds.height);

      setBounds(location.x, location.y, size.width, size.height);
    }
  }

  /**
   * Creates the button panel.
   */
  private JPanel createButtonsPanel() {
    JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

    // OK always exists. In a view-only dialog actionPerformed treats it like cancel, because its
    // commit branch requires the task to be editable.
    okButton = WDUtil.createOkButton();
    buttonsPanel.add(okButton);
    okButton.addActionListener(this);
    if (isEditable()) {
      JButton cancelButton = WDUtil.createCancelButton();
      buttonsPanel.add(cancelButton);
      cancelButton.addActionListener(this);
    }

    return buttonsPanel;
  }

  private WDDatePicker createDatePicker() {
    // Pickers use the chart's date locale and show the time part only when the global context uses
    // time precision.
    WDDatePicker picker = new WDDatePicker(ganttCtrl.getDateLocale());
    picker.setShowTime(isTimePrecision());
    return picker;
  }

  /**
   * Set the remaining work with the computed value.
   */
  protected void setRemainComputed() {
    // The estimate is shown in parentheses, for example "(12.5)", and the field is locked. That
    // text is never parsed, because updateTaskFromFields reads the field only when remainSpecified
    // is true.
    double hours = taskCopy.getEstimatedRemainingWork();
    String str = '(' + getDecimalFormat().format(hours) + ')';

    tfRemain.setText(str);
    tfRemain.setEditable(false);
    btRemain.setText(' ' + AppGanttChart.NLS_BUNDLE.getString("remainWorkSpecify") + ' ');
    remainSpecified = false;
  }

  /**
   * Set the remaining work with a specified value.
   */
  protected void setRemainSpecified(double remain) {
    // The field now holds a plain value and is editable, and the button offers to switch back to
    // the computed mode.
    tfRemain.setValue(remain);
    tfRemain.setEditable(true);
    btRemain.setText(' ' + AppGanttChart.NLS_BUNDLE.getString("remainWorkAuto") + ' ');
    remainSpecified = true;
  }

  /**
   * Set the actual work with the computed value.
   */
  protected void setActualWorkComputed() {
    // Mirrors setRemainComputed for actual work, using the same button label keys.
    double hours = taskCopy.getEstimatedActualWork();
    String str = '(' + getDecimalFormat().format(hours) + ')';

    tfActualWork.setText(str);
    tfActualWork.setEditable(false);
    btActualWork.setText(' ' + AppGanttChart.NLS_BUNDLE.getString("remainWorkSpecify") + ' ');
    actualWorkSpecified = false;
  }

  /**
   * Set the actual work with a specified value.
   */
  protected void setActualWorkSpecified(double actual) {
    // Mirrors setRemainSpecified for actual work.
    tfActualWork.setValue(actual);
    tfActualWork.setEditable(true);
    btActualWork.setText(' ' + AppGanttChart.NLS_BUNDLE.getString("remainWorkAuto") + ' ');
    actualWorkSpecified = true;
  }

  /**
   * Calculates values that can be modified due to other modifications.
   * <p>
   * Returns <code>false</code> if the fields are invalid or the computation failed.
   * </p>
   */
  protected boolean calculateComputedFields() {
    // This is the shared recompute cycle behind most handlers: push all fields into the copy, run
    // the TaskUpdater checks and pre-update step, refill the fields, refresh resource
    // highlighting, editability and alerts. A failure in either stage shows an error and returns
    // false, so the caller can restore its field.
    try {
      updateTaskFromFields();
    } catch (Exception ex) {
      handleException(ex);
      return false;
    }

    // The updater gets null as the original task, so it works on the copy alone; the real task is
    // untouched until OK.
    TaskUpdater tu = new TaskUpdater(null, taskCopy, ganttCtrl.getModel(), this, 0);
    try {
      tu.checkAndCompute();
      tu.beforeUpdate();
    } catch (ChangeException ex) {
      handleException(ex);
      return false;
    } catch (Exception ex) {
      ex.printStackTrace();
      WDDialog.showMsgDialog(this, AppGanttChart.NLS_BUNDLE.getString("schedule_commputation_error"));
      return false;
    }
    // Refilling comes after computation so derived values such as dates, duration and work appear
    // in the fields.
    updateFieldsFromTask();
    resourcesPanel.updateHighlightedRows();
    setReadonlySchedulingFields(false);
    // Alerts are refreshed without moving the dialog, unlike the first load.
    updateAlerts(false);

    return true;
  }

  /**
   * Displays an error and puts the focus on the erroneous field.
   */
  protected void handleException(Exception ex) {
    // A ChangeException's field key picks the widget to focus. Fields inside the collapsible
    // advanced or cost sections expand them first, so the focused field is visible. Any other
    // exception just shows the error dialog.
    if (ex instanceof ChangeException) {
      ChangeException changeEx = (ChangeException) ex;
      if (changeEx.getField() != null) {
        String field = changeEx.getField();
        if (field == "name") {
          setFocus(nameTxtField);
        } else if (field == "status") {
          setFocus(statusCombo);
        } else if (field == "percentComplete") {
          setFocus(completeTxtField);
        } else if (field == "startDate") {
          setFocus(startDatePicker);
        } else if (field == "endDate") {
          setFocus(endDatePicker);
        } else if (field == "durationInHours" || field == "durationdisplay") {
          setFocus(durationTxtField);
        } else if (field == "work" || field == "workdisplay") {
          setFocus(workTxtField);
        } else if (field == "description") {
          setFocus(descriptionTA);
        } else if (field == "priority") {
          advancedSection.expand();
          setFocus(tfPriority);
        } else if (field == "actualstart") {
          advancedSection.expand();
          setFocus(tfActualStart);
        } else if (field == "actualfinish") {
          advancedSection.expand();
          setFocus(tfActualFinish);
        } else if (field == "deadline") {
          advancedSection.expand();
          setFocus(tfDeadline);
        } else if (field == "schedulingmode") {
          advancedSection.expand();
          setFocus(cbSchedulingMode);
        } else if (field == "parentInternalId") {
          setFocus(wbsEntryCombo);
        } else if (field == "remainWork") {
          advancedSection.expand();
          setFocus(tfRemain);
        } else if (field == "actualWork") {
          advancedSection.expand();
          setFocus(tfActualWork);
        } else if (field == "additionalcost") {
          costsSection.expand();
          setFocus(costsSection.tfAdditionalCost);
          return;
        } else if (field == "actualadditionalcost") {
          costsSection.expand();
          setFocus(costsSection.tfActualAdditionalCost);
          return;
        } else if (field == "additionalcostdescription") {
          costsSection.expand();
          costsSection.additionCostDescriptionTA.requestFocus();
        }
      }
    }
    // The error dialog is shown for every exception except the two cost amount keys, which return
    // after focusing.
    WDDialog.showErrorMsgDialog(this, ex);
  }

  /**
   * If <code>comp</code> is not visible in its enclosing scroll-pane, scrolls so that it will be visible. Then sets the focus on it.
   */
  protected void setFocus(JComponent comp) {
    ((JComponent) comp.getParent()).scrollRectToVisible(comp.getBounds());
    // The component's bounds are in its parent's coordinates, so asking the parent to scroll that
    // rectangle into view lets the enclosing scroll pane reveal it before focus moves.
    comp.requestFocus();
  }

  public void actionPerformed(ActionEvent evt) {
    Object src = evt.getSource();
    // OK commits only when the task is editable; otherwise it falls through to the final branch
    // and acts as cancel.
    if (src == okButton && isEditable()) {
      // Tells the catch block whether the copy already received the field values; if so, the
      // fields are refilled from the copy before the error is shown.
      boolean taskAttrsSet = false;
      try {
        updateTaskFromFields();
        taskAttrsSet = true;
        // update task model
        if (insertAfter != null && taskCopy.getParent() == insertAfter.getParent()) {
          // inserted next to a sibling node: compute the id under the same parent
          GanttWBS parent = (GanttWBS) taskCopy.getParent();
          // When the new task stays under its anchor's parent, it first gets the next sub id
          // there, then is moved right after the anchor.
          int nextSubId = ganttCtrl.getModel().getNextTaskSubId(parent);
          taskCopy.setHierarchicalId(parent.getHierarchicalId() + '.' + nextSubId);
          // The model checks, computes and applies the copy, with the original as reference, which
          // is null for a new task. A false result keeps the dialog open without an error.
          if (!ganttCtrl.getModel().checkComputeAndUpdateTaskValues(originalTask, taskCopy, this, 100)) {
            return;
          }
          // move the task to the insert position
          final int newIndex = insertAfter.getSubId() + 1;
          ganttCtrl.getModel().reorderNodeToPosition(taskCopy, newIndex, true);
        } else if (!ganttCtrl.getModel().checkComputeAndUpdateTaskValues(originalTask, taskCopy, this, 100)) {
          return;
        }
        // refresh if the new Task is not visible in display
        if (originalTask == null) {
          // A new task whose dates fall outside the visible range recenters the chart on it; in
          // every case the chart scrolls to it.
          if (taskCopy.getStartDate().after(ganttCtrl.getDisplayEndDate()) || taskCopy.getFinishDate().before(ganttCtrl.getDisplayStartDate())) {
            ganttCtrl.centerGraphOnNode(taskCopy);
          }
          ganttCtrl.scrollToNode(taskCopy);
        }
      } catch (Exception e) {
        if (taskAttrsSet) {
          updateFieldsFromTask();
        }
        handleException(e);
        return;
      }
      // The dialog is disposed before the callback runs, so the callback sees a closed dialog.
      dispose();

      if (callback != null) {
        callback.actionDone();
      }
      // Selection is deferred to a later event so it happens after the dialog has closed. An
      // existing task selects the original node, a new task selects the copy.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          if (originalTask != null) {
            ganttCtrl.setSelectedNode(originalTask);
          } else {
            ganttCtrl.setSelectedNode(taskCopy);
          }
        }
      });

    } else if (src == btRemain) {
      if (remainSpecified) {
        setRemainComputed();
      } else {
        double estimated = taskCopy.getEstimatedRemainingWork();
        estimated = roundTo2DecimalDigits(estimated);
        setRemainSpecified(estimated);
        tfRemain.selectAll();
        tfRemain.requestFocusInWindow();
      }
    } else if (src == btActualWork) {
      if (actualWorkSpecified) {
        setActualWorkComputed();
      } else {
        double estimated = taskCopy.getEstimatedActualWork();
        estimated = roundTo2DecimalDigits(estimated);
        setActualWorkSpecified(estimated);
        tfActualWork.selectAll();
        tfActualWork.requestFocusInWindow();
      }
    } else {
      dispose();
      if (callback != null) {
        callback.actionCancelled();
      }
    }
  }

  private double roundTo2DecimalDigits(double number) {
    // Scales by 100, rounds to the nearest long and scales back. For example, 7.456 becomes 745.6,
    // then 746, then 7.46.
    double value = Math.round(number * 100);
    return value / 100;
  }

  @Override
  public void close() {
    // Closing through the dialog frame counts as cancelling, so the callback receives
    // actionCancelled.
    super.close();
    if (callback != null) {
      callback.actionCancelled();
    }
  }

  protected boolean isEditable() {
    // Both the chart and the model's schedule-edit rule for this task must allow editing. It is
    // evaluated on the copy each time it is called.
    return ganttCtrl.isEditable() && ganttCtrl.getModel().isProjectScheduleEditable(taskCopy);
  }

  @Override
  public void dispose() {
    // The flag is set before the superclass disposes, so the alert wait loop sees it and stops.
    disposed = true;
    super.dispose();
  }

  /**
   * Updates the displayed id when the parent WBS entry changes.
   */
  protected void parentModified() {
    // Only the id preview changes here; the actual id is assigned by updateTaskFromFields or by
    // OK.
    if (updating) {
      return;
    }

    GanttWBS newParent = (GanttWBS) wbsEntryCombo.getSelectedItem();
    if (newParent != null) {
      int subID;
      // Choosing the original parent shows the original id again. Choosing the anchor's parent
      // shows the anchor's sub id plus one. Any other parent shows the model's next sub id, for
      // example "3" plus 5 gives "3.5".
      if (originalTask != null && newParent == originalTask.getParent()) {
        idTxtField.setText(originalTask.getHierarchicalId());
      } else {
        if (insertAfter != null && insertAfter.getParent() == newParent) {
          subID = insertAfter.getSubId() + 1;
        } else {
          subID = ganttCtrl.getModel().getNextTaskSubId(newParent);
        }
        idTxtField.setText(newParent.getHierarchicalId() + '.' + subID);
      }
    }
  }

  protected void statusModified() {
    if (updating) {
      return;
    }

    // The original status and percent are kept so a failed recompute can restore both.
    String origStatus = taskCopy.getStatus();
    int origPercent = completeTxtField.getIntValue();

    Status status = (Status) statusCombo.getSelectedItem();
    // Done forces 100 %. Pending clears both actual dates and sets 0 %. Any other status clears
    // the actual finish, drops 100 % to 99, or else fills a missing actual start with a copy of
    // the planned start.
    if (status == Status.DONE) {
      completeTxtField.setValue(100);
    } else if (status == Status.PENDING) {
      tfActualStart.setDate(null);
      tfActualFinish.setDate(null);
      completeTxtField.setValue(0);
    } else { // OnGoing
      tfActualFinish.setDate(null);
      if (origPercent == 100) {
        completeTxtField.setValue(99);
      } else if (tfActualStart.getDate() == null) {
        tfActualStart.setDate((Date) taskCopy.getStartDate().clone());
      }
    }
    // If the recompute fails, the status, combo and percent are restored and editability is
    // refreshed for the restored state.
    if (!calculateComputedFields()) {
      taskCopy.setStatus(origStatus);
      statusCombo.setSelectedItem(Status.fromCode(origStatus));
      completeTxtField.setValue(origPercent);
      setReadonlySchedulingFields(false);
    }
  }

  protected void resourcesModified() {
    if (updating) {
      return;
    }
    // Resource changes affect work and dates, so the whole cycle runs.
    calculateComputedFields();
  }

  protected void predecessorsModified() {
    if (updating) {
      return;
    }
    calculateComputedFields();
  }

  protected void schedulingModeModified() {
    // Skipped for view-only dialogs and during refills.
    if (!isEditable() || updating) {
      return;
    }

    SchedulingMode origMode = SchedulingMode.fromCode(taskCopy.getSchedulingMode());
    SchedulingMode selected = (SchedulingMode) cbSchedulingMode.getSelectedItem();
    // Deadline-driven and force-dates modes cannot keep predecessors. The user must agree to
    // remove them, or the previous mode is selected again.
    if ((selected == SchedulingMode.DEADLINE_DRIVEN || selected == SchedulingMode.FORCE_DATES) && taskCopy.hasPredecessors()) {
      boolean accepted = WDDialog.showYesNoDialog(this, AppGanttChart.NLS_BUNDLE.getString("scheduling_constraint_no_predecessor"));
      if (!accepted) {
        cbSchedulingMode.setSelectedItem(origMode);
        return;
      }

      // The copy's predecessor list is emptied and the panel redrawn before the recompute.
      taskCopy.getPredecessorsList().clear();
      predecessorsPanel.update();
    }

    // A failed recompute puts the old mode back both in the combo and in the copy.
    if (!calculateComputedFields()) {
      cbSchedulingMode.setSelectedItem(origMode);
      taskCopy.setSchedulingMode(origMode.getCode());
    }
    setReadonlySchedulingFields(false);
  }

  private void pctCompleteModified() {
    if (updating) {
      return;
    }
    calculateComputedFields();
  }

  private void durationModified() {
    if (updating) {
      return;
    }
    // Only effort-driven tasks ask how a duration edit should be applied; every other mode just
    // recomputes.
    if (taskCopy.getSchedulingMode() != ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN) {
      calculateComputedFields();
      return;
    }

    int origFormat = taskCopy.getDurationFormat();
    double origValue = taskCopy.getDurationDisplay();
    TimeUnit selectedUnit = (TimeUnit) durationUnitsCombo.getSelectedItem();
    if (selectedUnit == null) {
      // sometime this event received with null unit (to be understand ...)
      return;
    }
    int format = selectedUnit.getCode();
    double value = durationTxtField.getDoubleValue();
    // The handler fires for both the value and the unit combo; an unchanged value with an
    // unchanged unit does nothing.
    if (value == origValue && origFormat == format) {
      // Nothing changed
      return;
    }

    ITimeUnits timeUnits = Workbench.get().getTimeUnits();

    // Update only the task
    try {
      // All fields are pushed first so the follow-up computation sees the new duration and any
      // other pending edits. On failure both the field and the copy get the old duration back.
      updateTaskFromFields();
    } catch (Exception ex) {
      handleException(ex);
      // reset initial values
      durationTxtField.setValue(origValue);
      taskCopy.setDurationDisplay(origValue);
      durationUnitsCombo.setSelectedItem(timeUnits.fromCode(origFormat));
      taskCopy.setDurationFormat(origFormat);
      return;
    }

    WorkOrDurationEditQuestionDialog dlg = WorkOrDurationEditQuestionDialog.create(this, false);
    dlg.setLocationRelativeTo(this);
    dlg.setVisible(true);

    // Answer 2 keeps effort-driven mode and derives work from the new duration. Answer 1 switches
    // the combo to duration-driven, which also fires the mode handler, then recomputes. Any other
    // answer restores the old duration.
    if (dlg.getResult() == 2) {
      try {
        AppScheduleComputation compute = projectModel.getScheduleComputation();
        // The typed amount and unit become a TGDuration, for example 5 with the day unit.
        TGDuration duration = new TGDuration(value, timeUnits.fromCode(format));
        compute.setWorkFromDuration(taskCopy, duration);
        updateFieldsFromTask();
        calculateComputedFields();
      } catch (Exception e) {
        WDDialog.showErrorMsgDialog(this, e);
      }
    } else if (dlg.getResult() == 1) {

      cbSchedulingMode.setSelectedItem(SchedulingMode.DURATION_DRIVEN);
      calculateComputedFields();
    } else {
      // reset initial values
      durationTxtField.setValue(origValue);
      taskCopy.setDurationDisplay(origValue);
      durationUnitsCombo.setSelectedItem(timeUnits.fromCode(origFormat));
      taskCopy.setDurationFormat(origFormat);
    }
  }

  private void workModified() {
    if (updating) {
      return;
    }
    // Mirrors durationModified: only duration-driven tasks ask how a work edit should be applied.
    if (taskCopy.getSchedulingMode() != ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN) {
      calculateComputedFields();
      return;
    }

    int origFormat = taskCopy.getWorkFormat();
    double origValue = taskCopy.getWorkDisplay();
    TimeUnit selectedUnit = (TimeUnit) workUnitsCombo.getSelectedItem();
    if (selectedUnit == null) {
      // sometime this event received with null unit (to be understand ...)
      return;
    }
    int format = selectedUnit.getCode();
    double value = workTxtField.getDoubleValue();
    if (value == origValue && origFormat == format) {
      // Nothing changed
      return;
    }

    ITimeUnits timeUnits = Workbench.get().getTimeUnits();

    // Update only the task
    try {
      updateTaskFromFields();
    } catch (Exception ex) {
      handleException(ex);
      // reset initial values
      workTxtField.setValue(origValue);
      taskCopy.setWorkDisplay(origValue);
      workUnitsCombo.setSelectedItem(timeUnits.fromCode(origFormat));
      taskCopy.setWorkFormat(origFormat);
      return;
    }

    WorkOrDurationEditQuestionDialog dlg = WorkOrDurationEditQuestionDialog.create(this, true);
    dlg.setLocationRelativeTo(this);
    dlg.setVisible(true);

    // Answer 2 keeps duration-driven mode and derives duration from the new work. Answer 1
    // switches to effort-driven mode. Any other answer restores the old work value and unit.
    if (dlg.getResult() == 2) {
      try {
        AppScheduleComputation compute = projectModel.getScheduleComputation();
        TGDuration work = new TGDuration(value, timeUnits.fromCode(format));
        compute.setDurationFromWork(taskCopy, work);
        updateFieldsFromTask();
        calculateComputedFields();
      } catch (Exception e) {
        WDDialog.showErrorMsgDialog(this, e);
      }
    } else if (dlg.getResult() == 1) {

      cbSchedulingMode.setSelectedItem(SchedulingMode.EFFORT_DRIVEN);
      calculateComputedFields();
    } else {
      // reset initial values
      workTxtField.setValue(origValue);
      taskCopy.setWorkDisplay(origValue);
      workUnitsCombo.setSelectedItem(timeUnits.fromCode(origFormat));
      taskCopy.setWorkFormat(origFormat);
    }
  }

  private boolean isTimePrecision() {
    return ganttCtrl.getModel().getGlobalContext().isTimePrecision();
  }

  /**
   * A cleared start date is not allowed and is put back immediately.
   */
  private void startDateModified(PropertyChangeEvent ev) {
    if (updating) {
      return;
    }
    Date newDate = (Date) ev.getNewValue();
    Date origDate = (Date) ev.getOldValue();
    if (newDate == null) {
      startDatePicker.setDate(origDate);
      return;
    }
    // An identical date is ignored. Without time precision, a change within the same day is also
    // ignored, since only the day matters.
    if (newDate == origDate || newDate.equals(origDate)) {
      return;
    }

    if (!isTimePrecision()) {
      // Same day
      AppScheduleComputation compute = projectModel.getScheduleComputation();
      if (compute.isSameDay(newDate, origDate)) {
        return;
      }
    }

    // A non-working start day needs the user's confirmation; if declined, the old date returns.
    if (!isWorkingDay(newDate)) {
      NLSBundle nls = AppGanttChart.NLS_BUNDLE;
      String str = nls.getString("not_starting_working_day") + '\n' + nls.getString("auto_adjust_nextdate");
      if (!WDDialog.showYesNoDialog(endDatePicker, str, true)) {
        startDatePicker.setDate(origDate);
        return;
      }
    }

    // Moving the start of a task with predecessors needs answer 1 from the question dialog. That
    // removes all predecessors; any other answer restores the old date.
    if (taskCopy.getPredecessorsCount() > 0) {
      StartEditWithPredecessorQuestionDialog dlg = StartEditWithPredecessorQuestionDialog.create(this);
      dlg.setLocationRelativeTo(this);
      dlg.setVisible(true);

      if (dlg.getResult() != 1) {
        startDatePicker.setDate(origDate);
        return;
      }

      taskCopy.getPredecessorsList().clear();
      predecessorsPanel.update();
    }
    calculateComputedFields();
  }

  /**
   * A cleared end date is refused and restored, and identical or same-day changes are ignored as
   * for the start.
   */
  private void endDateModified(PropertyChangeEvent ev) {
    if (updating) {
      return;
    }
    Date newDate = (Date) ev.getNewValue();
    Date origDate = (Date) ev.getOldValue();
    if (newDate == null) {
      endDatePicker.setDate(origDate);
      return;
    }

    // Ignore same date or same day
    if (newDate == origDate || newDate.equals(origDate)) {
      return;
    }
    AppScheduleComputation compute = projectModel.getScheduleComputation();
    if (!isTimePrecision() && compute.isSameDay(newDate, origDate)) {
      return;
    }
    // A non-working end day needs the user's confirmation; if declined, the old date returns.
    if (!isWorkingDay(newDate)) {
      NLSBundle nls = AppGanttChart.NLS_BUNDLE;
      String str = nls.getString("not_finishing_working_day") + '\n' + nls.getString("auto_adjust_previousdate");
      if (!WDDialog.showYesNoDialog(endDatePicker, str, true)) {
        endDatePicker.setDate(origDate);
        return;
      }
    }

    int schedulingMode = taskCopy.getSchedulingMode();
    if (schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN || schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN) {
      // In effort-driven or duration-driven mode, an end before the start is refused. The one
      // exception is an end on the start's own day at 00:00, which proceeds. For example, start
      // Monday 08:00 with end Monday 00:00 is allowed, but any end on Sunday is refused.
      if (newDate.before(taskCopy.getStartDate()) && (!compute.isSameDay(newDate, taskCopy.getStartDate()) || new TGTime(newDate).toMinutes() != 0)) {
        WDDialog dlg = WDDialog.createMsgDialog(this, AppGanttChart.NLS_BUNDLE.getString("startAfterEnd"));
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        dlg.dispose();

        endDatePicker.setDate(origDate);
        return;
      } else {

        // Other pending edits are pushed into the copy first, and a failure restores the old end
        // date.
        try {
          updateTaskFromFields();
        } catch (Exception ex) {
          handleException(ex);
          // reset initial value
          endDatePicker.setDate(origDate);
          return;
        }

        try {
          // The schedule computation derives the duration from the new end, and the full cycle
          // then runs on the result.
          compute.setDurationFromDates(taskCopy, newDate);
          updateFieldsFromTask();
          calculateComputedFields();
        } catch (Exception e) {
          WDDialog.showErrorMsgDialog(this, e);
        }

      }
    } else {

      // In other modes the end date is taken as typed and only a failed recompute restores it.
      if (!calculateComputedFields()) {
        endDatePicker.setDate(origDate);
      }

    }
  }

  private void actualDateModified(PropertyChangeEvent ev) {
    if (updating) {
      return;
    }
    Date origDate = (Date) ev.getOldValue();
    // If the recompute fails, the picker that sent the event gets its old date back and keeps
    // focus.
    if (!calculateComputedFields()) {
      WDDatePicker dp = (WDDatePicker) ev.getSource();
      dp.setDate(origDate);
      dp.requestFocus();
    }
  }

  /**
   * Number field that rejects negatives and anything that does not parse, reporting the given
   * message key. Digits follow the chart's date locale and at most two fraction digits are shown.
   */
  protected class PositiveDoubleTextField extends DoubleTextField {
    private String msgKey;

    public PositiveDoubleTextField(String msgKey) {
      super(ganttCtrl.getDateLocale());
      this.msgKey = msgKey;

      getNumberFormat().setMaximumFractionDigits(2);
    }

    @Override
    protected NumberTextField.ParseResult parse(String text) {
      NumberTextField.ParseResult res = super.parse(text);

      // A missing value is treated as -1 so it fails the non-negative test; for example "-2" is
      // rejected with the field's message.
      double val = (res.value == null) ? -1 : res.value.doubleValue();
      if (!res.valid || val < 0) {
        res.valid = false;
        res.errorMessage = AppGanttChart.NLS_BUNDLE.getString(msgKey);
      }
      return res;
    }
  }

  /**
   * Focus verifier for the name field: it flags an empty field with a red border and a tooltip,
   * and keeps focus there until text is entered.
   */
  protected class NameInputVerifier extends InputVerifier {
    private Border invalidBorder;
    private Border okBorder;

    public NameInputVerifier() {
      invalidBorder = BorderFactory.createLineBorder(Color.RED);
    }

    @Override
    public boolean verify(JComponent comp) {
      boolean ok;
      JTextField tf = (JTextField) comp;
      // Any text counts as valid here, even spaces; trimming and character checks happen in
      // updateTaskFromFields.
      ok = tf.getText().length() > 0;
      return ok;
    }

    @Override
    public boolean shouldYieldFocus(JComponent input) {
      // The border in place before the red one is remembered in okBorder and put back once the
      // text is valid again. The check against invalidBorder avoids overwriting that memory when
      // the field is already red.
      Border border = input.getBorder();

      if (verify(input)) {
        if (border == invalidBorder) {
          input.setBorder(okBorder);
          input.setToolTipText(null);
          okBorder = null;
        }
        return true;
      }
      // Invalid : set a red border
      if (border != invalidBorder) {
        okBorder = border;
        input.setBorder(invalidBorder);
      }
      input.setToolTipText(AppGanttChart.NLS_BUNDLE.getString("name_empty"));
      return false;
    }
  }

  /**
   * Integer field limited to an inclusive range, reporting the given message key; for example,
   * with 0 to 100, "101" is rejected.
   */
  protected class MinMaxIntTextField extends IntTextField {
    int min;
    int max;
    String msgKey;

    MinMaxIntTextField(int min, int max, String msgKey) {
      super(ganttCtrl.getDateLocale());
      this.min = min;
      this.max = max;
      this.msgKey = msgKey;
    }

    @Override
    protected NumberTextField.ParseResult parse(String text) {
      NumberTextField.ParseResult res = super.parse(text);
      // A missing value becomes -1, so with the ranges used here it is always rejected as out of
      // range.
      int val = (res.value == null) ? -1 : res.value.intValue();
      if (!res.valid || val < min || val > max) {
        res.valid = false;
        res.errorMessage = AppGanttChart.NLS_BUNDLE.getString(msgKey);
      }
      return res;
    }
  }
}
