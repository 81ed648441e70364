package com.soldanex.gantt.pe.app.alerts;

import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.pe.app.ws.GanttWSHelper;
import com.soldanex.pe.schedule.AlertCst;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

/**
 * Manage alerts on tasks. 
 * Initialize must be called asynchronously.
 * The method waitUntilInitialized() is used to notify processing the alerts.
 */
public class AlertManager implements AlertCst {
	
	private volatile AlertDefinition[] alertDefs;
	private boolean loaded = false;
	private boolean loading = false;
	
	/** 
	 * Load the alert definitions asynchronously. 
	 * If the load is already done, the data are reloaded.
	 */
	public void loadAsync(final GanttWSHelper wsHelper) {
		Thread loadThread = new Thread() {
			@Override
			public void run() {
				try {
					load(wsHelper);
				} catch (GanttChartException gcex) {
					gcex.printStackTrace();
				}
			}
		};
		loadThread.start();
	}

	/** Set the manager in the default status and start data load. */
	public void load(GanttWSHelper wsHelper) throws GanttChartException {
		// A call made while a load is running returns at once without waiting for that load to
		// finish.
		synchronized (this) {
			if (loading) return;
			loading = true;
			
			// A reload clears the old state, so waiters and computeAlerts see the manager as not
			// loaded until the new data is in.
			if (loaded) {
				// reload from scratch
				loaded = false;
				alertDefs = null;
			}
		}
		try {
			Element resp = wsHelper.getAlertsMetadataFromWS();
			
			List<Element> listAlerts = resp.getChild("alertDefs").getChildren("alertDefs");
			
			AlertDefinition[] defs = new AlertDefinition[listAlerts.size()];
			for (int i = 0; i < defs.length; i++) {
				Element alertNode = listAlerts.get(i);
				defs[i] = AlertDefinition.decode(alertNode.getText());
			}
			// Sorted ascending by level. computeAlerts walks the array backwards, so higher-level
			// alerts come first.
			Arrays.sort(defs);
			
			synchronized (this) {
				alertDefs = defs;
				loaded = true;
				// Wakes threads blocked in waitUntilInitialized.
				notifyAll();
			}
		} catch (Exception ex) {
			if (ex instanceof GanttChartException) {
				throw (GanttChartException) ex;
			}
			throw new GanttChartException(2, "Error to get task alerts metadata", ex);
		} finally {
			// The flag is cleared even on failure, so load can be retried. After a failure loaded
			// stays false.
			synchronized (this) {
				loading = false;
				notifyAll();
			}
		}
	}
	
	/** 
	 * Waits until the alerts are loaded.
	 * @param timeToWait 0 to have no timeout
	 * @return true if the AlertManager is initialized and false in case of delay time
	 * out or if the wait is interrupted.
	 */
	public boolean waitUntilInitialized(long timeToWait) {
		// Fast path without locking. The check is repeated under the lock before waiting.
		if (loaded) return true;
		
		synchronized (this) {
			if (loaded) return true;
			
			try {
				// A value of 0 waits with no timeout. There is no loop, so the method returns
				// whatever loaded is after the first wake-up, interrupt or timeout.
				wait(timeToWait);
			} catch (InterruptedException ie) {
			}
			
			return loaded;
		}
	}
	
	/** Must be called after waitUntilInitialized 
	 * @return null if the settings have not been loaded */
	public TaskAlert[] computeAlerts(GanttTask task) {
		AlertDefinition[] defs = alertDefs;
		if (!loaded || defs == null) return null;
		
		ArrayList<TaskAlert> alerts = new ArrayList<TaskAlert>();
		
		// Each definition is matched against the fixed event ids below. A definition with any
		// other id produces no alert.
		for (int i = defs.length - 1; i >= 0; i --) {
			AlertDefinition def = defs[i];
			
			if (def.id.equals("Event_00000004")) {
				if (taskLateAndNotStarted(task)) {
					alerts.add(new TaskAlert(def.message, def.level));
				}
			}
			if (def.id.equals("Event_00000005")) {
				if (taskStartedLate(task)) {
					alerts.add(new TaskAlert(def.message, def.level));
				}
			}
			if (def.id.equals("Event_00000009")) {
				double pct = taskTookMoreHours(task);
				if (pct > 0 && pct >= def.parameter) {
					alerts.add(new TaskAlert(def.message, def.level));
				}
			}
			if (def.id.equals("Event_00000002")) {
				if (taskEndedLate(task)) {
					alerts.add(new TaskAlert(def.message, def.level));
				}
			}
			if (def.id.equals("Event_00000007")) {
				if (taskLateAndNotEnded(task)) {
					alerts.add(new TaskAlert(def.message, def.level));
				}
			}
			if (def.id.equals("Event_00000008")) {
				double pct = taskProgressIsSlow(task);
				if (pct > 0 && pct >= def.parameter) {
					alerts.add(new TaskAlert(def.message, def.level));
				}
			}
			if (def.id.equals("Event_00000011")) {
				if (taskPlannedExceededDeadline(task)) {
					alerts.add(new TaskAlert(def.message, def.level));
				}
			}
		}
		
		return alerts.toArray(new TaskAlert[0]);
	}
	
	private boolean taskStartedLate(GanttTask task) {
		// Any actual start strictly after the planned start counts as late, even by one
		// millisecond.
		if (task.getActualStartDate() != null && task.getActualStartDate().after(task.getStartDate())) {
			return true;
		}
		return false;
	}

	private boolean taskLateAndNotStarted(GanttTask task) {
		if (task.getActualStartDate() != null) { // started
			return false;
		}
		if (!task.isPending()) { // not pending
			return false;
		}
		Date now = new Date();
		return now.after(task.getStartDate()); // current date after startDate
	}

	private double taskTookMoreHours(GanttTask task) {
		// percentage of hours spent over the scheduled work
		if (task.getActualStartDate() == null) {
			return 0d;
		}
		double timeSheetHours = task.getTimeSheetHours();
		double planned = task.getWorkInHours();
		if (timeSheetHours > planned) {
			// Example: 15 hours logged against 10 planned gives 50. With 0 planned and any hours
			// logged, the result is positive infinity.
			return (timeSheetHours - planned) / planned * 100;
		}
		return 0;
	}

	private boolean taskEndedLate(GanttTask task) {
		if (task.getActualStartDate() == null) {
			return false;
		}
		if (task.getActualFinishDate() != null && task.getActualFinishDate().after(task.getFinishDate())) {
			return true;
		}
		return false;
	}

	private boolean taskLateAndNotEnded(GanttTask task) {
		if (task.getActualFinishDate() != null) { // ended
			return false;
		}
		Date now = new Date();
		// Uses the current clock, so the result changes over time for the same task.
		return now.after(task.getFinishDate()); // current date after finishDate
	}

	private double taskProgressIsSlow(GanttTask task) {
		if (! task.isInProgress()) {
			return 0d;
		}
		
		long now = System.currentTimeMillis();
		long sds = task.getStartDate().getTime();
		long fds = task.getFinishDate().getTime();
		
		double expected;
		// Example: a task planned over 10 days, now at day 4 and 25% complete, expects 40 and
		// returns 15.
		if (fds < now) {
			expected = 100; // déjà fini
		} else if (sds > now) {
			expected = 0; // était censé commencer le future
		} else {
			long elapsedTimeSinceStart = now - sds;
			long plannedDuration = fds - sds;
			
			double pct = (double)elapsedTimeSinceStart / plannedDuration;
			expected = pct * 100;
		}
		
		if (task.getPercentage() < expected) {
			return expected - task.getPercentage();
		}
		return 0;
	}

	private boolean taskPlannedExceededDeadline(GanttTask task) {
		// A finish that is 1.5 seconds past the deadline triggers the alert. A finish exactly 1
		// second past it does not.
		if (task.getFinishDate() != null && task.getDeadlineDate() != null
				&& task.getFinishDate().getTime() - task.getDeadlineDate().getTime() > 1000) {
			// tolérance de 1 seconde
			
			return true;
		}
		return false;
	}
}
