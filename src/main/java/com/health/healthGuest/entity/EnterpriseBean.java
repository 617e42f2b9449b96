/*
 * Declares an empty EnterpriseBean type with no fields or methods.
 */
package com.health.healthGuest.entity;

public class EnterpriseBean {
}
