package com.soldanex.gantt.app.change;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.project.components.IdentifiableObject;
import com.soldanex.project.components.ObjectType;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 *
 * Represents a change within a Gantt chart
 */
public class Change
    implements Cloneable
{
    /**
     * Stored in operation. Only create, delete and update get a default text in Change.getText,
     * and subclasses supply the others.
     */
    public static final int OPERATION_UPDATE = 0;
    public static final int OPERATION_CREATE = 1;
    public static final int OPERATION_DELETE = 2;
    public static final int OPERATION_CLONE = 3;
    public static final int OPERATION_REORDER_CHILDREN = 4;

    public static final int OPERATION_TRANSFORM_TASK_INTO_WBS = 6;
    public static final int OPERATION_TRANSFORM_WBS_INTO_TASK = 7;

    /**
     * kind of operation, be it, an update, a create or a delete
     */
    protected final int operation;

    /**
     * the object changed
     */
    protected final IdentifiableObject target;

    /**
     * when true -- indicates that this change should be undone/redone with the previous one
     * For instance, when the user drag and drop a row, 2 changes (createResourceChanges)
     * are needed: a delete and a create. We must flag the create change as <code>linkedToPrevious=true</code>
     * so that the delete and the create can be undone/redone at once.
     * <p>
     * Throughout this code, 'linkedToPrevious' and 'consecutive' are semantically equivalent.
     */
    protected transient boolean isLinkedToPrevious = false;

    /**
     * contains all the modifications made to the target object
     */
    protected ArrayList<FieldModification> fieldModifications = null;

    /**
     * The sub-operations (if any) that have to be executed BEFORE this operation
     */
    protected List<Change> preSubChanges = null;

    /**
     * The sub-operations (if any) that have to be executed AFTER this operation
     */
    protected List<Change> postSubChanges = null;

    protected String text;

    /**
     * Target must not be null because getTargetType and getText dereference it. The modification
     * list is created here, so isNullOperation and deepClone use it without a null check.
     */
    protected Change(int operation, IdentifiableObject target)
    {
        if (target == null)
            throw new NullPointerException();

        this.operation = operation;
        this.target= target;
        this.fieldModifications = new ArrayList<FieldModification>();
    }

    public int getOperation()
    {
        return operation;
    }

    public IdentifiableObject getTarget()
    {
        return target;
    }

    public ObjectType getTargetType()
    {
        return target.getType();
    }

    public boolean isLinkedToPreviousChange()
    {
        return isLinkedToPrevious;
    }

    public void setLinkedToPreviousChange(boolean b)
    {
        this.isLinkedToPrevious = b;
    }

    public void copyLinkedToPreviousAndTextFromOtherChange(Change otherChange)
    {
        this.isLinkedToPrevious = otherChange.isLinkedToPrevious;
        this.text = otherChange.text;
    }

    /**
     * Dates are stored as clones, otherwise the stored values
     * might be modified afterwards.
     *
     * @param fieldName     name of the field
     * @param oldValue      old value of the field
     * @param newValue      new value of the field
     */
    public void addModification(String fieldName, Object oldValue, Object newValue)
    {
        // Only Date values are copied. Any other value is stored as it was passed.
        if (oldValue instanceof Date)
            oldValue = ((Date) oldValue).clone();
        if (newValue instanceof Date)
            newValue = ((Date) newValue).clone();

        addModification(new FieldModification(fieldName, oldValue, newValue));
    }

    public void addBooleanModification(String field, boolean oldValue, boolean newValue)
    {
        addModification(new FieldModification(field, new Boolean(oldValue), new Boolean(newValue)));
    }

    public void addIntModification(String field, int oldValue, int newValue)
    {
        addModification(new FieldModification(field, new Integer(oldValue), new Integer(newValue)));
    }

    public void addDoubleModification(String field, double oldValue, double newValue)
    {
        addModification(new FieldModification(field, new Double(oldValue), new Double(newValue)));
    }

    /**
     * Merging keeps one entry per field name. For example, recording start A→B and then B→C leaves
     * a single entry A→C.
     */
    private void addModification(FieldModification modification)
    {
        // an existing modification of the same field is merged: its old value is kept
        for (int i=0; i<fieldModifications.size(); i++)
        {
            FieldModification previousModification = fieldModifications.get(i);
            if (previousModification.field.equals(modification.field))
            {
                // Removing and re-adding moves the merged entry to the end, so the list order
                // follows each field's latest modification.
                fieldModifications.remove(i);
                modification = new FieldModification(modification.field,
                        previousModification.oldValue,
                        modification.newValue);
                break;
            }
        }
        fieldModifications.add(modification);
    }

    public List<FieldModification> getFieldModifications()
    {
        return fieldModifications;
    }

    /**
     * Return true if this change has a field modification for given field.
     *
     * @param fieldName
     *            the field to look for in field modifications
     */
    public boolean hasFieldModification(String fieldName)
    {
        if (fieldModifications != null)
        {
            for (int i=0, max=fieldModifications.size(); i<max; i++)
            {
                FieldModification modification = fieldModifications.get(i);
                if (UString.equals(modification.field, fieldName))
                    return true;
            }
        }
        return false;
    }

    public void setText(String s)
    {
        this.text = s;
    }

    /**
     * Text set through setText or linkChangesAfter takes precedence. Clone, reorder and transform
     * operations fall back to target.toString() unless a subclass overrides this method.
     */
    public String getText()
    {
        if (text != null)
            return text;

        String key = null;

        switch (operation)
        {
            case OPERATION_CREATE:
                key = "create";
                break;

            case OPERATION_DELETE:
                key = "delete";
                break;

            case OPERATION_UPDATE:
                key = "modify";
                break;
        }
        if (key != null)
            return AppGanttChart.NLS_BUNDLE.getString(key, target);
        else
            return target.toString();
    }

    public String getUndoText()
    {
        return AppGanttChart.NLS_BUNDLE.getString("undo") + ' ' +getText();
    }

    public String getRedoText()
    {
        return AppGanttChart.NLS_BUNDLE.getString("redo") + ' ' +getText();
    }

    /**
     * The field modification list is copied, but the FieldModification objects and their values
     * are shared. Sub-change lists and text keep the same references as the original.
     */
    public Change deepClone()
    {
        try
        {
            Change change = (Change) super.clone();
            change.fieldModifications = (ArrayList) fieldModifications.clone();
            // The clone starts its own undo group rather than joining the change before it.
            change.setLinkedToPreviousChange(false);
            return change;
        }
        catch (CloneNotSupportedException ex)
        {
            throw new RuntimeException(ex);
        }
    }

    //---------- SUB CHANGES MANAGEMENT -----------------------------------------------

    public boolean hasSubChange()
    {
        return preSubChanges != null || postSubChanges != null;
    }

    public void addPreSubChange(Change change)
    {
        if (preSubChanges == null)
            preSubChanges = new ArrayList<Change>();

        preSubChanges.add(change);
    }


    /**
     * An absent list comes back as the immutable empty list, so add sub-changes through
     * addPreSubChange, never through the returned list.
     */
    public List<Change> getPreSubChanges()
    {
        if (preSubChanges != null)
            return preSubChanges;
        else
            return Collections.EMPTY_LIST;
    }

    public void addPostSubChange(Change change)
    {
        if (postSubChanges == null)
            postSubChanges = new ArrayList<Change>();

        postSubChanges.add(change);
    }

    /**
     * An absent list comes back as the immutable empty list, so add sub-changes through
     * addPostSubChange.
     */
    public List<Change> getPostSubChanges()
    {
        if (postSubChanges != null)
            return postSubChanges;
        else
            return Collections.EMPTY_LIST;
    }

    //---------- STATIC METHODS --------------------------------------------------------


    public static Change newCreateChange(IdentifiableObject target)
    {
        return new Change(OPERATION_CREATE, target);
    }

    public static Change newDeleteChange(IdentifiableObject target)
    {
        return new Change(OPERATION_DELETE, target);
    }

    public static Change newUpdateChange(IdentifiableObject target)
    {
        return new Change(OPERATION_UPDATE, target);
    }

    /**
     * A null change, or an update without field modifications, does nothing.
     * ChangeManager.addChange drops such changes. Creates and deletes count even with no
     * modifications.
     */
    public static boolean isNullOperation(Change change)
    {
        if (change == null)
            return true;

        return change.operation == OPERATION_UPDATE && change.fieldModifications.isEmpty();
    }

}
