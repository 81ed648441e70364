/*
 * Represents a resource assigned to a project by extending the gantt Resource with registration
 * and enabled flags, team and role ids, cost rates and invitation data. Its identity for the rest
 * of the project is its dn. Its project id is read from the context passed to the constructor, so
 * that context must be non-null before getProjectId or toObjectRef is called. Static helpers give
 * a display order for resources, compare two cost-rate sets, and build the default rates.
 */
package com.soldanex.project.components.resourceeditor;

import com.soldanex.gantt.Resource;
import com.soldanex.project.ObjectRef;
import com.soldanex.project.components.IProjectContext;
import com.soldanex.project.components.IdentifiableObject;
import com.soldanex.project.components.ObjectType;
import com.soldanex.project.financial.CostRates;
import com.soldanex.project.financial.ICostRate;
import com.soldanex.project.financial.VariableCost;
import com.soldanex.project.schedule.datamodel.IPEProjectResource;

import java.util.Comparator;
import java.util.Date;

public class ProjectResource extends Resource implements IdentifiableObject,IPEProjectResource{
	
	public static final ObjectType TYPE = new ObjectType("resource"); 
	
	private boolean registered;
	private boolean enabled; 
	private String teamId; 
	private String roleId;
	private CostRates costRates; 
	private Date invitationDate; 
	private String invitedBy; 
	
	protected IProjectContext projectContext; 
	
	public ProjectResource(String cn,String dn,String ou,IProjectContext context){
		super(cn,dn,ou);
		this.projectContext = context;
	}
	
	public void setCn(String cn){
		// A rename is accepted only while the dn ends with ",dc=new,dc=resourceseditor", as in
		// "cn=ann,dc=new,dc=resourceseditor"; any other dn makes the call throw and leaves cn
		// unchanged.
		if(!dn.endsWith(",dc=new,dc=resourceseditor")){ 
			throw new IllegalStateException("Can not rename an existing resource");
		}
		this.cn = cn;
	}
	
	public boolean isRegistered() {
		return registered;
	}
	
	public void setRegistered(boolean registered) {
		this.registered = registered;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public String getTeamId() {
		return teamId;
	}
	
	public void setTeamId(String  team) {
		this.teamId = team;
	}
	
	public String getRoleId() {
		return roleId;
	}
	
	public void setRoleId(String role) {
		this.roleId = role ;
	}
	
	public CostRates getCostRates() {
		return costRates;
	}
	
	public void setCostRates(CostRates rates) {
		this.costRates = rates;
	}

	public CostRate getDefaultCost(){
		// Without cost rates this returns null rather than a zero rate.
		return (costRates == null) ? null : (CostRate)costRates.defaultCost; 
	}
	
	public VariableCost[] getVariableCosts(){
		return (costRates == null) ? null : costRates.variableCosts;
	}

	/**
	 * True only with at least one variable cost entry; null rates, a null array or an empty array
	 * all give false.
	 */
	public boolean hasVariableCosts(){
		return (costRates != null && costRates.variableCosts != null && costRates.variableCosts.length > 0);
	}

	public Date getInvitationDate() {
		return invitationDate;
	}
	
	public void setInvitationDate(Date date) {
		this.invitationDate = date;
	}
	
	public String getInvitedBy() {
		return invitedBy;
	}
	
	public void setInvitedBy(String invitedBy) {
		this.invitedBy = invitedBy;
	}
	
	
	
	// implement the IdentifiableObject interface 
	
	public ObjectType getType(){
		return TYPE; 
	}
		
	/**
	 * The uid is the dn, so two instances with the same dn identify as the same object.
	 */
	public String getUid(){
		return getDn();
	}
	
	public String getProjectId() {
		return this.projectContext.getProjectId(); 
	}


	public static final Comparator<ProjectResource> COMPARATOR_REGISTERED_FIRST = new Comparator<ProjectResource>(){
		public int compare(ProjectResource r1, ProjectResource r2){
			// Nulls sort first, then registered before unregistered, then by cn ignoring case; for
			// example, a registered "bob" sorts before an unregistered "Alice" because the
			// registration check comes before the name.
			if(r1 == null){
				return (r2 == null) ? 0 : -1;
			} else if(r2 == null){
				return 1; 
			} else if(r1.isRegistered() ^ r2.isRegistered()){
				return r1.isRegistered() ? -1 : 1;			
			} else {
				return r1.getCn().compareToIgnoreCase(r2.getCn());
			}
		}
	};


	public ObjectRef toObjectRef() {
		return new ObjectRef(null, this.getProjectId(), getUid());
	}
	
	public static boolean costRatesEquals(CostRates rates1, CostRates rates2){
		// Two null rate sets are equal, while a single null makes them unequal.
		if(rates1 == null){
			return rates2 == null; 
		} else if(rates2 == null){
			return false; 
		}
		// Check the default costs
		ICostRate cost1 = rates1.defaultCost; 
		ICostRate cost2 = rates2.defaultCost;
		// A missing default cost matches only another missing one, and when both are present
		// equals decides.
		if((cost1 == null && cost2 != null) || (cost1 != null && !cost1.equals(cost2))){
			return false;
		} 
		
		VariableCost[] vcs1 =  rates1.variableCosts; 
		VariableCost[] vcs2 = rates2.variableCosts; 
		// A null variable-cost array counts the same as an empty one, so null against length 0
		// gives true, but null against length 2 gives false.
		if(vcs1 == null){
			return (vcs2 == null || vcs2.length == 0);
		} else if(vcs2 == null){
			return vcs1.length == 0;
		} else if(vcs1.length != vcs2.length){
			return false; 
		} else {
			// Entries are compared pairwise in order, so the same entries in a different order
			// count as different; each entry and its from must be non-null here.
			for(int i = 0; i < vcs1.length; i++){
				if(!vcs1[i].from.equals(vcs2[i].from)){
					return false;  
				} else if(!vcs1[i].costRate.equals(vcs2[i].costRate)){
					return false; 
				}
			}
			return true; 
		}
	}
	
	public static CostRates createDefaultCostRates(){
		// The defaults are a zero hourly rate and no variable costs.
		return new CostRates(new CostRate(0.0, CostRateUnit.BY_HOUR), VariableCost.NO_VARIABLE_COSTS);
	}
	

}
