/*
 * Holds a query reply that Gson reads from JSON: a string code, a message, a success flag and a
 * DataDTO with an app name and two counts, used and not used.
 */
package com.jalsator.wzzyy.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class QueryNumBean  {

	@SerializedName("code")
    private String code;
	@SerializedName("msg")
    private String msg;
	@SerializedName("data")
    private DataDTO data;
	/**
	 * issucc stays false when its key is missing, so a missing flag reads the same as a failure.
	 */
	@SerializedName("issucc")
    private boolean issucc;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public DataDTO getData() {
		return data;
	}

	public boolean isIssucc() {
		return issucc;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setData(DataDTO data) {
		this.data = data;
	}

	public void setIssucc(boolean issucc) {
		this.issucc = issucc;
	}

	public static class DataDTO {
		@SerializedName("appname")
		private String appname;
		/**
		 * usedNumber reads the capitalised key "UsedNumber", while notUsedNumber reads
		 * "notUsedNumber". The case in each annotation must match the JSON exactly, or the count
		 * stays 0.
		 */
		@SerializedName("UsedNumber")
		private int usedNumber;
		@SerializedName("notUsedNumber")
		private int notUsedNumber;

		public String getAppname() {
			return appname;
		}

		public int getUsedNumber() {
			return usedNumber;
		}

		public int getNotUsedNumber() {
			return notUsedNumber;
		}

		public void setAppname(String appname) {
			this.appname = appname;
		}

		public void setUsedNumber(int usedNumber) {
			this.usedNumber = usedNumber;
		}

		public void setNotUsedNumber(int notUsedNumber) {
			this.notUsedNumber = notUsedNumber;
		}
	}
}
