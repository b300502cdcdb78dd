// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.dataSource.models;

/** Result code and message of an SDK data call; the response models extend it. */
public class ResultInfo {
    private String resultCode;
    private String resultMsg;

    public String getResultCode() { return resultCode; }

    public void setResultCode(String resultCode) { this.resultCode = resultCode; }

    public String getResultMsg() { return resultMsg; }

    public void setResultMsg(String resultMsg) { this.resultMsg = resultMsg; }
}
