package com.health.healthGuest.entity;

/**
 * A province of the region picker, built by fastjson from the province list.
 */
public class Province extends AArea {
}
