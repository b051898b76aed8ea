/*
 * Holds the TYPLE enum of service kinds, FILE and SCHEDULE, whose toString returns the stored
 * string.
 */
package com.velvevia.solution.framework.core.common;

public final class SGMServiceType {

	/**
	 * Every call throws Error, so instances are never made.
	 */
	public SGMServiceType() {
		throw new Error("Do Not Create This Object");
	}
	
    private static final String FILE = "FILE";
    private static final String SCHEDULE = "SCHEDULE";

	/**
	 * 服务类型定义
	 */
	public enum TYPLE {
		FILE(SGMServiceType.FILE), 
		SCHEDULE(SGMServiceType.SCHEDULE);
		private final String type;

		private TYPLE(String type) {
			this.type = type;
		}

		public String toString() {
			return type;
		}
	}

}
