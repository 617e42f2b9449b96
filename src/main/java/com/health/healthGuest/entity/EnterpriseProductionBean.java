/*
 * Holds one product's id, name, description, litpic and content as strings with plain accessors. A
 * field never set reads as null.
 */
package com.health.healthGuest.entity;

/**
 * One product of an enterprise. content is HTML and only comes with the detail request.
 */
public class EnterpriseProductionBean {

    private String id;
    private String name;
    private String description;
    private String litpic;
    /**
     * Null on list entries until the detail request fills it, so check it before rendering the
     * HTML.
     */
    private String content;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
