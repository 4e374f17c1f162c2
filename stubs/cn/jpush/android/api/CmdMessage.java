// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves; a push
// server is a host these machines lack. The result of an SDK command, handed to
// JPushMessageReceiver.onCommandResult; JPushReceiver only passes it to super, so it has no members.
package cn.jpush.android.api;

public class CmdMessage {
}
