package com.zendetor.job.bean;

import e.h.b.f0.b_2;

/**
 * Holds enterprise certification details. Each field carries a serialized-name annotation, so
 * renaming a Java field does not change the key it is read from or written to.
 */
public class CompanyInfoAlipayBean {
    @b_2("chargePersonName")
    private String chargePersonName;
    @b_2("epCertNo")
    private String epCertNo;
    @b_2("epName")
    private String epName;
    @b_2("epStatus")
    private String epStatus;
    @b_2("epType")
    private String epType;
    @b_2("establishedTime")
    private String establishedTime;
    /**
     * The key is "expir_time" while the other keys are camelCase, so this key must be kept exactly
     * as written.
     */
    @b_2("expir_time")
    private String expirTime;
    /**
     * An int, so a missing id leaves it at 0.
     */
    @b_2("id")
    private int id;
    @b_2("location")
    private String location;
    @b_2("qrCode")
    private String qrCode;
    @b_2("registeredAddress")
    private String registeredAddress;
    @b_2("registeredCapital")
    private String registeredCapital;

    public String getChargePersonName() {
        return chargePersonName;
    }

    public String getEpCertNo() {
        return epCertNo;
    }

    public String getEpName() {
        return epName;
    }

    public String getEpStatus() {
        return epStatus;
    }

    public String getEpType() {
        return epType;
    }

    public String getEstablishedTime() {
        return establishedTime;
    }

    public String getExpirTime() {
        return expirTime;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
    }

    public void setEpCertNo(String epCertNo) {
        this.epCertNo = epCertNo;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public void setEpStatus(String epStatus) {
        this.epStatus = epStatus;
    }

    public void setEpType(String epType) {
        this.epType = epType;
    }

    public void setEstablishedTime(String establishedTime) {
        this.establishedTime = establishedTime;
    }

    public void setExpirTime(String expirTime) {
        this.expirTime = expirTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }
}
