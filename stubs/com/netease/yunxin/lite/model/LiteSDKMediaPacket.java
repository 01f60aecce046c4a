// Stand-in for the NERtc lite engine's media packet (outside code, native media engine): no members are called.
package com.netease.yunxin.lite.model;

public class LiteSDKMediaPacket {
}
