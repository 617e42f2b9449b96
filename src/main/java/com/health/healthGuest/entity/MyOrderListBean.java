/*
 * Plain data holder for one order row: string fields with paired getters and setters and no checks
 * or derived values, filled by setters or a bean-mapping JSON parser and read back unchanged.
 */
package com.health.healthGuest.entity;

/**
 * One certificate order of the user's order list.
 */
public class MyOrderListBean {

    /**
     * The id is a String here, unlike the int id of the course list rows, so comparisons must use
     * equals rather than ==.
     */
    private String id;
    private String title;
    private String time;
    private String description;
    private String litpic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    // The carrier and tracking number once the order is shipped, else null.
    private String express_name;
    private String express_no;

    /**
     * Both shipping fields are independent, so one can be set while the other is still null.
     */
    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }
}
