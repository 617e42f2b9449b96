/*
 * Another OrganizationListBean subtype whose single constructor forwards an existing bean to the
 * parent.
 */
package com.health.healthGuest.entity.org;

import com.health.healthGuest.entity.OrganizationListBean;

public class OrganizationXListBean extends OrganizationListBean {


    public OrganizationXListBean(OrganizationListBean bean) {
        super(bean);
    }
}
