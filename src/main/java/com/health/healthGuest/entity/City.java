package com.health.healthGuest.entity;

/**
 * A city of the region picker, built by fastjson from a province's city list.
 */
public class City extends AArea {
}
