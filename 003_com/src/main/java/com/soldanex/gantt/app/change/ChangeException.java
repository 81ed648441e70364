/*
 * Signals that creating, deleting or modifying a chart object failed, optionally naming the field
 * at fault and a source name to show before the message.
 */
package com.soldanex.gantt.app.change;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.util.UString;

/**
 *
 * A ChangeException is throwing to indicate that a problem occurred when trying to
 * create/delete/modify an object.
 */
public class ChangeException extends Exception 
{
    /**
     * Field at fault; null unless given to a constructor, and settable later.
     */
    private String field;
    private String sourceName;

    public ChangeException(String statement)
    {
        this(statement, (String)null);
    }

    public ChangeException(String statement, String field)
    {
        this(statement, field, (String)null);
    }
    public ChangeException(String statement, String field, String sourceName)
    {
        super(statement);
        this.field = field;
        this.sourceName = sourceName;
    }

    public ChangeException(String statement, Throwable cause)
    {
        super(statement, cause);
    }

    @Override
     public String getLocalizedMessage()
    {
        String message = getMessage();
        if (AppGanttChart.NLS_BUNDLE != null)
            message = AppGanttChart.NLS_BUNDLE.getString(message);
        if (!UString.isEmpty(sourceName))
        {
            // The message is first used as a key into the bundle when one exists; for example,
            // source "Task 1" and message "Bad date" give "<html>Task 1<br>Bad date</html>", while
            // a message already starting with "<html>" loses those 6 characters so the tags are
            // not nested.
            String prefix = "<html>" + sourceName + "<br>";
            if (message.startsWith("<html>"))
                message = prefix + message.substring(6);
            else
                message = prefix + message + "</html>";
        }
        return message;
    }

    public String getField()
    {
        return field;
    }

    public void setField(String field)
    {
        this.field = field;
    }
}
