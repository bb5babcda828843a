/*
 * Holds one alarm row as a plain mutable record, with a getter and setter for every field and
 * three constructors that fill progressively more fields. AlarmTable builds these from cursor rows
 * in column order, so the nine-argument form carries every column of the alarm table, with the AID
 * primary key stored as a string in id.
 */
package com.obnovel.islamic.bean;

public class AlarmBean {

    /**
     * alarmID is the value AlarmTable looks rows up and updates them by, separate from id;
     * alarmStat is compared with 1 by the table's queries for active alarms.
     */
    int alarmID, alarmMin, alarmStat, alarmInterval;
    long alarmMilli;
    /**
     * alarmDays is matched by a LIKE substring search, so one value can list several days and each
     * is found by substring.
     */
    String id, alarmName, alarmTime, alarmDays;

    /**
     * Leaves id, alarmID and alarmInterval at their defaults of null, 0 and 0.
     */
    public AlarmBean(String alarmName, String alarmTime, int alarmMin, long alarmMilli, String alarmDays, int alarmStat) {
        this.alarmName = alarmName;
        this.alarmTime = alarmTime;
        this.alarmMin = alarmMin;
        this.alarmMilli = alarmMilli;
        this.alarmDays = alarmDays;
        this.alarmStat = alarmStat;
    }

    /**
     * Leaves alarmInterval at 0; AlarmTable.getAlarmTime calls this form and discards the result.
     */
    public AlarmBean(String id, String alarmName, String alarmTime, int alarmMin, long alarmMilli, String alarmDays, int alarmStat, int alarmID) {
        this.id = id;
        this.alarmName = alarmName;
        this.alarmTime = alarmTime;
        this.alarmMin = alarmMin;
        this.alarmMilli = alarmMilli;
        this.alarmDays = alarmDays;
        this.alarmStat = alarmStat;
        this.alarmID = alarmID;
    }

    /**
     * Arguments follow the alarm table's column order, so cursor indexes 0 to 8 map straight
     * across.
     */
    public AlarmBean(String id, String alarmName, String alarmTime, int alarmMin, long alarmMilli, String alarmDays, int alarmStat, int alarmID, int alarmInterval) {
        this.id = id;
        this.alarmName = alarmName;
        this.alarmTime = alarmTime;
        this.alarmMin = alarmMin;
        this.alarmMilli = alarmMilli;
        this.alarmDays = alarmDays;
        this.alarmStat = alarmStat;
        this.alarmID = alarmID;
        this.alarmInterval = alarmInterval;
    }

    public int getAlarmInterval() {
        return alarmInterval;
    }

    public void setAlarmInterval(int alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAlarmID() {
        return alarmID;
    }

    public void setAlarmID(int alarmID) {
        this.alarmID = alarmID;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAlarmMin() {
        return alarmMin;
    }

    public void setAlarmMin(int alarmMin) {
        this.alarmMin = alarmMin;
    }

    public long getAlarmMilli() {
        return alarmMilli;
    }

    public void setAlarmMilli(long alarmMilli) {
        this.alarmMilli = alarmMilli;
    }

    public String getAlarmDays() {
        return alarmDays;
    }

    public void setAlarmDays(String alarmDays) {
        this.alarmDays = alarmDays;
    }

    public int getAlarmStat() {
        return alarmStat;
    }

    public void setAlarmStat(int alarmStat) {
        this.alarmStat = alarmStat;
    }
}
