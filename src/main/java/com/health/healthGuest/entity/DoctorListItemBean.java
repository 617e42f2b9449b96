package com.health.healthGuest.entity;

/**
 * A doctor in a list (hospital doctors, search results): the same keys as the doctor's detail.
 */
public class DoctorListItemBean extends DoctorBean {
}
