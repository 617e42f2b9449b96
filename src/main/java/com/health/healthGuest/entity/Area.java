/*
 * Declares Area as a subclass of AArea that adds no members.
 */
package com.health.healthGuest.entity;

public class Area extends AArea{
}
