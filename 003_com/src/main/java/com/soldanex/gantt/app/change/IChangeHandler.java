/*
 * Contract for applying changes; ChangeManager uses the first handler whose canHandleChange
 * returns true.
 */
package com.soldanex.gantt.app.change;

import java.util.List;

public interface IChangeHandler
{
    boolean canHandleChange(Change change);

    void applyChange(Change change, boolean undo, boolean redo, List<Change> extraChanges) throws ChangeException;
}
