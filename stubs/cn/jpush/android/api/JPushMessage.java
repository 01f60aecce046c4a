// Stand-in for cn.jpush.android.api.JPushMessage (JPush): the result of an alias, tag or mobile number operation.
package cn.jpush.android.api;

public class JPushMessage {
}
