/*
 * Unchecked exception built from either a message or a wrapped cause, so callers need not declare
 * it.
 */
package com.velvevia.solution.framework.core.exception;

public class FrameworkException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FrameworkException(String msg) {
		super(msg);
	}
	
	public FrameworkException(Exception e) {
		super(e);
	}
}
