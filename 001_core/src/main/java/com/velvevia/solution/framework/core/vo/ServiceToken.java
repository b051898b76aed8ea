package com.velvevia.solution.framework.core.vo;

/**
 * Base of every service result that a ServiceBuilder builds and a ServiceClient holds.
 */
public class ServiceToken {
}
