package com.soldanex.gantt.app.ui;

/**
 * Defines an action that has parts executed at the GUI thread and a possibly long-running intermediate part that is executed
 * separately so that it does not block the GUI.
 * <p>
 * {@link AsyncActionRunner} runs "awtBeforeRun" at the AWT EDT, then "asyncRun" in a separate thread and finally "awtAfterRun"
 * at the AWT EDT again, while a wait dialog (or other UI solution) provides visual information on the status.
 * 
 * @see AsyncActionRunner
 */
public interface IAsyncAction {
    /**
     * Method that is intended for long-running actions. It is run in a separate thread.
     * 
     * @param parameter value returned by awtBeforeRun
     * @return result/response
     */
    Object asyncRun(Object parameter) throws Throwable;

    /**
     * Pre-run actions intended to be executed at AWT EDT. It prepares the parameter for the async run. It is also the place where
     * user dialogs (Option/Messages) can be shown.
     * 
     * @return request/parameter for the async run or null
     * @throws CancelAsyncActionException to cancel the action; it is not treated as a regular exception
     */
    Object awtBeforeRun() throws CancelAsyncActionException;

    /**
     * Post-run actions intended to be executed at AWT EDT.
     * 
     * @param response result of asynchronous run, returned by asyncRun method
     * @param ex (optional) exception thrown by asyncRun method
     */
    void awtAfterRun(Object response, Throwable ex);
}
