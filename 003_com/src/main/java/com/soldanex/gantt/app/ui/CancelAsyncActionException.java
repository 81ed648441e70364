package com.soldanex.gantt.app.ui;

/**
 * Thrown from {@link IAsyncAction#awtBeforeRun()} to cancel the action without reporting an error.
 */
public class CancelAsyncActionException extends Exception {
}
