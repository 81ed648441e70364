/*
 * Presents a task's resource assignments as a three-column Swing table (resource, units, work) and
 * writes edits back onto the TaskResource objects returned by getResources, firing a row update
 * after each change. When the user preference asks for project-wide overallocation highlighting,
 * the constructor builds a set of overallocated resources plus per-resource allocations with this
 * task's share removed. taskDataUpdated later recomputes that set against those stored bases.
 * EditInPlace widens the rows to every known resource with a selection checkbox in the first
 * column, while Form adds and removes rows in the task's own resource array.
 */
package com.soldanex.gantt.app.treetable.resource;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGComputableDuration;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.project.schedule.ScheduleCst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.table.AbstractTableModel;

public class TaskResourceTableModel extends AbstractTableModel {
    /**
     * Headers are localised once at class load; their order (name, units, work) must match the
     * column indexes used by getColumnClass, getValueAt and setValueAt.
     */
    private static final String[] colNames;
    static {
        colNames = new String[] {
            AppGanttChart.NLS_BUNDLE.getString("Name"),
            AppGanttChart.NLS_BUNDLE.getString("Units"),
            AppGanttChart.NLS_BUNDLE.getString("Work")
        };
    }

    protected GanttTask task;
    private ITimeUnits units;
    /**
     * Null means highlighting is off, and isHighlightedResource and updateHighlightedRows both
     * rely on that.
     */
    protected HashSet<Resource> highlightedRows;    //resources that are overallocated by this task
    protected AppProjectModel projectModel;
    /**
     * Filled only for tasks with a non-zero length, keyed by resource, and used as the comparison
     * base when units change.
     */
    private HashMap<Resource,ValueIntervals> baseAssignments;  //resource allocations without this task's assignment
    
    public TaskResourceTableModel( AppGanttChart gc, GanttTask t ) {
        this.projectModel = gc.getModel().getProjectModel(t.getProjectId());
        this.task = t;
        units = t.getNodeContext().getGlobalContext().getTimeUnits();

        UserPreferences uf = gc.getUserPreferences();
        // Null preferences, or any mode other than PROJECT, leave highlightedRows null, so no row
        // is ever highlighted.
        boolean highlightOverallocated = (uf == null) ? false : 
            uf.getHighlightOverallocationsMode() == UserPreferences.HighlightOverallocationsMode.PROJECT;

        if( highlightOverallocated )
            initHighlightedRows();
    }

    /**
     * Every row index in this model points into this array, so subclasses override it to change
     * which assignments are shown.
     */
    protected TaskResource[] getResources() {
        return task.getResources();
    }

    public String getColumnName( int col ) {
        return colNames[col];
    }

    @Override
    public int getRowCount() {
        return getResources().length;
    }
    
    @Override
    public int getColumnCount() {
        return colNames.length;
    }

    @Override
    public Class<?> getColumnClass( int col ) {
        if (col == 0) {
            return Resource.class;
        } else if (col == 1) {
            return Integer.class;
        } else if (col == 2) {
            return TGDuration.class;
        }
        return Object.class;
    }

    @Override
    public Object getValueAt( int row, int col ) {
        TaskResource r = getResources()[row];
        if( col==0 )
            return r.getResource();
        else if( col==1 ) {
            // The units cell carries a flag that is true when work was entered explicitly or the
            // task uses forced dates; setValueAt later stores the returned ComputableInt's
            // computed field as the work-specified flag.
            boolean editable = r.isWorkSpecified() || 
                task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES;
            return new ComputableInt( r.getUnit(), editable );
        } else {
            double w = r.getWork();
            // A negative work value shows as an empty cell; otherwise the hours are wrapped in a
            // duration whose flag is the inverse of work-specified.
            if( w < 0 )  
                return null;
            else
                return new TGComputableDuration( w, units.getHourTimeUnit(), !r.isWorkSpecified() );
        }
    }

    @Override
    public boolean isCellEditable( int row, int col ) {
        if (col == 1) {
            // Units are read-only for forced-dates tasks, and work editability is left to the
            // project's schedule computation for this task.
            return task.getSchedulingMode() != ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES;
        } else if( col==2 ) {
            return projectModel.getScheduleComputation().canSpecifyUsersWork( task );
        } else {
            return false;
        }
    }

    @Override
    public void setValueAt( Object val, int row, int col ) {
        // Column 0 is not editable here, so a write to it falls through to the exception branch.
        if (col == 1) {
            ComputableInt res2 = (ComputableInt)val;
            TaskResource tar = getResources()[row];
            tar.setUnit(res2.value);
            tar.setWorkSpecified(res2.computed);
        }
        else if (col == 2) {
            TaskResource tar = getResources()[row];
            TGDuration w = (TGDuration)val;
            // Clearing the work cell resets the assignment to 100 units and lets work be computed
            // again; a duration sets the work and marks it as specified.
            if (w == null) {
                tar.setUnit(100);
                tar.setWorkSpecified(false);
            }
            else {
                tar.setWork(w.getValue());
                tar.setWorkSpecified(true);
            }
        }
        else {
            throw new IllegalStateException( "Invalid column: "+col );
        }
        fireTableRowsUpdated( row, row );
    }

    public void taskDataUpdated() {
        updateHighlightedRows();
    }

    public boolean isHighlightedResource( Resource r ) {
        return highlightedRows!=null && highlightedRows.contains( r );
    }

    /**
     * Replaces any previous highlight state, so calling it again rebuilds both the set and the
     * bases from the project's current allocations.
     */
    public void initHighlightedRows() {
        highlightedRows = new HashSet<Resource>();
        baseAssignments = new HashMap<Resource,ValueIntervals>();
        
        TaskResource[] resources = task.getResources();
        if( resources.length > 0 ) {
            long start = task.getStartDate().getTime();
            long finish = task.getFinishDate().getTime();
            if( start!=finish ) {
                for (int i = 0; i < resources.length; i++) {
                    Resource res = resources[i].getResource();
                    ValueIntervals assignments = projectModel.getResourceAllocations( res );
                    // This first check uses the full allocations, which already include this task,
                    // against the plain 100 limit.
                    if (assignments.isValueOver(start, finish, 100))
                        highlightedRows.add( resources[i].getResource() );
                    // The base is the allocation with this task's interval at its current units
                    // taken out, so later checks can add edited units back without querying the
                    // project again.
                    ValueIntervals base = (ValueIntervals)assignments.clone();
                    base.removeInterval( new ValueInterval(start, finish, resources[i].getUnit()) );
                    baseAssignments.put( resources[i].getResource(), base );
                }
            } else {
                //zero-length task: compare the units directly
                for (int i = 0; i < resources.length; i++) {
                    // With no time span there are no intervals to compare, so only units above 100
                    // count.
                    if( resources[i].getUnit()>100 )
                        highlightedRows.add( resources[i].getResource() );
                }
            }
        }
    }
    
    /**
     * Does nothing if highlighting was never enabled. A row is highlighted when the base
     * allocation exceeds 100 minus this task's units: with 60 units and a base of 50, the limit is
     * 40, and 50 exceeds it.
     */
    public void updateHighlightedRows() {
        if( highlightedRows == null )
            return;
        highlightedRows.clear();
        
        TaskResource[] resources = task.getResources();
        if( resources.length > 0 ) {
            long start = task.getStartDate().getTime();
            long finish = task.getFinishDate().getTime();
            if( start!=finish ) {
                for (int i = 0; i < resources.length; i++) {
                    Resource res = resources[i].getResource();
                    ValueIntervals assignments = baseAssignments.get( res );
                    // Resources with no stored base use the full project allocations; this covers
                    // resources assigned after init and tasks that had zero length at init.
                    if( assignments==null )
                        assignments = projectModel.getResourceAllocations( res );
                    if( assignments.isValueOver(start, finish, 100-resources[i].getUnit()) )
                        highlightedRows.add( resources[i].getResource() );
                }
            } else {
                for (int i = 0; i < resources.length; i++) {   //zero-length task: compare the units directly
                    if( resources[i].getUnit()>100 )
                        highlightedRows.add( resources[i].getResource() );
                }
            }
        }
    }
    
    /**
     * Lists every resource in a table with a selection flag. The highlight set is still computed
     * from the task's own assignments.
     */
    public static class EditInPlace extends TaskResourceTableModel {
        private TaskResource[] allResources;
        private boolean[] tableSelection;

        public EditInPlace( AppGanttChart gc, GanttTask t, Resource[] allResources ) {
            super( gc, t );
            TaskResource[] taskResources = t.getResources();
            //a TaskResource array with all resources
            int len = Math.max( allResources.length, taskResources.length );
            this.allResources = new TaskResource[len];
            this.tableSelection = new boolean[len];

            HashSet<Resource> set = new HashSet<Resource>();
            for( int i=0; i<taskResources.length; i++ ) {
                // Rows hold clone() results of the task's assignments; each one starts selected
                // and keeps the task's order.
                this.allResources[i] = taskResources[i].clone();
                set.add( taskResources[i].getResource() );
                this.tableSelection[i] = true;
            }
            int cnt = taskResources.length;

            // Resources that are not already assigned are appended unselected at 100 units; a
            // duplicate in allResources gets its own row.
            for (int i=0; i<allResources.length; i++) {
                if( !set.contains(allResources[i]) ) {
                    if( cnt==this.allResources.length ) {
                        TaskResource[] tmp = new TaskResource[cnt+1];
                        System.arraycopy( this.allResources, 0, tmp, 0, cnt );
                        this.allResources = tmp;
                        boolean[] tmp2 = new boolean[cnt+1];
                        System.arraycopy( this.tableSelection, 0, tmp2, 0, cnt );
                        this.tableSelection = tmp2;
                    }
                    this.allResources[cnt++] = new TaskResource( allResources[i], 100 );
                }
            }
        }
        
        @Override
        protected TaskResource[] getResources() {
            return allResources;
        }
        
        @Override
        public boolean isCellEditable( int row, int col ) {
            if( col==0 )
                return true;
            else
                return super.isCellEditable(row, col);
        }

        @Override
        public Object getValueAt( int row, int col ) {
            if( col == 0 ) {
                // Column 0 returns the Boolean selection flag here instead of the Resource.
                return tableSelection[row];
            } else {
                // Unselected rows show blank units and work.
                if( !tableSelection[row] ) 
                    return null;
                return super.getValueAt(row, col);
            }
        }

        @Override
        public void setValueAt( Object val, int row, int col ) {
            if( col==0 ) {
                boolean selected = (Boolean)val;
                tableSelection[row] = selected;
                TaskResource r = getResources()[row];
                // Deselecting resets the row to 100 units with work not specified, so selecting it
                // again starts from defaults.
                if( !selected ) {
                    r.setUnit( 100 );
                    r.setWorkSpecified( false );
                }
                fireTableRowsUpdated( row, row );
            } else {
                if( !tableSelection[row] ) {
                    // Editing a value on an unselected row selects it, except for a units edit
                    // whose computed flag is set; that edit is dropped and the row stays
                    // unselected.
                    if( col==1 && ((ComputableInt)val).computed )
                        return;

                    tableSelection[row] = true;
                }
                super.setValueAt(val, row, col);
            }
        }
        
        /**
         * Returns the selected rows in row order, so the task's original assignments come before
         * newly chosen resources.
         */
        public TaskResource[] getSelectedResources() {
            ArrayList<TaskResource> al = new ArrayList<TaskResource>();
            for (int i=0; i<allResources.length; i++) {
                if( tableSelection[i] )
                    al.add( allResources[i] );
            }
            return al.toArray( new TaskResource[0] );
        }
    }
    
    /**
     * Rows are the task's own assignments, and each add or remove replaces the task's array
     * through setResources.
     */
    public static class Form extends TaskResourceTableModel {
        public Form( AppGanttChart gc, GanttTask t ) {
            super( gc, t );
        }

        public void removeRow( int row ) {
            // A row past the end is ignored, and removing the only assignment sets an empty array.
            if( task.getResources().length > row ) {
                if( task.getResources().length==1 ) {
                    task.setResources( new TaskResource[0] );
                } else {
                    TaskResource[] resources = task.getResources();
                    TaskResource[] newResources = new TaskResource[ resources.length-1 ];
                    // Removes from the middle by copying around the index; e.g. length 4 and row 1
                    // copy index 0, then indices 2..3 into 1..2.
                    if( row == 0 ) {
                        System.arraycopy( resources, 1, newResources, 0, newResources.length );
                    } else if( row == resources.length-1 ) {
                        System.arraycopy( resources, 0, newResources, 0, newResources.length );
                    } else {
                        System.arraycopy( resources, 0, newResources, 0, row );
                        System.arraycopy( resources, row+1, newResources, row, resources.length-(row+1) );
                    }
                    task.setResources( newResources );
                }
                fireTableRowsDeleted( row, row );
            }
        }

        public void addRow( TaskResource res ) {
            TaskResource[] resources = task.getResources();
            TaskResource[] newResources = new TaskResource[ resources.length+1 ];
            System.arraycopy( resources, 0, newResources, 0, resources.length );
            newResources[ newResources.length-1 ] = res;
            task.setResources( newResources );
            // getRowCount reads the task again after setResources, so this index is the appended
            // row.
            fireTableRowsInserted( getRowCount()-1, getRowCount()-1 );
        }
    }
}
