// Stand-in for com.alibaba.sdk.android.httpdns.HttpDnsService (Aliyun HttpDNS). Aliyun's resolver is not reachable
// here, so no host is ever resolved: getIpByHostAsync answers null, as the real service does before a lookup
// completes, and callers use the system DNS.
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;
import java.util.List;

public class HttpDnsService {
    private final List<String> preResolveHosts = new ArrayList<>();

    public String getIpByHostAsync(String host) {
        return null;
    }

    public void setPreResolveHosts(ArrayList<String> hosts) {
        preResolveHosts.addAll(hosts);
    }
}
