package com.soldanex.gantt;

import com.soldanex.project.financial.FinancialSettings;

/**
 * The special context for <b>main</b> tree project context
 */
public class GanttProjectContext extends ProjectContext {

// *******************************************************************************
// Variables
// *******************************************************************************
	
	//projectschedulingmodes
	protected int projectSchedulingMode = 0;

	//effects how date constraints are handled
	protected int projectHandlePredConstraint = 0;
	
	/**
	 * With no financial settings, financial health returns UNKNOWN and rollup to the main project
	 * returns false.
	 */
	protected boolean workDistributionModeShortest = false;
	
	//global setting on the number of hours in an calendar day
	protected double projectHoursPerDay = 8;
	
	//global setting on the number of hours in an calendar week
	protected double projectHoursPerWeek = 40;
	
	//global setting on the number of hours in an calendar month
	protected double projectHoursPerMonth = 20.0 * projectHoursPerDay;

	protected String projectStatus;
	
	/**
	 * Transient: the model is not serialized and stays null until setModel is called again.
	 * Financial rollup dereferences it.
	 */
	protected transient ProjectModel model;
	private FinancialSettings financialSettings = null;
	private boolean financialEditable;
	private double computedBudget;

// *******************************************************************************
// Constructor
// *******************************************************************************

	public GanttProjectContext(GlobalContext globalContext, String projectId) {
		super(globalContext, projectId);
	}
	
// *******************************************************************************
// Getters / Setters
// *******************************************************************************

	public FinancialSettings getFinancialSettings() {
		return financialSettings;
	}

	public void setFinancialSettings(FinancialSettings settings) {
		this.financialSettings = settings;
	}

	/**
	 * Returns the computed budget from the wbs, for eventual global planned budget modifications
	 * @return the computed budget from the wbs, for eventual global planned budget modifications
	 */
	public double getComputedBudget() {
		return computedBudget;
	}
	
	/**
	 * Sets the computed budget (from the wbs)
	 * @param budget the computed budget
	 */
	public void setComputedBudget(double budget) {
		this.computedBudget = budget;
	}

	/**
	 * Returns true if the financial budget is editable
	 * @return true if the financial budget is editable
	 */
	public boolean isFinancialEditable() {
		return financialEditable;
	}
	
	public void setFinancialEditable(boolean editable) {
		this.financialEditable = editable;
	}

	public void setSchedulingMode(int mode) {
		projectSchedulingMode = mode;
	}
	
	public int getSchedulingMode() {
		return projectSchedulingMode;
	}
	
	public void setHandlePredConstraint(int mode) {
		projectHandlePredConstraint = mode;
	}

	public int getHandlePredConstraint() {
		return projectHandlePredConstraint;
	}

	public void setWorkDistributionModeShortest(boolean mode) {
		workDistributionModeShortest = mode;
	}
	public boolean isWorkDistributionModeShortest() {
		return workDistributionModeShortest;
	}	  
     

	/**
	 * This does not recompute hours per week or per month. The month default of 160 came from the
	 * initial 8 hours per day times 20.
	 */
	public void setHoursPerDay(double hpd) {
		projectHoursPerDay = hpd;
	}

	public double getHoursPerDay() {
		return projectHoursPerDay;
	}

	
	public void setHoursPerWeek (double hpw) {
		projectHoursPerWeek = hpw;
	}

	public double getHoursPerWeek () {
		return projectHoursPerWeek;
	}
	
	public void setHoursPerMonth (double hpm) {
		projectHoursPerMonth = hpm;
	}

	public double getHoursPerMonth () {
		return projectHoursPerMonth;
	}
	
	public void setProjectStatus(String status) {
		this.projectStatus = status;
	}
	public String getProjectStatus() {
		return projectStatus;
	}
	
	public void setModel(ProjectModel model) {
		this.model = model;
	}	
	public ProjectModel getModel() {
		return model;
	}

}
