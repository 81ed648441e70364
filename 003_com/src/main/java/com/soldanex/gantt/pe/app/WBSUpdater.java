/*
 * Validates an edited or newly created WBS node held in copy and applies its differences to
 * original, recording each one as a modification on a Change. checkComputeAndUpdateOriginal runs
 * checkAndCompute, then updateWBS, then the project's schedule computation on the updated node and
 * on its old parent when it moved. A null original means creation: the copy itself is inserted
 * under its parent, and its values are recorded against null or zero. When the hierarchical id
 * changes, the node is detached from its old parent, attached to the new one, and the model
 * recomputes ids.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.ChangeCanceledException;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.ParentFieldValue;
import com.soldanex.gantt.app.social.NodeSocialData;
import com.soldanex.project.NameId;
import com.soldanex.project.schedule.SubprojectOptions;
import com.soldanex.util.UString;

import java.awt.Component;

/**
 * Updates a GanttWBS with checks and returns a Change.
 */
public class WBSUpdater extends NodeUpdater<GanttWBS> {
  
  /**
   * Compared by reference in checkAndCompute, so only this exact instance as the copy's subproject
   * is rejected as an empty subproject.
   */
  public static final NameId DUMMY_SUBPROJECT = new NameId("DUMMY_SUBPROJECT", "DUMMY_SUBPROJECT");

  public WBSUpdater(GanttWBS original, GanttWBS copy, PEAppGanttChartModel ganttModel, Component parent) {
    super(original, copy, ganttModel, parent);
  }

  /**
   * Runs the checks in order and throws on the first failure, each ChangeException naming the
   * field to flag; nothing in the model is changed here.
   */
  public void checkAndCompute() throws ChangeException, ChangeCanceledException {
    if (copy.getSubProject() == DUMMY_SUBPROJECT) {
      throw new ChangeException("subprojet_empty", "subproject", getSourceName());
    }
    if (UString.isEmpty(copy.getName())) {
      throw new ChangeException("name_empty", "name", getSourceName());
    }
    if (UString.isEmpty(copy.getParentHierarchicalId())) {
      throw new ChangeException("wbs_empty", "parentInternalId", getSourceName());
    }
    
    // Climbs from the copy's new parent to the root; meeting the original means the node would be
    // placed under itself or one of its own descendants.
    for (TGNode p = copy.getParent(); p!=null; p=p.getParent()) {
      if (p == original) {
        throw new ChangeException("operation_not_available_child_node", "parentInternalId", getSourceName());
      }
    }
    
    // The node itself may sit at level 32; 33 or deeper is refused.
    int level = copy.getLevel();
		if (level > 32) {
			throw new ChangeException("error_max_level_32", "parentInternalId", getSourceName());
		}
		
    // Only a moved node (original present, hierarchical id changed) has its sub-WBS checked,
    // because their depth shifts with it.
    if (original != null && !UString.equals(copy.getHierarchicalId(), original.getHierarchicalId())) {
      checkLevel(copy, level);
    }
  }

  /** Checks recursively that the node and its sub-WBS do not exceed the maximum level */
  private void checkLevel(GanttWBS task, int level) throws ChangeException {
    // nb counts every subtask, not only WBS, so a node at level 32 fails if it has any child at
    // all. Below 32, each WBS child is checked at level + 1. For example, a level-31 node whose
    // WBS child has one subtask fails on that child, which sits at 32.
    int nb = task.getAllSubTaskCount();
    if (level <= 32 && !(level == 32 && nb > 0)) {
      for (int i = 0; i < nb; i++) {
        GanttNode node = task.getSubtaskInAll(i);
        if (node instanceof GanttWBS) {
          checkLevel((GanttWBS) node, level + 1);
        }
      }
    } else {
      throw new ChangeException("error_max_level_32", "parentInternalId", getSourceName());
    }
  }

  /**
   * The old parent must be looked up before updateWBS, which gives the original the new
   * hierarchical id and moves it under the new parent.
   */
  public Change checkComputeAndUpdateOriginal() throws ChangeException, ChangeCanceledException {
    checkAndCompute();
    
    GanttWBS oldParentNode = null;
    //original != null => modification mode
    if (original != null && !UString.equals(copy.getHierarchicalId(), original.getHierarchicalId())) {
      oldParentNode = ganttModel.getProjectModel(original.getProjectId()).getWBSByHierarchicalId(original.getParentHierarchicalId());
    }

    Change change = updateWBS();

    try {
      if (original != null) {
        // In modification mode the original, now holding the copied values, is passed; in creation
        // mode the copy is. oldParentNode stays null unless the node moved.
        ganttModel.getProjectModel(original.getProjectId()).getScheduleComputation().onPostUpdateWbsValues(original, oldParentNode);
      } else {
        ganttModel.getProjectModel(copy.getProjectId()).getScheduleComputation().onPostUpdateWbsValues(copy, oldParentNode);
      }
    } catch (Exception e) {
      // Any failure here is wrapped as a ChangeException, but the tree changes made by updateWBS
      // remain.
      throw new ChangeException("Cannot update parent WBS of " + getSourceName(), e);
    }
    return change;
  }
  
  
  /**
   * updateNode records the fields common to all nodes first; this method adds the parent link, the
   * subproject and its summary values, the subproject options and the resources.
   */
  protected Change updateWBS() {
    Change change = updateNode();
    
    // Runs on creation or when an edit moves the node.
    if (original == null || !UString.equals(copy.getHierarchicalId(), original.getHierarchicalId())) {
      String oldHId = original == null ? null : original.getHierarchicalId();
      String oldUId = null;
      
      //de-linking node to its old parent
      GanttWBS parentZ1 = null;
      if (original != null) {
        parentZ1 = ganttModel.getProjectModel(original.getProjectId()).getWBSByHierarchicalId(original.getParentHierarchicalId());
        // The old parent's uid goes with the old hierarchical id into the recorded old value; in
        // creation both stay null.
        oldUId = parentZ1.getUid();
        parentZ1.removeSubtask(original);
      }
      ParentFieldValue oldValue = new ParentFieldValue(oldUId, oldHId);

      //linking node to its new parent
      GanttWBS parentZ2 = ganttModel.getProjectModel(copy.getProjectId()).getWBSByHierarchicalId(copy.getParentHierarchicalId());
      
      String parentUId = parentZ2.getUid();

      //set new parent
      change.addModification("parentInternalId", oldValue, new ParentFieldValue(parentUId));
      
      if (original != null) {
        original.setHierarchicalId(copy.getHierarchicalId());
        // Ids under the old parent are recomputed after the original has left it.
        ganttModel.recomputeIdsForWbsIfChanged(parentZ1);

        original.setHierarchicalId(copy.getHierarchicalId());
        
        // The original is then attached to the new parent, and ids under that parent are
        // recomputed.
        parentZ2.addSubtask(original);
        ganttModel.recomputeIdsForWbs(parentZ2);
      } else {
        // creation
        String parentHId = parentZ2.getHierarchicalId();
        // The new id is the parent's hierarchical id plus the next sub id: parent "1.2" with next
        // sub id 4 gives "1.2.4".
        int nexId = ganttModel.getNextTaskSubId(parentZ2);
        String hId = parentHId + '.' + nexId;
        copy.setHierarchicalId(hId);
        
        parentZ2.addSubtask(copy);
        
        // Ids are recomputed from the copy, which from here on is the node held in the tree.
        ganttModel.recomputeIdsForWbs(copy);
      }
    }
    
    if (original != null) {
      NameId subproject = copy.getSubProject();
      NameId origSubproject = original.getSubProject();
      // Two NameIds that are not equal but share an id skip this block; only the reference is
      // replaced at the end, with nothing recorded.
      if (!equals(subproject, origSubproject)) {
        if ((subproject == null || origSubproject == null) || !equals(subproject.getId(), origSubproject.getId())) {
        	change.addModification("subproject", origSubproject, subproject);
        	
        		// When the subproject really changes, each summary value that differs (dates,
        		// duration, work, status, costs, percentage) is taken from the copy and recorded.
        		if(!equals(copy.getStartDate(), original.getStartDate()) || !equals(copy.getFinishDate(), original.getFinishDate()))
            {
            	change.addModification("startDate", original.getStartDate(), copy.getStartDate());
            	change.addModification("endDate", original.getFinishDate(), copy.getFinishDate());
            	original.setDates(copy.getStartDate(), copy.getFinishDate());
            }
        		if(copy.getDurationDisplay() != original.getDurationDisplay()){
            	change.addModification("durationdisplay", original.getDurationDisplay(), copy.getDurationDisplay());
            	original.setDurationDisplay(copy.getDurationDisplay());
            }
        		if(copy.getWorkDisplay() != original.getWorkDisplay())
            { 
            	change.addModification("workdisplay", original.getWorkDisplay(), copy.getWorkDisplay());
            	original.setWorkDisplay(copy.getWorkDisplay());
            }
	        	if(!equals(copy.getStatus(), original.getStatus())){
	            change.addModification("status", original.getStatus(), copy.getStatus());
	            original.setStatus(copy.getStatus());
	          }
            
            NodeSocialData newSocialData = copy.getSocialData();
            NodeSocialData origSocialData = original.getSocialData();
            // Social data is recorded even when it is unchanged, and it is merged into the
            // original's existing object rather than replacing it.
            change.addModification("Social", origSocialData, newSocialData);
            origSocialData.updateSummary(newSocialData);
            
            if (!equals(copy.getProjectedAdditionalCost(), original.getProjectedAdditionalCost())) {
              change.addModification("subPrjFinPAC", original.getProjectedAdditionalCost(), copy.getProjectedAdditionalCost());
              original.setProjectedAdditionalCost(copy.getProjectedAdditionalCost());
            }
            if (!equals(copy.getActualAdditionalCost(), original.getActualAdditionalCost())) {
              change.addModification("subPrjFinAAC", original.getActualAdditionalCost(), copy.getActualAdditionalCost());
              original.setActualAdditionalCost(copy.getActualAdditionalCost());
            }
            if (!equals(copy.getProjectedResourceCost(), original.getProjectedResourceCost())) {
              change.addModification("subPrjFinPRC", original.getProjectedResourceCost(), copy.getProjectedResourceCost());
              original.setProjectedResourceCost(copy.getProjectedResourceCost());
            }
            if (!equals(copy.getActualResourceCost(), original.getActualResourceCost())) {
        	change.addModification("subPrjFinARC", original.getActualResourceCost(), copy.getActualResourceCost());
        	original.setActualResourceCost(copy.getActualResourceCost());
            }
            if (!equals(copy.getInitiallyPlannedAdditionalCost(), original.getInitiallyPlannedAdditionalCost())) {
              change.addModification("subPrjFinIPAC", original.getInitiallyPlannedAdditionalCost(), copy.getInitiallyPlannedAdditionalCost());
              original.setInitiallyPlannedAdditionalCost(copy.getInitiallyPlannedAdditionalCost());
            }
            if (!equals(copy.getInitiallyPlannedResourceCost(), original.getInitiallyPlannedResourceCost())) {
              change.addModification("subPrjFinIPRC", original.getInitiallyPlannedResourceCost(), copy.getInitiallyPlannedResourceCost());
              original.setInitiallyPlannedResourceCost(copy.getInitiallyPlannedResourceCost());
            }
            
            if (!equals(copy.getPercentComplete(), original.getPercentComplete())) {
              change.addModification("percentComplete", original.getPercentComplete(), copy.getPercentComplete());
              original.setPercentComplete(copy.getPercentComplete());
            }
            
            // remove subtasks
            for (int i = original.getAllSubTaskCount(); i > 0; i--) {
              GanttNode stask = original.getSubtaskInAll(0);
              original.removeSubtask(stask);
            }
            
            original.setExpanded(false);
        }
        original.setSubProject(subproject);
      }
    } 
    else {
    	// A new node with a subproject records every summary value against null or 0, so the
    	// Change holds its full initial state.
    	if(copy.getSubProject() != null){
    		//new task
    		change.addModification("subproject", null, copy.getSubProject());
    		change.addModification("workdisplay", null, copy.getWorkDisplay());
    		change.addModification("status", null, copy.getStatus());
    		change.addModification("percentComplete", 0, copy.getPercentComplete());
    		change.addModification("plW", 0, copy.getPlannedWorkedHours());
    		change.addModification("cpW", 0, copy.getComputedWorkedHours());
        change.addModification("Social", null, copy.getSocialData());
    			change.addModification("subPrjFinPAC", 0, copy.getProjectedAdditionalCost());
    			change.addModification("subPrjFinAAC", 0, copy.getActualAdditionalCost());
    			change.addModification("subPrjFinPRC", 0, copy.getProjectedResourceCost());
    			change.addModification("subPrjFinARC", 0, copy.getActualResourceCost());
    			change.addModification("subPrjFinIPAC", 0, copy.getInitiallyPlannedAdditionalCost());
    			change.addModification("subPrjFinIPRC", 0, copy.getInitiallyPlannedResourceCost());
    	}
    }
    if(original!=null){
    	String newSubOptionStr=copy.getSubprojectOptionsAsString();
    	String oldSubOptionStr=original.getSubprojectOptionsAsString();
    	if(!equals(newSubOptionStr, oldSubOptionStr)){
    		change.addModification("subprojectOptions", oldSubOptionStr, newSubOptionStr);
    		// Options are compared in string form; the original receives a new SubprojectOptions
    		// built from the copy's string.
    		original.setSubprojectOptions(new SubprojectOptions(newSubOptionStr)); }
    }
    else if(copy.getSubprojectOptions()!=null)
    {change.addModification("subprojectOptions", null, copy.getSubprojectOptionsAsString());}
    
    //set resources
    if (original != null) {
      // Order matters: the same resources in a different order count as a change.
      if (!areSameResources(copy.getResources(), original.getResources())) {
        change.addModification("wbsSupervisors", original.getResourcesCopy(), copy.getResourcesCopy());
        original.setResources(copy.getResourcesCopy());
      }
    } else {
      if (copy.getResourcesCopy() != null) {
        change.addModification("wbsSupervisors", null, copy.getResourcesCopy());
      }
    }
    
    return change;
  }

  /**
   * Null matches only null; otherwise arrays match only when they have the same length and equal
   * dn at each position, so [A, B] against [B, A] gives false.
   */
  protected boolean areSameResources(Resource[] actual, Resource[] refs) {
    if (actual == null) return refs == null;
    if (refs == null) return false;
    if (actual.length != refs.length) return false;
    for(int i=0; i<actual.length; i++) {
      if (!UString.equals(actual[i].getDn(), refs[i].getDn())) return false;
    }
    return true;
  }
}
