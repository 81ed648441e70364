/*
 * Keeps the undo history of chart changes and notifies Swing listeners whenever it changes.
 * Callers add changes with addChange and may group one operation's changes with linkChangesAfter;
 * undo then reverts a group from the end, passing each change to the first registered handler that
 * accepts it. fireChange reposts itself so listeners always run on the event dispatch thread.
 */
package com.soldanex.gantt.app.change;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ChangeManager
{
    private ArrayList<IChangeHandler> handlers = new ArrayList<IChangeHandler>();
    private ArrayList<ChangeListener> listeners = new ArrayList<ChangeListener>();
    /**
     * Undo history in insertion order; undo consumes it from the end.
     */
    private ArrayList<Change> changes = new ArrayList<Change>();

    public void registerHandler(IChangeHandler handler)
    {
        handlers.add(handler);
    }

    public synchronized void addChangeListener(ChangeListener changeListener)
    {
        listeners.add(changeListener);
    }

    public void fireChange()
    {
        // From another thread the notification is queued on the event dispatch thread and this
        // call returns at once.
        if (!SwingUtilities.isEventDispatchThread())
        {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    fireChange();
                }
            });
            return;
        }

        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener changeListener : listeners)
        {
            changeListener.stateChanged(event);
        }
    }

    public String getUndoText()
    {
        // Walks back to the newest change not linked to its previous one, the head of the last
        // group, whose text stands for the whole group; for [A, B linked] this is A's undo text.
        for (int i = changes.size() -1; i >=0; i--)
        {
            Change change = changes.get(i);
            if (!change.isLinkedToPreviousChange())
                return change.getUndoText();
        }
        return null;
    }

    public String getRedoText()
    {
        return null;
    }

    public synchronized void addChange(Change change)
    {
        // Null changes and updates carrying no field modification are dropped, so they never
        // become an undo step.
        if (!Change.isNullOperation(change))
        {
            changes.add(change);
            fireChange();
        }
    }


    public synchronized void undo() throws ChangeException
    {
        try
        {
            // undo changes until one that is not linked to its previous change has been undone
            while (!changes.isEmpty())
            {
                // The change is removed before it is undone; post sub-changes are undone in
                // reverse, then the change itself, then pre sub-changes in reverse.
                Change change = changes.remove(changes.size() - 1);
                if (change.hasSubChange())
                {
                    // undo the changes in opposite order
                    List<Change> changes = change.getPostSubChanges();
                    for (int i = changes.size() - 1; i > -1; i--)
                    {
                        Change subChange = changes.get(i);
                        undoChange(subChange);
                    }

                    undoChange(change);

                    changes = change.getPreSubChanges();
                    for (int i = changes.size() - 1; i > -1; i--)
                    {
                        Change subChange = changes.get(i);
                        undoChange(subChange);
                    }
                }
                else
                {
                    undoChange(change);
                }

                // For [A, B linked, C linked] one call undoes C, B and A, stopping after A because
                // it is not linked.
                if (!change.isLinkedToPreviousChange())
                    break;

            }
        }
        finally
        {
            fireChange();
        }
    }

    public synchronized boolean hasChange()
    {
        return !changes.isEmpty();
    }

    public synchronized boolean canUndo()
    {
        return hasChange();
    }

    public synchronized boolean canRedo()
    {
        return false;
    }

    // ---------------------------------------------------------------------------------------

    private void undoChange(Change change) throws ChangeException
    {
        applyChange(change, true, false, null);
    }

    /**
     * Handlers are tried in registration order and only the first accepting one applies the
     * change; with none, an IllegalStateException is thrown.
     */
    public void applyChange(Change change, boolean undo, boolean redo, List<Change> changes) throws ChangeException
    {
        for (IChangeHandler handler : handlers)
        {
            if (handler.canHandleChange(change))
            {
                handler.applyChange(change, undo, redo, changes);
                return;
            }
        }
        throw new IllegalStateException("No handler found for this change: "+change);
    }

    // --------------------------------------------------------------------------------------------------------

    public synchronized Change getLastChange()
    {
        int size = changes.size();
        return size==0? null: changes.get(size-1);
    }

    public synchronized ArrayList<Change> getAllChanges()
    {
        return (ArrayList<Change>) changes.clone();
    }

    /**
     * The given list is stored itself, not copied, unlike getAllChanges, which returns a shallow
     * copy.
     */
    public synchronized void setAllChanges(ArrayList<Change> changes)
    {
        this.changes = changes;
        fireChange();
    }

    public synchronized void clear()
    {
        changes.clear();
        fireChange();
    }

    /**
     * For [X, A, B, C] with X as lastChangeBeforeBatch, C and B get linked and A, left unlinked,
     * receives the name; if X is null or not found, every change but the first is linked and the
     * first is named.
     */
    public synchronized void linkChangesAfter(Change lastChangeBeforeBatch, String name)
    {
        if (changes.isEmpty())
            return;

        if (lastChangeBeforeBatch!=null && lastChangeBeforeBatch==getLastChange())
            return;

        for (int i=changes.size()-1; i>0; i--)
        {
            Change change = changes.get(i);
            
            if (lastChangeBeforeBatch!=null && lastChangeBeforeBatch==changes.get(i-1))
            {
                // name the operation
                if (name != null)
                {
                    // we want the operation to only print this name
                    change.setText(name);
                }
                fireChange();
                return;
            }

            change.setLinkedToPreviousChange(true);
        }
        if (name != null)
        {
            // we want the operation to only print this name
            changes.get(0).setText(name);
        }
        fireChange();
    }
}
