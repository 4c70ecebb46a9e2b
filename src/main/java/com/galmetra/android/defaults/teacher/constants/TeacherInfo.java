/*
 * Holds one teacher record as returned by the teacher endpoints, with a plain getter and setter
 * for each field and no other logic. It implements Serializable, so an instance can be written to
 * object streams or put in an Intent or Bundle as a Serializable extra. TeacherDetailAdapter reads
 * the name, agency and face URL to fill its list rows.
 */
package com.galmetra.android.defaults.teacher.constants;

import java.io.Serializable;

public class TeacherInfo implements Serializable {

    private  String teacherId;
    private  String teacherName;
    private  String teacherSource;
    /**
     * The accessors keep this field's lowercase l: getTeacherlevel and setTeacherlevel.
     */
    private  String teacherlevel;
    /**
     * Boxed, so it stays null when the data carries no value, unlike avgScore.
     */
    private  Long   createTime;
    private  String teacherState;
    private  String employeeCode;
    private  String teacherSex;
    private  String teacherIntroduce;
    private  String teacherExpertise;
    /**
     * Image source that TeacherDetailAdapter passes to Glide; when that load fails, a fallback
     * drawable is shown.
     */
    private  String faceUrl;
    private  String professionFieldTip;
    /**
     * A primitive double, so an unset score reads as 0.0 and can't be told apart from a real zero
     * score.
     */
    private  double avgScore;
    /**
     * Boxed like createTime, so it may be null.
     */
    private  Long   praiseCount;
    private  String teacherCategoryName;
    /**
     * Shown in the teacher list row, with fixed fallback text when it is empty.
     */
    private  String agency;
    private  String teacherEmail;
    private  String teacherTel;
    private  String teacherStyle;
    private  String sinaWeibo;
    private  String tencentWeibo;
    /**
     * Declared last, although its accessors come first in the class.
     */
    private  String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherSource() {
        return teacherSource;
    }

    public void setTeacherSource(String teacherSource) {
        this.teacherSource = teacherSource;
    }

    public String getTeacherlevel() {
        return teacherlevel;
    }

    public void setTeacherlevel(String teacherlevel) {
        this.teacherlevel = teacherlevel;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getTeacherState() {
        return teacherState;
    }

    public void setTeacherState(String teacherState) {
        this.teacherState = teacherState;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getTeacherSex() {
        return teacherSex;
    }

    public void setTeacherSex(String teacherSex) {
        this.teacherSex = teacherSex;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public void setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
    }

    public String getTeacherExpertise() {
        return teacherExpertise;
    }

    public void setTeacherExpertise(String teacherExpertise) {
        this.teacherExpertise = teacherExpertise;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getProfessionFieldTip() {
        return professionFieldTip;
    }

    public void setProfessionFieldTip(String professionFieldTip) {
        this.professionFieldTip = professionFieldTip;
    }

    /**
     * Returns 0.0 when no score was ever set.
     */
    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    /**
     * May return null; auto-unboxing the result into a long would then throw NullPointerException.
     */
    public Long getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(Long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getTeacherCategoryName() {
        return teacherCategoryName;
    }

    public void setTeacherCategoryName(String teacherCategoryName) {
        this.teacherCategoryName = teacherCategoryName;
    }

    /**
     * TeacherDetailAdapter checks this value for emptiness before showing it.
     */
    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    public String getTeacherTel() {
        return teacherTel;
    }

    public void setTeacherTel(String teacherTel) {
        this.teacherTel = teacherTel;
    }

    public String getTeacherStyle() {
        return teacherStyle;
    }

    public void setTeacherStyle(String teacherStyle) {
        this.teacherStyle = teacherStyle;
    }

    public String getSinaWeibo() {
        return sinaWeibo;
    }

    public void setSinaWeibo(String sinaWeibo) {
        this.sinaWeibo = sinaWeibo;
    }

    public String getTencentWeibo() {
        return tencentWeibo;
    }

    /**
     * Stores the value as given with no checks, as every setter in this class does.
     */
    public void setTencentWeibo(String tencentWeibo) {
        this.tencentWeibo = tencentWeibo;
    }
}
