// Stand-in for cn.sharesdk.framework.Platform (ShareSDK, Mob): a share platform such as Weibo.
package cn.sharesdk.framework;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
