/*
 * Plain holder with two public fields that callers assign directly; implements no interface.
 */
package com.elrivia.sun.event;

public class ScanQrEvent {

    public static final String ACTION_SCAN_QR_CODE = "scanQRCode";
    public static final String ACTION_SCAN_QR_CODE_AGAIN = "scanQRCodeAgain";

    public String data;//code
    public String action;//行为


}
