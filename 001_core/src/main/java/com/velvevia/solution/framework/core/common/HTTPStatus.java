package com.velvevia.solution.framework.core.common;

/**
 * Only the status codes listed here are covered. There is no lookup from an int back to a
 * constant.
 */
public enum HTTPStatus {
	/**
	 * 200, "OK", "The request has succeeded."
	 */
	HTTP_OK(200),
	/**
	 * 201, "Created", "Following a POST command, this indicates success, but the textual part of the response 
	 * line indicates the URI by which the newly created document should be known."
	 */
	HTTP_CREATE(201),
	/**
	 * 400, "Bad Request", "The request had bad syntax or was inherently impossible to be satisfied."
	 */
	HTTP_BAD_REQUEST(400),
	/**
	 * 401, "Unauthorized", "The parameter to WWW-Authenticate must be included in the response."
	 */
	HTTP_UNAUTHORIZED(401),
	/**
	 * 403, "Forbidden", "The server has received and understood the request, but is refusing to fulfill it."
	 */
	HTTP_FORBIDDENT(403),
	/**
	 * 404, "Not Found", "Nothing matching the request URI was found."
	 */
	HTTP_NOT_FOUND(404),
	/**
	 * 405, "Method Not Allowed", "The specified HTTP method is not allowed for the request URI."
	 */
	HTTP_METHOD_NOT_ALLOWED(405),
	/**
	 * 500, "Internal Error", "The server encountered an unexpected error which prevented it from fulfilling the request."
	 */
	HTTP_INTERNAL_SERVER_ERROR(500);

	/**
	 * Numeric HTTP code, fixed per constant.
	 */
	private final int status;

	private HTTPStatus(int status) {
		this.status = status;
	}

	/**
	 * Returns the raw code, so callers can compare it with a response status such as
	 * Constants.RESPONSE_SUCCESS.
	 */
	public int value() {
		return status;
	}
}
