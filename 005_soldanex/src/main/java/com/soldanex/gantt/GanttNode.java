package com.soldanex.gantt;

import com.soldanex.gantt.app.social.NodeSocialData;
import com.soldanex.project.ObjectRef;
import com.soldanex.project.components.IdentifiableObject;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.schedule.WBSComputation;

import java.util.Date;

/**
 * Class to represent a gantt chart node
 */
public abstract class GanttNode extends TGNode implements WBSComputation.INode, IdentifiableObject {

	/**
	 * Status values are also used as message keys by getLocalizedStatus, so each needs an entry in
	 * the NLS bundle.
	 */
	public final static String STATUS_DONE = "Done";
	public final static String STATUS_IN_PROGRESS = "In Progress";
	public final static String STATUS_PENDING = "Pending";
	public final static String STATUS_ABORTED = "Aborted";
	
	/**
	 * UNKNOWN is only returned by getFinancialHealthStatus, when no financial settings are
	 * available.
	 */
	public final static int HEALTH_STATUS_UNKNOWN = -1;
	public final static int HEALTH_STATUS_DONE = 0;
	public final static int HEALTH_STATUS_ONSCHEDULE = 1;
	public final static int HEALTH_STATUS_WARNING = 2;
	public final static int HEALTH_STATUS_CRITICAL = 3;

// *******************************************************************************
// Variables
// *******************************************************************************

	protected double durationDisplay;
	protected double workDisplay;
	private String status;
	private int lineId;
	private String fullLineId;
	
	private double additionalCost;
	private Double specifiedActualAdditionalCost;
	private String additionalCostDescription;
	public final static int MAX_ADDITIONAL_COST_DESCRIPTION_LENGTH = 512;
	private double actualAdditionalCost;
	private double actualResourceCost;
	private double projectedResourceCost;
	private double plannedResourceCost;

	private NodeSocialData socialData;
	
// *******************************************************************************
// Constructors
// *******************************************************************************

	public GanttNode(String id, String uid, String name, String order, Date start, Date finish) {
		super(id, uid, name, order, start, finish);
	}

	public ProjectContext getProjectContext() {
		return (ProjectContext)getNodeContext();
	}
	
	public String getSiteId() {
		return getGlobalContext().getSiteId();
	}
	
	public String getProjectId() {
		return getProjectContext().getProjectId();
	}

	/**
	 * The uid is stored in the inherited description slot. super.getDescription returns the raw
	 * uid, while this class's getDescription returns the composite key.
	 */
	public String getUid() {
		return super.getDescription();
	}

	public void setUid(String uid) {
		super.setDescription(uid);
	}
	
	@Override
	public String getDescription() {
		// The node key is the project id and uid joined by '_'. Project "P1" with uid "42" gives
		// "P1_42", so equal uids in different projects stay distinct.
		return getProjectId() + '_' + getUid();
	}

	@Override
	public void setDescription(String description) {
		// The key is derived from project id and uid, so change the uid with setUid instead.
		throw new IllegalStateException("Can not update node key");
	}

	public int getLineId() {
		return lineId;
	}

	public void setLineId(int lineId) {
		this.lineId = lineId;
	}

	public String getFullLineId() {
		return fullLineId;
	}

	public void setFullLineId(String fullLineId) {
		this.fullLineId = fullLineId;
	}

	@Override
	public GanttNode getSubtaskInAll(int order) {
		return (GanttNode)super.getSubtaskInAll(order);
	}

	// *******************************************************************************
	// Durations
	// *******************************************************************************

	public double getDurationDisplay() {
		return durationDisplay;
	}

	public void setDurationDisplay(double durationDisplay) {
		this.durationDisplay = durationDisplay;
	}

	public abstract int getDurationFormat();
	public abstract void setDurationFormat(int format);
	
	// *******************************************************************************
	// Work
	// *******************************************************************************
	
	public double getWorkDisplay() {
		return workDisplay;
	}

	public void setWorkDisplay(double workDisplay) {
		this.workDisplay = workDisplay;
	}
	
	public abstract int getWorkFormat();
	public abstract void setWorkFormat(int format);

	public abstract double getWorkInHours();

	// *******************************************************************************
	// Status
	// *******************************************************************************
	public String getLocalizedStatus() {
		// The raw status value is the bundle lookup key, so status must be set before this is
		// called.
		return getGlobalContext().getNLSBundle().getString(status);
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isProjectRoot() {
		// Only the node whose hierarchical id is exactly "1" counts as the project root.
		return "1".equals(getHierarchicalId());
	}

	public boolean isSameProject(GanttNode node) {
		// Contexts are compared by identity, not equals.
		return getProjectContext() == node.getProjectContext();
	}

	/**
	 * @return true if done
	 */
	public boolean isDone() {
		return STATUS_DONE.equals(status);
	}

	/**
	 * @return true if in progress
	 */
	public boolean isInProgress() {
		return STATUS_IN_PROGRESS.equals(status);
	}

	/**
	 * @return true if pending
	 */
	public boolean isPending() {
		return STATUS_PENDING.equals(status);
	}
	
	/**
	 * Returns the % of completion
	 * @return percentage of completion
	 */
	public int getPercentage() {
		// Progress is a fraction that gets rounded to a whole percent: 0.456 gives 46, and 0.455
		// gives 46 as well.
		return (int)Math.round(getProgress()*100);
	}

	/**
	 * Returns one of the health status
	 * @return one of the health status
	 */
	public int getHealthStatus() {
		double progress = getProgress();
		// An exact comparison: only progress of exactly 1 counts as done.
		if (progress == 1) {
			return HEALTH_STATUS_DONE;
		}
		// This uses the field rather than getProjectContext; a null context means there are no
		// thresholds to compare against.
		ProjectContext context = (ProjectContext)nodeContext;
		if (context == null) {
			return HEALTH_STATUS_ONSCHEDULE;
		}
		Date currentDate = getGlobalContext().getCurrentDate();
		// A finish date already in the past makes an unfinished node critical, whatever its gap.
		if (getFinishDate().getTime() < currentDate.getTime()) {
			return HEALTH_STATUS_CRITICAL;
		}
		// Gap is planned progress minus actual progress: planned 0.6 and actual 0.3 give 0.3.
		// Critical includes its threshold; warning must exceed its own.
		double gap = getPlannedProgress() - progress;
		if (gap >= context.getCriticalThreshold()) {
			return HEALTH_STATUS_CRITICAL;
		}
		if (gap > context.getWarningThreshold()) {
			return HEALTH_STATUS_WARNING;
		}
		return HEALTH_STATUS_ONSCHEDULE;
	}
	
	public int getFinancialHealthStatus() {
		FinancialSettings settings = null;
		ProjectContext projectContext = getProjectContext();
		if (projectContext instanceof GanttProjectContext) {
			settings = ((GanttProjectContext)projectContext).getFinancialSettings();
		}
		// No financial settings means financial health can't be judged.
		if (settings == null) {
			return HEALTH_STATUS_UNKNOWN;
		}
		
		double projectedCost = getProjectedResourceCost() + getProjectedAdditionalCost(); 
		double plannedCost = getInitiallyPlannedResourceCost() + getInitiallyPlannedAdditionalCost();
		
		// Projected cost at or under plan is never an overrun.
		if (projectedCost <= plannedCost) {
			return HEALTH_STATUS_ONSCHEDULE;
		}
		else if (plannedCost == 0) {
			if (projectedCost > 0) {
				return HEALTH_STATUS_CRITICAL;
			}
			return HEALTH_STATUS_ONSCHEDULE;
		}
		else {
			double overrun = 0;
			// With a negative plan, the ratio is inverted so that overrun stays positive. Planned
			// -100 with projected -80 gives 100/80 - 1 = 0.25. A projected cost of zero or more is
			// critical outright.
			if (plannedCost < 0) {
				if (projectedCost >= 0) {
					return HEALTH_STATUS_CRITICAL;
				}
				overrun = plannedCost / projectedCost - 1;
			}
			else {
				// Relative overrun: planned 100 with projected 130 gives 0.3. Each threshold must
				// be strictly exceeded.
				overrun = projectedCost / plannedCost - 1;
			}
			if (overrun > settings.getCriticalThreshold()) {
				return HEALTH_STATUS_CRITICAL;
			}
			else if (overrun > settings.getWarningThreshold()) {
				return HEALTH_STATUS_WARNING;
			}
			else {
				return HEALTH_STATUS_ONSCHEDULE;
			}
		}
	}
	
	/**
	 * Returns the planed progress at current time
	 * @return the planed progress at current time
	 */
	public abstract double getPlannedProgress();

	// *******************************************************************************
	// Financial
	// *******************************************************************************

	/**
	 * returns the additional cost specified for the node
	 * @return the additional cost specified for the node
	 */
	public double getAdditionalCost() {
		return additionalCost;
	}
	
	public void setAdditionalCost(double additionalCost) {
		this.additionalCost = additionalCost;
	}
	
	public Double getSpecifiedActualAdditionalCost() {
		return specifiedActualAdditionalCost;
	}
	
	public void setSpecifiedActualAdditionalCost(Double specifiedActualAdditionalCost) {
		this.specifiedActualAdditionalCost = specifiedActualAdditionalCost;
	}

	public String getAdditionalCostDescription() {
		return additionalCostDescription;
	}
	
	public void setAdditionalCostDescription(String additionalCostDescription) {
		if (additionalCostDescription != null && additionalCostDescription.length() > MAX_ADDITIONAL_COST_DESCRIPTION_LENGTH) {
			// Overlong text is cut to 509 characters plus "...", so the stored value is at most
			// 512 characters.
			additionalCostDescription = additionalCostDescription.substring(0, MAX_ADDITIONAL_COST_DESCRIPTION_LENGTH - 3) + "...";
		}
		this.additionalCostDescription = additionalCostDescription;
	}

	public double getActualAdditionalCost() {
		return actualAdditionalCost;
	}

	public void setActualAdditionalCost(double actualAdditionalCost) {
		this.actualAdditionalCost = actualAdditionalCost;
	}

	public double getActualResourceCost() {
		return actualResourceCost;
	}

	public void setActualResourceCost(double actualResourceCost) {
		this.actualResourceCost = actualResourceCost;
	}
	
	public double getProjectedResourceCost() {
		return projectedResourceCost;
	}

	public void setProjectedResourceCost(double projectedResourceCost) {
		this.projectedResourceCost = projectedResourceCost;
	}

	/**
	 * returns the total additional cost deduced for the node(when it's rolled-up)
	 * @return the total additional cost deduced for the node(when it's rolled-up) 
	 */
	public abstract double getProjectedAdditionalCost();
	
	/**
	 * returns the total additional cost initially planned for the node(when rolled-up) 
	 * @return the total additional cost initially planned for the node(when rolled-up) 
	 */
	public abstract double getInitiallyPlannedAdditionalCost();
	
	/**
	 * Sets the initially planned resource cost
	 * @param plannedCost The initial planned resource cost
	 */
	public void setInitiallyPlannedResourceCost(double plannedCost) {
		this.plannedResourceCost = plannedCost;
	}
	
	/**
	 * Returns the initially planned resource cost
	 * @return the initially planned resource cost
	 */
	public double getInitiallyPlannedResourceCost() {
		return plannedResourceCost;
	}
	
	/**
	 * Returns true if financial data must be rolled-up to main project
	 * @return true if financial data must be rolled-up to main project
	 */
	public boolean isRollupFinancialDataToMainProject() {
		// The cast assumes a GanttProjectContext; any other context type throws
		// ClassCastException.
		GanttProjectContext projectContext =  (GanttProjectContext)this.getProjectContext();
		if (projectContext.getFinancialSettings() == null) {
			return false;
		}
		
		// A subproject link whose options disable financial rollup stops the rollup at itself.
		if (isSubprojectLink(this) && !((GanttWBS)this).getSubprojectOptions().isFinancialRollup()) {
			return false;
		}

		// Walks up through the enclosing projects. Each project root's parent is a link in the
		// next project up. Every such link must allow rollup, and every project on the way must
		// have financial settings.
		GanttWBS rootNode = (GanttWBS) ((GanttProjectContext) getProjectContext()).getModel().getRootNode();
		while (rootNode != null && rootNode.getParent() != null) {
			GanttWBS parent = (GanttWBS) rootNode.getParent();
			if (!parent.getSubprojectOptions().isFinancialRollup()) {
				return false;
			}
			projectContext = (GanttProjectContext) parent.getProjectContext();
			if (projectContext.getFinancialSettings() == null) {
				return false;
			}
			rootNode = (GanttWBS) projectContext.getModel().getRootNode();
		}
		
		return true;
	}
	
	public NodeSocialData getSocialData() {
		// Created lazily on first access, so a clone gets its own empty data the next time this is
		// called.
		if (socialData == null) {
			socialData = new NodeSocialData();
		}
		return socialData;
	}

	@Override
	public GanttNode clone() {		
		GanttNode copy = (GanttNode)super.clone();
		copy.socialData = null;  // the copy does not share the social data
		return copy;
	}
	
	public ObjectRef toObjectRef() {
		return new ObjectRef(getSiteId(), getProjectId(), getUid());
	}
	
	// *******************************************************************************
	// Static
	// *******************************************************************************
	
	/**
	 * @param node node to test
	 * @return true if the node is a subproject link
	 */
	public static boolean isSubprojectLink(TGNode node) {
		return node instanceof GanttWBS && ((GanttWBS)node).isSubProject();
	}
	
	/**
	 * @param node node to test
	 * @return true if the node is a loaded subproject link (ie, which has sub tasks)
	 */
	public static boolean isLoadedSubprojectLink(TGNode node) {
		// "Loaded" means the link node currently has subtasks.
		return isSubprojectLink(node) && node.getAllSubTaskCount() > 0;
	}

	/**
	 * @param node node to test
	 * @return true if the node is a unloaded subproject link (ie, that has no sub tasks)
	 */
	public static boolean isSubprojectLinkNotLoaded(TGNode node) {
		return isSubprojectLink(node) && node.getAllSubTaskCount() == 0;
	}

	/**
	 * @param node node to test
	 * @return true if the node is hidden because it is a subproject link
	 */
	public static boolean isHiddenSubprojectLink(TGNode node) {
		// A subproject link is hidden exactly when it is loaded.
		return isLoadedSubprojectLink(node);
	}
	
}
