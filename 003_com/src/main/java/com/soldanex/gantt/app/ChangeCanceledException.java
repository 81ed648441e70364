/*
 * Checked exception with no members; only its type carries meaning.
 */
package com.soldanex.gantt.app;

public class ChangeCanceledException extends Exception
{
}
