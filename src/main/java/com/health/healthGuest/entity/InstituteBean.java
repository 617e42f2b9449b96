/*
 * Declares an empty InstituteBean type with no fields or methods.
 */
package com.health.healthGuest.entity;

public class InstituteBean {
}
