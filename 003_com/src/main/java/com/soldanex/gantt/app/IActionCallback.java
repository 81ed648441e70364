/*
 * Callback pair telling a caller an action finished or was cancelled.
 */
package com.soldanex.gantt.app;

public interface IActionCallback { 
	void actionDone();
	void actionCancelled();
}
