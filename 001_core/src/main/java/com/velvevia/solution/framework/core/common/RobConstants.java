/*
 * String status codes for nodes; each value equals its own constant name, so it reads the same
 * when logged or compared.
 */
package com.velvevia.solution.framework.core.common;

public class RobConstants {
	// --- 基础节点状态 -----------------------------------
	public static final String ROB_NEW_NODE = "ROB_NEW_NODE";
	public static final String ROB_INIT_STATUS = "ROB_INIT_STATUS";
	public static final String ROB_NEW_NODE_SUCCESS = "ROB_NEW_NODE_SUCCESS";
	public static final String ROB_NO_NODE = "ROB_NO_NODE";
	
	public static final String ROB_NODE_SUCCESS = "ROB_NODE_SUCCESS";
	public static final String ROB_NODE_LOST = "ROB_NODE_LOST";
}
