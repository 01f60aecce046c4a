// Stand-in for cn.jpush.android.api.CustomMessage (JPush): a custom (pass-through) message.
package cn.jpush.android.api;

public class CustomMessage {
}
