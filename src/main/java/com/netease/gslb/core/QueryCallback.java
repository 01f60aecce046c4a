package com.netease.gslb.core;

import java.util.List;

/**
 * nodes holds the nodes found for originalUrl. The handler in NELPGslb allows it to be null or
 * empty.
 */
public interface QueryCallback {
    void onResult(String originalUrl, List<GslbNode> nodes);
}
