/*
 * Shared integer codes for hospital categories, doctor categories and organization types, plus
 * three fixed content type ids.
 */
package com.health.healthGuest.cons;

public class Cons {
    /**
     * The hospital codes are not contiguous and none has the value 2, so they cannot serve as
     * array indexes.
     */
    public static final int hospital_tcm_all = 0;
    public static final int hospital_public = 1;
    public static final int hospital_cm = 3;
    public static final int hospital_clinic = 4;


    public static final int doctor_b = 1;
    public static final int doctor_l = 2;
    public static final int doctor_h = 3;


    //机构,1.综合医院,2.企业，3.科研院所
    public static final int org_hospital = 1;
    public static final int org_enterprise = 2;
    public static final int org_institute = 3;

    public static final int chineseMedicalDynamicId = 97;
    public static final int homeBannerDocumentId = 101;
    public static final int chineseMedicalExpoId = 95;
}
