package com.health.healthGuest.entity;

/**
 * One row of an organization list (hospital, enterprise or institute); url is the logo.
 */
public class OrganizationListBean {

    private String id;
    private String name;
    private String address;
    private String phone;
    private String url;
    /** 1 hospital, 2 enterprise, 3 institute (Cons.org_*). */
    private int orgtype;

    public OrganizationListBean() {
    }

    /**
     * Copies every field of bean, for the typed subclasses in entity.org.
     */
    public OrganizationListBean(OrganizationListBean bean) {
        this.id = bean.id;
        this.name = bean.name;
        this.address = bean.address;
        this.phone = bean.phone;
        this.url = bean.url;
        this.orgtype = bean.orgtype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOrgtype() {
        return orgtype;
    }

    public void setOrgtype(int orgtype) {
        this.orgtype = orgtype;
    }
}
