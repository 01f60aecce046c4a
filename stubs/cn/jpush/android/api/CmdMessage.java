// Stand-in for cn.jpush.android.api.CmdMessage (JPush): the result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
}
