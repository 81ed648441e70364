package com.soldanex.project.schedule.xsp;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBView;
import com.norrivex.docdb.TDBViewEntry;
import com.norrivex.docdb.TDBViewEntryCollection;
import com.norrivex.lib.JDom;
import com.norrivex.util.TString;
import com.norrivex.util.xml.XMLException;
import com.soldanex.project.schedule.WBSComputation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * WBS roll-up over the documents of tg_pe_schedule: the WBSs and tasks of a project are read from
 * the Gantt view (alltasksandwbsforgantt) into a tree, rescheduled in memory, and the WBSs whose
 * dates or work changed are saved.
 */
public class XspWBSComputation extends WBSComputation {

	public static final String GANTT_VIEW = "alltasksandwbsforgantt";

	private boolean skipSubprojects;

	/**
	 * @param skipSubprojects true to keep a subproject WBS as a leaf with its own dates instead of
	 *            loading the subproject under it
	 */
	public void setSkipSubprojects(boolean skipSubprojects) {
		this.skipSubprojects = skipSubprojects;
	}

	/**
	 * @return the tree of the whole project (root WBS "1"), null when the project has no WBS
	 */
	public WBSTree loadProject(TDBDatabase scheduleDatabase, String siteId, String projectId) throws TDBException, XMLException {
		return loadWbsSubtree(scheduleDatabase, siteId, projectId, "1");
	}

	/**
	 * @param wbsId the hierarchical id of the WBS at the root of the tree ("1" for the project)
	 * @return the tree of that WBS, its sub WBSs and tasks, null when the WBS is not found
	 */
	public WBSTree loadWbsSubtree(TDBDatabase scheduleDatabase, String siteId, String projectId, String wbsId) throws TDBException, XMLException {
		WBSTree tree = new WBSTree();
		ArrayList tasks = new ArrayList();
		TDBView view = scheduleDatabase.openView(GANTT_VIEW);
		TDBViewEntryCollection entries = null;
		try {
			int siteCol = view.getColumnIndexByName("siteid");
			int projectCol = view.getColumnIndexByName("projectid");
			int hidCol = view.getColumnIndexByName("hid");
			int subIdCol = view.getColumnIndexByName("wbssubid");
			int workCol = view.getColumnIndexByName("taskwork");
			int startCol = view.getColumnIndexByName("startdatetime");
			int endCol = view.getColumnIndexByName("enddatetime");
			int statusCol = view.getColumnIndexByName("status");
			int percentCol = view.getColumnIndexByName("percentage");
			int subprojectCol = view.getColumnIndexByName("subprojectid");
			entries = view.getAllEntries();
			for (TDBViewEntry entry = entries.getFirstEntry(); entry != null; entry = entries.getNextEntry()) {
				String hid = entry.getString(hidCol);
				// only the entries of the project at or below the WBS
				if (!entry.getString(siteCol).equals(siteId) || !entry.getString(projectCol).equals(projectId)
						|| !hid.equals(wbsId) && !hid.startsWith(wbsId + "."))
					continue;
				Node node = entry.getInteger(subIdCol) == 0 ? new WBS() : new Node();
				node.docId = entry.getId();
				node.hid = hid;
				node.work = entry.getDouble(workCol);
				node.start = toDate(entry.getDate(startCol));
				node.end = toDate(entry.getDate(endCol));
				node.status = entry.getString(statusCol);
				if (node instanceof WBS) {
					((WBS) node).subprojectId = entry.getString(subprojectCol);
					tree.wbsByWbsid.put(hid, node);
				} else {
					node.progress = entry.getDouble(percentCol) / 100.0;
					node.plannedProgress = plannedProgress(node.start, node.end);
					tasks.add(node);
				}
			}
		} finally {
			if (entries != null)
				entries.close();
			view.close();
		}
		tree.root = (WBS) tree.wbsByWbsid.get(wbsId);
		if (tree.root == null)
			return null;

		for (Iterator it = tree.wbsByWbsid.values().iterator(); it.hasNext();) {
			WBS wbs = (WBS) it.next();
			if (wbs != tree.root)
				attach(tree, wbs);
			if (!skipSubprojects && !TString.isEmpty(wbs.subprojectId)) {
				WBSTree subtree = loadWbsSubtree(scheduleDatabase, siteId, wbs.subprojectId, "1");
				if (subtree != null) {
					tree.subprojects.put(wbs.subprojectId, subtree);
					wbs.children.add(subtree.root);
				}
			}
		}
		for (int i = 0; i < tasks.size(); i++)
			attach(tree, (Node) tasks.get(i));
		return tree;
	}

	private static void attach(WBSTree tree, Node node) {
		int dot = node.hid.lastIndexOf('.');
		WBS parent = dot < 0 ? null : (WBS) tree.wbsByWbsid.get(node.hid.substring(0, dot));
		if (parent != null) {
			node.parent = parent;
			parent.children.add(node);
		}
	}

	private static Date toDate(Date date) {
		return date == null ? null : new Date(date.getTime());
	}

	/**
	 * The share of the task's span that lies before the reference date: 0 before its start, 1
	 * after its end.
	 */
	private double plannedProgress(Date start, Date end) {
		long now = refDate != null ? refDate.getTime() : System.currentTimeMillis();
		if (start == null || end == null)
			return 0.0;
		if (end.getTime() < now)
			return 1.0;
		if (start.getTime() > now)
			return 0.0;
		return (double) (now - start.getTime()) / (double) (end.getTime() - start.getTime());
	}

	/**
	 * The WBSs of a project (or of a branch) loaded by loadWbsSubtree.
	 */
	public static class WBSTree {
		public WBS root;
		/** the WBSs of the tree by hierarchical id */
		public HashMap wbsByWbsid = new HashMap();
		/** the trees of the subprojects by project id, when they are loaded */
		public HashMap subprojects = new HashMap();
	}

	/**
	 * A task of the tree, a leaf read from the Gantt view.
	 */
	public static class Node implements WBSComputation.INode {
		public String docId;
		public String hid;
		protected WBS parent;
		protected double work;
		protected Date start;
		protected Date end;
		protected String status;
		protected double progress;
		protected double plannedProgress;

		public double getWorkInHours() {
			return work;
		}

		public Date getStartDate() {
			return start;
		}

		public Date getFinishDate() {
			return end;
		}

		public String getStatus() {
			return status;
		}

		public double getProgress() {
			return progress;
		}

		public double getPlannedProgress() {
			return plannedProgress;
		}

		public double getComputedWorkedHours() {
			return work * progress;
		}

		public double getPlannedWorkedHours() {
			return work * plannedProgress;
		}
	}

	/**
	 * A WBS of the tree. The roll-up sets its values; the flags tell which of its stored dates and
	 * work changed.
	 */
	public static class WBS extends Node implements WBSComputation.IWBS {
		protected String subprojectId;
		protected ArrayList children = new ArrayList();
		protected double durationInDays;
		protected double computedWorkedHours;
		protected double plannedWorkedHours;
		protected boolean hasChildren;
		protected boolean hasSubTask;
		public boolean startModified;
		public boolean endModified;
		public boolean workModified;
		public boolean dbModified;

		public Iterator allChildrenIterator() {
			return children.iterator();
		}

		public void setDates(Date start, Date end) {
			startModified |= this.start == null ? start != null : !this.start.equals(start);
			endModified |= this.end == null ? end != null : !this.end.equals(end);
			dbModified |= startModified || endModified;
			this.start = start;
			this.end = end;
		}

		public void setDurationInDays(double durationInDays) {
			this.durationInDays = durationInDays;
		}

		public void setWorkInHours(double durationInHours) {
			workModified |= work != durationInHours;
			dbModified |= workModified;
			work = durationInHours;
		}

		public boolean isSubProject() {
			return !TString.isEmpty(subprojectId);
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setProgress(double progress) {
			this.progress = progress;
		}

		public void setPlannedProgress(double plannedProgress) {
			this.plannedProgress = plannedProgress;
		}

		public IWBS getParentWBS() {
			return parent;
		}

		public void setHasChildren(boolean hasChildren) {
			this.hasChildren = hasChildren;
		}

		public boolean hasSubTask() {
			return hasSubTask;
		}

		public void setHasSubTask(boolean hasSubTask) {
			this.hasSubTask = hasSubTask;
		}

		public double getComputedWorkedHours() {
			return computedWorkedHours;
		}

		public void setComputedWorkedHours(double computedWorkedHours) {
			this.computedWorkedHours = computedWorkedHours;
		}

		public double getPlannedWorkedHours() {
			return plannedWorkedHours;
		}

		public void setPlannedWorkedHours(double planedWorkedHours) {
			this.plannedWorkedHours = planedWorkedHours;
		}

		/**
		 * Writes the dates and work of the WBS to its document and saves it.
		 */
		public void save(TDBDatabase scheduleDatabase) throws XMLException {
			TDBDocument doc = scheduleDatabase.getDocumentById(docId);
			JDom.setDateValue(doc.getDOM(), "/wbs/startdate", start);
			JDom.setDateValue(doc.getDOM(), "/wbs/enddate", end);
			JDom.setDoubleValue(doc.getDOM(), "/wbs/work", work);
			doc.save();
			dbModified = false;
		}
	}
}
