/*
 * Holds a device ID, a license string and an expiry date as plain public strings, set together by
 * the constructor and joined into one line by toString.
 */
package com.netease.lava.nertc.sdk;

public class NERtcDeviceInfo {
  public String deviceId;
  public String license;
  public String expireDate;

  public NERtcDeviceInfo(String deviceId, String license, String expireDate) {
    this.deviceId = deviceId;
    this.license = license;
    this.expireDate = expireDate;
  }

  @Override
  public String toString() {
    return "NERtcDeviceInfo{" +
            "deviceId='" + deviceId + '\'' +
            "license=" + license + '\''+
            "expireDate=" + expireDate +
            '}';
  }
}
