/*
 * Pairs a label with a checked flag, open both as public fields and through getters and setters.
 */
package com.obnovel.islamic.bean;

public class DayBean {

    public String type_name;
    public boolean check_state;

    /**
     * Both values must be supplied here, as there is no other constructor.
     */
    public DayBean(String type_name, boolean check_state) {
        this.type_name = type_name;
        this.check_state = check_state;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isCheck_state() {
        return check_state;
    }

    public void setCheck_state(boolean check_state) {
        this.check_state = check_state;
    }

}
