/*
 * Holds one tg_pe_schedule task in memory for the scheduling engine. The constructor reads the
 * fields, predecessors and user elements from the DOM. The setters set a modified flag when a
 * stored value really changes. applyChangesToDom writes the changeable values back in place, and
 * save adds the document save and clears the flags of the task and of its resources. Total slack,
 * the late dates and forceStartDate live only in this object and are never written to a document.
 */
package com.soldanex.project.schedule.xsp;

import com.norrivex.docdb.TDBDocument;
import com.norrivex.lib.JDom;
import com.norrivex.util.xml.XMLException;
import com.soldanex.project.schedule.IPredecessor;
import com.soldanex.project.schedule.ITaskResource;
import com.soldanex.project.schedule.ITaskSchedule;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.ScheduleCst;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * A task document of tg_pe_schedule (fields named in ScheduleCst) read into memory for the
 * schedule computation. The computation changes the task; applyChangesToDom or save write the
 * changed values back to a document.
 */
public class XspTask implements ITaskSchedule {

	/**
	 * Each field whose setter updates modified is also written by applyChangesToDom. The others
	 * are kept as they were read, or held only in memory.
	 */
	private String uid;
	private String siteId;
	private String projectId;
	private String name;
	private String status;
	private String calendarId;
	private boolean template;
	private boolean ignoreResourcesCalendar;
	private boolean skipAutoReschedule;
	private boolean forceStartDate;
	private int percentage;
	private int schedulingMode;
	private int durationFormat;
	private int workFormat;
	private double durationDisplay;
	private double durationInHours;
	private double workDisplay;
	private double workInHours;
	private Date startDate;
	private Date finishDate;
	private Date actualStartDate;
	private Date actualFinishDate;
	private double totalSlack;
	private Date lateStart;
	private Date lateFinish;
	private IPredecessor[] predecessors;
	private Resource[] resources;
	/**
	 * Records changes to the task's own values; each Resource keeps its own flag, and isModified
	 * combines them.
	 */
	private boolean modified;

	public XspTask(TDBDocument taskDocument) throws XMLException {
		this(taskDocument.getDOM());
	}

	public XspTask(Document dom) throws XMLException {
		Element root = dom.getRootElement();
		uid = JDom.getStringValue(root, ScheduleCst.TASK_FIELD_ID);
		siteId = JDom.getStringValue(root, ScheduleCst.TASK_FIELD_SITE_ID);
		projectId = JDom.getStringValue(root, ScheduleCst.TASK_FIELD_PROJECT_ID);
		name = JDom.getStringValue(root, ScheduleCst.TASK_FIELD_NAME);
		status = JDom.getStringValue(root, ScheduleCst.TASK_FIELD_STATUS);
		calendarId = JDom.getStringValue(root, ScheduleCst.TASK_FIELD_CALENDAR_ID);
		// istemplate is read by its literal element name, not through a ScheduleCst field, and is
		// never written back.
		template = JDom.getBooleanValue(root, "istemplate");
		ignoreResourcesCalendar = JDom.getBooleanValue(root, ScheduleCst.TASK_FIELD_IGNORE_RES_CAL);
		skipAutoReschedule = JDom.getBooleanValue(root, ScheduleCst.TASK_FIELD_SKIP_AUTO_RESCHEDULE);
		percentage = (int) JDom.getIntValue(root, ScheduleCst.TASK_FIELD_PERCENT_COMPLETE);
		schedulingMode = (int) JDom.getIntValue(root, ScheduleCst.TASK_FIELD_SCHEDULING_MODE);
		durationFormat = (int) JDom.getIntValue(root, ScheduleCst.TASK_FIELD_DURATION_FORMAT);
		workFormat = (int) JDom.getIntValue(root, ScheduleCst.TASK_FIELD_WORK_FORMAT);
		durationDisplay = JDom.getDoubleValue(root, ScheduleCst.TASK_FIELD_DURATION);
		durationInHours = JDom.getDoubleValue(root, ScheduleCst.TASK_FIELD_DURATION_IN_HOURS);
		workDisplay = JDom.getDoubleValue(root, ScheduleCst.TASK_FIELD_WORK_IN_FORMAT);
		workInHours = JDom.getDoubleValue(root, ScheduleCst.TASK_FIELD_WORK);
		startDate = JDom.getDateValue(root, ScheduleCst.TASK_FIELD_START_DATE);
		finishDate = JDom.getDateValue(root, ScheduleCst.TASK_FIELD_END_DATE);
		actualStartDate = JDom.getDateValue(root, ScheduleCst.TASK_FIELD_ACTUAL_START);
		actualFinishDate = JDom.getDateValue(root, ScheduleCst.TASK_FIELD_ACTUAL_FINISH);

		// Each predecessor element under the predecessors field becomes a Predecessor: its id, the
		// link type converted to an int, the lag and the lag format.
		Object[] preds = JDom.nodes(root, ScheduleCst.TASK_FIELD_PREDECESSORS + "/predecessor");
		predecessors = new IPredecessor[preds.length];
		for (int i = 0; i < preds.length; i++) {
			Element pred = (Element) preds[i];
			predecessors[i] = new Predecessor(JDom.getStringValue(pred, "predecessorid"),
					Predecessor.predecessorTypeAsInt(JDom.getStringValue(pred, "linktype")),
					(int) JDom.getIntValue(pred, "lag"), (int) JDom.getIntValue(pred, "lagformat"));
		}
		// The user elements become Resources in document order. applyChangesToDom relies on that
		// order to write each resource back to the same element.
		List users = root.getChildren(ScheduleCst.TASK_FIELD_RESOURCES);
		resources = new Resource[users.size()];
		for (int i = 0; i < resources.length; i++)
			resources[i] = new Resource((Element) users.get(i));
	}

	/**
	 * Writes the scheduling values to the task document (its user elements in order) and saves it.
	 */
	public void save(TDBDocument taskDocument) throws XMLException {
		// The DOM is updated before the document is saved. The flags are cleared only after save
		// returns, so if save throws, isModified stays true.
		applyChangesToDom(taskDocument.getDOM());
		taskDocument.save();
		modified = false;
		for (int i = 0; i < resources.length; i++)
			resources[i].modified = false;
	}

	public void applyChangesToDom(Document dom) throws XMLException {
		Element root = dom.getRootElement();
		// Site, project, name, calendar, scheduling mode, work format and the boolean options are
		// not written and stay as stored.
		JDom.setStringValue(root, ScheduleCst.TASK_FIELD_ID, uid);
		JDom.setStringValue(root, ScheduleCst.TASK_FIELD_STATUS, status);
		JDom.setIntValue(root, ScheduleCst.TASK_FIELD_PERCENT_COMPLETE, percentage);
		JDom.setIntValue(root, ScheduleCst.TASK_FIELD_DURATION_FORMAT, durationFormat);
		JDom.setDoubleValue(root, ScheduleCst.TASK_FIELD_DURATION, durationDisplay);
		JDom.setDoubleValue(root, ScheduleCst.TASK_FIELD_DURATION_IN_HOURS, durationInHours);
		JDom.setDoubleValue(root, ScheduleCst.TASK_FIELD_WORK_IN_FORMAT, workDisplay);
		JDom.setDoubleValue(root, ScheduleCst.TASK_FIELD_WORK, workInHours);
		JDom.setDateValue(root, ScheduleCst.TASK_FIELD_START_DATE, startDate);
		JDom.setDateValue(root, ScheduleCst.TASK_FIELD_END_DATE, finishDate);
		JDom.setDateValue(root, ScheduleCst.TASK_FIELD_ACTUAL_START, actualStartDate);
		JDom.setDateValue(root, ScheduleCst.TASK_FIELD_ACTUAL_FINISH, actualFinishDate);
		// Resources are matched to user elements by position, and the loop stops at the shorter of
		// the two lists. If the counts differ, the extra elements or resources are left untouched.
		List users = root.getChildren(ScheduleCst.TASK_FIELD_RESOURCES);
		for (int i = 0; i < resources.length && i < users.size(); i++) {
			Element user = (Element) users.get(i);
			JDom.setIntValue(user, "units", resources[i].unit);
			JDom.setDoubleValue(user, "work", resources[i].work);
			JDom.setBooleanValue(user, "workIsSpecified", resources[i].workSpecified);
		}
	}

	/**
	 * True when the task's own values, or any resource's units, work or workIsSpecified, changed
	 * since loading or since the last save.
	 */
	public boolean isModified() {
		if (modified)
			return true;
		for (int i = 0; i < resources.length; i++) {
			if (resources[i].isModified())
				return true;
		}
		return false;
	}

	/**
	 * A null-aware equality for the object setters: setting null over null counts as no change.
	 */
	private static boolean same(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		// The flag is or-ed in and never reset here. Setting a field to a new value and then back
		// to its original value still leaves the task modified until save.
		modified |= !same(this.uid, uid);
		this.uid = uid;
	}

	public String getSiteId() {
		return siteId;
	}

	public String getProjectId() {
		return projectId;
	}

	public boolean isTemplate() {
		return template;
	}

	public String getName() {
		return name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		modified |= !same(status, value);
		status = value;
	}

	public String getCalendarId() {
		return calendarId;
	}

	public boolean isIgnoreResourcesCalendar() {
		return ignoreResourcesCalendar;
	}

	public boolean isSkipAutoReschedule() {
		return skipAutoReschedule;
	}

	public boolean isSkipDocumentInitialization() {
		return false;
	}

	public boolean isForceStartDate() {
		return forceStartDate;
	}

	/**
	 * The flag is not tracked by modified and is not written by applyChangesToDom.
	 */
	public void setForceStartDate(boolean force) {
		forceStartDate = force;
	}

	public int getPercentage() {
		return percentage;
	}

	public void setPercentage(int percentage) {
		modified |= this.percentage != percentage;
		this.percentage = percentage;
	}

	public int getSchedulingMode() {
		return schedulingMode;
	}

	public int getDurationFormat() {
		return durationFormat;
	}

	public void setDurationFormat(int durationFix) {
		modified |= durationFormat != durationFix;
		durationFormat = durationFix;
	}

	public double getDurationDisplay() {
		return durationDisplay;
	}

	public void setDurationDisplay(double vDisplay) {
		// The double setters compare with !=. Setting 8.0 over 8.0 is no change, but any
		// difference, however small, marks the task.
		modified |= durationDisplay != vDisplay;
		durationDisplay = vDisplay;
	}

	public double getDurationInHours() {
		return durationInHours;
	}

	public void setDurationInHours(double hours) {
		modified |= durationInHours != hours;
		durationInHours = hours;
	}

	public int getWorkFormat() {
		return workFormat;
	}

	public void setWorkDisplay(double value) {
		modified |= workDisplay != value;
		workDisplay = value;
	}

	public double getWorkInHours() {
		return workInHours;
	}

	public void setWorkInHours(double work) {
		modified |= workInHours != work;
		workInHours = work;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date date) {
		modified |= !same(startDate, date);
		startDate = date;
	}

	public Date getFinishDate() {
		return finishDate;
	}

	public void setFinishDate(Date date) {
		modified |= !same(finishDate, date);
		finishDate = date;
	}

	public Date getActualStartDate() {
		return actualStartDate;
	}

	public void setActualStartDate(Date actstart) {
		modified |= !same(actualStartDate, actstart);
		actualStartDate = actstart;
	}

	public Date getActualFinishDate() {
		return actualFinishDate;
	}

	public void setActualFinishDate(Date actFinish) {
		modified |= !same(actualFinishDate, actFinish);
		actualFinishDate = actFinish;
	}

	public double getTotalSlack() {
		return totalSlack;
	}

	/**
	 * Slack and the late dates are not tracked by modified and not written to the document.
	 */
	public void setTotalSlack(double slack) {
		totalSlack = slack;
	}

	public Date getLateStart() {
		return lateStart;
	}

	public void setLateStart(Date lateStart) {
		this.lateStart = lateStart;
	}

	public Date getLateFinish() {
		return lateFinish;
	}

	public void setLateFinish(Date lateFinish) {
		this.lateFinish = lateFinish;
	}

	/**
	 * Returns the internal array itself, not a copy.
	 */
	public IPredecessor[] getPredecessors() {
		return predecessors;
	}

	/**
	 * A linear search by id that returns the first match, or null when no predecessor has that id.
	 */
	public IPredecessor getPredecessor(String predecessorId) {
		for (int i = 0; i < predecessors.length; i++) {
			if (predecessors[i].getId().equals(predecessorId))
				return predecessors[i];
		}
		return null;
	}

	/**
	 * Returns the internal array itself. A caller that changes a resource's units or work through
	 * it makes isModified return true.
	 */
	public ITaskResource[] getTaskResources() {
		return resources;
	}

	/**
	 * A user element of the task: dn, units (percent), work (hours) and workIsSpecified.
	 */
	static class Resource implements ITaskResource {
		/**
		 * dn is fixed. Units, work and workIsSpecified are the values applyChangesToDom writes
		 * back.
		 */
		private final String dn;
		private int unit;
		private double work;
		private boolean workSpecified;
		private boolean modified;

		Resource(Element user) throws XMLException {
			dn = JDom.getStringValue(user, "dn");
			unit = (int) JDom.getIntValue(user, "units");
			work = JDom.getDoubleValue(user, "work");
			workSpecified = JDom.getBooleanValue(user, "workIsSpecified");
		}

		public String getDn() {
			return dn;
		}

		public int getUnit() {
			return unit;
		}

		public void setUnit(int percentage) {
			// modified only ever becomes true here; only XspTask.save clears it.
			modified |= unit != percentage;
			unit = percentage;
		}

		public double getWork() {
			return work;
		}

		public void setWork(double hours) {
			modified |= work != hours;
			work = hours;
		}

		public boolean isWorkSpecified() {
			return workSpecified;
		}

		public void setWorkSpecified(boolean workSpecified) {
			modified |= this.workSpecified != workSpecified;
			this.workSpecified = workSpecified;
		}

		public boolean isModified() {
			return modified;
		}
	}
}
