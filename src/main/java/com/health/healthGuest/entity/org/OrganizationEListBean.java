/*
 * Subtype of OrganizationListBean, built only by passing an existing bean to its parent
 * constructor.
 */
package com.health.healthGuest.entity.org;

import com.health.healthGuest.entity.OrganizationListBean;

public class OrganizationEListBean extends OrganizationListBean {

    public OrganizationEListBean(OrganizationListBean bean) {
        super(bean);
    }
}
