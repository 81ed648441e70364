/*
 * Adapts the Gantt tree table to the application chart model. It decides which columns are shown
 * and which cells are editable for each node kind, reads cost totals, and turns cell edits into
 * schedule changes. Edits to a task or WBS are made on a clone, then handed with the original to
 * the chart model's check-and-update methods; typing into the empty placeholder row creates a new
 * task under the WBS of the row above. Some edits first ask the user through modal dialogs placed
 * next to the edited cell, and cancelling leaves the node unchanged. Subclasses supply the work,
 * duration, date and same-day logic.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.EmptyNode;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttProjectContext;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGChart;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.Status;
import com.soldanex.gantt.app.dialog.StartEditWithPredecessorQuestionDialog;
import com.soldanex.gantt.app.dialog.WorkOrDurationEditQuestionDialog;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.SchedulingMode;
import com.soldanex.gantt.treetable.GanttTreeTableModel;
import com.soldanex.project.schedule.IPredecessor;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.ScheduleCst;
import com.soldanex.util.date.TGTime;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

abstract public class AppGanttTreeTableModel extends GanttTreeTableModel {

	/**
	 * Owner of dialogs and reference point for placing them. setView must be called before any
	 * edit that can open a dialog, because setDialogLocation dereferences it.
	 */
	protected JTable view;
	/**
	 * Task created by the latest placeholder-row edit. setValueAt resets it to null on every call,
	 * so it is non-null only right after a successful creation.
	 */
	TGNode newNode = null;

	public AppGanttTreeTableModel(AppGanttChartModel chartModel,Locale locale,String[] allColumnKeyNames) {
		// The application's message bundle is passed up so column titles and dialog texts come
		// from the same bundle.
		super(chartModel,AppGanttChart.NLS_BUNDLE,locale,allColumnKeyNames);
	}

	public void setView(JTable view) {
		this.view = view;
	}

	public String[] getDefaultColumnKeyNames(TGChartModel chartModel1) {
		AppGanttChartModel chartModel = (AppGanttChartModel)chartModel1;
		// The fourth default column follows the main project's default mode: "Duration" when it is
		// duration-driven, otherwise "Work".
		String effortCol = chartModel.getMainProjectModel().isDefaultDurationDriven() ? "Duration" : "Work";
		return new String[]{"Name","StartDate","EndDate",effortCol,"Resources"};
	}

	public void setVisibleColumns(String[] columnKeyNames) {
        // Without the financial module, every cost column is dropped: keys ending in "CostSum"
        // plus the three additional-cost columns.
        if (!((AppGanttChartModel)chartModel).getGlobalContext().hasFinancialModule()){
        	for (int i = 0; i < columnKeyNames.length; i++) {
				String columnKeyName = columnKeyNames[i];
				if (columnKeyName.endsWith("CostSum") || columnKeyName.equals("AdditionalCost") || columnKeyName.equals("ActualAdditionalCost") || columnKeyName.equals("AdditionalCostDescription")){
					columnKeyNames = removeIndex(columnKeyNames,i);
					// removeIndex shifts the later keys down one place, so the index is stepped
					// back to test the key that moved into this slot.
					i--;
	    		}
			}
        }
        if (!((AppGanttChartModel)chartModel).getGlobalContext().hasTimesheetModule()){
        	for (int i = 0; i < columnKeyNames.length; i++) {
				String columnKeyName = columnKeyNames[i];
				if (columnKeyName.equals("WorkedHours")){
					columnKeyNames = removeIndex(columnKeyNames,i);
					// Only the first "WorkedHours" key is removed, and the loop stops there.
					break;
	    		}
			}
        }

        
		super.setVisibleColumns(columnKeyNames);
		
        
	}

	/**
	 * Builds a copy one shorter than the input without element i. For example, ["A","B","C"] with
	 * i=1 copies "A", then copies "C" into slot 1, giving ["A","C"]. The guards skip empty copies
	 * when i is the first or last index.
	 */
	private String[] removeIndex(String[] columnKeyNames, int i) {
		String[] newColumnKeyNames = new String[columnKeyNames.length -1];
		if (i>0)
			System.arraycopy(columnKeyNames, 0, newColumnKeyNames, 0, i);
		if (i < newColumnKeyNames.length)
			System.arraycopy(columnKeyNames, i+1, newColumnKeyNames, i, newColumnKeyNames.length - i);
		return newColumnKeyNames;
	}

	public boolean isCellEditable(Object node, int column) {
		// A read-only chart or a project whose schedule is locked makes every cell read-only.
		// After that, a cell is editable only if its node kind and column are listed below.
		if (!chartModel.isEditable())
			return false;
        if (node instanceof GanttNode && !getChartModel().isProjectScheduleEditable((GanttNode) node))
            return false;

		if (node instanceof GanttTask) {
			// Keys are compared with ==, so they match only when columnKeyNames holds the same
			// interned String instances as these literals.
			String id = columnKeyNames[column];
			if ("Name" == id)
				return true;
			if ("Description" == id)
				return true;
			if ("Status" == id)
				return true;
			if ("Progress" == id)
				return true;

			GanttTask task = (GanttTask) node;
            // Additional-cost fields depend on the financial rights of the task's own project
            // context, not on its schedule mode.
            if ("AdditionalCost" == id || "ActualAdditionalCost" == id || "AdditionalCostDescription" == id)
    			return ((GanttProjectContext)task.getProjectContext()).isFinancialEditable();


			// Actual work can be typed only on a started task, and only when a value is already
			// specified (0 or more) or actual work is not computed from timesheets.
			if ("ActualWork" == id)
				return !task.isPending() && (task.getSpecifiedActualWork() >=0 || !task.getProjectContext().isActualWorkComputationModeTimesheet());
			if ("ActualFinish" == id)
				return true;
            // Everything checked above stays editable on a finished task. Every column checked
            // below is locked once the task is done.
            if (task.isDone())
                return false;
            if ("Priority" == id)
                return true;
            if ("Deadline" == id)
                return true;
			if ("Duration" == id)
				return task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN || task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN;
			if ("Work" == id)
				return true;
        	if ("StartDate" == id){
        		int schedulingMode = task.getSchedulingMode();
        		return (schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN) || (schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN) || (schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES);
        	}
			if ("EndDate" == id) {
				int schedulingMode = task.getSchedulingMode();
				// In force-dates and deadline-driven modes the finish date is set directly, so it
				// is always editable.
				if (schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES || schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN)
					return true;
				IPredecessor[] predecessors = task.getPredecessors();
				for (int i = 0; i < predecessors.length; i++) {
					IPredecessor dep = predecessors[i];
					// A finish-to-finish or start-to-finish link pins the end date, so one such
					// predecessor locks the cell.
					if (dep.getType() == Predecessor.CONSTRAINT_FF || dep.getType() == Predecessor.CONSTRAINT_SF)//in these cases, you cannot edit the end date
						return false;
				}
				return true;
			}
			if ("ActualStart" == id)
				return true;
			if ("RemainingWork" == id)
				return true;
            if ("Resources" == id)
                return true;
			if ("schedulingConstraint" == id)
				return true;
			if ("predecessors" == id) {
				int schedulingMode = task.getSchedulingMode();
				// Predecessors can be edited only in the two modes that compute dates from links.
				return schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN || schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN;
			}
		} 
		else if (node instanceof GanttWBS) {
			String id = columnKeyNames[column];
			// A sub-project row is read-only in every column.
			if (((GanttWBS) node).isSubProject())
				return false;
			if ("Name" == id)
				return true;
			if ("Description" == id)
				return true;
            if ("Resources" == id)
                return true;
            // The financial right is looked up through the project model matching the WBS's
            // project id.
            if ("AdditionalCost" == id || "ActualAdditionalCost" == id || "AdditionalCostDescription" == id)
                return ((AppGanttChartModel) chartModel).getProjectModel(((GanttWBS)node).getProjectId()).getProjectContext().isFinancialEditable();
		}
		else if (node instanceof EmptyNode) {
			// The placeholder row accepts the columns from which setValueAt can build a new task.
			String id = columnKeyNames[column];
			if ("Name" == id)
				return true;
			if ("Description" == id)
				return true;
			if ("Status" == id)
				return true;
			if ("Progress" == id)
				return true;
			if ("Priority" == id)
				return true;
			if ("Deadline" == id)
				return true;
			if ("Duration" == id)
				return true;
			if ("Work" == id)
				return true;
			if ("StartDate" == id)
				return true;
			if ("EndDate" == id)
				return true;
			if ("ActualStart" == id)
				return true;
			if ("ActualFinish" == id)
				return true;
		}
		return false;
	}
	
	public void setValueAt(Object newValue, Object node, int row, int column) {
        // Cleared first so a caller reading newNode after this call never sees a task created by
        // an earlier edit.
        newNode = null;
		try {
			if (node instanceof GanttTask) {
				GanttTask task = (GanttTask) node;
				// All changes go to the clone. The original stays untouched, so any early return
				// below cancels the edit with no side effects.
				GanttTask modifTask = task.clone();

				String id = columnKeyNames[column];
				if ("Name" == id) {
					modifTask.setName((String) newValue);
				} else if ("Description" == id) {
					modifTask.setNodeDescription((String) newValue);
				} else if ("Priority" == id) {
					modifTask.setPriority(((Number) newValue).intValue());
				} else if ("Deadline" == id) {
                	if (!getChartModel().getGlobalContext().isTimePrecision())
                		newValue = new TGTime(23,59,59).applyTime((Date) newValue, getChartModel().getGlobalContext().getTimeZone());
                	modifTask.setDeadlineDate((Date) newValue);
				} else if ("Status" == id) {
					Status status = (Status) newValue;
					// Pending resets progress to 0 and clears both actual dates before storing the
					// status code.
					if (status == Status.PENDING) {
						modifTask.setPercentComplete(0);
						modifTask.setActualStartDate(null);
						modifTask.setActualFinishDate(null);
						modifTask.setStatus(status.getCode());
					} else if (status == Status.DONE) {
						modifTask.setPercentComplete(1);
					} else {//in progress
						double initPercentageComplete = modifTask.getProgress();
						// A task at 100% is lowered to 99% so it is no longer treated as done.
						if (initPercentageComplete == 1)
							modifTask.setPercentComplete(.99);
						else if (initPercentageComplete == 0 && modifTask.getActualStartDate() == null) {
							// A task not yet started gets an actual start. It takes the planned
							// start when the project reschedules automatically, and otherwise the
							// current server time converted to the server time zone.
							Date date = getChartModel().getProjectModel(modifTask.getProjectId()).isAutomaticReschedule() ? (Date)modifTask.getStartDate().clone() : getChartModel().getGlobalContext().convertToServerTimeZone(getChartModel().getGlobalContext().getServerTime());
							modifTask.setActualStartDate(date);
						}

					}
				} else if ("Progress" == id) {
					modifTask.setPercentage(((Number) newValue).intValue());
				} else if ("Duration" == id) {
					TGDuration duration = (TGDuration) newValue;
					if (modifTask.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN) {
						// Re-entering the same value and unit does nothing and opens no dialog.
						if (duration.getValue() == modifTask.getDurationDisplay() && duration.getUnit().getCode() == modifTask.getDurationFormat())
                            return;
                        WorkOrDurationEditQuestionDialog dialog = WorkOrDurationEditQuestionDialog.create(view, false);
                        setDialogLocation(dialog);
                        dialog.setVisible(true);
                        int result = dialog.getResult();
                        // Answer 1 turns the task duration-driven and stores the typed duration.
                        // Answer 2 keeps effort-driven mode and lets the subclass derive work from
                        // the duration. Any other answer cancels.
                        if (result == 1) {
                            modifTask.setSchedulingMode(ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN);
                            modifTask.setDurationDisplay(duration.getValue());
                            modifTask.setDurationFormat(duration.getUnit().getCode());
                        }
                        else if (result == 2){
							setWorkFromDuration(modifTask, duration);
                        }
                        else return;
					} else {
						modifTask.setDurationDisplay(duration.getValue());
						modifTask.setDurationFormat(duration.getUnit().getCode());
                    }
                } else if ("Work" == id) {
					TGDuration duration = (TGDuration) newValue;
					if (modifTask.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN) {
						if (duration.getValue() == modifTask.getWorkDisplay() && duration.getUnit().getCode() == modifTask.getWorkFormat())
                            return;
                        WorkOrDurationEditQuestionDialog dialog = WorkOrDurationEditQuestionDialog.create(view, true);
                        setDialogLocation(dialog);
                        dialog.setVisible(true);
                        int result = dialog.getResult();
                        // The answers are mapped the opposite way from the Duration case. 2
                        // derives duration from the typed work, and 1 switches the task to
                        // effort-driven and stores the work.
                        if (result == 2) {
							setDurationFromWork(modifTask, duration);
                        } else if (result == 1) {
                            modifTask.setSchedulingMode(ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN);
                            modifTask.setWorkDisplay(duration.getValue());
                            modifTask.setWorkFormat(duration.getUnit().getCode());
                        } else
                            return;
                    } else {
						modifTask.setWorkDisplay(duration.getValue());
						modifTask.setWorkFormat(duration.getUnit().getCode());
					}
				} else if ("StartDate" == id) {

                    if (newValue == null || ((Date)newValue).equals(modifTask.getStartDate()))
                        return;
                    // Linked tasks need confirmation because a fixed start conflicts with
                    // predecessor-driven dates. Confirming clears every predecessor on the clone.
                    if (task.getPredecessorsCount() > 0) {
                        // Without time precision, a new date on the same day as the current start
                        // counts as no change.
                        if (!getChartModel().getGlobalContext().isTimePrecision() && isSameDay((Date) newValue,modifTask.getStartDate(), modifTask.getProjectId()))
                            return;
                        StartEditWithPredecessorQuestionDialog dialog = StartEditWithPredecessorQuestionDialog.create(view);
                        setDialogLocation(dialog);
                        dialog.setVisible(true);
                        int result = dialog.getResult();
                        if (result != 1){
                            return;
                        }
                        modifTask.getPredecessorsList().clear();

                    }
                    // The new start is kept only if validateWorkingDay accepts it. The base
                    // version accepts every date, so subclasses add any real check.
                    if (validateWorkingDay(task,(Date)newValue,true)){
                    	modifTask.setStartDate((Date)newValue);
                    }
                    else return;
				} else if ("EndDate" == id) {
                    if (newValue == null || ((Date)newValue).equals(modifTask.getFinishDate()))
                        return;
                    int schedulingMode = task.getSchedulingMode();
					// In the two computed modes, the new end date is not stored directly. The
					// subclass turns it into a duration through setDurationFromDates.
					if (schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN || schedulingMode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN) {
						Date date = (Date) newValue;
                        if (!getChartModel().getGlobalContext().isTimePrecision() && isSameDay(date,modifTask.getFinishDate(), modifTask.getProjectId()))
                            return;
						if (date.before(modifTask.getStartDate())) {
							TGTime time = new TGTime(date);
							// An end before the start is refused, unless it falls on the start's
							// day at exactly 00:00. For example, with a start of 09:00 on day D,
							// an end of D 00:00 passes, while D 08:00 shows the startAfterEnd
							// message and cancels.
							if (!isSameDay(date,modifTask.getStartDate(), modifTask.getProjectId()) || (time.hours != 0 || time.minutes !=0)){
								WDDialog dialog = WDDialog.createMsgDialog(view, AppGanttChart.NLS_BUNDLE.getString("startAfterEnd"));
				                setDialogLocation(dialog);
				                dialog.setVisible(true);
				                dialog.dispose();
								return;
							}
						}
                        if (validateWorkingDay(task,date,false)){
    						setDurationFromDates(modifTask, date );
                        }
                        else return;
                    } else {//just change the finish date
                        if (validateWorkingDay(task,(Date)newValue,false)){
                        	modifTask.setFinishDate((Date)newValue);
                        }
                        else return;
					}
				} else if ("ActualStart" == id) {
					modifTask.setActualStartDate((Date) newValue);
				} else if ("ActualFinish" == id) {
					modifTask.setActualFinishDate((Date) newValue);
				} else if ("ActualWork" == id) {
					TGDuration duration = (TGDuration) newValue;
					// Clearing the cell stores -1. isCellEditable's ActualWork rule tests the
					// specified value against 0.
					modifTask.setSpecifiedActualWork(duration == null ? -1 : duration.getValue());
                } else if ("RemainingWork" == id) {
                    TGDuration duration = (TGDuration) newValue;
					modifTask.setSpecifiedRemainingWork(duration == null ? -1 : duration.getValue());
                } else if ("Resources" == id) {
					modifTask.setResources((TaskResource[]) newValue);
				} else if ("predecessors" == id) {
					modifTask.setPredecessors((ArrayList)newValue);
				} else if ("schedulingConstraint" == id) {
					int schedulingMode = ((SchedulingMode) newValue).getCode();
					// Deadline-driven and force-dates modes ignore links. A task with predecessors
					// must confirm with yes before its predecessors are cleared and the mode
					// changes.
					if ((newValue == SchedulingMode.DEADLINE_DRIVEN || newValue == SchedulingMode.FORCE_DATES) && modifTask.hasPredecessors()) {
						if (!WDDialog.showYesNoDialog(view, AppGanttChart.NLS_BUNDLE.getString("scheduling_constraint_no_predecessor"))){
							return;
						}
						modifTask.getPredecessorsList().clear();
					}
					modifTask.setSchedulingMode(schedulingMode);
				} else if ("AdditionalCost" == id) {
					modifTask.setAdditionalCost(newValue == null ? 0 : ((Number)newValue).doubleValue());
				} else if ("ActualAdditionalCost" == id) {
                    modifTask.setSpecifiedActualAdditionalCost((Double) newValue);
				} else if ("AdditionalCostDescription" == id) {
					modifTask.setAdditionalCostDescription((String) newValue);
                } else {
					// An unhandled column is logged and the edit is dropped without calling the
					// chart model.
					System.out.println("unknown Task field edited: " + id + ";value=" + newValue);
					return;
				}

				// Hands the original and the edited clone to the chart model, which checks and
				// applies the change.
				getChartModel().checkComputeAndUpdateTaskValues(task, modifTask, view, 50);
			} else if (node instanceof GanttWBS) {
				GanttWBS wbs = (GanttWBS) node;
				GanttWBS modifWbs = wbs.clone();

				String id = columnKeyNames[column];
				if ("Name" == id) {
					modifWbs.setName((String) newValue);
				} else if ("Description" == id) {
					modifWbs.setNodeDescription((String) newValue);
                } else if ("Resources" == id) {
                    modifWbs.setResources((Resource[]) newValue);
				} else if ("AdditionalCost" == id) {
					modifWbs.setAdditionalCost(newValue == null ? 0 : ((Number)newValue).doubleValue());
				} else if ("ActualAdditionalCost" == id) {
                    modifWbs.setSpecifiedActualAdditionalCost((Double) newValue);
				} else if ("AdditionalCostDescription" == id) {
					modifWbs.setAdditionalCostDescription((String) newValue);
				} else {
					System.out.println("unknown WBS field edited: " + id + ";value=" + newValue);
					return;
				}

				// WBS edits follow the same clone-then-submit path through the chart model's WBS
				// method.
				getChartModel().checkComputeAndUpdateWBSValues(wbs, modifWbs, view);
			} else if (node instanceof EmptyNode) {

				// A null or empty entry in the placeholder row creates nothing.
				if (newValue != null && !newValue.equals("")){
					AppGanttChartModel model = getChartModel();

					// the new task goes into the WBS of the row above
					GanttWBS wbs = null;
					// Row 0 has no row above, so the task gets no WBS. Otherwise, a task above
					// gives its parent WBS.
					if (row > 0){
						TGNode wbsNode = nodeForRow(row-1);
						if (wbsNode instanceof GanttTask)
							wbs = (GanttWBS)((GanttTask)wbsNode).getParent();
						else if (wbsNode instanceof GanttWBS){
							GanttWBS wbsBefore = (GanttWBS)wbsNode;
							// A collapsed or sub-project WBS above gives its UI parent. An
							// expanded one becomes the new task's parent itself.
							if (!wbsBefore.isExpanded() || wbsBefore.isSubProject())
								wbs = (GanttWBS)TGChart.getUIParentNode(wbsBefore);
							else
								wbs = wbsBefore;
						}
					}
					// A parent whose schedule may not be edited is dropped, and the task is
					// created with no WBS.
					if (!getChartModel().isProjectScheduleEditable(wbs))
						wbs = null;

					GanttTask task = model.newGanttTask(wbs, null);

					String id = columnKeyNames[column];
					if ("Name" == id) {
						task.setName((String) newValue);
					} else if ("Description" == id) {
						task.setNodeDescription((String) newValue);
					} else if ("Priority" == id) {
						task.setPriority(((Number) newValue).intValue());
					} else if ("Deadline" == id) {
						task.setDeadlineDate((Date) newValue);
					} else if ("Status" == id) {
						Status status = (Status) newValue;
						if (status == Status.DONE) {
							task.setPercentComplete(1);
						} else if (status == Status.IN_PROGRESS) {
                            Date date = getChartModel().getProjectModel(task.getProjectId()).isAutomaticReschedule() ? (Date)task.getStartDate().clone() : getChartModel().getGlobalContext().convertToServerTimeZone(getChartModel().getGlobalContext().getServerTime());
                            task.setActualStartDate(date);
						}
					} else if ("Progress" == id) {
						task.setPercentage(((Number) newValue).intValue());
					} else if ("Duration" == id) {
						// Typing a duration makes the new task duration-driven. A missing unit
						// leaves the format at its default.
						if(task.getSchedulingMode() != ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN) {
							task.setSchedulingMode(ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN);
						}
						TGDuration duration = (TGDuration) newValue;
						task.setDurationDisplay(duration.getValue());
                        if (duration.getUnit() != null)
							task.setDurationFormat(duration.getUnit().getCode());
					} else if ("Work" == id) {
						// Typing work moves a duration-driven task to effort-driven mode. Other
						// modes are kept.
						if (task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN) {
							task.setSchedulingMode(ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN);
						}
						TGDuration duration = (TGDuration) newValue;
						task.setWorkDisplay(duration.getValue());
                        if (duration.getUnit() != null)
							task.setWorkFormat(duration.getUnit().getCode());
					} else if ("StartDate" == id) {
						// A start date cannot drive a deadline-driven task, so that mode becomes
						// effort-driven.
						if (task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN)
							task.setSchedulingMode(ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN);
						task.setStartDate((Date) newValue);
					} else if ("EndDate" == id) {
						// Typing an end date always makes the new task deadline-driven, so the
						// finish date is kept as entered.
						if (task.getSchedulingMode() != ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN) {
							task.setSchedulingMode(ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN);
						}
						task.setFinishDate((Date) newValue);
					} else if ("ActualStart" == id) {
						task.setActualStartDate((Date) newValue);
					} else if ("ActualFinish" == id) {
						task.setActualFinishDate((Date) newValue);
					} else if ("Resources" == id) {
						task.setResources((TaskResource[]) newValue);
					}

					// A null original tells the chart model that this is a new task.
					model.checkComputeAndUpdateTaskValues(null, task, view, 0);

					newNode = task;
				}

			}
		} 
		catch(Exception e) {
			// Any exception from casts, dialogs or the chart model is shown to the user in an
			// error dialog rather than thrown to the table.
			WDDialog.showErrorMsgDialog(view, e);
		} 
    }

    /**
     * Hook for rejecting a start or end date (start says which). Returning false cancels the edit.
     */
    protected boolean validateWorkingDay(GanttTask task,Date date, boolean start) {
        return true;
    }

    public Object getValueAt(Object node,int column) {
		String id = columnKeyNames[column];
		// Status and scheduling mode are read the same way for every node kind, so they are
		// checked before the cost columns.
		if ("Status" == id) {
			if (!(node instanceof GanttNode))
				return null;
			return Status.fromCode(((GanttNode) node).getStatus());
		}
		if ("schedulingConstraint" == id) {
			if (!(node instanceof GanttTask))
				return null;
            return SchedulingMode.fromCode(((GanttTask) node).getSchedulingMode());
		}
		if (node instanceof GanttNode){
			GanttNode currentNode = (GanttNode) node;

			if ("InitiallyPlannedCostSum" == id){
                // A project without financial settings shows an empty cost cell.
                if (!hasFinancialModule(currentNode))
                    return null;
				// Total cost columns add resource and additional cost. For example, a projected
				// resource cost of 100 and an additional cost of 20 give ProjectedCostSum 120.
				return new Double(currentNode.getInitiallyPlannedResourceCost() + currentNode.getInitiallyPlannedAdditionalCost());
			}
			else if ("ProjectedCostSum" == id){
                if (!hasFinancialModule(currentNode))
                    return null;
				return new Double(currentNode.getProjectedResourceCost() + currentNode.getProjectedAdditionalCost());
			}
			else if ("ActualCostSum" == id){
                if (!hasFinancialModule(currentNode))
                    return null;
				return new Double(currentNode.getActualResourceCost() + currentNode.getActualAdditionalCost());
			}
			else if ("InitiallyPlannedAdditionalCostSum" == id){
                if (!hasFinancialModule(currentNode))
                    return null;
				return new Double(currentNode.getInitiallyPlannedAdditionalCost());
			}
			else if ("ProjectedAdditionalCostSum" == id){
                if (!hasFinancialModule(currentNode))
                    return null;
				return new Double(currentNode.getProjectedAdditionalCost());
			}
			else if ("ActualAdditionalCostSum" == id){
                if (!hasFinancialModule(currentNode))
                    return null;
				return new Double(currentNode.getActualAdditionalCost());
			}
			else if ("InitiallyPlannedResourceCostSum" == id){
                if (!hasFinancialModule(currentNode))
                    return null;
				return new Double(currentNode.getInitiallyPlannedResourceCost());
			}
			else if ("ProjectedResourceCostSum" == id){
                if (!hasFinancialModule(currentNode))
                    return null;
				return new Double(currentNode.getProjectedResourceCost());
			}
			else if ("ActualResourceCostSum" == id){
                if (!hasFinancialModule(currentNode))
                    return null;
				return new Double(currentNode.getActualResourceCost());
			}
		}
		if (node instanceof EmptyNode){
			if ("Resources" == id){
				// The placeholder row returns an empty resource array, so the resource editor gets
				// a non-null value. Every other column is blank.
				return TaskResource.EMPTY_ARRAY;
			}

			return null;
		}

		return super.getValueAt(node,column);
	}

    /**
     * Tests the node's own project settings. setVisibleColumns instead tests the global module
     * flag.
     */
    private boolean hasFinancialModule(GanttNode node) {
        GanttProjectContext pc = (GanttProjectContext)node.getProjectContext();
        return pc.getFinancialSettings() != null;
    }

    /**
     * Implemented by subclasses. Any exception thrown is caught in setValueAt and shown in an
     * error dialog.
     */
    protected abstract void setWorkFromDuration(GanttTask modifTask, TGDuration duration) throws Exception;
	protected abstract void setDurationFromWork(GanttTask modifTask, TGDuration duration) throws Exception;
	protected abstract void setDurationFromDates(GanttTask modifTask, Date date) throws Exception;

	/**
	 * Decides whether two dates fall on the same day for the given project. It is used to ignore
	 * edits that change only the time when time precision is off.
	 */
	protected abstract boolean isSameDay(Date newDate,Date date,  String projectId);

	protected void setDialogLocation(WDDialog dialog) {
		// Packed first so the dialog size is known before it is placed.
		dialog.pack();
		int editingColumn = view.getEditingColumn();
		int editingRow = view.getEditingRow();
		// Without an editing cell, the dialog is centred on the table.
		if (editingColumn >= 0 && editingRow >= 0) {
            Dimension dialogSize = dialog.getSize();
			Rectangle rect = view.getCellRect(editingRow, editingColumn, false);
			Point pt = new Point(0, 0);
			SwingUtilities.convertPointToScreen(pt, view);
			rect.x += pt.x;
			rect.y += pt.y;
			Container parent = view.getParent();
			while(parent != null) {
				if (parent instanceof JViewport) {
					Point ptOrigin = rect.getLocation();

					SwingUtilities.convertPointFromScreen(ptOrigin, parent);

                     // clamp the cell rectangle to the visible part of the viewport
                     if (ptOrigin.y < -rect.height){
                         pt = new Point(0, 0);
 						SwingUtilities.convertPointToScreen(pt, parent);
                         rect.y = pt.y;
                         rect.height = 0;
                     } else if (ptOrigin.y + rect.getHeight() > parent.getHeight()){
                         pt = new Point(0, parent.getHeight());
						 SwingUtilities.convertPointToScreen(pt, parent);
                         rect.y = pt.y;
                         rect.height = 0;
                     }
					break;
				}
				parent = parent.getParent();
			}

			Rectangle bounds = WDUtil.getDisplayBounds(rect.getLocation());
			// The dialog goes above the cell if it fits within the display. For example, a cell at
			// screen y=100 and a dialog 150 high give -50, which is above a display starting at 0,
			// so the dialog goes below the cell instead.
			if ((rect.y - dialogSize.height) >= bounds.y)
				dialog.setLocation(rect.x, rect.y - dialogSize.height);
			else
				dialog.setLocation(rect.x, rect.y + rect.height);
		} else
			dialog.setLocationRelativeTo(view);
    }

    /**
     * A value in the hour unit is returned as it is. Any other unit is converted from hours by
     * convertHours.
     */
    protected TGDuration getSlack(GanttNode ganttNode,double value, ITimeUnits TIME_UNIT, TimeUnit unit) {
        if (unit == TIME_UNIT.getHourTimeUnit())
            return new TGDuration(value, unit);
        double slack = convertHours(ganttNode,value, unit.getCode());
        return new TGDuration(slack, unit);
    }

    private double convertHours(GanttNode node,double value, int formatCode) {
        // Zero returns early, before the project model is looked up.
        if (value == 0.0)
            return 0;
        AppProjectModel pm = getChartModel().getProjectModel(node.getProjectId());

        switch(formatCode){
            case 3:
            case 4:
                return value * 60;
            case 5:
            case 6:
                return value;
            case 7:
                // Project-based codes divide by the project's own hours. For example, 16 hours
                // with 8 hours per day gives 2. Codes 3 and 4 multiply by 60, so 2 gives 120, and
                // unknown codes return the value unchanged.
                return value / pm.getProjectHoursPerDay();
            case 8:
                return value / 24.0;
            case 9:
                return value / pm.getProjectHoursPerWeek();
            case 10:
                return value / 7.0 / 24.0;
            case 11:
                return value / pm.getProjectHoursPerMonth();
            case 12:
                return value / 30.0 / 24.0;
            default:
                return value;
        }
    }

	/**
	 * Returns the base model's chartModel field, cast to the application chart model type this
	 * class requires.
	 */
	public AppGanttChartModel getChartModel()
	{
		return (AppGanttChartModel) chartModel;
	}
}
