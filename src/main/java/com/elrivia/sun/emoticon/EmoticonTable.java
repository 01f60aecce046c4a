/*
 * Defines the fixed set of bracketed emoticon tags and maps each tag to an int value. Both are
 * filled once in a static block when the class is first loaded. keys holds the tags in a set
 * order, because a HashMap iterates in no fixed order, while emoticons answers lookups by exact
 * tag string. Both collections are public, static and mutable, so every caller shares the same
 * instances.
 */
package com.elrivia.sun.emoticon;

import java.util.ArrayList;
import java.util.HashMap;

public class EmoticonTable {
    /**
     * Initial capacity 128 with the default 0.75 load factor holds 96 entries before resizing.
     * Once more than 96 distinct tags are put, the table grows to 256 buckets.
     */
    public static final HashMap<String, Integer> emoticons = new HashMap<String, Integer>(128);

    /**
     * Ordered list of tags. A tag's index here is its position, whatever order the map iterates
     * in.
     */
    public static final ArrayList<String> keys = new ArrayList<String>();

    static {
        // This is index 0, and each following add takes the next index, so "[大笑]" is 1 and "[色]"
        // is 2.
        keys.add("[可爱]");
        keys.add("[大笑]");
        keys.add("[色]");
        keys.add("[嘘]");
        keys.add("[亲]");
        keys.add("[呆]");
        keys.add("[口水]");
        keys.add("[汗]");
        keys.add("[呲牙]");
        keys.add("[鬼脸]");
        keys.add("[害羞]");
        keys.add("[偷笑]");
        keys.add("[调皮]");
        keys.add("[可怜]");
        keys.add("[敲]");
        keys.add("[惊讶]");
        keys.add("[流感]");
        keys.add("[委屈]");
        keys.add("[流泪]");
        keys.add("[嚎哭]");
        keys.add("[惊恐]");
        keys.add("[怒]");
        keys.add("[酷]");
        keys.add("[不说]");
        keys.add("[鄙视]");
        keys.add("[阿弥陀佛]");
        keys.add("[奸笑]");
        keys.add("[睡着]");
        keys.add("[口罩]");
        keys.add("[努力]");
        keys.add("[抠鼻孔]");
        keys.add("[疑问]");
        keys.add("[怒骂]");
        keys.add("[晕]");
        keys.add("[呕吐]");
        keys.add("[拜一拜]");
        keys.add("[惊喜]");
        keys.add("[流汗]");
        keys.add("[卖萌]");
        keys.add("[默契眨眼]");
        keys.add("[烧香拜佛]");
        keys.add("[晚安]");
        keys.add("[强]");
        keys.add("[弱]");
        // Counting from "[可爱]" at 0, "[OK]" lands at index 44.
        keys.add("[OK]");
        keys.add("[拳头]");
        keys.add("[胜利]");
        keys.add("[鼓掌]");
        keys.add("[握手]");
        keys.add("[发怒]");
        keys.add("[骷髅]");
        keys.add("[便便]");
        keys.add("[火]");
        keys.add("[溜]");
        keys.add("[爱心]");
        keys.add("[心碎]");
        keys.add("[钟情]");
        keys.add("[唇]");
        keys.add("[戒指]");
        keys.add("[钻石]");
        keys.add("[太阳]");
        keys.add("[有时晴]");
        keys.add("[多云]");
        keys.add("[雷]");
        keys.add("[雨]");
        keys.add("[雪花]");
        keys.add("[爱人]");
        keys.add("[帽子]");
        keys.add("[皇冠]");
        keys.add("[篮球]");
        keys.add("[足球]");
        keys.add("[垒球]");
        keys.add("[网球]");
        keys.add("[台球]");
        keys.add("[咖啡]");
        keys.add("[啤酒]");
        keys.add("[干杯]");
        keys.add("[柠檬汁]");
        keys.add("[餐具]");
        keys.add("[汉堡]");
        keys.add("[鸡腿]");
        keys.add("[面条]");
        keys.add("[冰淇淋]");
        keys.add("[沙冰]");
        keys.add("[生日蛋糕]");
        keys.add("[蛋糕]");
        keys.add("[糖果]");
        keys.add("[葡萄]");
        keys.add("[西瓜]");
        keys.add("[光碟]");
        keys.add("[手机]");
        keys.add("[电话]");
        keys.add("[电视]");
        keys.add("[声音开启]");
        keys.add("[声音关闭]");
        keys.add("[铃铛]");
        keys.add("[锁头]");
        keys.add("[放大镜]");
        keys.add("[灯泡]");
        keys.add("[锤头]");
        keys.add("[烟]");
        keys.add("[炸弹]");
        keys.add("[枪]");
        keys.add("[刀]");
        keys.add("[药]");
        keys.add("[打针]");
        keys.add("[钱袋]");
        keys.add("[钞票]");
        keys.add("[银行卡]");
        keys.add("[手柄]");
        keys.add("[麻将]");
        keys.add("[调色板]");
        keys.add("[电影]");
        keys.add("[麦克风]");
        keys.add("[耳机]");
        keys.add("[音乐]");
        keys.add("[吉他]");
        keys.add("[火箭]");
        keys.add("[飞机]");
        keys.add("[火车]");
        keys.add("[公交]");
        keys.add("[轿车]");
        keys.add("[出租车]");
        keys.add("[警车]");
        // This last add sits at index 124, so keys.size() is 125 after this block, duplicates
        // included.
        keys.add("[自行车]");

        // values are drawable resource ids
        emoticons.put("[可爱]", 2131231182);
        // Map keys must match a tag exactly, brackets included: get("[OK]") finds an entry, while
        // get("OK") or get("[ok]") returns null.
        emoticons.put("[大笑]", 2131231181);
        emoticons.put("[色]", 2131231183);
        emoticons.put("[嘘]", 2131231184);
        emoticons.put("[亲]", 2131231185);
        emoticons.put("[呆]", 2131231186);
        emoticons.put("[口水]", 2131231187);
        // Insertion order here has no effect on HashMap lookup or iteration; display order comes
        // only from keys.
        emoticons.put("[汗]", 2131231212);
        emoticons.put("[呲牙]", 2131231188);
        emoticons.put("[鬼脸]", 2131231189);
        emoticons.put("[害羞]", 2131231190);
        emoticons.put("[偷笑]", 2131231191);
        emoticons.put("[调皮]", 2131231202);
        emoticons.put("[可怜]", 2131231209);
        emoticons.put("[敲]", 2131231210);
        emoticons.put("[惊讶]", 2131231211);
        emoticons.put("[流感]", 2131231213);
        emoticons.put("[委屈]", 2131231214);
        emoticons.put("[流泪]", 2131231223);
        emoticons.put("[嚎哭]", 2131231224);
        emoticons.put("[惊恐]", 2131231225);
        emoticons.put("[怒]", 2131231226);
        emoticons.put("[酷]", 2131231227);
        emoticons.put("[不说]", 2131231228);
        emoticons.put("[鄙视]", 2131231229);
        emoticons.put("[阿弥陀佛]", 2131231230);
        emoticons.put("[奸笑]", 2131231231);
        emoticons.put("[睡着]", 2131231232);
        emoticons.put("[口罩]", 2131231233);
        emoticons.put("[努力]", 2131231234);
        emoticons.put("[抠鼻孔]", 2131231235);
        emoticons.put("[疑问]", 2131231236);
        emoticons.put("[怒骂]", 2131231237);
        emoticons.put("[晕]", 2131231238);
        emoticons.put("[呕吐]", 2131231239);
        emoticons.put("[拜一拜]", 2131231215);
        emoticons.put("[惊喜]", 2131231216);
        emoticons.put("[流汗]", 2131231217);
        emoticons.put("[卖萌]", 2131231218);
        emoticons.put("[默契眨眼]", 2131231219);
        emoticons.put("[烧香拜佛]", 2131231220);
        emoticons.put("[晚安]", 2131231221);
        emoticons.put("[强]", 2131231240);
        emoticons.put("[弱]", 2131231241);
        emoticons.put("[OK]", 2131231242);
        emoticons.put("[拳头]", 2131231243);
        emoticons.put("[胜利]", 2131231244);
        emoticons.put("[鼓掌]", 2131231245);
        emoticons.put("[握手]", 2131231222);
        emoticons.put("[发怒]", 2131231246);
        // get returns null for a tag that was never put here, so a caller that unboxes the result
        // into an int must handle the null case first.
        emoticons.put("[骷髅]", 2131231247);
        emoticons.put("[便便]", 2131231248);
        emoticons.put("[火]", 2131231249);
        emoticons.put("[溜]", 2131231250);
        emoticons.put("[爱心]", 2131231251);
        emoticons.put("[心碎]", 2131231252);
        emoticons.put("[钟情]", 2131231253);
        emoticons.put("[唇]", 2131231254);
        emoticons.put("[戒指]", 2131231255);
        emoticons.put("[钻石]", 2131231256);
        emoticons.put("[太阳]", 2131231257);
        emoticons.put("[有时晴]", 2131231258);
        emoticons.put("[多云]", 2131231259);
        emoticons.put("[雷]", 2131231260);
        emoticons.put("[雨]", 2131231261);
        emoticons.put("[雪花]", 2131231262);
        emoticons.put("[爱人]", 2131231263);
        emoticons.put("[帽子]", 2131231264);
        emoticons.put("[皇冠]", 2131231265);
        emoticons.put("[篮球]", 2131231266);
        emoticons.put("[足球]", 2131231267);
        emoticons.put("[垒球]", 2131231268);
        emoticons.put("[网球]", 2131231269);
        emoticons.put("[台球]", 2131231270);
        emoticons.put("[咖啡]", 2131231271);
        emoticons.put("[啤酒]", 2131231272);
        emoticons.put("[干杯]", 2131231273);
        emoticons.put("[柠檬汁]", 2131231274);
        emoticons.put("[餐具]", 2131231275);
        emoticons.put("[汉堡]", 2131231276);
        emoticons.put("[鸡腿]", 2131231277);
        emoticons.put("[面条]", 2131231278);
        emoticons.put("[冰淇淋]", 2131231279);
        emoticons.put("[沙冰]", 2131231280);
        emoticons.put("[生日蛋糕]", 2131231281);
        emoticons.put("[蛋糕]", 2131231282);
        emoticons.put("[糖果]", 2131231283);
        emoticons.put("[葡萄]", 2131231284);
        emoticons.put("[西瓜]", 2131231285);
        emoticons.put("[光碟]", 2131231286);
        emoticons.put("[手机]", 2131231287);
        emoticons.put("[电话]", 2131231288);
        emoticons.put("[电视]", 2131231289);
        emoticons.put("[声音开启]", 2131231290);
        emoticons.put("[声音关闭]", 2131231291);
        emoticons.put("[铃铛]", 2131231292);
        emoticons.put("[锁头]", 2131231293);
        emoticons.put("[放大镜]", 2131231294);
        emoticons.put("[灯泡]", 2131231295);
        emoticons.put("[锤头]", 2131231296);
        emoticons.put("[烟]", 2131231297);
        emoticons.put("[炸弹]", 2131231298);
        emoticons.put("[枪]", 2131231299);
        emoticons.put("[刀]", 2131231300);
        emoticons.put("[药]", 2131231301);
        emoticons.put("[打针]", 2131231302);
        emoticons.put("[钱袋]", 2131231303);
        emoticons.put("[钞票]", 2131231304);
        emoticons.put("[银行卡]", 2131231305);
        emoticons.put("[手柄]", 2131231192);
        emoticons.put("[麻将]", 2131231193);
        emoticons.put("[调色板]", 2131231194);
        emoticons.put("[电影]", 2131231195);
        emoticons.put("[麦克风]", 2131231196);
        emoticons.put("[耳机]", 2131231197);
        emoticons.put("[音乐]", 2131231198);
        emoticons.put("[吉他]", 2131231199);
        emoticons.put("[火箭]", 2131231200);
        emoticons.put("[飞机]", 2131231201);
        emoticons.put("[火车]", 2131231203);
        emoticons.put("[公交]", 2131231204);
        emoticons.put("[轿车]", 2131231205);
        emoticons.put("[出租车]", 2131231206);
        emoticons.put("[警车]", 2131231207);
        // Putting a tag that is already present replaces its value instead of adding a second
        // entry, so the map's size counts distinct tags only.
        emoticons.put("[自行车]", 2131231208);
    }
}
