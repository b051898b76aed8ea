/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.velvevia.solution.framework.core.exception;

public class ServiceException extends Exception {

	private static final long serialVersionUID = -1552768538647779781L;

	public ServiceException(String msg) {
		super(msg);
		
	}

}
