// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: how the update prompt looks; the app's prompter draws its own dialog.
package com.selnotor.libs.appupdate.entity;

public class PromptEntity {
}
