/*
 * Adds nothing to OrganizationListBean; its one constructor hands an existing bean to the parent
 * constructor.
 */
package com.health.healthGuest.entity.org;

import com.health.healthGuest.entity.OrganizationListBean;

public class OrganizationHListBean extends OrganizationListBean {


    public OrganizationHListBean(OrganizationListBean bean) {
        super(bean);
    }
}
