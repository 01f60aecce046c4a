// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: shows a found update to the user.
package com.selnotor.libs.appupdate.proxy;

import com.selnotor.libs.appupdate.entity.PromptEntity;
import com.selnotor.libs.appupdate.entity.UpdateEntity;

public interface UpdatePrompter {
    void showPrompt(UpdateEntity updateEntity, UpdateProxy updateProxy, PromptEntity promptEntity);
}
