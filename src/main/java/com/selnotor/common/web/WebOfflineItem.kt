/*
 * Plain data holder for one offline web package, filled by Gson as an element of
 * WebOfflineEntity.webPage. It carries the package's id, name, version, download URL, MD5,
 * platform, client version range and auto-download flag. Fields that are missing from the JSON
 * keep the defaults set here.
 */
package com.selnotor.common.web

class WebOfflineItem {
        //类型H5
        var h5Id = 0

        //类型Name
        var h5Name = ""

        //H5版本
        var h5Version = ""

        //包ID
        var packageId = ""

        //下载路径
        var downLoadUrl = ""

        //所属平台
        var platform: String? = ""

        //客户端支持版本最大值
        var clientVersionMax = 0

        //客户端支持版本最小值
        var clientVersionMin = 0

        //是否自动下载
        var autoLoad = 1

        //MD5
        var packageMD5 = ""

    /**
     * Lists every field, so it is useful for logging a parsed package.
     */
    override fun toString(): String {
        return "WebOfflineItem(h5Id='$h5Id', h5Name='$h5Name', h5Version='$h5Version', packageId='$packageId', downLoadUrl='$downLoadUrl', platform='$platform', clientVersionMax=$clientVersionMax, clientVersionMin=$clientVersionMin, autoLoad=$autoLoad, packageMD5='$packageMD5')"
    }

}
