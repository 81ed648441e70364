package com.soldanex.pe.tools;

/**
 * A tool that the platform runs with the arguments of its command line.
 */
public interface ICodeRunnable {

	/**
	 * @return a short report of the run
	 */
	String execute(String[] args) throws Exception;
}
