/*
 * Holds one company record that Gson fills from JSON and that callers read back through getters.
 * Each field carries a @SerializedName naming its JSON key, so the key a value comes from does not
 * depend on the Java field name. The only key that differs from its field is "expir_time", which
 * is stored in expirTime. Every value except id stays as the raw string from the payload, so
 * dates, capital amounts and status codes are not parsed or checked here. The class has no
 * constructor logic, validation or shared state.
 */
package com.zendetor.job.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyInfoAlipayBean {
    @SerializedName("chargePersonName")
    private String chargePersonName;
    @SerializedName("epCertNo")
    private String epCertNo;
    @SerializedName("epName")
    private String epName;
    @SerializedName("epStatus")
    private String epStatus;
    @SerializedName("epType")
    private String epType;
    @SerializedName("establishedTime")
    private String establishedTime;
    /**
     * The JSON key is "expir_time", with an underscore, while the field and its accessors use
     * expirTime; editing this annotation changes which key Gson reads, not the accessor names.
     */
    @SerializedName("expir_time")
    private String expirTime;
    /**
     * Kept as a primitive int, so a record whose JSON lacks "id" reads back as 0 rather than null,
     * and a non-numeric "id" makes Gson fail the parse.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("location")
    private String location;
    /**
     * Stored as whatever string the payload sends; nothing here decodes or renders it.
     */
    @SerializedName("qrCode")
    private String qrCode;
    @SerializedName("registeredAddress")
    private String registeredAddress;
    @SerializedName("registeredCapital")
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
