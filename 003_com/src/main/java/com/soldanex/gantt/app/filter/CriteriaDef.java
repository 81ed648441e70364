/*
 * Defines the criteria a task filter can test, and how each one is matched against a single
 * GanttTask. Each criterion is an anonymous subclass created as a static constant, and its
 * constructor registers it by code in a shared map so fromCode can look it up later. A caller gets
 * the criteria offered to the user from getAvailableCriteria, picks an operator from
 * getAvailableOperators, supplies values shaped by getValueType, and calls accept for each task.
 * Most subclasses read one task property and pass it to a protected accept overload for strings,
 * ints, doubles or dates, which holds the shared operator rules.
 */
package com.soldanex.gantt.app.filter;

import com.norrivex.util.TString;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttProjectContext;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGlobalContext;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.NodeRef;
import com.soldanex.gantt.app.Status;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Filter criteria.
 */
abstract class CriteriaDef {
    // Must be initialized before the criteria below, whose constructors register into it
    private static HashMap<String, CriteriaDef> criteriaByCode = new HashMap<String, CriteriaDef>();

    /**
     * The values are Status objects. A task matches when its status equals the code of any of
     * them, and a null values array matches nothing.
     */
    private static final CriteriaDef STATUS = new CriteriaDef("STATUS", "filter_status",
                ValueType.STATUS, new Operator[] { Operator.IN }) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            if (values==null) return false;
            for (Object obj : values) {
                Status status = (Status)obj;
                if (TString.equals(task.getStatus(), status.getCode())) return true;
            }
            return false;
        }
    };

    private static final CriteriaDef TASK_NAME = new CriteriaDef("TASK_NAME", "filter_name", ValueType.STRING,
                Operator.stringOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getName(), operator, values);
        }
    };

    private static final CriteriaDef TASK_DESCRIPTION = new CriteriaDef("TASK_DESCRIPTION", "description",
                ValueType.STRING, Operator.stringOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getNodeDescription(), operator, values);
        }
    };

    /**
     * A null entry or the NO_RESOURCE marker in the values matches a task that has no assigned
     * resources. Any other entry is a Resource, and it matches when its dn equals the dn of one of
     * the task's resources. EQUAL and IN behave the same here because every value is checked.
     */
    private static final CriteriaDef RESOURCE = new CriteriaDef("RESOURCE", "filter_resources",
                ValueType.NULLABLE_RESOURCE, new Operator[] { Operator.EQUAL, Operator.IN }) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            if (values==null) return false;
            TaskResource[] resources = task.getResources();
            for (Object obj : values) {
                if (obj==null || obj==ValueType.NO_RESOURCE) {
                    if (resources.length==0) return true;
                    continue;
                }
                for (TaskResource element : resources) {
                    if (TString.equals(((Resource)obj).getDn(), element.getDn())) return true;
                }
            }
            return false;
        }
    };

    /**
     * The progress is scaled by 100 and truncated by the int cast, so a progress of 0.456 becomes
     * 45 before it is compared with the int values.
     */
    private static final CriteriaDef PROGRESS = new CriteriaDef("PROGRESS", "Progress", ValueType.INT,
                Operator.intOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept((int)(task.getProgress()*100.0), operator, values);
        }
    };

    private static final CriteriaDef PRIORITY = new CriteriaDef("PRIORITY", "Priority", ValueType.INT,
                Operator.intOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getPriority(), operator, values);
        }
    };

    private static final CriteriaDef START_DATE = new CriteriaDef("START_DATE", "StartDate", ValueType.DATE,
                Operator.dateOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getStartDate(), operator, values);
        }
    };

    private static final CriteriaDef END_DATE = new CriteriaDef("END_DATE", "EndDate", ValueType.DATE,
                Operator.dateOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getFinishDate(), operator, values);
        }
    };

    private static final CriteriaDef ACTUAL_START_DATE = new CriteriaDef("ACTUAL_START_DATE", "ActualStart",
                ValueType.DATE, Operator.dateOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getActualStartDate(), operator, values);
        }
    };

    private static final CriteriaDef ACTUAL_END_DATE = new CriteriaDef("ACTUAL_END_DATE", "ActualFinish",
                ValueType.DATE, Operator.dateOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getActualFinishDate(), operator, values);
        }
    };

    /**
     * Only prefix matching is offered, so a filter value of "3.2" matches a task whose
     * hierarchical id starts with "3.2".
     */
    private static final CriteriaDef HIERARCHICAL_ID = new CriteriaDef("HIERARCHICAL_ID", "filter_hierarchicalId",
                ValueType.STRING, new Operator[] { Operator.STARTS_WITH }) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getHierarchicalId(), operator, values);
        }
    };

    /**
     * Walks every ancestor of the task up to the root, but only GanttNode ancestors are compared.
     * A value matches when its siteId, projectId and id all equal the task's site, the task's
     * project and the ancestor's uid. The site and project come from the task itself, so a
     * reference to a node in another project never matches.
     */
    private static final CriteriaDef WBS_ASCENDANT = new CriteriaDef("WBS_ASCENDANT", "filter_WBSAscendant",
                ValueType.WBS, new Operator[] { Operator.IN }) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            if (values==null) return false;
            String siteId = task.getSiteId();
            String projectId = task.getProjectId();
            TGNode parent = task.getParent();
            while (parent!=null) {
                if (parent instanceof GanttNode) {
                    String uid = ((GanttNode)parent).getUid();
                    for (Object obj : values) {
                        NodeRef wbs = (NodeRef)obj;
                        if (TString.equals(siteId, wbs.siteId)
                                    && TString.equals(projectId, wbs.projectId)
                                    && TString.equals(uid, wbs.id))
                            return true;
                    }
                }
                // Moving up after each ancestor, whether it matched or not, keeps the walk going
                // past non-GanttNode parents until getParent returns null.
                parent = parent.getParent();
            }
            return false;
        }
    };
    static { WBS_ASCENDANT.projectSpecific = true; }

    /**
     * Any ancestor whose name satisfies the string operator is enough, so CONTAINS "design"
     * matches a task nested at any depth under a node named "Detailed Design".
     */
    private static final CriteriaDef WBS_ASCENDANT_NAME = new CriteriaDef("WBS_ASCENDANT_NAME", "filter_WBSAscendantName",
                ValueType.STRING, Operator.stringOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            TGNode parent = task.getParent();
            while (parent!=null) {
                if (accept(parent.getName(), operator, values)) return true;
                parent = parent.getParent();
            }
            return false;
        }
    };

    /**
     * The walk stops at the first ancestor that is not a GanttWBS, so supervisors above such a
     * node are never checked. Null values are skipped, and a non-null value matches when its dn
     * equals the dn of a supervisor on any WBS ancestor reached.
     */
    private static final CriteriaDef WBS_ASCENDANT_SUPERVISOR = new CriteriaDef("WBS_ASCENDANT_SUPERVISOR",
                "filter_WBSAscendantSupervisor", ValueType.RESOURCE, new Operator[] { Operator.EQUAL, Operator.IN }) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            if (values==null) return false;
            TGNode parent = task.getParent();
            while (parent instanceof GanttWBS) {
                Resource[] supervisors = ((GanttWBS)parent).getResources();
                for (Object obj : values) {
                    if (obj==null) continue;
                    Resource supervisor = (Resource)obj;
                    for (Resource element : supervisors) {
                        if (TString.equals(supervisor.getDn(), element.getDn())) return true;
                    }
                }
                parent = parent.getParent();
            }
            return false;
        }
    };

    /**
     * Exactly one TGDuration value is required; any other count rejects the task.
     */
    private static final CriteriaDef DURATION = new CriteriaDef("DURATION", "Duration", ValueType.DURATION,
                Operator.durationOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            if (values==null || values.length!=1) return false;
            TGDuration duration = (TGDuration)values[0];
            // A zero value or unit code 5 is compared directly against the task's duration in
            // hours. Passing a single Double resolves to the double overload, because only that
            // overload takes varargs.
            if (duration.getValue()==0 || duration.getUnit().getCode()==5)
                return accept(task.getDurationInHours(), operator, new Double(duration.getValue()));
            // When the task displays its duration in the same unit as the filter value, the
            // displayed number is compared as is, with no conversion.
            if (task.getDurationFormat()==duration.getUnit().getCode())
                return accept(task.getDurationDisplay(), operator, new Double(duration.getValue()));

            // Otherwise the project model converts the filter value into hours so both sides use
            // the same unit. A failed conversion is printed and the task is rejected.
            try {
                double duration2 = ((AppProjectModel)((GanttProjectContext)task.getProjectContext()).getModel())
                            .getDurationInHours(duration.getValue(), duration.getUnit());
                return accept(task.getDurationInHours(), operator, new Double(duration2));
            }
            catch (Exception exc) { exc.printStackTrace(); }
            return false;
        }
    };

    /**
     * Follows the same three paths as DURATION: direct hours for a zero value or unit code 5, the
     * displayed work when the units match, and otherwise a conversion to hours through the project
     * model.
     */
    private static final CriteriaDef WORK = new CriteriaDef("WORK", "Work", ValueType.DURATION,
                Operator.durationOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            if (values==null || values.length!=1) return false;
            TGDuration duration = (TGDuration)values[0];
            if (duration.getValue()==0 || duration.getUnit().getCode()==5)
                return accept(task.getWorkInHours(), operator, new Double(duration.getValue()));
            if (task.getWorkFormat()==duration.getUnit().getCode())
                return accept(task.getWorkDisplay(), operator, new Double(duration.getValue()));

            try {
                double duration2 = ((AppProjectModel)((GanttProjectContext)task.getProjectContext()).getModel())
                            .getDurationInHours(duration.getValue(), duration.getUnit());
                return accept(task.getWorkInHours(), operator, new Double(duration2));
            }
            catch (Exception exc) { exc.printStackTrace(); }
            return false;
        }
    };

    /**
     * The task's total slack is read in hours. Unlike DURATION and WORK, there is no path that
     * compares the displayed value.
     */
    private static final CriteriaDef TOTAL_SLACK = new CriteriaDef("TOTAL_SLACK", "TotalSlack", ValueType.DURATION,
                Operator.durationOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            if (values==null || values.length!=1) return false;
            TGDuration duration = (TGDuration)values[0];
            double durationHours = task.getTotalSlack();
            // A slack of -99 rejects the task without logging.
            if (durationHours==-99) return false;
            // A slack of exactly 0 is logged with the task's id and name and then rejected. A real
            // zero value is therefore expected as -1, which is remapped to 0 on the next step.
            if (durationHours==0) {
                System.out.println("Invalid slack for task " + task.getHierarchicalId() + ": " + task.getName());
                return false;
            }
            if (durationHours==-1) durationHours=0;
            // A zero value or unit code 5 is compared against the slack in hours directly. Any
            // other unit is converted through the project model, just as DURATION does.
            if (duration.getValue()==0 || duration.getUnit().getCode()==5) {
                return accept(durationHours, operator, new Double(duration.getValue()));
            }

            try {
                double duration2 = ((AppProjectModel)((GanttProjectContext)task.getProjectContext()).getModel())
                            .getDurationInHours(duration.getValue(), duration.getUnit());
                return accept(durationHours, operator, new Double(duration2));
            }
            catch (Exception exc) { exc.printStackTrace(); }
            return false;
        }
    };

    private static final CriteriaDef TIMESHEET_HOURS = new CriteriaDef("WORKED_HOURS", "WorkedHours", ValueType.DOUBLE,
                Operator.doubleOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getTimeSheetHours(), operator, values);
        }
    };

    /**
     * A task whose financial health status is -1 passes whatever values are chosen. This only
     * happens after the null check, so a null values array still rejects it.
     */
    private static final CriteriaDef FINANCIAL_HEALTH = new CriteriaDef("FINANCIAL_HEALTH", "financialHealth", ValueType.FINANCIAL_HEALTH,
                new Operator[] { Operator.EQUAL, Operator.IN }) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            if (values==null) return false;
            int financialHealth = task.getFinancialHealthStatus();
            if (financialHealth==-1) return true;
            for (Object obj : values) {
                FinancialHealth fh = (FinancialHealth)obj;
                if (financialHealth==fh.getCode()) return true;
            }
            return false;
        }
    };

    /**
     * Matches when the task's health code equals the code of any selected ProgressHealth. Unlike
     * FINANCIAL_HEALTH, no status value passes by default.
     */
    private static final CriteriaDef PROGRESS_HEALTH = new CriteriaDef("PROGRESS_HEALTH", "progressHealth", ValueType.PROGRESS_HEALTH,
                new Operator[] { Operator.EQUAL, Operator.IN }) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            if (values==null) return false;
            int health = task.getHealthStatus();
            for (Object obj : values) {
                ProgressHealth fh = (ProgressHealth)obj;
                if (health==fh.getCode()) return true;
            }
            return false;
        }
    };

    /**
     * The compared value is the projected resource cost plus the projected additional cost, so a
     * task with 100 and 50 is compared as 150.
     */
    private static final CriteriaDef TASK_PROJECTED_COST = new CriteriaDef("TASK_PROJECTED_COST", "filter_taskProjectedCost",
                ValueType.INT, Operator.intOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getProjectedResourceCost()+task.getProjectedAdditionalCost(), operator, values);
        }
    };

    /**
     * The compared value is the actual resource cost plus the actual additional cost.
     */
    private static final CriteriaDef TASK_ACTUAL_COST = new CriteriaDef("TASK_ACTUAL_COST", "filter_taskActualCost",
                ValueType.INT, Operator.intOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getActualResourceCost()+task.getActualAdditionalCost(), operator, values);
        }
    };

    private static final CriteriaDef BOOKMARK_COUNT = new CriteriaDef("BOOKMARK_COUNT", "filter_bookmarkCount",
                ValueType.INT, Operator.intOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getSocialData().getBookmarkCount(), operator, values);
        }
    };

    private static final CriteriaDef COMMENT_COUNT = new CriteriaDef("COMMENT_COUNT", "filter_commentCount",
                ValueType.INT, Operator.intOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getSocialData().getCommentCount(), operator, values);
        }
    };

    private static final CriteriaDef LAST_COMMENT = new CriteriaDef("LAST_COMMENT", "filter_lastComment",
                ValueType.DATE, Operator.dateOperators()) {
        public boolean accept(GanttTask task, Operator operator, Object[] values) {
            return accept(task.getSocialData().getLastCommentDate(), operator, values);
        }
    };

    /**
     * This key is looked up in the NLS bundle by toString to produce the criterion's display
     * label.
     */
    private final String labelKey;
    private final ValueType valueType;
    private final Operator[] availableOperators;
    /**
     * The unique key under which the constructor registers the criterion and fromCode finds it.
     */
    final String code;

    /**
     * Registers the new instance by code. A second criterion with the same code would replace the
     * first in the map.
     */
    protected CriteriaDef(String code, String labelKey, ValueType valueType, Operator[] availableOperators) {
        this.code = code;
        this.labelKey = labelKey;
        this.valueType = valueType;
        this.availableOperators = availableOperators;
        criteriaByCode.put(code, this);
    }

    /**
     * Returns a new array on each call, in display order. The timesheet criterion is included only
     * when the global context reports the timesheet module, and the financial-health and cost
     * criteria only when it reports the financial module.
     */
    public static CriteriaDef[] getAvailableCriteria(AppGlobalContext globalContext) {
        boolean hasFinancialModule = globalContext.hasFinancialModule();
        boolean hasTimesheetModule = globalContext.hasTimesheetModule();
        ArrayList<CriteriaDef> list = new ArrayList<CriteriaDef>();
        list.add(STATUS);
        list.add(TASK_NAME);
        list.add(RESOURCE);
        list.add(PROGRESS_HEALTH);
        list.add(PROGRESS);
        list.add(PRIORITY);
        list.add(DURATION);
        list.add(WORK);
        list.add(TOTAL_SLACK);
        if (hasTimesheetModule)
            list.add(TIMESHEET_HOURS);
        if (hasFinancialModule) {
            list.add(FINANCIAL_HEALTH);
            list.add(TASK_PROJECTED_COST);
            list.add(TASK_ACTUAL_COST);
        }
        list.add(START_DATE);
        list.add(END_DATE);
        list.add(ACTUAL_START_DATE);
        list.add(ACTUAL_END_DATE);
        list.add(TASK_DESCRIPTION);
        list.add(HIERARCHICAL_ID);
        list.add(WBS_ASCENDANT);
        list.add(WBS_ASCENDANT_NAME);
        list.add(WBS_ASCENDANT_SUPERVISOR);
        list.add(COMMENT_COUNT);
        list.add(LAST_COMMENT);
        list.add(BOOKMARK_COUNT);
        return list.toArray(new CriteriaDef[0]);
    }

    /**
     * Returns null for a code that no criterion registered.
     */
    static CriteriaDef fromCode(String code) {
        return criteriaByCode.get(code);
    }
    
    /**
     * False unless set after construction. In this class only WBS_ASCENDANT sets it, from the
     * static block after that constant is created.
     */
    private boolean projectSpecific;

    public Operator[] getAvailableOperators() {
        return availableOperators;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public boolean isProjectSpecific() {
        return projectSpecific;
    }

    /**
     * Decides whether the task satisfies this criterion for the given operator and values. The
     * element type of values follows getValueType.
     */
    public abstract boolean accept(GanttTask task, Operator operator, Object[] values);

    /**
     * With IN or EQUAL, the value matches when it equals any of the values, ignoring case. The
     * other operators use only the first value, and both sides are lowercased first.
     */
    protected boolean accept(String value, Operator operator, Object[] values) {
        if (values==null || values.length==0) return false;
        if (operator==Operator.IN || operator==Operator.EQUAL) {
            for (int cnt=0; cnt<values.length; cnt++) {
                if (TString.equalsIgnoreCase(value, (String)values[cnt])) return true;
            }
            return false;
        }

        String find = (String)values[0];
        // An empty search string accepts every task, so an unfilled text field does not hide
        // anything.
        if (TString.isEmpty(find)) return true;
        value = value.toLowerCase();
        find = find.toLowerCase();
        if (operator==Operator.CONTAINS) return value.contains(find);
        if (operator==Operator.STARTS_WITH) return value.startsWith(find);
        if (operator==Operator.ENDS_WITH) return value.endsWith(find);
        // Any operator not handled above, such as a numeric comparison, is rejected with an
        // exception.
        throw new IllegalArgumentException("Unsupported operator: " + operator);
    }

    /**
     * With IN or EQUAL, each value is read through Number.intValue, so a Double value of 3.9 is
     * compared as 3.
     */
    protected boolean accept(int value, Operator operator, Object[] values) {
        if (values==null || values.length==0) return false;
        if (operator==Operator.IN || operator==Operator.EQUAL) {
            for (int cnt=0; cnt<values.length; cnt++) {
                if (value==((Number)values[cnt]).intValue()) return true;
            }
            return false;
        }

        // The ordering operators use only the first value. For example, a value of 5 with
        // LOWER_THAN and 5 is false, while with LOWER_THAN_OR_EQUAL and 5 it is true.
        int expectedValue = ((Number)values[0]).intValue();
        if (operator==Operator.LOWER_THAN_OR_EQUAL) return value<=expectedValue;
        if (operator==Operator.GREATER_THAN_OR_EQUAL) return value>=expectedValue;
        if (operator==Operator.LOWER_THAN) return value<expectedValue;
        if (operator==Operator.GREATER_THAN) return value>expectedValue;
        throw new IllegalArgumentException("Unsupported operator: " + operator);
    }

    /**
     * Uses the same rules as the int overload but with exact double equality. The varargs form
     * lets the duration criteria pass a single Double directly.
     */
    protected boolean accept(double value, Operator operator, Object... values) {
        if (values==null || values.length==0) return false;
        if (operator==Operator.IN || operator==Operator.EQUAL) {
            for (int cnt=0; cnt<values.length; cnt++) {
                if (value==((Number)values[cnt]).doubleValue()) return true;
            }
            return false;
        }

        double expectedValue = ((Number)values[0]).doubleValue();
        if (operator==Operator.LOWER_THAN_OR_EQUAL) return value<=expectedValue;
        if (operator==Operator.GREATER_THAN_OR_EQUAL) return value>=expectedValue;
        if (operator==Operator.LOWER_THAN) return value<expectedValue;
        if (operator==Operator.GREATER_THAN) return value>expectedValue;
        throw new IllegalArgumentException("Unsupported operator: " + operator);
    }

    /**
     * 25 hours in milliseconds (86,400,000 + 3,600,000 = 90,000,000). This is a first window, and
     * the day-of-month check at the end then decides whether two instants fall on the same day.
     */
    private static final long SAME_DAY_TOLERANCE_MS = 24 * 60 * 60 * 1000 + 60 * 60 * 1000;

    /**
     * Only the first value is used, even for IN. A task with no date matches only a null expected
     * date, and a task with a date never matches a null expected date.
     */
    protected boolean accept(Date value, Operator operator, Object[] values) {
        if (values==null || values.length==0) return false;
        Date expectedDate = (Date)values[0];
        if (value==null) return (expectedDate==null);
        if (expectedDate==null) return false;
        
        long longValue = value.getTime();
        long expectedTime = expectedDate.getTime();
        
        if (operator==Operator.EQUAL || operator==Operator.IN) {
            // Dates more than 25 hours apart are never equal. Closer dates fall through to the
            // day-of-month comparison at the end of the method.
            if (Math.abs(expectedTime-longValue)>SAME_DAY_TOLERANCE_MS) return false;
        }
        else if (operator==Operator.BEFORE || operator==Operator.LOWER_THAN_OR_EQUAL) {
            // For BEFORE, any time at or before the expected instant passes. A time more than 25
            // hours after it fails. For example, with an expected date of the 10th at 00:00, a
            // time of the 10th at 18:00 is within the window and passes through the same-day check
            // below.
            if (longValue<=expectedTime) return true;
            if (longValue>expectedTime+SAME_DAY_TOLERANCE_MS) return false;
        }
        else if (operator==Operator.AFTER || operator==Operator.GREATER_THAN_OR_EQUAL) {
            // The mirror case for AFTER: any time at or after the expected instant passes, and a
            // time more than 25 hours before it fails. Times in between are decided by the
            // same-day check.
            if (longValue>=expectedTime) return true;
            if (longValue<expectedTime-SAME_DAY_TOLERANCE_MS) return false;
        }
        else throw new IllegalArgumentException("Unsupported operator: " + operator);

        // Date.getDate returns the day of the month in the default time zone. So 24.5 hours after
        // the 10th at 00:00 is the 11th, which fails, while 18 hours after it is still the 10th,
        // which passes.
        return value.getDate()==expectedDate.getDate();
    }

    /**
     * Returns the localized label, so the criterion's text depends on the bundle entry for
     * labelKey rather than on the code.
     */
    public String toString() {
        return AppGanttChart.NLS_BUNDLE.getString(labelKey);
    }
}
