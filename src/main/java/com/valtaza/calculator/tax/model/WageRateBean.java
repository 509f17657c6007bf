/*
 * A row of an editable rate table: type and name are fixed, while personal and company are strings
 * that setters replace as the user edits. HEAD marks the head row, and every other Type names one
 * rate row.
 */
package com.valtaza.calculator.tax.model;

/**
 * One row of a rate table: a head row or one insurance with its personal and company values.
 */
public class WageRateBean {
    public enum Type {
        HEAD, YANG_LAO, YI_LIAO, SHI_YE, GONG_SHANG, SHENG_YU, GONG_JI_JIN
    }

    private final Type type;
    private final String name;
    private String personal;
    private String company;

    public WageRateBean(Type type, String name, String personal, String company) {
        this.type = type;
        this.name = name;
        this.personal = personal;
        this.company = company;
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPersonal() {
        return personal;
    }

    /**
     * Values are kept as strings, so empty or partial input is stored exactly as typed.
     */
    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
